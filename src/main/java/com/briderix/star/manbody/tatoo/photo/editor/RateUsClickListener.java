/*
 * Shows a cancelable Yes/No dialog before sending the user to rate the app. Yes goes on to the
 * online check and store link; No closes the dialog.
 */
package com.briderix.star.manbody.tatoo.photo.editor;

import android.app.AlertDialog;
import android.view.View;

class RateUsClickListener implements View.OnClickListener {
	
	final Cadxesl1 owner;

	RateUsClickListener(Cadxesl1 activity) {
        this.owner = activity;
    }

	@Override
	public void onClick(View arg0) {
		
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(owner);
		// set title
		alertDialogBuilder.setTitle("Rate App");
		// set dialog message
		alertDialogBuilder.setMessage("Are you sure want go to google playstore?").setCancelable(true);
		// The handlers get this listener so they can reach the activity through parent.owner.
		alertDialogBuilder.setPositiveButton("Yes",new RatePositiveClickListener(this));
			

		alertDialogBuilder.setNegativeButton("No",new RateNegativeClickListener(this));

		AlertDialog alertDialog = alertDialogBuilder.create();
		// show alert
		alertDialog.show();
	}

}
