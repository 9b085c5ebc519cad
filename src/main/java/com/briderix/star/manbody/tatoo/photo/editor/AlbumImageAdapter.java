/*
 * Feeds the image grid of the chosen album. Each cell loads one file path from panel.imagePaths
 * into its ImageView through the shared ImageLoader. The count also comes from panel.imagePaths,
 * so the grid follows whatever list the panel holds when it is asked. Taps are handled by the
 * panel's grid listener, not here.
 */
package com.briderix.star.manbody.tatoo.photo.editor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.ImageView;

import java.util.ArrayList;

public class AlbumImageAdapter extends BaseAdapter
{
	final AlbumPanel panel;
	Context context;
	LayoutInflater inflater;
	SparseBooleanArray checkedStates;
	ArrayList paths;
	CompoundButton.OnCheckedChangeListener checkListener = new ImageCheckedListener(this);

	public AlbumImageAdapter(AlbumPanel albumpanel, Context context, ArrayList data)
	{
		this.panel = albumpanel;
		this.context = context;
		this.inflater = LayoutInflater.from(this.context);
		checkedStates = new SparseBooleanArray();
		this.paths = data;
	}

	@Override
	public int getCount()
	{
		return panel.imagePaths.size();
	}

	@Override
	public Object getItem(int position)
	{
		// Positions are turned into paths by FolderItemClickListener, which reads panel.imagePaths
		// directly.
		return null;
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
		View view = convertView;

		if (convertView == null)
		{
			view = inflater.inflate(R.layout.malabcdt1, null);
		}

		ImageView imageView = (ImageView) view.findViewById(R.id.imageViewItem1);
		panel.imageLoader.displayImage("file://" + panel.imagePaths.get(position), imageView,
				panel.displayOptions, new ImageGridImageListener(this));

		return view;
	}
}
