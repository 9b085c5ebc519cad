/*
 * Starts the gallery picker for an image once the storage permission helper returns true. Any
 * exception while building or starting the picker is caught and ignored.
 */
package com.briderix.star.manbody.tatoo.photo.editor;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import java.io.File;

class StartClickListener implements View.OnClickListener {
	
	final Cadxesl1 owner;

	StartClickListener(Cadxesl1 activity) {
        this.owner = activity;
    }

	@Override
	public void onClick(View arg0) {
				try {
					
					if(owner.requestStoragePermissionsIfNeeded()){
					Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
					
					// Adds an output URI for UPM.jpg at the external storage root as an extra on
					// the pick request.
					intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "UPM.jpg")));
					
					// The chosen image comes back in the owner's onActivityResult with request
					// code PICK_REQUEST.
					owner.startActivityForResult(intent, Cadxesl1.PICK_REQUEST);
					}	
				} catch (Exception e) {
				}
			
	}

}
