/*
 * Lists the save folder's PNG files in a grid of thumbnails, which Universal Image Loader loads
 * from file URIs. The list is rebuilt and a fresh adapter is set on each resume. Item taps go to
 * GalleryItemClickListener, which holds this activity.
 */
package com.briderix.star.manbody.tatoo.photo.editor;

import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.util.ArrayList;

/**
 * My Work: the PNGs of the save folder in a grid; a tap opens one.
 */
public class Cadxesy1 extends Activity
{
	/**
	 * Replaced on each resume. The adapter reads this field on every call, so it sees the current
	 * list.
	 */
	ArrayList photoItems = new ArrayList();
	private GridView photoGrid;
	private final ImageLoader imageLoader = ImageLoader.getInstance();
	/**
	 * Shown while a thumbnail loads and when a file fails to decode.
	 */
	private final DisplayImageOptions displayOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.loader_a)
			.showImageOnFail(android.R.drawable.ic_menu_gallery).build();

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.malabcdy1);
		photoGrid = (GridView) findViewById(R.id.photoGrid);
		photoGrid.setOnItemClickListener(new GalleryItemClickListener(this));
	}

	/**
	 * The folder is read again each time, so images deleted meanwhile are gone.
	 */
	@Override
	protected void onResume()
	{
		super.onResume();
		photoItems = new ArrayList();
		File folder = new File(Environment.getExternalStorageDirectory(), getString(R.string.savename));
		// PngFileFilter decides which files count. listFiles returns null when the folder is
		// missing or unreadable, which leaves the grid empty.
		File[] files = folder.listFiles(new PngFileFilter(this));
		if (files != null)
		{
			for (File file : files)
			{
				// The order follows listFiles, which makes no ordering promise.
				photoItems.add(new PhotoItem(file.getAbsolutePath()));
			}
		}
		// A new adapter makes the grid rebuild its cells from the new list.
		photoGrid.setAdapter(new PhotoGridAdapter());
	}

	private class PhotoGridAdapter extends BaseAdapter
	{
		@Override
		public int getCount()
		{
			return photoItems.size();
		}

		@Override
		public Object getItem(int position)
		{
			return photoItems.get(position);
		}

		@Override
		public long getItemId(int position)
		{
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent)
		{
			// A recycled cell is reused. Inflating with the parent and false gives the cell the
			// grid's layout params without attaching it.
			View view = convertView != null ? convertView
					: LayoutInflater.from(Cadxesy1.this).inflate(R.layout.malabcdt1, parent, false);
			// Entries hold plain paths, so the file scheme is added for the loader.
			imageLoader.displayImage("file://" + ((PhotoItem) photoItems.get(position)).getPath(),
					(ImageView) view.findViewById(R.id.imageViewItem1), displayOptions);
			return view;
		}
	}
}
