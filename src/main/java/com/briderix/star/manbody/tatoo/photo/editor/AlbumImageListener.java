package com.briderix.star.manbody.tatoo.photo.editor;

import android.graphics.Bitmap;
import android.view.View;

class AlbumImageListener extends com.b.a.b.f.c
{

	final AlbumAdapter adapter;

	AlbumImageListener(AlbumAdapter adapterArg)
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
