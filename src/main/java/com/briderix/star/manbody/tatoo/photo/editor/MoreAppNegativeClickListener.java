/*
 * Negative-button handler for the more-apps dialog; it only cancels the dialog, and it keeps the
 * parent listener, through which the owning activity can be reached.
 */
package com.briderix.star.manbody.tatoo.photo.editor;

import android.content.DialogInterface;

class MoreAppNegativeClickListener implements DialogInterface.OnClickListener {
	
	final MoreAppsClickListener parent;

	MoreAppNegativeClickListener(MoreAppsClickListener parent) {
        this.parent = parent;
    }
	
	@Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.cancel();
    }

}
