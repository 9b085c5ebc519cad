/*
 * Builds one grid cell per entry of colors, each inflated fresh with its own
 * ColorSwatchClickListener. The swatch's color is stored as the ImageView id and read back on a
 * tap. Positions 0 and 1 show fixed images; from position 2 on, the cell's background is the color
 * itself.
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
 * Grid adapter for color swatches. A tap reports the swatch's color value through
 * listener.onTextColorPicked.
 */
public class ColorSwatchAdapter extends BaseAdapter
{
	Context context;
	PhotoSelectionListener listener;
	private ImageLoader imageLoader;
	private DisplayImageOptions displayOptions;
	private int columnCount;
	private int colors[];

	public ColorSwatchAdapter(Context context, int columnCount, int[] colors, PhotoSelectionListener listener)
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
		// The recycled view is ignored and a new cell is inflated every call, so no cell can keep
		// an old background, image or listener.
		View galleryItemView = LayoutInflater.from(context).inflate(R.layout.malabcdu1, viewgroup, false);
		ImageView imageView = (ImageView) galleryItemView.findViewById(R.id.imageViewItem1);
		// Storing the color as the id lets the listener read it from the view alone; equal colors
		// therefore give equal ids.
		imageView.setId(colors[i]);
		// Positions 0 and 1 still report colors[0] and colors[1] on a tap, even though they show
		// drawables instead of those colors.
		if (i == 0)
		{
			imageView.setImageResource(R.drawable.no_color);
		}
		else if (i == 1)
		{
			imageView.setImageResource(R.drawable.text_color);
		}
		else
		{
			imageView.setBackgroundColor(colors[i]);
		}

		imageView.setOnClickListener(new ColorSwatchClickListener(this, imageView));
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
