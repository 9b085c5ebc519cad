/*
 * Click handler for a button inside a dialog shown by the Cadxesl1 activity; clicking it only
 * dismisses that dialog.
 */
package com.briderix.star.manbody.tatoo.photo.editor;

import android.app.Dialog;
import android.view.View;

class PermissionAllowListener implements View.OnClickListener {
	final Cadxesl1 owner;
	private final Dialog dialog;

	PermissionAllowListener(Cadxesl1 activity,Dialog dialog) {
		this.owner = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View view) {
		dialog.dismiss();
	}

}
