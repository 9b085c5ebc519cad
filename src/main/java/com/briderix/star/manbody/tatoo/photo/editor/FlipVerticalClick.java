/*
 * Mirrors the CropPhotos photo top to bottom with a -1 y scale, stores the new bitmap in
 * photos.photo and redisplays it in cropView, so repeated taps toggle it.
 */
package com.briderix.star.manbody.tatoo.photo.editor;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

class FlipVerticalClick implements View.OnClickListener
{

	final CropPhotos photos;

	FlipVerticalClick(CropPhotos croppic)
	{
		photos = croppic;
	}

	@Override
	public void onClick(View v)
	{

		Matrix matrix = new Matrix();
		matrix.preScale(1, -1);
		photos.photo = Bitmap.createBitmap(photos.photo, 0, 0, photos.photo.getWidth(), photos.photo.getHeight(), matrix,
				true);
		photos.cropView.setImageBitmap(photos.photo);

	}

}
