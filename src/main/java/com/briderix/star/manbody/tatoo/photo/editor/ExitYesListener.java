/*
 * Dialog button handler that finishes the Cadxesl1 activity; any exception thrown by finish is
 * caught and dropped, so the click cannot crash.
 */
package com.briderix.star.manbody.tatoo.photo.editor;

import android.annotation.SuppressLint;
import android.content.DialogInterface;

class ExitYesListener implements DialogInterface.OnClickListener {
	
	final Cadxesl1 owner;

	ExitYesListener(Cadxesl1 activity) {
        this.owner = activity;
    }

	@Override
	@SuppressLint("InlinedApi")
    public void onClick(DialogInterface dialog, int which) {
		
		try {
			owner.finish();
		} catch (Exception e) {
		}
	}

}
