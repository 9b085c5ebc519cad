/*
 * Loads the image at AppState.imagePath into the zoom view and hands the delete and open buttons
 * to listeners that hold this activity. An interstitial ad starts loading at creation.
 * onAdDismissed and afterEditorOpened only call finish.
 */
package com.briderix.star.manbody.tatoo.photo.editor;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * One saved image (AppState.imagePath) in the zoom view, with delete and open.
 */
public class Cadxesh1 extends Activity
{
	private InterstitialAd interstitial;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.malabcds1);
		((Cadxesk1) findViewById(R.id.zoomImage)).setImageBitmap(BitmapUtils.decodeForScreen(this, AppState.imagePath));
		findViewById(R.id.btnDelete).setOnClickListener(new DeleteDialogListener(this));
		findViewById(R.id.btnOpen).setOnClickListener(new OpenEditorListener(this));
		interstitial = new InterstitialAd(this);
		interstitial.setAdListener(new AdCloseListener(this));
		interstitial.loadAd(new AdRequest.Builder().build());
	}

	void afterEditorOpened()
	{
		finish();
	}

	void onAdDismissed()
	{
		finish();
	}

	@Override
	public void onBackPressed()
	{
		// With no ad loaded yet, back closes the screen at once instead of waiting.
		if (interstitial.isLoaded())
		{
			interstitial.show();
		}
		else
		{
			finish();
		}
	}
}
