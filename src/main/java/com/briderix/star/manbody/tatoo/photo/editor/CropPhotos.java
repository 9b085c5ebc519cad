package com.briderix.star.manbody.tatoo.photo.editor;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.DisplayMetrics;

import com.edmodo.cropper.CropImageView;

/**
 * Crops the picked photo (the intent's content URI), with horizontal and vertical flips.
 */
public class CropPhotos extends Activity
{
	/**
	 * The last saved crop, for the photo screen.
	 */
	static Bitmap pendingBitmap;

	Bitmap photo;
	CropImageView cropView;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.malabcdc1);
		cropView = (CropImageView) findViewById(R.id.cropView);
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		photo = BitmapUtils.loadScaledBitmap(this, metrics.widthPixels, metrics.heightPixels, true,
				getIntent().getData(), null);
		cropView.setImageBitmap(photo);
		findViewById(R.id.btnFlipH).setOnClickListener(new FlipHorizontalClick(this));
		findViewById(R.id.btnFlipV).setOnClickListener(new FlipVerticalClick(this));
		findViewById(R.id.btnSave).setOnClickListener(new SaveClickListener(this));
	}
}
