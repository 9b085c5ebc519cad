/*
 * Drives the tattoo editor Cadxest1 under Robolectric at xxhdpi. open() seeds AppState and starts
 * the editor, tap() adds a tattoo from the grid as a sticker, and touch() sends single-pointer
 * events at pixel positions. The tests check which photo is shown, how each tab fills the grid,
 * and how stickers are selected. They also cover the drag, scale, rotate, flip, lock and delete
 * handles, tinting from the colour panel, and saving the edit area as a PNG.
 * Cadxest1.clipArtLayout is static, so the helpers reach the sticker layer through it rather than
 * through an editor instance.
 */
package com.briderix.star.manbody.tatoo.photo.editor;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.io.FileInputStream;
import java.util.stream.IntStream;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xxhdpi")
public class EditorTest {

    /**
     * Runs after every test, passed or failed, so each test starts after TestFiles has reset the
     * image loader.
     */
    @After
    public void tearDown() {
        TestFiles.resetImageLoader();
    }

    /**
     * Launch mode 1 makes the editor show AppState.editedBitmap, here a blank 40x30 bitmap, as the
     * first test checks; TestFiles.idle() runs before the editor is handed back.
     */
    static Cadxest1 open() {
        AppState.launchMode = 1;
        AppState.editedBitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        Cadxest1 editor = Robolectric.buildActivity(Cadxest1.class).setup().get();
        TestFiles.idle();
        return editor;
    }

    /**
     * Reads the centre pixel of the bitmap that an ImageView shows; the view must hold a
     * BitmapDrawable or the cast fails.
     */
    static int centre(ImageView view) {
        Bitmap b = ((BitmapDrawable) view.getDrawable()).getBitmap();
        return b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
    }

    /**
     * Decodes a drawable resource through the static clipArtLayout's resources, so an editor must
     * already be open; comparing centre pixels lets a test tell which tattoo a sticker shows.
     */
    static int centre(int drawable) {
        Bitmap b = BitmapFactory.decodeResource(Cadxest1.clipArtLayout.getResources(), drawable);
        return b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
    }

    /** Clicks the grid's tattoo at the position, and returns the sticker it adds. */
    static StickerView tap(Cadxest1 editor, int position) {
        // getView with a null convertView builds a fresh cell whose first child is the clickable
        // tattoo; the new sticker is then taken as the last child of clipArtLayout, so tap assumes
        // that one click appends exactly one view.
        GridView grid = editor.findViewById(R.id.tattooGrid);
        ((ViewGroup) grid.getAdapter().getView(position, null, grid)).getChildAt(0).performClick();
        TestFiles.idle();
        return (StickerView) Cadxest1.clipArtLayout.getChildAt(Cadxest1.clipArtLayout.getChildCount() - 1);
    }

    /**
     * Down time, event time and meta state are all 0; the coordinates go to the view unchanged, so
     * callers pass positions in whatever frame the touched handle reads.
     */
    static void touch(View view, int action, float x, float y) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    @Test
    public void showsTheGivenBitmapOrTheDecodedFile() throws Exception {
        Cadxest1 editor = open();
        ImageView photo = editor.findViewById(R.id.editPhoto);
        // Mode 1 must show exactly the bitmap object that open() stored, not a decoded or copied
        // one.
        assertSame(AppState.editedBitmap, ((BitmapDrawable) photo.getDrawable()).getBitmap());

        File file = TestFiles.writeImage("Pictures", "p.png", 64, 48, Color.RED);
        // Mode 2 instead decodes the file named by the "path" extra, keeping its full 64x48 size
        // and its red pixels.
        AppState.launchMode = 2;
        editor = Robolectric.buildActivity(Cadxest1.class, new Intent().putExtra("path", file.getPath())).setup().get();
        photo = editor.findViewById(R.id.editPhoto);
        Bitmap shown = ((BitmapDrawable) photo.getDrawable()).getBitmap();
        assertEquals(64, shown.getWidth());
        assertEquals(48, shown.getHeight());
        assertEquals(Color.RED, shown.getPixel(5, 5));
    }

