/*
 * Turns a file's EXIF orientation tag into a rotation in degrees: 90, 180 or 270 for the three
 * plain rotation codes, and 0 for anything else.
 */
package com.briderix.star.manbody.tatoo.photo.editor;

import android.media.ExifInterface;
import android.text.TextUtils;

public class ExifUtils
{
	public static int getExifRotation(String filePath)
	{
		int rotation = 0;
		try
		{
			ExifInterface exif = new ExifInterface(filePath);
			String rotate = exif.getAttribute(ExifInterface.TAG_ORIENTATION);
			// With no tag the rotation stays 0; flipped or transposed orientation codes match no
			// case and also give 0.
			if (!TextUtils.isEmpty(rotate))
			{
				int orientation = Integer.parseInt(rotate);
				switch (orientation)
				{
					case ExifInterface.ORIENTATION_ROTATE_90:
						rotation = 90;
						break;
					case ExifInterface.ORIENTATION_ROTATE_270:
						rotation = 270;
						break;
					case ExifInterface.ORIENTATION_ROTATE_180:
						rotation = 180;
				}
			}
		}
		catch (Exception e)
		{
			// unreadable file or orientation: no rotation
		}
		return rotation;
	}
}
