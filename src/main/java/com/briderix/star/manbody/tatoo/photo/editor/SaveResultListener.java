/*
 * Captures the activity's capture source as a bitmap into shared state. On success it dismisses
 * the progress dialog and opens Cadxest1 with launch mode 1. On a null capture it shows a retry
 * toast instead.
 */
package com.briderix.star.manbody.tatoo.photo.editor;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

class SaveResultListener implements View.OnClickListener {
    final Cadxesj1 activity;

    SaveResultListener(Cadxesj1 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AppState.editedBitmap = Cadxesj1.captureBitmap(activity.captureSource);
        Intent intent = new Intent(activity, Cadxest1.class);
        if (AppState.editedBitmap != null) {
            activity.progressDialog.dismiss();
            AppState.launchMode = 1;
            activity.startActivity(intent);
        } else {
            Toast.makeText(activity.getApplicationContext(), "Please try again!!!", Toast.LENGTH_LONG)
                    .show();
        }
    }
}
