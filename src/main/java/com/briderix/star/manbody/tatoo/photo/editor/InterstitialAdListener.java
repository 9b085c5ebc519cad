package com.briderix.star.manbody.tatoo.photo.editor;

import com.google.android.gms.ads.AdListener;

/**
 * The next interstitial is requested only when one is closed. Load failures are not handled here.
 */
class InterstitialAdListener extends AdListener {
	
	final Cadxesl1 owner;

	InterstitialAdListener(Cadxesl1 activity) {
		this.owner = activity;
	}

	@Override
	public void onAdClosed() {
		// Request another interstitial ad when the currently-showing
		// interstitial gets dismissed.
		owner.loadInterstitial();
	}

}