    @Test
    public void eachTabFillsTheGridWithItsSetAndCategory() {
        Cadxest1 editor = open();
        // tabs[t] and sets[t] pair up by index: five vector categories, two vector sets, two image
        // categories, then the vector and image "all" tabs, which are filled below.
        int[] tabs = { R.id.tabVector1, R.id.tabVector2, R.id.tabVector3, R.id.tabVector4, R.id.tabVector5,
                R.id.tabFirstSet, R.id.tabSecondSet, R.id.tabImage1, R.id.tabImage2, R.id.tabVectorAll, R.id.tabImageAll };
        int[][] sets = { ColorPaletteData.VECTOR_CATEGORY_1, ColorPaletteData.VECTOR_CATEGORY_2,
                ColorPaletteData.VECTOR_CATEGORY_3, ColorPaletteData.VECTOR_CATEGORY_4, ColorPaletteData.VECTOR_CATEGORY_5,
                ColorPaletteData.firstVectorSet, ColorPaletteData.secondVectorSet, ColorPaletteData.IMAGE_CATEGORY_1,
                ColorPaletteData.IMAGE_CATEGORY_2, null, null };
        // the "all" tabs hold their categories' items
        sets[9] = IntStream.range(0, 5).flatMap(i -> IntStream.of(sets[i])).toArray();
        // Index 10 joins the two image categories at indices 7 and 8, in that order.
        sets[10] = IntStream.range(7, 9).flatMap(i -> IntStream.of(sets[i])).toArray();
        GridView grid = editor.findViewById(R.id.tattooGrid);
        for (int t = 0; t < tabs.length; t++) {
            editor.findViewById(tabs[t]).performClick();
            // Each cell's first child carries its drawable id as the view id, so both the contents
            // and the order are checked item by item.
            assertEquals(sets[t].length, grid.getAdapter().getCount());
            for (int i = 0; i < sets[t].length; i++) {
                assertEquals(sets[t][i], ((ViewGroup) grid.getAdapter().getView(i, null, grid)).getChildAt(0).getId());
            }
            // Tapping the first item also checks the sticker's type: tabs 0 to 6 and the vector
            // "all" tab at index 9 give vector stickers, and the rest give image stickers.
            assertEquals(t < 7 || t == 9 ? "vectorstrfile" : "imagestrfile", tap(editor, 0).type);
        }
    }

    @Test
    public void tappedTattooBecomesStickerAndTouchSelectsIt() {
        Cadxest1 editor = open();
        StickerView first = tap(editor, 0);
        // The sticker's centre pixel must match that of VECTOR_ALL[0], which ties it to the
        // default grid's first tattoo; the second tap, at position 3, must show a different image.
        assertEquals(centre(ColorPaletteData.VECTOR_ALL[0]), centre(first.getImageView()));
        StickerView second = tap(editor, 3);
        assertEquals(centre(ColorPaletteData.VECTOR_ALL[3]), centre(second.getImageView()));
        assertNotEquals(centre(first.getImageView()), centre(second.getImageView()));
        // The colour panel stays hidden while tattoos are only being added.
        assertEquals(View.GONE, editor.colorPanel.getVisibility());

        // 156 is the middle of a 312-pixel sticker; a touch down there selects the sticker and
        // shows the colour panel.
        touch(first, MotionEvent.ACTION_DOWN, 156, 156);
        assertSame(first, editor.stickerView);
        assertEquals(View.VISIBLE, editor.colorPanel.getVisibility());
        touch(second, MotionEvent.ACTION_DOWN, 156, 156);
        assertSame(second, editor.stickerView);
        // Only the selected sticker shows its scale handle imgViews4, so selecting the second
        // sticker hides the first one's handle.
        assertEquals(View.INVISIBLE, first.findViewById(R.id.imgViews4).getVisibility());
        assertEquals(View.VISIBLE, second.findViewById(R.id.imgViews4).getVisibility());
    }

