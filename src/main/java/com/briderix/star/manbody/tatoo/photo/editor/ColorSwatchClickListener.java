package com.briderix.star.manbody.tatoo.photo.editor;

import android.view.View;
import android.widget.ImageView;

/**
 * Forwards the tapped swatch's color, which is stored as the view id, to onTextColorPicked.
 */
class ColorSwatchClickListener implements View.OnClickListener
{

	final ColorSwatchAdapter adapter;
	private final ImageView imageView;

	ColorSwatchClickListener(ColorSwatchAdapter adapterArg, ImageView imageViewArg)
	{
		adapter = adapterArg;
		imageView = imageViewArg;
	}

	@Override
	public void onClick(View view)
	{
		adapter.listener.onTextColorPicked(imageView.getId());
	}

}
