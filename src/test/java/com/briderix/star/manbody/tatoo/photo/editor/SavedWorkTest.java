/*
 * Robolectric tests of the saved-work screens. Each test writes real image files into the
 * TattooPhotoEditor folder of external storage, builds the activities, and follows the chain of
 * screens by reading each started intent with next. The screens covered are the result screen that
 * shows an image, the my-work grid, its empty screen, and the viewer that deletes or opens a file.
 * The viewer gets its file from AppState.imagePath, so that field is set before the viewer is
 * built. tearDown destroys the image loader so that its singleton state does not carry into the
 * next test.
 */
package com.briderix.star.manbody.tatoo.photo.editor;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class SavedWorkTest {
    /**
     * Folder under external storage where the tests write the images that the screens list and
     * show.
     */
    private static final String SAVED = "TattooPhotoEditor";

    @After
    public void tearDown() {
        // ImageLoader is a process-wide singleton, so destroying it lets the next test's
        // activities initialise it again.
        TestFiles.resetImageLoader();
    }

    private static Intent next(Activity activity, Class<?> expected) {
        // getNextStartedActivity removes the intent it returns, so successive calls check
        // successive starts in order.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void resultScreenShowsImageAndBackGoesHome() throws Exception {
        // A 60x40 red image, so pixel (30, 20) is its centre; the test expects it decoded at full
        // width and in its colour.
        String path = TestFiles.writeImage(SAVED, "a.png", 60, 40, Color.RED).getPath();
        Activity result = Robolectric.buildActivity(Cadxesa1.class,
                new Intent().setData(Uri.parse(path))).setup().get();
        Bitmap shown = ((BitmapDrawable) ((ImageView) result.findViewById(R.id.savedImage)).getDrawable()).getBitmap();
        assertEquals(60, shown.getWidth());
        assertEquals(Color.RED, shown.getPixel(30, 20));
        // Back finishes the result screen and starts BackAds, and that intent is reused to build
        // the BackAds activity.
        result.onBackPressed();
        assertTrue(result.isFinishing());
        Activity ads = Robolectric.buildActivity(BackAds.class, next(result, BackAds.class)).setup().get();
        ads.findViewById(R.id.btnHome).performClick();
        next(ads, Cadxesl1.class);
        assertTrue(ads.isFinishing());
    }

    @Test
    public void myWorkListsPngsAndTapOpensViewer() throws Exception {
        File a = TestFiles.writeImage(SAVED, "a.png", 20, 20, Color.RED);
        // writeImage picks PNG only for a lowercase ".png" ending, so b.PNG holds JPEG data; the
        // expected count of 2 means listing goes by the name, ignoring case, and leaves out c.jpg.
        TestFiles.writeImage(SAVED, "b.PNG", 20, 20, Color.BLUE);
        TestFiles.writeImage(SAVED, "c.jpg", 20, 20, Color.GREEN);
        ActivityController<Cadxesy1> controller = Robolectric.buildActivity(Cadxesy1.class).setup();
        Cadxesy1 work = controller.get();
        GridView grid = work.findViewById(R.id.photoGrid);
        assertEquals(2, grid.getAdapter().getCount());
        // The test does not fix the grid order, so the position of a.png is looked up in
        // photoItems before the tap.
        int i = ((PhotoItem) work.photoItems.get(0)).getPath().equals(a.getPath()) ? 0 : 1;
        grid.performItemClick(grid.getChildAt(i), i, i);
        // The tap stores the path in AppState.imagePath, which Cadxesh1 reads, as the viewer
        // helper below also relies on.
        assertEquals(a.getPath(), AppState.imagePath);
        next(work, Cadxesh1.class);
        a.delete();
        // Pausing and resuming makes the screen list the folder again, so the deleted a.png drops
        // the count from 2 to 1.
        controller.pause().resume();
        assertEquals(1, grid.getAdapter().getCount());
    }

    @Test
    public void myWorkWithNothingSavedOpensEmptyScreenWhoseControlGoesHome() {
        // The folder exists but is empty, so the home button leads to the empty screen rather than
        // the grid.
        new File(android.os.Environment.getExternalStorageDirectory(), SAVED).mkdirs();
        // With the permission already granted, the tap goes straight to the next screen without a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        Activity home = Robolectric.buildActivity(Cadxesl1.class).setup().get();
        home.findViewById(R.id.btnMyWork).performClick();
        assertEquals(2, AppState.launchMode);
        Activity empty = Robolectric.buildActivity(Cadxesr1.class, next(home, Cadxesr1.class)).setup().get();
        empty.findViewById(R.id.btnStartEdit).performClick();
        next(empty, Cadxesl1.class);
        assertTrue(empty.isFinishing());
    }

    private Cadxesh1 viewer(File file) {
        AppState.imagePath = file.getPath();
        return Robolectric.buildActivity(Cadxesh1.class).setup().get();
    }

    /**
     * Each call taps btnDelete again, so a fresh dialog is opened for every button pressed.
     */
    private void dialogButton(Cadxesh1 viewer, int button) {
        viewer.findViewById(R.id.btnDelete).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(button).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void viewerDeleteAsksThenRemovesFileOrKeepsIt() throws Exception {
        File file = TestFiles.writeImage(SAVED, "a.png", 20, 20, Color.RED);
        Cadxesh1 viewer = viewer(file);
        // Cancel is tried first, while the file still exists, and must leave both the file and the
        // viewer in place.
        dialogButton(viewer, R.id.imgcancel);
        assertTrue(file.exists());
        assertFalse(viewer.isFinishing());
        dialogButton(viewer, R.id.btndelete);
        assertFalse(file.exists());
        assertEquals("Delete item", ShadowToast.getTextOfLatestToast());
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void viewerOpenStartsResultScreenAndCloses() throws Exception {
        File file = TestFiles.writeImage(SAVED, "a.png", 20, 20, Color.RED);
        Cadxesh1 viewer = viewer(file);
        viewer.findViewById(R.id.btnOpen).performClick();
        // The path goes to Cadxesa1 as intent data, the same form the first test builds with
        // Uri.parse.
        assertEquals(file.getPath(), next(viewer, Cadxesa1.class).getData().getPath());
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void viewerBackClosesThroughItsInterstitial() throws Exception {
        Cadxesh1 viewer = viewer(TestFiles.writeImage(SAVED, "a.png", 20, 20, Color.RED));
        viewer.onBackPressed();
        assertTrue(viewer.isFinishing());
    }
}
