/*
 * Finishes cropping. The cropped bitmap is stored in the static CropPhotos.pendingBitmap and
 * AppState.cropDone is set. RESULT_OK with an empty intent is then set on this activity, or on its
 * parent when it has one, and the activity finishes.
 */
package com.briderix.star.manbody.tatoo.photo.editor;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

class SaveClickListener implements View.OnClickListener {
    final CropPhotos activity;

    SaveClickListener(CropPhotos activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        AppState.cropDone = true;
        CropPhotos.pendingBitmap = this.activity.cropView.getCroppedImage();
        // The result intent carries no data, so receivers get the image from pendingBitmap.
        Intent cropIntent = new Intent();
        // The result is set on the parent when this activity is embedded.
        if (this.activity.getParent() == null) {
            this.activity.setResult(Activity.RESULT_OK, cropIntent);
            this.activity.finish();
            return;
        }
        this.activity.getParent().setResult(Activity.RESULT_OK, cropIntent);
        this.activity.finish();
    }
}
