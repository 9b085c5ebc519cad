/*
 * Click handler that starts Cadxesl1 and finishes Cadxesr1, so Cadxesr1 leaves the back stack.
 */
package com.briderix.star.manbody.tatoo.photo.editor;

import android.content.Intent;
import android.view.View;

class StartImageClickListener implements View.OnClickListener {
	
	final Cadxesr1 owner;

	StartImageClickListener(Cadxesr1 activity) {
        this.owner = activity;
    }

	@Override
	public void onClick(View arg0) {
		
		Intent i = new Intent(owner, Cadxesl1.class);
		owner.startActivity(i);
		owner.finish();
		
	}

}
