/*
 * Decodes image files into bitmaps sized for a target and turned upright by their EXIF
 * orientation. There are two parallel paths. loadScaledBitmap resolves a path from a content or
 * file Uri and uses calculateSampleSize and rotateByExif. decodeForScreen and decodeSampledBitmap
 * read a file path through streams and use calculateInSampleSize and applyExifRotation. Each path
 * first decodes bounds only, picks a sample size that the final steps snap to 16, 8, 4 or 2
 * (smaller values pass through), then decodes the pixels and rotates. Exceptions while reading
 * EXIF are swallowed, and the image is then left unrotated.
 */
package com.briderix.star.manbody.tatoo.photo.editor;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Point;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore.MediaColumns;
import android.util.DisplayMetrics;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class BitmapUtils {
    /**
     * Camera folder under the external storage root, computed once when the class loads.
     */
    public static final String cameraDir = Environment.getExternalStorageDirectory() + "/DCIM/Camera/";

    /**
     * Decodes the image down-sampled by a power of two and rotated by its EXIF orientation.
     */
    public static Bitmap loadScaledBitmap(Context imageLoaderContext, int optWidth, int optHeight, boolean isContentUri, Uri srcUri, String filePath) {
        // realPath comes from filePath when one is given. Otherwise it comes from the Uri: the
        // DATA column of the first row for a content Uri, or the Uri's own path. If the cursor has
        // no rows, it stays null.
        String realPath;
        if (filePath == null) {
            if (isContentUri) {
                //content uri
                String[] filePathColumn = {MediaColumns.DATA};
                Cursor cursor = imageLoaderContext.getContentResolver().query(srcUri, filePathColumn, null, null, null);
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
        bfOptions.inJustDecodeBounds = true;
        // This bounds-only pass fills outWidth and outHeight without allocating pixels;
        // calculateSampleSize needs those sizes.
        BitmapFactory.decodeFile(realPath, bfOptions);

        // Stays 0 when EXIF cannot be read; 0 is neither ROTATE_90 nor ROTATE_270, so sizing then
        // uses unswapped bounds.
        int orientation = 0;
        try {
            ExifInterface exif = new ExifInterface(realPath);
            orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        } catch (Exception e) {
            // no EXIF data, or no path: treat the image as not rotated
        }
        bfOptions.inSampleSize = calculateSampleSize(bfOptions, optWidth, optHeight, orientation);
        // Must be reset, or the second decode would again return only bounds and no pixels.
        bfOptions.inJustDecodeBounds = false;


        // rotateByExif reads EXIF a second time to do the actual rotation.
        return rotateByExif(BitmapFactory.decodeFile(realPath, bfOptions), realPath);
    }

    /**
     * Returns the bitmap turned clockwise by 90, 180 or 270 degrees according to its EXIF
     * orientation. Other orientations, mirrored ones included, and any exception leave it as
     * given. When it rotates, the input is recycled, so callers must keep only the returned
     * bitmap.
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
                // The source is recycled only after the rotated copy exists; filter true smooths
                // the resampled pixels.
                bitmap.recycle();
                bitmap = combinedWithExifRotation;
            }
        } catch (Exception e) {
        }

        return bitmap;
    }


    /**
     * Picks a downsampling factor from the bounds in options. The unswapped comparison is used
     * when the orientation is not 90 or 270, or when the image already fits the swapped bounds
     * (height ≤ reqWidth and width ≤ reqHeight). Otherwise height is compared with reqWidth and
     * width with reqHeight. Example: a 4000x3000 image with req 1080x1920 and normal orientation
     * gives round(3000/1920)=2 and round(4000/1080)=4, and the smaller, 2, is kept.
     */
    public static int calculateSampleSize(
            BitmapFactory.Options options, int reqWidth, int reqHeight, int orientation) {
        // Raw height and width of image
        final int height = options.outHeight;
        final int width = options.outWidth;

        int inSampleSize = 1;

        if (height <= reqWidth && width <= reqHeight
                || orientation != ExifInterface.ORIENTATION_ROTATE_270 && orientation != ExifInterface.ORIENTATION_ROTATE_90) {
            if (height > reqHeight || width > reqWidth) {
                // The smaller of the two rounded ratios is used. Math.round gives 0 for sides
                // under half the requested size, and BitmapFactory treats values of 1 or less as
                // 1.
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
        // Snaps down to 16, 8, 4 or 2; values of 2 or less pass through unchanged. For example, 12
        // becomes 8, 6 becomes 4 and 3 becomes 2.
        inSampleSize = inSampleSize > 16 ? 16 : inSampleSize > 8 ? 8 : inSampleSize > 4 ? 4 : inSampleSize > 2 ? 2 : inSampleSize;
        return inSampleSize;
    }

    /**
     * The image file decoded for the screen's size.
     */
    public static Bitmap decodeForScreen(Context context, String path) {
        // The target is the full display in pixels for the current orientation.
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return decodeSampledBitmap(path, new Point(metrics.widthPixels, metrics.heightPixels));
    }

    /**
     * Returns null when the file cannot be opened. The stream is read once for bounds, then closed
     * and opened again so the real decode starts from the beginning of the file.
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
            BitmapFactory.decodeStream(in, null, options);

            // Stays 0 when EXIF cannot be read, so the swapped-bounds branch is not taken.
            int orientation = 0;
            try {
                ExifInterface exifReader = new ExifInterface(path);
                orientation = exifReader.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            } catch (IOException e) {
            }

            // Calculate inSampleSize
            options.inSampleSize = calculateInSampleSize(options, requiredSize.x, requiredSize.y, orientation);

            // Decode bitmap with inSampleSize set
            options.inJustDecodeBounds = false;
            // The first stream has already been read by the bounds pass, so it is closed here and
            // a new one is opened below.
            try {
                in.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            in = new FileInputStream(path);
            Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
            // applyExifRotation recycles the decoded bitmap when it rotates, so only its result is
            // kept.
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

    /**
     * Like calculateSampleSize, but the swapped comparison is used only when the orientation is 90
     * or 270 and the image exceeds the swapped bounds. A rotated image inside them falls through
     * to the unswapped check. Example: a 3000-wide, 4000-high image at 90 degrees with req
     * 1080x1920 gives round(4000/1080)=4 and round(3000/1920)=2, so 2.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight, int orientation) {
        // Raw height and width of image
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        if ((height > reqWidth || width > reqHeight)
                && (orientation == ExifInterface.ORIENTATION_ROTATE_90 || orientation == ExifInterface.ORIENTATION_ROTATE_270)) {
            // rotate
            final int halfHeight = Math.round((float) height / (float) reqWidth);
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
            inSampleSize = 16;
        } else if (inSampleSize > 8) {
            inSampleSize = 8;
        } else if (inSampleSize > 4) {
            inSampleSize = 4;
        } else if (inSampleSize > 2) {
            inSampleSize = 2;
        }

        return inSampleSize;
    }

    /**
     * Same rotation rule as rotateByExif. It returns the input unchanged when EXIF cannot be read
     * or any other exception occurs.
     */
    public static Bitmap applyExifRotation(Bitmap bitmap, String path) {

        try {
            ExifInterface exifReader = new ExifInterface(path);

            int orientation = exifReader.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

            Matrix matrix = new Matrix();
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
                // The original is kept aside so it can be recycled once the rotated copy replaces
                // it.
                Bitmap localBitmap = bitmap;
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                localBitmap.recycle();
            }
        } catch (Exception e) {
        }

        return bitmap;

    }
}
