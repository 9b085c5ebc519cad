/*
 * Loading callback for the grid cells of AlbumImageAdapter; onLoadingComplete only defers to the
 * library base class, so completion is handled the default way.
 */
package com.briderix.star.manbody.tatoo.photo.editor;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

class ImageGridImageListener extends SimpleImageLoadingListener
{

	final AlbumImageAdapter adapter;

	ImageGridImageListener(AlbumImageAdapter adapterArg)
	{
		adapter = adapterArg;
	}

	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage)
	{
		super.onLoadingComplete(imageUri, view, loadedImage);
	}
}
