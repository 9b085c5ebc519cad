/*
 * Handles a click inside the BackAds activity by starting Cadxesl1 and then finishing BackAds, so
 * going back from Cadxesl1 does not return to it.
 */
package com.briderix.star.manbody.tatoo.photo.editor;

import android.content.Intent;
import android.view.View;

class BackButtonListener implements View.OnClickListener {
	
	final BackAds activity;

    BackButtonListener(BackAds activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {	
		
    	Intent i = new Intent(activity, Cadxesl1.class);
        activity.startActivity(i);
		activity.finish();
    }

}
