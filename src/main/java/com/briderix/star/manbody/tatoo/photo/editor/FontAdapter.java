/*
 * Builds one text cell per font path, inflated fresh on each call, with the cell's typeface loaded
 * from the app assets at that path. The path is stored as the TextView tag, and FontClickListener
 * reads it back on a tap.
 */
package com.briderix.star.manbody.tatoo.photo.editor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

/**
 * Lists font asset paths, each shown in its own typeface. A tap reports the path via onFontPicked.
 */
public class FontAdapter extends BaseAdapter
{
	Context context;
	PhotoSelectionListener listener;
	private DisplayImageOptions displayOptions;
	private int itemCount;
	private String fontNames[];

	public FontAdapter(Context context, int columnCount, String[] fontNames, PhotoSelectionListener listener)
	{
		this.context = context;
		this.listener = listener;
		this.itemCount = columnCount;
		this.fontNames = fontNames;
		DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();
		displayOptions = builder.showImageOnLoading(R.drawable.loader_a)
				.showImageForEmptyUri(android.R.drawable.ic_menu_gallery)
				.showImageOnFail(android.R.drawable.ic_menu_gallery).build();
	}

	@Override
	@SuppressLint("ViewHolder")
	public View getView(int i, View view, ViewGroup viewgroup)
	{
		// Each call inflates a new cell, so each tap listener holds its own TextView and its own
		// tag.
		View galleryItemView = LayoutInflater.from(context).inflate(R.layout.malabcdq1, viewgroup, false);
		TextView textView = (TextView) galleryItemView.findViewById(R.id.textViewItem2);
		// The tag is what gets reported on a tap, so it must stay the asset path, not a display
		// name.
		textView.setTag(fontNames[i]);
		// The font is loaded again on every bind, and Typeface.createFromAsset throws a
		// RuntimeException if the path is not a font asset it can read.
		textView.setTypeface(Typeface.createFromAsset(context.getAssets(), fontNames[i]));

		textView.setOnClickListener(new FontClickListener(this, textView));
		return galleryItemView;
	}

	@Override
	public int getCount()
	{
		// The cell count is the length of fontNames, not the count passed to the constructor.
		return fontNames.length;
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
