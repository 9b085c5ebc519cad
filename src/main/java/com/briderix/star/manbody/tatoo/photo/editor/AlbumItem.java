/*
 * One album built from a MediaStore bucket: display name, bucket id, one image path used as
 * thumbnail, and a selection flag that AlbumPanel.selectAlbum keeps true on at most one item.
 */
package com.briderix.star.manbody.tatoo.photo.editor;

public class AlbumItem
{
	String name;
	public String bucketId;
	String firstImagePath;
	private boolean selected;
	final AlbumPanel panel;

	public AlbumItem(AlbumPanel panelArg)
	{
		panel = panelArg;
	}

	public void setName(String albumname)
	{
		name = albumname;
	}

	public String getName()
	{
		return name;
	}

	public void setFirstImagePath(String path)
	{
		firstImagePath = path;
	}

	public boolean isSelected()
	{
		return selected;
	}

	public void setSelected(boolean selected)
	{
		this.selected = selected;
	}
}
