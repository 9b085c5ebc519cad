package com.briderix.star.manbody.tatoo.photo.editor;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * An ad on the way back from the saved image, with a control that goes home.
 */
public class BackAds extends Activity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.malabcdb1);
		((AdView) findViewById(R.id.adView)).loadAd(new AdRequest.Builder().build());
		findViewById(R.id.btnHome).setOnClickListener(new BackButtonListener(this));
	}
}
