/*
 * Click handler that replaces the tattoo list in the owner's adapter with
 * ColorPaletteData.secondVectorSet and passes the "vectorstrfile" tag with it.
 */
package com.briderix.star.manbody.tatoo.photo.editor;

import android.view.View;

class SecondVectorClickListener implements View.OnClickListener {
	
	final Cadxest1 owner;

	SecondVectorClickListener(Cadxest1 activity) {
        this.owner = activity;
    }

	@Override
	public void onClick(View arg0) {
		
		owner.tattooAdapter.updateItems(ColorPaletteData.secondVectorSet,"vectorstrfile");
	}

}
