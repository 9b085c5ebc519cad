package com.briderix.star.manbody.tatoo.photo.editor;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore.MediaColumns;

public class BitmapUtils {
    public static final String cameraDir = Environment.getExternalStorageDirectory() + "/DCIM/Camera/";

    /**
     * Decodes the image down-sampled by a power of two and rotated by its EXIF orientation.
     */
    public static Bitmap loadScaledBitmap(Context imageLoaderContext, int optWidth, int optHeight, boolean isContentUri, Uri srcUri, String filePath) {
        // A non-null filePath wins. Otherwise a content URI is resolved through its MediaStore
        // DATA column, and any other URI uses its own path.
        String realPath;
        if (filePath == null) {
            if (isContentUri) {
                //content uri
                String[] filePathColumn = {MediaColumns.DATA};
                Cursor cursor = imageLoaderContext.getContentResolver().query(srcUri, filePathColumn, null, null, null);
                // Stays null if the query returns no row.
                realPath = null;
                if (cursor.moveToFirst()) {
                    int photoPathIndex = cursor.getColumnIndexOrThrow(MediaColumns.DATA);
                    realPath = cursor.getString(photoPathIndex);
                }
                cursor.close();
            } else {
                realPath = srcUri.getPath();
            }
        } else {
            realPath = filePath;
        }
        BitmapFactory.Options bfOptions = new BitmapFactory.Options();
        // The first pass fills only outWidth and outHeight; no pixels are decoded.
        bfOptions.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(realPath, bfOptions);

        // Stays 0 when EXIF can't be read, so the unrotated bounds are used.
        int orientation = 0;
        try {
            ExifInterface exif = new ExifInterface(realPath);
            orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        } catch (Exception e) {
            // no EXIF data, or no path: treat the image as not rotated
        }
        bfOptions.inSampleSize = calculateSampleSize(bfOptions, optWidth, optHeight, orientation);
        bfOptions.inJustDecodeBounds = false;


        // rotateByExif reads the EXIF tag a second time and may recycle the decoded bitmap,
        // returning a rotated copy in its place.
        return rotateByExif(BitmapFactory.decodeFile(realPath, bfOptions), realPath);
    }

    /**
     * Rotates by 90, 180 or 270 degrees per EXIF. Any other orientation, or any exception, returns
     * the input as is. When rotated, the input is recycled and must not be used again.
     */
    public static Bitmap rotateByExif(Bitmap bitmap, String path) {
        Bitmap combinedWithExifRotation;
        try {
            ExifInterface exif = new ExifInterface(path);
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            float rotate = 0;
            Matrix combinedMatrix = new Matrix();
            if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                rotate = 90;
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                rotate = 180;
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                rotate = 270;

            }

            // rotate the bitmap
            if (rotate != 0) {

                combinedMatrix.postRotate(rotate);

                // create a new bitmap from the original using the matrix to
                // transform the result
                combinedWithExifRotation = Bitmap.createBitmap(bitmap, 0, 0,
                        bitmap.getWidth(), bitmap.getHeight(), combinedMatrix,
                        true);
                bitmap.recycle();
                bitmap = combinedWithExifRotation;
            }
        } catch (Exception e) {
        }

        return bitmap;
    }


    /**
     * Picks a power-of-two decode divisor, at most 16. Example: 4000 wide, 3000 high, 1000x1000
     * requested, no rotation: min(round(3000/1000), round(4000/1000)) = 3, stepped down to 2.
     */
    public static int calculateSampleSize(
            BitmapFactory.Options options, int reqWidth, int reqHeight, int orientation) {
        // Raw height and width of image
        final int height = options.outHeight;
        final int width = options.outWidth;

        int inSampleSize = 1;

        // && binds before ||, so this branch runs for images not rotated by 90 or 270, or when the
        // image already fits the swapped bounds.
        if (height <= reqWidth && width <= reqHeight
                || orientation != ExifInterface.ORIENTATION_ROTATE_270 && orientation != ExifInterface.ORIENTATION_ROTATE_90) {
            if (height > reqHeight || width > reqWidth) {
                inSampleSize = Math.round((float) height / (float) reqHeight);
                final int inSampleSize1 = Math.round((float) width / (float) reqWidth);
                if (inSampleSize >= inSampleSize1) {
                    inSampleSize = inSampleSize1;
                }
            }
        } else {
            // rotated image: compare against the swapped bounds
            inSampleSize = Math.round((float) height / (float) reqWidth);
            final int inSampleSize1 = Math.round((float) width / (float) reqHeight);
            if (inSampleSize >= inSampleSize1) {
                inSampleSize = inSampleSize1;
            }
        }
        // Steps down to 16, 8, 4 or 2, so 3 becomes 2 and 5 becomes 4. Values 1 and 2 pass
        // through, and a 0 from rounding is treated by BitmapFactory as 1.
        inSampleSize = inSampleSize > 16 ? 16 : inSampleSize > 8 ? 8 : inSampleSize > 4 ? 4 : inSampleSize > 2 ? 2 : inSampleSize;
        return inSampleSize;
    }

}
