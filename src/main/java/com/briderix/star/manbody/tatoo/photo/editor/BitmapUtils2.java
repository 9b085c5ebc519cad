package com.briderix.star.manbody.tatoo.photo.editor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Point;
import android.media.ExifInterface;
import android.util.DisplayMetrics;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class BitmapUtils2 {
    /**
     * The image file decoded for the screen's size.
     */
    public static Bitmap decodeForScreen(Context context, String path) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return decodeSampledBitmap(path, new Point(metrics.widthPixels, metrics.heightPixels));
    }

    /**
     * Returns null when the file cannot be opened or decoded.
     */
    public static Bitmap decodeSampledBitmap(String path, Point requiredSize) {

        InputStream in;
        try {
            in = new FileInputStream(path);
        } catch (FileNotFoundException e) {
            return null;
        }

        try {
            // First decode with inJustDecodeBounds=true to check dimensions
            final BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            // With inJustDecodeBounds set, only outWidth and outHeight are filled and no pixels
            // are allocated. The stream is used up by this pass.
            BitmapFactory.decodeStream(in, null, options);

            int orientation = 0;
            try {
                // The orientation is read before sampling, because a 90 or 270 degree rotation
                // swaps which side must meet which required size.
                ExifInterface exifReader = new ExifInterface(path);
                // A missing tag reads as NORMAL. An IOException leaves 0, which is handled as
                // unrotated.
                orientation = exifReader.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            } catch (IOException e) {
            }

            // Calculate inSampleSize
            options.inSampleSize = calculateInSampleSize(options, requiredSize.x, requiredSize.y, orientation);

            // Decode bitmap with inSampleSize set
            options.inJustDecodeBounds = false;
            try {
                in.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            in = new FileInputStream(path);
            // This decode uses the fresh stream opened just above, because the bounds pass already
            // read the first one.
            Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
            // A null bitmap from a failed decode comes back as null.
            bitmap = applyExifRotation(bitmap, path);

            try {
                in.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

            return bitmap;
        } catch (FileNotFoundException e) {
            return null;
        }
    }

    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight, int orientation) {
        // Raw height and width of image
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        // For rotated photos, height is compared with the required width and width with the
        // required height.
        if ((height > reqWidth || width > reqHeight)
                && (orientation == ExifInterface.ORIENTATION_ROTATE_90 || orientation == ExifInterface.ORIENTATION_ROTATE_270)) {
            // rotate
            final int halfHeight = Math.round((float) height / (float) reqWidth);
            // Taking the smaller ratio keeps both sides at or above the request. Math.round can
            // give 0 when one side is under half its target, and BitmapFactory treats values of 1
            // or less as 1.
            final int halfWidth = Math.round((float) width / (float) reqHeight);

            // Choose the smallest ratio as inSampleSize value, this will guarantee
            // a final image with both dimensions larger than or equal to the
            // requested height and width.
            inSampleSize = halfHeight < halfWidth ? halfHeight : halfWidth;

        } else if (height > reqHeight || width > reqWidth) {
            // Calculate ratios of height and width to requested height and
            // width
            final int halfHeight = Math.round((float) height / (float) reqHeight);
            final int halfWidth = Math.round((float) width / (float) reqWidth);

            // Choose the smallest ratio as inSampleSize value, this will
            // guarantee
            // a final image with both dimensions larger than or equal to the
            // requested height and width.
            inSampleSize = halfHeight < halfWidth ? halfHeight : halfWidth;
        }

        // Hard step
        if (inSampleSize > 16) {
            // Values above 16 are capped at 16. The branches below lower the rest to a power of
            // two: 3-4 become 2, 5-8 become 4, 9-16 become 8. Values 1 and 2 pass through.
            inSampleSize = 16;
        } else if (inSampleSize > 8) {
            inSampleSize = 8;
        } else if (inSampleSize > 4) {
            inSampleSize = 4;
        } else if (inSampleSize > 2) {
            inSampleSize = 2;
        }

        // Example: a 3000x4000 photo, 1000x1000 required, normal orientation. The ratios are
        // round(4.0)=4 and round(3.0)=3, the smaller is 3, and the step turns it into 2.
        return inSampleSize;
    }

    /**
     * Photos tagged 90, 180 or 270 degrees are turned upright. Flip and transpose orientations are
     * returned unchanged.
     */
    public static Bitmap applyExifRotation(Bitmap bitmap, String path) {

        try {
            ExifInterface exifReader = new ExifInterface(path);

            int orientation = exifReader.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

            android.graphics.Matrix matrix = new android.graphics.Matrix();
            float rotate = 0;

            if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                rotate = 90;
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                rotate = 180;
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                rotate = 270;
            }

            if (rotate != 0) {
                matrix.postRotate(rotate);
                Bitmap localBitmap = bitmap;
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                // The source is recycled only after the rotated copy exists. Callers must use the
                // returned bitmap, not the one they passed in.
                localBitmap.recycle();
            }
        } catch (Exception e) {
        }

        // On any exception, such as unreadable EXIF, the bitmap is returned unrotated.
        return bitmap;

    }
}
