package com.briderix.star.manbody.tatoo.photo.editor;

import android.graphics.Bitmap;
import android.view.View;

class ImageGridImageListener extends com.b.a.b.f.c
{

	final ImageGridAdapter2 adapter;

	ImageGridImageListener(ImageGridAdapter2 adapterArg)
	{
		adapter = adapterArg;
	}

	/**
	 * Adds nothing and calls the superclass method with the same arguments.
	 */
	@Override
	public void a(String imageUri, View view, Bitmap loadedImage)
	{
		super.a(imageUri, view, loadedImage);
	}
}
