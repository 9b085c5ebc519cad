/*
 * Robolectric tests of the text dialog opened from the editor's btnText. Each test opens the
 * dialog through EditorTest.open and taps its six option buttons by their 1-based number. It then
 * taps cells of the font, text-colour and background grids, and drives the colour picker's seek
 * bars. Finally it checks the EditText's typeface, colour, background and gravity, and the
 * StickerView that option 6 adds to Cadxest1.clipArtLayout. After each tap the main looper is
 * idled, so work posted by the tap has run before anything is read. clipArtLayout is static, so
 * the tests compare sticker counts before and after a step rather than absolute counts.
 */
package com.briderix.star.manbody.tatoo.photo.editor;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.SeekBar;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TextDialogTest {
    /**
     * Set by openDialog and shared by every helper, so openDialog must run first in each test.
     */
    Cadxest1 editor;
    Dialog dialog;
    EditText text;
    /**
     * option(n) reads index n - 1, so numbers run 1 to 6 and any other number throws
     * ArrayIndexOutOfBoundsException.
     */
    int[] options = { R.id.textOption1, R.id.textOption2, R.id.textOption3, R.id.textOption4, R.id.textOption5,
            R.id.textOption6 };

    @After
    public void tearDown() {
        TestFiles.resetImageLoader();
    }

    void openDialog() {
        editor = EditorTest.open();
        editor.findViewById(R.id.btnText).performClick();
        // Idling before reading the latest dialog lets any work the click posted run first.
        TestFiles.idle();
        dialog = ShadowDialog.getLatestDialog();
        text = dialog.findViewById(R.id.textEditor);
    }

    void option(int number) {
        dialog.findViewById(options[number - 1]).performClick();
        TestFiles.idle();
    }

    /** Taps the given cell of a grid of the dialog: the font's text, or the swatch's image. */
    void cell(int grid, int position) {
        View cell = ((ViewGroup) dialog.findViewById(grid)).getChildAt(position);
        (cell instanceof ViewGroup ? ((ViewGroup) cell).getChildAt(0) : cell).performClick();
        TestFiles.idle();
    }

    int stickers() {
        int count = 0;
        // Counts only StickerView children, so other children of the layout do not change the
        // result.
        for (int i = 0; i < Cadxest1.clipArtLayout.getChildCount(); i++) {
            if (Cadxest1.clipArtLayout.getChildAt(i) instanceof StickerView) count++;
        }
        return count;
    }

    boolean keyboardShown() {
        // Reads the soft-keyboard state that Robolectric's input-method shadow records.
        return shadowOf((InputMethodManager) editor.getSystemService(Context.INPUT_METHOD_SERVICE)).isSoftInputVisible();
    }

    /** Sets the red, green and blue bars of the open colour picker, and presses OK. */
    static void pick(int r, int g, int b) {
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        // Bars are gathered depth-first in view order, so the first three are taken to be red,
        // green and blue.
        List<SeekBar> bars = new ArrayList<>();
        collect(picker.getWindow().getDecorView(), bars);
        bars.get(0).setProgress(r);
        bars.get(1).setProgress(g);
        bars.get(2).setProgress(b);
        // The positive button applies the colour; idling lets its result reach the text or
        // background.
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestFiles.idle();
    }

    static void collect(View view, List<SeekBar> bars) {
        // Pre-order walk: a view is added before its children, which keeps the bars in layout
        // order.
        if (view instanceof SeekBar) bars.add((SeekBar) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), bars);
        }
    }

    @Test
    public void emptyTextIsRefused() {
        openDialog();
        int before = stickers();
        // Option 6 with no text typed must only show the toast, so the sticker count and the
        // dialog stay as they were.
        option(6);
        assertEquals("Please Add Text", ShadowToast.getTextOfLatestToast());
        assertEquals(before, stickers());
        assertTrue(dialog.isShowing());
    }

    @Test
    public void styledTextBecomesStickerOfItsCapture() {
        openDialog();
        int before = stickers();
        text.setText("Tattoo");
        option(2);
        // Font cell 1 is expected to load fontPaths[1], so a grid position matches the index into
        // fontPaths.
        cell(R.id.fontGrid, 1);
        assertEquals(Typeface.createFromAsset(editor.getAssets(), editor.fontPaths[1]), text.getTypeface());
        option(4);
        cell(R.id.colorGrid2, 4);
        // Text-colour cell 4 maps to colors[4], while cell 1 opens the picker
        // (customSwatchesOpenThePicker); in the background grid, cell 0 opens it and cell 6 gives
        // colors[6].
        assertEquals(ColorPaletteData.colors[4], text.getCurrentTextColor());
        option(3);
        cell(R.id.backgroundGrid, 6);
        assertEquals(ColorPaletteData.colors[6], ((ColorDrawable) text.getBackground()).getColor());
        ((SeekBar) dialog.findViewById(R.id.alphaBar)).setProgress(128);
        // The size is read before option 6 because the sticker's bitmap is expected to be a
        // capture of the EditText at exactly this size.
        int width = text.getWidth(), height = text.getHeight();

        option(6);
        assertEquals(before + 1, stickers());
        StickerView sticker = (StickerView) Cadxest1.clipArtLayout.getChildAt(Cadxest1.clipArtLayout.getChildCount() - 1);
        assertEquals("text", sticker.type);
        Bitmap shown = ((BitmapDrawable) sticker.getImageView().getDrawable()).getBitmap();
        assertEquals(width, shown.getWidth());
        assertEquals(height, shown.getHeight());
        int corner = shown.getPixel(1, 1);
        // The alpha bar was set to 128, so the captured corner is half transparent; the tolerance
        // of 1 absorbs rounding.
        assertEquals(128, Color.alpha(corner), 1);
        // Only the blue channel of the background colour is compared, within 1.
        assertEquals(Color.blue(ColorPaletteData.colors[6]), Color.blue(corner), 1);
        assertFalse(dialog.isShowing());

        // a touched text sticker shows no colour panel
        EditorTest.touch(sticker, MotionEvent.ACTION_DOWN, 156, 156);
        // The touch lands at (156, 156) on the sticker.
        assertEquals(View.VISIBLE, sticker.findViewById(R.id.imgViews4).getVisibility());
        assertEquals(View.GONE, editor.colorPanel.getVisibility());
    }

    @Test
    public void eachOptionShowsItsGridAndMarksItself() {
        openDialog();
        int[] grids = { R.id.fontGrid, R.id.backgroundGrid, R.id.colorGrid2 };
        // The font grid has one cell per font path, and both colour grids have one per palette
        // colour.
        int[] counts = { editor.fontPaths.length, ColorPaletteData.colors.length, ColorPaletteData.colors.length };
        // option 1 toggles the keyboard, the grid options hide it
        for (int number : new int[] { 2, 1, 3, 4 }) {
            // The order 2, 1, 3, 4 works as follows: option 2 hides the keyboard, option 1 then
            // shows it, and option 3 hides it again.
            option(number);
            for (int i = 0; i < 6; i++) {
                // Exactly one option, the one just tapped, is expected to have a ColorDrawable
                // background as its mark.
                assertEquals(i == number - 1, dialog.findViewById(options[i]).getBackground() instanceof ColorDrawable);
            }
            assertEquals(number == 1, keyboardShown());
            // Option n shows grids[n - 2]: 2 the font grid, 3 the background grid, 4 the
            // text-colour grid; option 1 shows no grid check.
            for (int g = 0; number > 1 && g < 3; g++) {
                GridView grid = dialog.findViewById(grids[g]);
                assertEquals(g == number - 2, grid.isShown());
                if (grid.isShown()) assertEquals(counts[g], grid.getAdapter().getCount());
            }
        }
    }

    @Test
    public void alignmentCyclesLeftRightCentre() {
        openDialog();
        // Four presses, starting from the dialog's initial gravity, give left, right, centre and
        // then left again.
        int[] expected = { Gravity.LEFT, Gravity.RIGHT, Gravity.CENTER_HORIZONTAL, Gravity.LEFT };
        for (int gravity : expected) {
            option(5);
            // The mask drops the vertical bits, so only the horizontal alignment is compared.
            assertEquals(gravity, text.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        }
    }

    @Test
    public void customSwatchesOpenThePicker() {
        openDialog();
        option(4);
        cell(R.id.colorGrid2, 1);
        pick(10, 20, 30);
        assertEquals(Color.rgb(10, 20, 30), text.getCurrentTextColor());

        option(3);
        cell(R.id.backgroundGrid, 0);
        pick(40, 50, 60);
        // The background picker's colour is also stored in editor.backgroundColor, not only on the
        // EditText.
        assertEquals(Color.rgb(40, 50, 60), editor.backgroundColor);
        assertEquals(Color.rgb(40, 50, 60), ((ColorDrawable) text.getBackground()).getColor());
    }
}
