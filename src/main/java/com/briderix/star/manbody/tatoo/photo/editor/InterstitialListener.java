/*
 * Ad listener that asks the Cadxest1 activity to load a fresh interstitial each time the shown one
 * is closed.
 */
package com.briderix.star.manbody.tatoo.photo.editor;

import com.google.android.gms.ads.AdListener;

class InterstitialListener extends AdListener{
	
	final Cadxest1 owner;
	
	InterstitialListener(Cadxest1 activity) {
        this.owner = activity;
    }

	@Override
	public void onAdClosed() {
		owner.loadInterstitial();
	}
}
