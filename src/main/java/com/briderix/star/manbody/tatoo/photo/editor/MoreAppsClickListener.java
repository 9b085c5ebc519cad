/*
 * Shows a cancelable Yes/No confirmation before leaving for the store's more-apps page. The Yes
 * handler does the online check and opens the page; No just closes the dialog.
 */
package com.briderix.star.manbody.tatoo.photo.editor;

import android.app.AlertDialog;
import android.view.View;

class MoreAppsClickListener  implements View.OnClickListener{
	
	final Cadxesl1 owner;

	MoreAppsClickListener(Cadxesl1 activity) {
        this.owner = activity;
    }

	@Override
	public void onClick(View arg0) {
		
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(owner);
		// set title
		alertDialogBuilder.setTitle("More App");
		// set dialog message
		alertDialogBuilder.setMessage("Are you sure want go to google playstore?").setCancelable(true);
		// Both handlers receive this listener so they can reach the activity through parent.owner.
		alertDialogBuilder.setPositiveButton("Yes", new MoreAppPositiveClickListener(this));

		alertDialogBuilder.setNegativeButton("No", new MoreAppNegativeClickListener(this));

		AlertDialog alertDialog = alertDialogBuilder.create();
		// show alert
		alertDialog.show();
	}

}
