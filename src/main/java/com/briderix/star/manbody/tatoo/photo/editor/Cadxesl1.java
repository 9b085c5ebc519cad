/*
 * Entry screen that wires its four buttons to listeners, listens for this app's data-update
 * broadcast while it is alive, and preloads an interstitial. It also owns the storage-permission
 * request and the result chain. A picked image goes to CropPhotos as intent data, and a finished
 * crop then opens the processing screen Cadxesj1.
 */
package com.briderix.star.manbody.tatoo.photo.editor;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Home screen: Start picks a photo to crop, My Work opens the saved images, More Apps and Rate Us
 * go to the store.
 */
public class Cadxesl1 extends Activity
{
	static final int PICK_REQUEST = 1009;
	static final int CROP_REQUEST = 1010;
	static final int PERMISSION_REQUEST = 1011;

	private InterstitialAd interstitial;
	private DataUpdateReceiver receiver;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.malabcde1);
		findViewById(R.id.btnStart).setOnClickListener(new StartClickListener(this));
		findViewById(R.id.btnMyWork).setOnClickListener(new SavedItemClickListener(this));
		findViewById(R.id.btnMoreApps).setOnClickListener(new MoreAppsClickListener(this));
		findViewById(R.id.btnRateUs).setOnClickListener(new RateUsClickListener(this));

		receiver = new DataUpdateReceiver(this);
		IntentFilter filter = new IntentFilter(getPackageName() + ".DATA_UPDATE");
		// From API 33 the receiver is registered as not exported, so only broadcasts from this app
		// reach it. Older versions use the two-argument form.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
		{
			registerReceiver(receiver, filter, RECEIVER_NOT_EXPORTED);
		}
		else
		{
			registerReceiver(receiver, filter);
		}

		interstitial = new InterstitialAd(this);
		interstitial.setAdListener(new InterstitialAdListener(this));
		loadInterstitial();
	}

	@Override
	protected void onDestroy()
	{
		// Pairs with the registration in onCreate, so the receiver does not outlive the activity.
		unregisterReceiver(receiver);
		super.onDestroy();
	}

	void loadInterstitial()
	{
		interstitial.loadAd(new AdRequest.Builder().build());
	}

	void showInterstitial()
	{
		if (interstitial.isLoaded())
		{
			interstitial.show();
		}
	}

	private String[] storagePermissions()
	{
		// Android 13 and later use READ_MEDIA_IMAGES alone. Older versions ask for both external
		// read and write.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
		{
			return new String[] { Manifest.permission.READ_MEDIA_IMAGES };
		}
		return new String[] { Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE };
	}

	/**
	 * True when the storage permissions are held; otherwise asks for them and returns false.
	 */
	boolean requestStoragePermissionsIfNeeded()
	{
		// Before API 23 permissions are granted at install, so there is nothing to ask for.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
		{
			return true;
		}
		for (String permission : storagePermissions())
		{
			// The first missing permission triggers one request for the whole set, including any
			// already held. The caller gets false while the system dialog is still open.
			if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED)
			{
				requestPermissions(storagePermissions(), PERMISSION_REQUEST);
				return false;
			}
		}
		return true;
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
	{
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Any single denial shows the explanation dialog once and stops. An empty result array, as
		// when the request is interrupted, shows nothing.
		for (int result : grantResults)
		{
			if (result != PackageManager.PERMISSION_GRANTED)
			{
				Dialog dialog = new Dialog(this);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.malabcdm1);
				dialog.findViewById(R.id.btnAllow).setOnClickListener(new PermissionAllowListener(this, dialog));
				dialog.show();
				return;
			}
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		// Cancelled picks and crops end here.
		if (resultCode != RESULT_OK)
		{
			return;
		}
		// Only a pick that carries a URI is forwarded to the crop screen. A pick without data is
		// ignored.
		if (requestCode == PICK_REQUEST && data != null && data.getData() != null)
		{
			Intent crop = new Intent(this, CropPhotos.class);
			crop.setData(data.getData());
			startActivityForResult(crop, CROP_REQUEST);
		}
		else if (requestCode == CROP_REQUEST && AppState.cropDone)
		{
			AppState.cropDone = false;
			startActivity(new Intent(this, Cadxesj1.class));
		}
	}

	@Override
	public void onBackPressed()
	{
		// The Yes and No listeners decide what each choice does.
		new AlertDialog.Builder(this).setTitle("Exit").setMessage("Do you want to exit?")
				.setPositiveButton("Yes", new ExitYesListener(this))
				.setNegativeButton("No", new ExitNoListener(this)).create().show();
	}
}
