/*
 * Tests the home screen Cadxesl1 and the crop screen CropPhotos under Robolectric. setUp registers
 * TestFiles' media provider and starts home; clickStart and pickPhoto then walk the start flow.
 * That flow grants storage, sends the ACTION_PICK picker request, returns a media-store URI, and
 * home starts CropPhotos for a result. Other tests cover refused permission, the flips, and saving
 * the crop back through home to Cadxesj1. They also cover the store-link dialogs, the exit dialog,
 * and the two sample-size helpers in BitmapUtils.
 */
package com.briderix.star.manbody.tatoo.photo.editor;

import static android.app.Activity.RESULT_CANCELED;
import static android.app.Activity.RESULT_OK;
import static android.media.ExifInterface.ORIENTATION_NORMAL;
import static android.media.ExifInterface.ORIENTATION_ROTATE_180;
import static android.media.ExifInterface.ORIENTATION_ROTATE_270;
import static android.media.ExifInterface.ORIENTATION_ROTATE_90;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.media.ExifInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class HomeAndCropTest {
	/**
	 * The test grants or denies permissions through this Application's shadow and gets system
	 * services from it.
	 */
	final Application app = RuntimeEnvironment.getApplication();
	Cadxesl1 home;

	@Before
	public void setUp() {
		TestFiles.registerMediaProvider();
		home = Robolectric.buildActivity(Cadxesl1.class).setup().get();
	}

	@After
	public void tearDown() {
		TestFiles.resetImageLoader();
	}

	/**
	 * Clicks a button of the most recent AlertDialog, idles, and returns the dialog so that the
	 * caller can check it closed.
	 */
	static AlertDialog press(int which) {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(which).performClick();
		TestFiles.idle();
		return dialog;
	}

	/** A 1200x800 JPEG, blue with a red top-left quarter, tagged to be turned 90 degrees. */
	static void writePhoto() throws Exception {
		Bitmap b = Bitmap.createBitmap(1200, 800, Bitmap.Config.ARGB_8888);
		b.eraseColor(Color.BLUE);
		Paint red = new Paint();
		red.setColor(Color.RED);
		// The red quarter marks one corner, so later checks can see where rotation and the flips
		// moved it.
		new Canvas(b).drawRect(0, 0, 600, 400, red);
		File file = new File(Environment.getExternalStorageDirectory(), "p.jpg");
		try (FileOutputStream out = new FileOutputStream(file)) {
			b.compress(Bitmap.CompressFormat.JPEG, 95, out);
		}
		ExifInterface exif = new ExifInterface(file.getPath());
		// ExifInterface takes the orientation as a string; ROTATE_90 means the stored pixels must
		// be turned a quarter clockwise to stand upright.
		exif.setAttribute(ExifInterface.TAG_ORIENTATION, "" + ORIENTATION_ROTATE_90);
		exif.saveAttributes();
	}

	static boolean red(Bitmap b, int x, int y) {
		int c = b.getPixel(x, y);
		// Loose thresholds accept JPEG colour noise while still telling red from blue.
		return Color.red(c) > 200 && Color.blue(c) < 60;
	}

	/** Start clicked with storage granted; the picker's request. */
	IntentForResult clickStart() {
		shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
		home.findViewById(R.id.btnStart).performClick();
		// The plain start record is taken off first, and the picker request is then read from the
		// for-result queue.
		shadowOf(home).getNextStartedActivity();
		return shadowOf(home).getNextStartedActivityForResult();
	}

	/** The photo picked: the crop screen home opens. */
	CropPhotos pickPhoto(IntentForResult picker) throws Exception {
		writePhoto();
		// The picked URI names row 1 of the media store's external images table.
		shadowOf(home).receiveResult(picker.intent, RESULT_OK,
				new Intent().setData(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1")));
		shadowOf(home).getNextStartedActivity();
		// peek leaves the crop request queued; the flip test takes it later to deliver the crop
		// result to home.
		IntentForResult crop = shadowOf(home).peekNextStartedActivityForResult();
		assertEquals(CropPhotos.class.getName(), crop.intent.getComponent().getClassName());
		// The crop screen is built from that same intent, so it loads the picked URI.
		return Robolectric.buildActivity(CropPhotos.class, crop.intent).setup().get();
	}

	@Test
	public void startWithStorageRefusedShowsPermissionDialog() {
		shadowOf(app).denyPermissions(Manifest.permission.READ_MEDIA_IMAGES);
		home.findViewById(R.id.btnStart).performClick();
		// Every recorded start is drained, and none may be the ACTION_PICK picker.
		for (Intent i; (i = shadowOf(home).getNextStartedActivity()) != null; ) {
			assertFalse(Intent.ACTION_PICK.equals(i.getAction()));
		}
		String[] asked = shadowOf(home).getLastRequestedPermission().requestedPermissions;
		assertEquals(Manifest.permission.READ_MEDIA_IMAGES, asked[0]);
		// Handing back a denial shows the permission dialog, and its btnAllow button closes it.
		home.onRequestPermissionsResult(Cadxesl1.PERMISSION_REQUEST, asked,
				new int[] { PackageManager.PERMISSION_DENIED });
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		dialog.findViewById(R.id.btnAllow).performClick();
		assertFalse(dialog.isShowing());
	}

	@Test
	public void startPicksPhotoAndCropScreenShowsItUpright() throws Exception {
		IntentForResult picker = clickStart();
		// The picker uses request code 1009 with ACTION_PICK, and a cancelled result starts
		// nothing.
		assertEquals(1009, picker.requestCode);
		assertEquals(Intent.ACTION_PICK, picker.intent.getAction());
		shadowOf(home).receiveResult(picker.intent, RESULT_CANCELED, null);
		assertNull(shadowOf(home).getNextStartedActivity());

		Bitmap photo = pickPhoto(picker).photo;
		// 800x1200 upright, halved to fit the 320x470 screen; the red quarter is now top right
		assertEquals(400, photo.getWidth());
		assertEquals(600, photo.getHeight());
		// (390,10) lies in the top-right area; (10,10) and (390,590) are corners that must stay
		// blue.
		assertTrue(red(photo, 390, 10));
		assertFalse(red(photo, 10, 10) || red(photo, 390, 590));

		// a picked image the media store has no row for opens the crop screen without a photo
		Intent none = new Intent().setData(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "99"));
		assertNull(Robolectric.buildActivity(CropPhotos.class, none).setup().get().photo);
	}

	@Test
	public void flipsMirrorPhotoAndSaveOpensPhotoScreen() throws Exception {
		IntentForResult picker = clickStart();
		CropPhotos crop = pickPhoto(picker);
		// The request kept by pickPhoto is taken here so its result can be sent to home at the
		// end.
		IntentForResult cropRequest = shadowOf(home).getNextStartedActivityForResult();
		// The horizontal flip moves the red area from top right to top left; the vertical flip
		// then moves it to bottom left.
		crop.findViewById(R.id.btnFlipH).performClick();
		assertTrue(red(crop.photo, 10, 10));
		assertFalse(red(crop.photo, 390, 10));
		crop.findViewById(R.id.btnFlipV).performClick();
		assertTrue(red(crop.photo, 10, 590));
		assertFalse(red(crop.photo, 10, 10));

		// The flag and the static are cleared first, so the asserts show that this click set them.
		AppState.cropDone = false;
		CropPhotos.pendingBitmap = null;
		crop.findViewById(R.id.btnSave).performClick();
		Bitmap saved = CropPhotos.pendingBitmap;
		assertTrue(crop.isFinishing());
		assertEquals(RESULT_OK, shadowOf(crop).getResultCode());
		assertTrue(AppState.cropDone);
		// The saved crop keeps red at its bottom-left corner and not at its top right, so the
		// flips carry into the saved bitmap.
		assertTrue(red(saved, 5, saved.getHeight() - 5));
		assertFalse(red(saved, saved.getWidth() - 5, 5));

		// A cancelled crop result starts nothing; an OK result opens Cadxesj1, which receives the
		// very bitmap held in pendingBitmap.
		shadowOf(home).receiveResult(cropRequest.intent, RESULT_CANCELED, null);
		assertNull(shadowOf(home).getNextStartedActivity());
		shadowOf(home).receiveResult(cropRequest.intent, RESULT_OK, shadowOf(crop).getResultIntent());
		Intent next = shadowOf(home).getNextStartedActivity();
		assertEquals(Cadxesj1.class.getName(), next.getComponent().getClassName());
		assertSame(saved, Robolectric.buildActivity(Cadxesj1.class, next).setup().get().sourceImage);
	}

	@Test
	public void rateUsAndMoreAppsAskBeforeOpeningStore() {
		ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
		// The current active network is kept so the online rounds can restore it after an offline
		// one.
		NetworkInfo connected = cm.getActiveNetworkInfo();
		for (int button : new int[] { R.id.btnRateUs, R.id.btnMoreApps }) {
			// Rate Us must open the market details page for this package, and More Apps must open
			// AppState.moreAppsUrl.
			String url = button == R.id.btnRateUs ? "market://details?id=" + app.getPackageName() : AppState.moreAppsUrl;
			for (boolean online : new boolean[] { true, false }) {
				shadowOf(cm).setActiveNetworkInfo(online ? connected : null);
				int toasts = ShadowToast.shownToastCount();
				home.findViewById(button).performClick();
				// Confirming with a network starts an ACTION_VIEW for the URL; without one it
				// starts nothing and shows exactly one more toast.
				press(AlertDialog.BUTTON_POSITIVE);
				Intent sent = shadowOf(home).getNextStartedActivity();
				if (online) {
					assertEquals(Intent.ACTION_VIEW, sent.getAction());
					assertEquals(url, sent.getDataString());
				} else {
					assertNull(sent);
					assertEquals(toasts + 1, ShadowToast.shownToastCount());
				}
			}
			shadowOf(cm).setActiveNetworkInfo(null);
			home.findViewById(button).performClick();
			// The negative button closes the dialog and starts nothing, checked here with no
			// network.
			assertFalse(press(AlertDialog.BUTTON_NEGATIVE).isShowing());
			assertNull(shadowOf(home).getNextStartedActivity());
		}
	}

	@Test
	public void backAsksBeforeExit() {
		// Back asks first: declining leaves home running, and confirming finishes it.
		home.onBackPressed();
		assertFalse(press(AlertDialog.BUTTON_NEGATIVE).isShowing());
		assertFalse(home.isFinishing());
		home.onBackPressed();
		press(AlertDialog.BUTTON_POSITIVE);
		assertTrue(home.isFinishing());
	}

	/**
	 * Only outWidth and outHeight are set, as a bounds-only decode would leave them.
	 */
	static BitmapFactory.Options bounds(int width, int height) {
		BitmapFactory.Options o = new BitmapFactory.Options();
		o.outWidth = width;
		o.outHeight = height;
		return o;
	}

	/** Both sample-size rules: ratio to the request (sides swapped for 90/270), power-of-two steps, cap at 16. */
	@Test
	public void sampleSizeRules() {
		// {width, height, reqWidth, reqHeight, orientation, expected}
		int[][] cases = {
			{ 4000, 3000, 1000, 1000, ORIENTATION_NORMAL, 2 },
			{ 200, 200, 100, 100, ORIENTATION_NORMAL, 2 },
			{ 400, 400, 100, 100, ORIENTATION_NORMAL, 2 },
			{ 500, 500, 100, 100, ORIENTATION_NORMAL, 4 },
			{ 900, 900, 100, 100, ORIENTATION_NORMAL, 8 },
			{ 1600, 1600, 100, 100, ORIENTATION_NORMAL, 8 },
			{ 1700, 1700, 100, 100, ORIENTATION_NORMAL, 16 },
			// stored sideways: 2400 high to fit 1200 wide once turned
			{ 800, 2400, 1200, 400, ORIENTATION_ROTATE_90, 2 },
			{ 800, 2400, 1200, 400, ORIENTATION_ROTATE_270, 2 },
			{ 800, 2400, 1200, 400, ORIENTATION_ROTATE_180, 1 },
			{ 800, 2400, 1200, 400, ORIENTATION_NORMAL, 1 },
		};
		for (int[] c : cases) {
			String at = java.util.Arrays.toString(c);
			// Both helpers must give the same answer for every case, and the case array is the
			// failure message. The 90 and 270 rows expect 2 while the same 800x2400 bounds at 0 or
			// 180 expect 1, so only quarter turns swap the sides before the comparison.
			assertEquals(at, c[5], BitmapUtils.calculateSampleSize(bounds(c[0], c[1]), c[2], c[3], c[4]));
			assertEquals(at, c[5], BitmapUtils.calculateInSampleSize(bounds(c[0], c[1]), c[2], c[3], c[4]));
		}
	}
}
