/*
 * Click handler that replaces the tattoo list in the owner's adapter with
 * ColorPaletteData.firstVectorSet and passes the "vectorstrfile" tag with it.
 */
package com.briderix.star.manbody.tatoo.photo.editor;

import android.view.View;

class FirstVectorClickListener implements View.OnClickListener {
	
	final Cadxest1 owner;
	
	FirstVectorClickListener(Cadxest1 activity) {
        this.owner = activity;
    }

	@Override
	public void onClick(View arg0) {
		
		owner.tattooAdapter.updateItems(ColorPaletteData.firstVectorSet,"vectorstrfile");

	}

}
