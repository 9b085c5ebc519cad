package com.briderix.star.manbody.tatoo.photo.editor;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;

/**
 * Prepares the cropped photo in the processing dialog, and hosts the album browser under it.
 */
public class Cadxesj1 extends Activity implements ImagePickListener
{
	Bitmap sourceImage;
	Bitmap resultBitmap;
	Dialog progressDialog;
	AdView adView;
	ImageView resultImage;
	View captureSource;
	AlbumPanel albumPanel;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.malabcdg1);
		albumPanel = new AlbumPanel(this, (LinearLayout) findViewById(R.id.albumRoot), this);

		sourceImage = CropPhotos.pendingBitmap;
		if (sourceImage != null)
		{
			// onPreExecute builds the dialog before execute returns.
			new LoadImageTask(this).execute();
			resultImage = (ImageView) progressDialog.findViewById(R.id.resultImage);
			captureSource = progressDialog.findViewById(R.id.captureSource);
			progressDialog.findViewById(R.id.btnRotate).setOnClickListener(new RotateBitmapListener(this));
			progressDialog.findViewById(R.id.btnNext).setOnClickListener(new SaveResultListener(this));
			progressDialog.findViewById(R.id.btnClose).setOnClickListener(new DismissDialogListener(this, progressDialog));
			progressDialog.show();
		}
	}

	/**
	 * Sets resultBitmap: the bitmap scaled to fit the screen with its aspect kept, or as it is.
	 */
	void processImage(boolean fitScreen, Bitmap bitmap)
	{
		if (!fitScreen)
		{
			resultBitmap = bitmap;
			return;
		}
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		float scale = Math.min((float) metrics.widthPixels / bitmap.getWidth(),
				(float) metrics.heightPixels / bitmap.getHeight());
		resultBitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
				Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
	}

	/**
	 * Draws the view into a new bitmap of its size; null while it has no size.
	 */
	static Bitmap captureBitmap(View view)
	{
		if (view.getWidth() == 0 || view.getHeight() == 0)
		{
			return null;
		}
		Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));
		return bitmap;
	}

	/**
	 * The album browser under the dialog stays as it was.
	 */
	void onDialogClosed()
	{
	}

	@Override
	public void onImagePicked(String path)
	{
		Dialog dialog = new Dialog(this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.malabcdn1);
		((ImageView) dialog.findViewById(R.id.pickedImage)).setImageBitmap(BitmapUtils.decodeForScreen(this, path));
		dialog.findViewById(R.id.btnUse).setOnClickListener(new SendPathListener(this, path, dialog));
		dialog.findViewById(R.id.btnPickClose).setOnClickListener(new DismissDialogListener(this, dialog));
		dialog.show();
	}
}
