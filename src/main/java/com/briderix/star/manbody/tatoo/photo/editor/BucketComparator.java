/*
 * Orders AlbumItems by name, ignoring case; it relies on every name being non-null, as
 * AlbumPanel.loadAlbums ensures.
 */
package com.briderix.star.manbody.tatoo.photo.editor;

import java.util.Comparator;

class BucketComparator implements Comparator
{

	final AlbumPanel panel;

	@Override
	public int compare(Object obj1, Object obj2)
	{
		return compareByName((AlbumItem) obj1, (AlbumItem) obj2);
	}

	BucketComparator(AlbumPanel panelArg)
	{
		panel = panelArg;
	}

	public int compareByName(AlbumItem obj1, AlbumItem obj2)
	{
		return obj1.getName().compareToIgnoreCase(obj2.getName());
	}

}
