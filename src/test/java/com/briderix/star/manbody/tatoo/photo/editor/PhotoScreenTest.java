/*
 * Tests the photo screen Cadxesj1 under Robolectric. With a crop in CropPhotos.pendingBitmap, it
 * prepares the crop in a dialog through an AsyncTask and can rotate it or send it to the editor.
 * Without a crop, it lists albums from the media store and opens the editor for a picked image.
 * RecordingProvider wraps each query's cursor so the album test can check that every cursor was
 * closed. image() writes small files with set modification times for the album listing.
 */
package com.briderix.star.manbody.tatoo.photo.editor;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.CursorWrapper;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.MediaStore.Images.Media;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.android.providers.media.ImageMediaProvider;
import com.google.android.gms.ads.AdView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PhotoScreenTest {

    @Before
    public void setUp() {
        TestFiles.registerMediaProvider();
        // The static is cleared so that only openCrop starts a screen with a crop waiting.
        CropPhotos.pendingBitmap = null;
    }

    @After
    public void tearDown() {
        TestFiles.resetImageLoader();
    }

    private static File image(String folder, String name, long time) throws Exception {
        return image(folder, name, time, 6);
    }

    /**
     * Writes an 8-pixel-wide blue image of the given height and sets its modification time, which
     * the newest-first order of an album's images follows.
     */
    private static File image(String folder, String name, long time, int height) throws Exception {
        File file = TestFiles.writeImage(folder, name, 8, height, Color.BLUE);
        file.setLastModified(time);
        return file;
    }

    /** The media stand-in, keeping the cursors it hands out; the storage root's images have no album name. */
    public static class RecordingProvider extends ImageMediaProvider {
        /**
         * Every cursor handed out is kept, so the album test can check that each one was closed.
         */
        final List<Cursor> cursors = new ArrayList<>();

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            Cursor cursor = new CursorWrapper(super.query(uri, projection, selection, args, sortOrder)) {
                @Override
                public String getString(int column) {
                    String value = super.getString(column);
                    boolean root = Environment.getExternalStorageDirectory().getName().equals(value);
                    // A value equal to the storage root's directory name becomes null only in the
                    // BUCKET_DISPLAY_NAME column, so images at the root get no album name and
                    // other columns are untouched.
                    return root && getColumnName(column).equals(Media.BUCKET_DISPLAY_NAME) ? null : value;
                }
            };
            cursors.add(cursor);
            return cursor;
        }
    }

    private static Cadxesj1 open() {
        return Robolectric.buildActivity(Cadxesj1.class).setup().get();
    }

    /** Opens the screen with a red w x h crop: progress shows until the task is done, then the photo fits the screen. */
    private static Cadxesj1 openCrop(int w, int h) {
        CropPhotos.pendingBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        CropPhotos.pendingBitmap.eraseColor(Color.RED);
        List<Runnable> jobs = new ArrayList<>();
        // AsyncTask jobs are queued in the list instead of run, so the test can see the screen
        // while preparation is still pending.
        ShadowPausedAsyncTask.overrideExecutor(jobs::add);
        Cadxesj1 activity = open();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        View progress = dialog.findViewById(R.id.progressDialog);
        assertEquals(View.VISIBLE, progress.getVisibility());
        // Until the job runs, the dialog shows the progress view and an AdView at mainLayout1, and
        // resultImage stays empty.
        assertTrue(dialog.findViewById(R.id.mainLayout1) instanceof AdView);
        assertNull(activity.resultImage.getDrawable());
        jobs.forEach(Runnable::run);
        TestFiles.idle();
        assertEquals(View.GONE, progress.getVisibility());
        DisplayMetrics m = activity.getResources().getDisplayMetrics();
        // The crop is scaled by the smaller of the two screen-to-image ratios; on a 320x470 screen
        // a 200x100 crop gets 1.6 and shows at 320x160.
        float scale = Math.min((float) m.widthPixels / w, (float) m.heightPixels / h);
        Bitmap shown = ((BitmapDrawable) activity.resultImage.getDrawable()).getBitmap();
        assertEquals(Math.round(w * scale), shown.getWidth());
        assertEquals(Math.round(h * scale), shown.getHeight());
        // The bottom-right pixel is still red, so the scaled copy fills its full size.
        assertEquals(Color.RED, shown.getPixel(shown.getWidth() - 1, shown.getHeight() - 1));
        return activity;
    }

    @Test
    public void cropIsPreparedRotatedAndSentToEditor() {
        Cadxesj1 activity = openCrop(200, 100);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The shown bitmap is read from AppState.editedBitmap, and rotating swaps its width and
        // height.
        Bitmap shown = AppState.editedBitmap;
        dialog.findViewById(R.id.btnRotate).performClick();
        assertEquals(shown.getHeight(), AppState.editedBitmap.getWidth());
        assertEquals(shown.getWidth(), AppState.editedBitmap.getHeight());

        // launchMode is reset to 0 so that the check that Next sets it to 1 means something.
        AppState.launchMode = 0;
        dialog.findViewById(R.id.btnNext).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Cadxest1.class.getName(), next.getComponent().getClassName());
        assertEquals(1, AppState.launchMode);
        View source = dialog.findViewById(R.id.captureSource);
        assertTrue(source.getWidth() > 0);
        // Next replaces the editor bitmap with a capture of captureSource at that view's size, red
        // at its centre, and closes the dialog.
        assertEquals(source.getWidth(), AppState.editedBitmap.getWidth());
        assertEquals(source.getHeight(), AppState.editedBitmap.getHeight());
        assertEquals(Color.RED, AppState.editedBitmap.getPixel(source.getWidth() / 2, source.getHeight() / 2));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void tallCropFitsAndCloseLeavesAlbums() {
        Cadxesj1 activity = openCrop(100, 400);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Close dismisses only the dialog; the activity stays open and the album list shows.
        dialog.findViewById(R.id.btnClose).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
        assertTrue(activity.findViewById(R.id.lvALbum).isShown());
    }

    /**
     * Lists the album names in order, with "*" after the selected one.
     */
    private static List<String> albums(Cadxesj1 activity) {
        AdapterView<?> list = (AdapterView<?>) activity.findViewById(R.id.lvALbum);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getCount(); i++) {
            AlbumItem item = (AlbumItem) list.getItemAtPosition(i);
            names.add(item.getName() + (item.isSelected() ? "*" : ""));
        }
        return names;
    }

    @Test
    public void albumsAreSortedDeduplicatedAndOneIsChosen() throws Exception {
        RecordingProvider provider = Robolectric.setupContentProvider(RecordingProvider.class, MediaStore.AUTHORITY);
        // Camera gets two images plus an empty c0.jpg that is its newest file; Pics gets four
        // newer images; old/Pics gets an older one with the same name; Blank holds only an empty
        // PNG.
        File c1 = image("Camera", "c1.jpg", 1000);
        File c2 = image("Camera", "c2.jpg", 3000, 800);
        File empty = new File(c1.getParentFile(), "c0.jpg");
        empty.createNewFile();
        empty.setLastModified(4000);
        for (int i = 1; i <= 4; i++) {
            image("Pics", "p" + i + ".jpg", 5000 + i);
        }
        image("old/Pics", "q.jpg", 100);
        File blank = new File(c1.getParentFile().getParentFile(), "Blank/b.png");
        blank.getParentFile().mkdirs();
        blank.createNewFile();

        Cadxesj1 activity = open();
        // Camera wins though Pics is larger; the older second Pics is dropped.
        assertEquals(Arrays.asList("Blank", "Camera*", "Pics"), albums(activity));
        // The Camera grid lists c2 before c1, newest first, and leaves out the empty c0.jpg.
        assertEquals(Arrays.asList(c2.getPath(), c1.getPath()), activity.albumPanel.imagePaths);
        // Each image cell is 100dp tall, whatever the image's own height.
        TestFiles.idle();
        View cell = ((AdapterView<?>) activity.findViewById(R.id.gvALbum)).getChildAt(0);
        float density = activity.getResources().getDisplayMetrics().density;
        assertEquals(Math.round(100 * density), cell.getHeight());

        AdapterView<?> list = (AdapterView<?>) activity.findViewById(R.id.lvALbum);
        // Choosing Blank, whose only file is empty, shows the textALbum view and hides the grid.
        list.performItemClick(list.getChildAt(0), 0, 0);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.textALbum).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.gvALbum).getVisibility());

        for (File f : c1.getParentFile().listFiles()) {
            f.delete();
        }
        // Once the Camera folder is emptied, Pics becomes the selected album.
        assertEquals(Arrays.asList("Blank", "Pics*"), albums(open()));
        // an album without a name sorts first
        image("", "r.jpg", 50);
        assertEquals(Arrays.asList("", "Blank", "Pics*"), albums(open()));
        // Every cursor opened across the three launches must be closed.
        for (Cursor cursor : provider.cursors) {
            assertTrue(cursor.isClosed());
        }
    }

    @Test
    public void pickedImageOpensEditorWithItsPath() throws Exception {
        File picked = image("Pics", "p.jpg", 1000);
        // selectedType and frames are seeded so that the intent extras can be traced back to them.
        ColorPalette.selectedType = 3;
        AppState.frames = new int[] { 7 };
        Cadxesj1 activity = open();
        AdapterView<?> grid = (AdapterView<?>) activity.findViewById(R.id.gvALbum);
        // Tapping the first cell opens a dialog with the image; Use starts Cadxest1 with the
        // file's path, type 3 and frame 7, and sets launchMode to 2.
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(((ImageView) dialog.findViewById(R.id.pickedImage)).getDrawable());
        dialog.findViewById(R.id.btnUse).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Cadxest1.class.getName(), next.getComponent().getClassName());
        assertEquals(picked.getPath(), next.getStringExtra("path"));
        assertEquals(3, next.getIntExtra("type", 0));
        assertEquals(7, next.getIntExtra("frame", 0));
        assertEquals(2, AppState.launchMode);
    }
}
