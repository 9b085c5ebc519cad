/*
 * Positive-button handler for the more-apps dialog. When the device is online it opens
 * AppState.moreAppsUrl with a view intent; otherwise it shows a toast asking the user to check the
 * connection.
 */
package com.briderix.star.manbody.tatoo.photo.editor;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

class MoreAppPositiveClickListener implements DialogInterface.OnClickListener {
	
	final MoreAppsClickListener parent;

	MoreAppPositiveClickListener(MoreAppsClickListener parent) {
        this.parent = parent;
    }

	@SuppressLint("InlinedApi")
    @Override
	public void onClick(DialogInterface dialog, int which) {
		
		if (AppState.isOnline(parent.owner.getApplicationContext())) {
			try {
				Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(AppState.moreAppsUrl));
				try {
					// If no installed app can handle the link, startActivity throws
					// ActivityNotFoundException and the user gets a toast instead of a crash.
					parent.owner.startActivity(intent);
				} catch (ActivityNotFoundException e) {
					Toast.makeText(parent.owner,"You don't have Google Play installed OR Internet connection",Toast.LENGTH_LONG).show();
				}
			} catch (Exception e) {
			}
		} else {
			Toast.makeText(parent.owner,"Please Check Intenet Connection First.!!!",Toast.LENGTH_LONG).show();
		}
		
	}

}