    @Test
    public void stickerHandlesFollowTheirRules() {
        Cadxest1 editor = open();
        StickerView sticker = tap(editor, 0);
        int parentWidth = Cadxest1.clipArtLayout.getWidth();
        // At xxhdpi the new sticker is 312 pixels wide, the size that the offsets below rely on.
        assertEquals(312, sticker.getWidth());

        // drag: the grab point follows the finger; a move past the bounds keeps the old margin
        touch(sticker, MotionEvent.ACTION_DOWN, 156, 156);
        // The finger moves 50 right and 30 down from the grab point, so the margins become 50 and
        // 30.
        touch(sticker, MotionEvent.ACTION_MOVE, 206, 186);
        assertEquals(50, sticker.layoutParams.leftMargin);
        assertEquals(30, sticker.layoutParams.topMargin);
        // This move would put the left margin at parentWidth - 104, which is refused; the next
        // move, one pixel less, is accepted.
        touch(sticker, MotionEvent.ACTION_MOVE, 156 + parentWidth - 104, 186);
        assertEquals(50, sticker.layoutParams.leftMargin);
        // The same move asks for a top margin of -208, which is refused while its x is taken, so
        // each axis is checked on its own.
        touch(sticker, MotionEvent.ACTION_MOVE, 156 + parentWidth - 105, 156 - 208);
        assertEquals(parentWidth - 105, sticker.layoutParams.leftMargin);
        assertEquals(30, sticker.layoutParams.topMargin);
        touch(sticker, MotionEvent.ACTION_MOVE, 156, 156 - 207);
        assertEquals(-207, sticker.layoutParams.topMargin);
        // Back at the grab point both margins return to 0, which is the start for the scale steps.
        touch(sticker, MotionEvent.ACTION_MOVE, 156, 156);
        TestFiles.idle();

        // scale: grows about its centre; no side shrinks to 150 or less
        View scale = sticker.findViewById(R.id.imgViews4);
        // Dragging the scale handle 40 to the right widens the sticker by twice that, from 312 to
        // 392, and shifts the left margin to -40 so the centre stays put; the height is untouched.
        touch(scale, MotionEvent.ACTION_DOWN, 200, 200);
        touch(scale, MotionEvent.ACTION_MOVE, 240, 200);
        assertEquals(392, sticker.layoutParams.width);
        assertEquals(312, sticker.layoutParams.height);
        assertEquals(-40, sticker.layoutParams.leftMargin);
        // Moving 80 left of the start gives 312 - 160 = 152 wide with left margin 80; one pixel
        // further would give 150, which is refused.
        touch(scale, MotionEvent.ACTION_MOVE, 120, 200);
        assertEquals(152, sticker.layoutParams.width);
        touch(scale, MotionEvent.ACTION_MOVE, 119, 200);
        assertEquals(152, sticker.layoutParams.width);
        TestFiles.idle();

        // rotate: the finger sweeps a quarter-turn counterclockwise about the centre
        int[] at = new int[2];
        Cadxest1.clipArtLayout.getLocationOnScreen(at);
        // The sticker's centre in screen coordinates is the layer's screen position plus the
        // sticker's margins plus half its size.
        int cx = at[0] + sticker.layoutParams.leftMargin + sticker.getWidth() / 2;
        int cy = at[1] + sticker.layoutParams.topMargin + sticker.getHeight() / 2;
        View rotate = sticker.findViewById(R.id.imgViews3);
        // From right of the centre to above it is a quarter-turn counterclockwise on screen, where
        // y grows downward, and the rotation reads 270 rather than -90.
        touch(rotate, MotionEvent.ACTION_DOWN, cx + 100, cy);
        touch(rotate, MotionEvent.ACTION_MOVE, cx, cy - 100);
        assertEquals(270f, sticker.getRotation(), 0.01f);
        // scale on the turned sticker: a drag across the screen runs along its height
        touch(scale, MotionEvent.ACTION_DOWN, 200, 200);
        // The same 40-pixel rightward drag now grows the height from 312 to 392, so the scale
        // handle works in the sticker's turned frame.
        touch(scale, MotionEvent.ACTION_MOVE, 240, 200);
        assertEquals(392, sticker.layoutParams.height);

        // flip toggles between 0 and -180
        sticker.findViewById(R.id.imgViews5).performClick();
        // The flip handle imgViews5 mirrors only the inner image view, through rotationY.
        assertEquals(-180f, sticker.getImageView().getRotationY(), 0f);
        sticker.findViewById(R.id.imgViews5).performClick();
        assertEquals(0f, sticker.getImageView().getRotationY(), 0f);

        // a locked sticker ignores every handle
        sticker.set_touch(true);
        // With the lock on, the drag, scale, rotate, flip and delete attempts leave the margin at
        // 80, the width at 152, the rotation at 270, rotationY at 0 and the parent unchanged.
        touch(sticker, MotionEvent.ACTION_DOWN, 156, 156);
        touch(sticker, MotionEvent.ACTION_MOVE, 206, 206);
        touch(scale, MotionEvent.ACTION_DOWN, 0, 0);
        touch(scale, MotionEvent.ACTION_MOVE, 300, 300);
        touch(rotate, MotionEvent.ACTION_DOWN, cx + 100, cy);
        touch(rotate, MotionEvent.ACTION_MOVE, cx, cy + 100);
        sticker.findViewById(R.id.imgViews5).performClick();
        sticker.findViewById(R.id.imgViews6).performClick();
        assertEquals(80, sticker.layoutParams.leftMargin);
        assertEquals(152, sticker.layoutParams.width);
        assertEquals(270f, sticker.getRotation(), 0.01f);
        assertEquals(0f, sticker.getImageView().getRotationY(), 0f);
        assertSame(Cadxest1.clipArtLayout, sticker.getParent());

        // delete removes it
        sticker.set_touch(false);
        // Once unlocked, imgViews6 takes the sticker out of clipArtLayout.
        sticker.findViewById(R.id.imgViews6).performClick();
        assertNull(sticker.getParent());
    }

