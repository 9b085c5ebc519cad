/*
 * Positive-button handler for the rate dialog. When the device is online it opens this app's store
 * listing through a market URI; otherwise it shows a toast about the connection.
 */
package com.briderix.star.manbody.tatoo.photo.editor;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

class RatePositiveClickListener implements DialogInterface.OnClickListener {
	
	final RateUsClickListener parent;

	RatePositiveClickListener(RateUsClickListener parent) {
        this.parent = parent;
    }

	@SuppressLint("InlinedApi")
    @Override
	public void onClick(DialogInterface dialog, int which) {
		
		if (AppState.isOnline(parent.owner.getApplicationContext())) {
			try {
				Uri uri = Uri.parse("market://details?id="+ parent.owner.getPackageName());
				Intent intent = new Intent(Intent.ACTION_VIEW, uri);
				try {
					// If no app can open market links, the ActivityNotFoundException leads to a
					// toast rather than a crash.
					parent.owner.startActivity(intent);
				} catch (ActivityNotFoundException e) {
					Toast.makeText(parent.owner,"You don't have Google Play installed",Toast.LENGTH_LONG).show();
				}
			} catch (Exception e) {
			}
		} else {
			Toast.makeText(parent.owner,"Please Check Intenet Connection First.!!!",Toast.LENGTH_LONG).show();
		}
	}

}
