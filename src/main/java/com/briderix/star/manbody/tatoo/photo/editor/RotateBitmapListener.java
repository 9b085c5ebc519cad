/*
 * Rotates the shared edited bitmap by 90 degrees on each click and shows the result in the
 * activity's result view.
 */
package com.briderix.star.manbody.tatoo.photo.editor;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

class RotateBitmapListener implements View.OnClickListener {
    final Cadxesj1 activity;

    RotateBitmapListener(Cadxesj1 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        try {
            Matrix matrix = new Matrix();
            matrix.postRotate(90);
            // A new bitmap replaces the shared one, with width and height swapped: a 300x200 image
            // becomes 200x300, with filtering on.
            AppState.editedBitmap = Bitmap.createBitmap(AppState.editedBitmap, 0, 0, AppState.editedBitmap.getWidth(),
                    AppState.editedBitmap.getHeight(), matrix, true);
            activity.resultImage.setImageBitmap(AppState.editedBitmap);
        } catch (Exception e) {
        }
    }
}