    @Test
    public void colourPanelTintsTheSelectedStickerAndHides() {
        Cadxest1 editor = open();
        StickerView sticker = tap(editor, 0);
        // The sticker is selected first so that the colour panel acts on it.
        touch(sticker, MotionEvent.ACTION_DOWN, 156, 156);
        ViewGroup row = editor.findViewById(R.id.colorRow);
        // The row holds one view for each entry of stickerColorResources.
        assertEquals(ColorPalette.stickerColorResources.length, row.getChildCount());
        row.getChildAt(3).performClick();
        int colour = Color.parseColor(ColorPalette.stickerColorHexCodes[3]);
        assertEquals(3, ColorPalette.selectedIndex);
        // Picking index 3 stores it in ColorPalette.selectedIndex, tints the image with a MULTIPLY
        // filter of stickerColorHexCodes[3], and keeps that colour as the view's tag.
        assertEquals(new PorterDuffColorFilter(colour, PorterDuff.Mode.MULTIPLY), sticker.getImageView().getColorFilter());
        assertEquals(colour, sticker.getImageView().getTag());

        editor.findViewById(R.id.btnHideColor).performClick();
        assertEquals(View.GONE, editor.colorPanel.getVisibility());
    }

    @Test
    public void saveWritesPngOfTheEditAreaAndOpensIt() throws Exception {
        Cadxest1 editor = open();
        StickerView sticker = tap(editor, 0);
        File folder = new File(Environment.getExternalStorageDirectory(), editor.getString(R.string.savename));
        // AsyncTasks run inline here, so the save completes within the click.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        editor.findViewById(R.id.btnSaveEdit).performClick();
        TestFiles.idle();
        // After saving, the selected sticker's scale handle is hidden.
        assertEquals(View.INVISIBLE, sticker.findViewById(R.id.imgViews4).getVisibility());
        Intent next = shadowOf(editor).getNextStartedActivity();
        assertEquals(Cadxesa1.class.getName(), next.getComponent().getClassName());
        // The saved file is read from the started intent's data path; it must sit in the folder
        // named by R.string.savename under external storage.
        File saved = new File(next.getData().getPath());
        assertEquals(folder, saved.getParentFile());
        assertTrue(saved.getName().endsWith(".png"));
        // inJustDecodeBounds reads only the header, giving the type, which must be PNG, and the
        // size, which must equal clipArtLayout's.
        BitmapFactory.Options size = new BitmapFactory.Options();
        size.inJustDecodeBounds = true;
        BitmapFactory.decodeStream(new FileInputStream(saved), null, size);
        assertEquals("image/png", size.outMimeType);
        assertEquals(Cadxest1.clipArtLayout.getWidth(), size.outWidth);
        assertEquals(Cadxest1.clipArtLayout.getHeight(), size.outHeight);
        // The editor finishes once it has started Cadxesa1.
        assertTrue(editor.isFinishing());
    }
}
