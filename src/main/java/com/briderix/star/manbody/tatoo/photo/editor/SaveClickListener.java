package com.briderix.star.manbody.tatoo.photo.editor;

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
        // The cropped bitmap is passed through a static field; the result intent carries no data.
        CropPhotos.pendingBitmap = this.activity.cropView.getCroppedImage();
        Intent cropIntent = new Intent();
        // -1 is RESULT_OK. It is set on the parent when this activity is embedded.
        if (this.activity.getParent() == null) {
            this.activity.setResult(-1, cropIntent);
            this.activity.finish();
            return;
        }
        this.activity.getParent().setResult(-1, cropIntent);
        this.activity.finish();
    }
}
