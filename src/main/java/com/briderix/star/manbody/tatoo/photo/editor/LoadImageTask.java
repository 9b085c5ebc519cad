/*
 * Runs the activity's image processing off the UI thread. onPreExecute prepares a full-screen
 * dialog that hosts a banner ad, loading an ad only when online and otherwise collapsing the ad
 * view to zero height. doInBackground calls processImage on the source image. onPostExecute then
 * publishes the activity's result bitmap to shared state and to the result view, and hides the
 * progress layout.
 */
package com.briderix.star.manbody.tatoo.photo.editor;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

class LoadImageTask extends AsyncTask<String, Void, Bitmap> {
    final Cadxesj1 activity;
    LinearLayout progressLayout;

    LoadImageTask(Cadxesj1 activity) {
        this.activity = activity;
    }

    @Override
    protected void onPreExecute() {

        super.onPreExecute();
        // The dialog is stored on the activity so other handlers, such as the save listener, can
        // dismiss it later.
        activity.progressDialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        activity.progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        activity.progressDialog.setContentView(R.layout.malabcdj1);

        if (AppState.isOnline(activity.getApplicationContext())) {
            activity.adView = (AdView) activity.progressDialog.findViewById(R.id.mainLayout1);

            AdRequest adRequest = new AdRequest.Builder()
                    .addTestDevice("YOUR_TEST_DEVICE_ID")
                    .tagForChildDirectedTreatment(true)
                    .build();

            activity.adView.loadAd(adRequest);
        } else {
            activity.adView = (AdView) activity.progressDialog.findViewById(R.id.mainLayout1);
            activity.adView.getLayoutParams().height = 0;
        }
        progressLayout = (LinearLayout) activity.progressDialog.findViewById(R.id.progressDialog);
        progressLayout.setVisibility(View.VISIBLE);
    }

    @Override
    protected Bitmap doInBackground(String... paths) {
        activity.processImage(true, activity.sourceImage);
        // onPostExecute reads the result from activity.resultBitmap, so this returned null is not
        // used there.
        return null;
    }

    @Override
    protected void onPostExecute(Bitmap result) {
        AppState.editedBitmap = activity.resultBitmap;
        activity.resultImage.setImageBitmap(activity.resultBitmap);
        progressLayout.setVisibility(View.GONE);

    }
}
