package com.briderix.star.manbody.tatoo.photo.editor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.b.a.b.d_2;
import com.b.a.b.f_2;
import com.b.a.b.g_2;

/**
 * Grid adapter for color swatches. A tap reports the swatch's color value through
 * listener.onItemTap.
 */
public class ColorSwatchAdapter extends BaseAdapter
{
	Context context;
	PhotoSelectionListener listener;
	private g_2 imageLoader;
	private d_2 displayOptions;
	private int columnCount;
	private int colors[];

	public ColorSwatchAdapter(Context context, int columnCount, int[] colors, PhotoSelectionListener listener)
	{
		this.context = context;
		this.listener = listener;
		this.columnCount = columnCount;
		this.colors = colors;
		imageLoader = g_2.a();
		f_2 builder = new f_2();
		displayOptions = builder.b(R.drawable.loader_a).d(android.R.drawable.ic_menu_gallery)
				.c(android.R.drawable.ic_menu_gallery).a();
	}

	@Override
	@SuppressLint("ViewHolder")
	public View getView(int i, View view, ViewGroup viewgroup)
	{
		// Every call inflates a new row and does not reuse the recycled view.
		View galleryItemView = LayoutInflater.from(context).inflate(R.layout.malabcdu1, viewgroup, false);
		ImageView imageView = (ImageView) galleryItemView.findViewById(R.id.imageViewItem1);
		// The view id carries the color value for the click listener to read back, not a resource
		// id.
		imageView.setId(colors[i]);
		// Positions 0 and 1 show fixed icons instead of their color, but their array entries are
		// still reported.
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
