/*
 * Loads an image file shrunk so that neither side exceeds maxWidth and turned by its EXIF
 * rotation, and can save that result as a PNG. Decoding takes two passes. A bounds-only decode
 * picks an integer sample size, and the real decode uses it. A Matrix then scales the result
 * exactly and applies the rotation in one createBitmap call.
 */
package com.briderix.star.manbody.tatoo.photo.editor;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Build;

import java.io.FileOutputStream;
import java.io.IOException;

public class ImageUtils
{
	public static Bitmap loadScaledBitmap(String imgFile, int maxWidth)
	{

		BitmapFactory.Options options = new BitmapFactory.Options();
		// This pass fills only outWidth and outHeight and allocates no pixels.
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(imgFile, options);
		BitmapFactory.Options o2 = new BitmapFactory.Options();
		o2.inSampleSize = calculateSampleSize(options.outWidth, options.outHeight, maxWidth);
		Bitmap origBmp = BitmapFactory.decodeFile(imgFile, o2);

		Matrix m = new Matrix();
		BitmapFactory.Options scaledOpts;
		// Only a bitmap still wider or taller than maxWidth after sampling gets a scale; a smaller
		// one keeps its decoded size.
		if (origBmp.getWidth() > maxWidth || origBmp.getHeight() > maxWidth)
		{
			scaledOpts = calculateScaledOptions(origBmp.getWidth(), origBmp.getHeight(), maxWidth);
			m.postScale((float) scaledOpts.outWidth / origBmp.getWidth(), (float) scaledOpts.outHeight
					/ origBmp.getHeight());
		}

		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.DONUT)
		{
			int rotation = ExifUtils.getExifRotation(imgFile);
			if (rotation != 0)
			{
				m.postRotate(rotation);
			}
		}

		return Bitmap.createBitmap(origBmp, 0, 0, origBmp.getWidth(), origBmp.getHeight(), m, true);
	}

	/**
	 * Scales the longer side to maxWidth, keeps the aspect ratio and rounds to the nearest pixel;
	 * for example, 2000x1500 with maxWidth 1024 gives scale 0.512 and a size of 1024x768.
	 */
	private static BitmapFactory.Options calculateScaledOptions(int width, int height, int maxWidth)
	{

		BitmapFactory.Options o = new BitmapFactory.Options();
		float scale = 1;
		if (width > height)
		{
			scale = (float) maxWidth / width;
		}
		else if (height > width)
		{
			scale = (float) maxWidth / height;
		}
		else
		{
			scale = (float) maxWidth / width;
		}
		o.outWidth = (int) (scale * width + 0.5f);
		o.outHeight = (int) (scale * height + 0.5f);
		return o;
	}

	/**
	 * Returns the largest i with i*maxWidth not above the longer side, but at least 1; for
	 * example, a 4000x3000 image with maxWidth 1024 gives 3, since 4*1024 exceeds 4000.
	 */
	private static int calculateSampleSize(int width, int height, int maxWidth)
	{
		int max = Math.max(width, height);
		int sampleSize = Integer.MAX_VALUE;
		for (int i = 1; i < Integer.MAX_VALUE; i++)
		{
			if (i * maxWidth > max)
			{
				sampleSize = i - 1;
				break;
			}
		}
		// An image already smaller than maxWidth leaves sampleSize at 0, which is raised to 1,
		// meaning no subsampling.
		if (sampleSize <= 0)
		{
			sampleSize = 1;
		}

		return sampleSize;
	}

	public static void saveAsPng(String originalPath, String toPath, int maxWidth) throws IOException
	{
		Bitmap bmp = loadScaledBitmap(originalPath, maxWidth);
		// The PNG holds the scaled and rotated bitmap; PNG is lossless, so the quality value of
		// 100 has no effect.
		FileOutputStream out = new FileOutputStream(toPath);
		bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
	}
}
