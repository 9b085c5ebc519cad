/*
 * Dialog button handler that only cancels the dialog it was clicked in, leaving the Cadxesl1
 * activity open.
 */
package com.briderix.star.manbody.tatoo.photo.editor;

import android.content.DialogInterface;

class ExitNoListener implements DialogInterface.OnClickListener {
	
	final Cadxesl1 owner;

	ExitNoListener(Cadxesl1 activity) {
        this.owner = activity;
    }

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
	}

}
