/*
 * Opens Cadxesy1 when the save folder has content; otherwise it sets AppState.launchMode to 2 and
 * opens Cadxesr1. An interstitial is shown after either path.
 */
package com.briderix.star.manbody.tatoo.photo.editor;

import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import java.io.File;

class SavedItemClickListener implements View.OnClickListener {
	
	final Cadxesl1 owner;

	SavedItemClickListener(Cadxesl1 activity) {
        this.owner = activity;
    }

	@Override
	public void onClick(View arg0) {
		try {
			
			// Nothing happens unless the permission helper returns true.
			if(owner.requestStoragePermissionsIfNeeded()){
				
			File file = new File(Environment.getExternalStorageDirectory().toString(), owner.getResources().getString(R.string.savename)+"/");

			// listFiles returns null for an existing path that is not a directory or cannot be
			// listed. The resulting exception falls into the catch below and shows the toast.
			if (file.exists() && file.listFiles().length > 0) {
				Intent intent = new Intent(owner, Cadxesy1.class);
				owner.startActivity(intent);
				owner.showInterstitial();
			} else {
				AppState.launchMode = 2;
				Intent intent = new Intent(owner, Cadxesr1.class);
				owner.startActivity(intent);
				owner.showInterstitial();
			}
			}

		} catch (Exception e) {
			Toast.makeText(owner.getApplicationContext(),"Please Save Some Item First !!!", Toast.LENGTH_SHORT).show();
		}
	}

}
