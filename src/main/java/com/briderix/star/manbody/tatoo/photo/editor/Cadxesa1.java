/*
 * Shows the saved image whose file path comes as the intent's data, decoded for the screen. Going
 * back opens BackAds in its place.
 */
package com.briderix.star.manbody.tatoo.photo.editor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

/**
 * Shows the saved image whose path is the intent's data.
 */
public class Cadxesa1 extends Activity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.malabcda1);
		((ImageView) findViewById(R.id.savedImage)).setImageBitmap(BitmapUtils.decodeForScreen(this,
				getIntent().getData().getPath()));
	}

	@Override
	public void onBackPressed()
	{
		startActivity(new Intent(this, BackAds.class));
		// Finishing keeps this screen out of the back stack under BackAds.
		finish();
	}
}
