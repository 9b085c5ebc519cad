/*
 * Builds one grid cell per entry of colors, each inflated fresh and given its own click listener.
 * The color is stored as the ImageView's id, which BackgroundSwatchClickListener reads back on a
 * tap. The first entry shows a fixed image instead of its color.
 */
package com.briderix.star.manbody.tatoo.photo.editor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * Grid adapter for background swatches. A tap reports the swatch color through
 * listener.onBackgroundColorPicked.
 */
public class BackgroundSwatchAdapter extends BaseAdapter
{
	Context context;
	PhotoSelectionListener listener;
	private ImageLoader imageLoader;
	private DisplayImageOptions displayOptions;
	private int columnCount;
	/**
	 * Indexed by position; getCount returns its length, so the grid has exactly one cell per
	 * color.
	 */
	private int colors[];

	public BackgroundSwatchAdapter(Context context, int columnCount, int[] colors, PhotoSelectionListener listener)
	{
		this.context = context;
		this.listener = listener;
		this.columnCount = columnCount;
		this.colors = colors;
		imageLoader = ImageLoader.getInstance();
		DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();
		displayOptions = builder.showImageOnLoading(R.drawable.loader_a)
				.showImageForEmptyUri(android.R.drawable.ic_menu_gallery)
				.showImageOnFail(android.R.drawable.ic_menu_gallery).build();
	}

	@Override
	@SuppressLint("ViewHolder")
	public View getView(int i, View view, ViewGroup viewgroup)
	{
		// The recycled view is ignored and a new cell is inflated on every call, so no cell can
		// carry another cell's background or listener, at the cost of an inflate per bind.
		View galleryItemView = LayoutInflater.from(context).inflate(R.layout.malabcdu1, viewgroup, false);
		ImageView imageView = (ImageView) galleryItemView.findViewById(R.id.imageViewItem1);
		// The color doubles as the view id, so the listener can recover it from the view alone;
		// two equal colors give two views the same id.
		imageView.setId(colors[i]);
		// Position 0 shows a drawable with no background color, yet a tap on it still reports
		// colors[0].
		if (i == 0)
		{
			imageView.setImageResource(R.drawable.text_color);
		}
		else
		{
			imageView.setBackgroundColor(colors[i]);
		}

		imageView.setOnClickListener(new BackgroundSwatchClickListener(this, imageView));
		return galleryItemView;
	}

	@Override
	public int getCount()
	{
		return colors.length;
	}

	@Override
	public Object getItem(int i)
	{
		return null;
	}

	@Override
	public long getItemId(int i)
	{
		return 0;
	}
}
