/*
 * Negative-button handler for the rate dialog; it only cancels the dialog and leaves the user on
 * the current screen.
 */
package com.briderix.star.manbody.tatoo.photo.editor;

import android.content.DialogInterface;

class RateNegativeClickListener implements DialogInterface.OnClickListener {
	
	final RateUsClickListener parent;

	RateNegativeClickListener(RateUsClickListener parent) {
        this.parent = parent;
    }
	
	@Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.cancel();
    }

}
