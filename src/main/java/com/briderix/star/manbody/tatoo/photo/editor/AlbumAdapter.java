/*
 * Feeds the album ListView. Each row shows one AlbumItem's name, a thumbnail of its first image
 * loaded through the panel's ImageLoader, and a border when the item is selected. Rows are
 * recycled through an AlbumViewHolder kept as the view tag. The shared panel.loadThumbnails flag
 * decides whether a bind reloads the row's image.
 */
package com.briderix.star.manbody.tatoo.photo.editor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class AlbumAdapter extends BaseAdapter
{
	final AlbumPanel panel;
	Context context;
	LayoutInflater inflater;
	/**
	 * This is the panel's own albums list object, so the panel's in-place sort and its selection
	 * flags show here after notifyDataSetChanged.
	 */
	ArrayList albums;

	@Override
	public Object getItem(int position)
	{
		return getAlbum(position);
	}

	public AlbumAdapter(AlbumPanel panel, Context context, ArrayList data)
	{
		this.panel = panel;
		this.context = context;
		this.inflater = LayoutInflater.from(this.context);
		this.albums = data;
		notifyDataSetChanged();

	}

	@Override
	public int getCount()
	{
		return albums.size();
	}

	public AlbumItem getAlbum(int position)
	{
		return (AlbumItem) albums.get(position);
	}

	@Override
	public long getItemId(int position)
	{
		return position;
	}

	@Override
	@SuppressLint("InflateParams")
	public View getView(int position, View convertView, ViewGroup parent)
	{
		AlbumViewHolder viewHolder = null;
		if (convertView == null)
		{
			convertView = inflater.inflate(R.layout.malabcdp1, null);
		}
		// A view inflated just above has no tag yet, so a holder is built below; a recycled view
		// returns the holder it was given earlier.
		viewHolder = (AlbumViewHolder) convertView.getTag();

		if (viewHolder == null)
		{
			viewHolder = new AlbumViewHolder(this);
			viewHolder.container = (LinearLayout) convertView.findViewById(R.id.lins1);
			viewHolder.thumbnail = (ImageView) convertView.findViewById(R.id.imageViewItem1);
			viewHolder.nameText = (TextView) convertView.findViewById(R.id.textViewItem1);
			// A new row has no image yet, so it forces loading back on even after an album click
			// turned it off.
			panel.loadThumbnails = true;
		}

		// The background is set on every bind because a recycled row may still carry the border of
		// the row it showed before.
		if (((AlbumItem) albums.get(position)).isSelected())
		{
			viewHolder.container.setBackgroundResource(R.drawable.gallery_border);
		}
		else
		{
			viewHolder.container.setBackgroundColor(android.graphics.Color.TRANSPARENT);
		}
		// When loadThumbnails is false, the thumbnail is left as the recycled view already had it.
		if (panel.loadThumbnails)
		{
			panel.imageLoader.displayImage("file://" + ((AlbumItem) albums.get(position)).firstImagePath, viewHolder.thumbnail,
					panel.displayOptions, new AlbumImageListener(this));
		}
		viewHolder.nameText.setText(((AlbumItem) albums.get(position)).name);

		convertView.setTag(viewHolder);

		return convertView;
	}

}
