/*
 * Holds the three child views of an album row and is kept in the row's tag, so
 * AlbumAdapter.getView skips findViewById on recycled rows.
 */
package com.briderix.star.manbody.tatoo.photo.editor;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class AlbumViewHolder
{

	final AlbumAdapter adapter;
	public ImageView thumbnail;
	public TextView nameText;
	public LinearLayout container;

	AlbumViewHolder(AlbumAdapter adapterArg)
	{
		adapter = adapterArg;
	}

}
