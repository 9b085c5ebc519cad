package com.briderix.star.manbody.tatoo.photo.editor;

import android.view.View;
import android.widget.ImageView;

/**
 * Sends the swatch color held in the view id to onBackgroundColorPicked.
 */
class BackgroundSwatchClickListener implements View.OnClickListener
{

	final BackgroundSwatchAdapter adapter;
	private final ImageView imageView;

	BackgroundSwatchClickListener(BackgroundSwatchAdapter adapterArg, ImageView imageViewArg)
	{
		adapter = adapterArg;
		imageView = imageViewArg;
	}

	@Override
	public void onClick(View view)
	{
		adapter.listener.onBackgroundColorPicked(imageView.getId());
	}

}
