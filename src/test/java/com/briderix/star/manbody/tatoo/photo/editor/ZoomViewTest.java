/*
 * The tests feed synthetic touch events into the zoom view and check the image matrix's scale and
 * translation. fit is the scale at which the 200-pixel width fills the view, so the fitted image
 * has x offset 0 and y offset (h - 100 * fit) / 2. drag and doubleTap build gestures out of touch,
 * and idling the main looper runs ZoomAnimation, so an assert before an idle sees the gesture's
 * own result and one after it sees where the animation ends.
 */
package com.briderix.star.manbody.tatoo.photo.editor;

import static android.view.MotionEvent.*;
import static org.junit.Assert.*;

import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The zoom view of the viewer showing a 200x100 image; ZoomAnimation is instrumented so that its
 * clock is the looper's.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.briderix.star.manbody.tatoo.photo.editor.ZoomAnimation")
public class ZoomViewTest {
    private Cadxesk1 view;
    private long down;
    private float w, h, fit;

    @Before
    public void setUp() throws Exception {
        // The viewer reads its file from AppState.imagePath while it is set up, so the path is
        // stored first.
        AppState.imagePath = TestFiles.writeImage("z", "a.png", 200, 100, Color.RED).getPath();
        view = Robolectric.buildActivity(Cadxesh1.class).setup().get().findViewById(R.id.zoomImage);
        w = view.getWidth();
        h = view.getHeight();
        // The tests expect the width to limit the fit; a 400x800 view, for example, gives fit 2
        // and a 400x200 image with y offset 300.
        fit = w / 200;
    }

    private void touch(int action, long t, float... xy) {
        // xy holds one x,y pair per pointer; pointer ids are 0 to n - 1 in that order.
        int n = xy.length / 2;
        PointerProperties[] p = new PointerProperties[n];
        PointerCoords[] c = new PointerCoords[n];
        for (int i = 0; i < n; i++) {
            p[i] = new PointerProperties();
            p[i].id = i;
            c[i] = new PointerCoords();
            c[i].x = xy[2 * i];
            c[i].y = xy[2 * i + 1];
        }
        // The down time of the ACTION_DOWN is kept and reused for every later event of the same
        // gesture.
        if (action == ACTION_DOWN) down = t;
        // The source 0x1002 is InputDevice.SOURCE_TOUCHSCREEN; precisions are 1 and the meta,
        // button, device, edge and flag values are 0.
        MotionEvent e = obtain(down, t, action, n, p, c, 0, 0, 1, 1, 0, 0, 0x1002, 0);
        view.dispatchTouchEvent(e);
        // The event goes back to MotionEvent's pool once the view has handled it.
        e.recycle();
    }

    private void drag(float... xy) {
        // Events start 1000 ms past the current uptime and each move is 10 ms after the last.
        long t = SystemClock.uptimeMillis() + 1000;
        touch(ACTION_DOWN, t, xy[0], xy[1]);
        for (int i = 2; i < xy.length; i += 2) touch(ACTION_MOVE, t += 10, xy[i], xy[i + 1]);
        touch(ACTION_UP, t + 10, xy[xy.length - 2], xy[xy.length - 1]);
    }

    private void doubleTap(float x, float y) {
        drag(x, y);
        // The second down comes 100 ms after the first, close enough for the pair to count as a
        // double tap.
        long t = down + 100;
        touch(ACTION_DOWN, t, x, y);
        touch(ACTION_UP, t + 10, x, y);
        // Idling runs the zoom animation to its end before the caller asserts.
        TestFiles.idle();
    }

    private void assertMatrix(float scale, float x, float y) {
        float[] v = new float[9];
        view.getImageMatrix().getValues(v);
        // Entries 0, 2 and 5 of the matrix are the x scale and the x and y translations, checked
        // within 0.01.
        assertArrayEquals(new float[] {scale, x, y}, new float[] {v[0], v[2], v[5]}, .01f);
    }

    @Test
    public void doubleTapZoomsToMaxScaleAndBackToFit() {
        assertMatrix(fit, 0, (h - 100 * fit) / 2);
        doubleTap(w / 2, h / 2);
        assertEquals(view.maxScale, view.currentZoom, 0);
        // At 3 times fit the image is 3w wide; zooming about w/2 gives x = w/2 - 3w/2 = -w, and y
        // stays centred.
        assertMatrix(fit * 3, -w, (h - 300 * fit) / 2);
        doubleTap(40, 60);
        assertEquals(view.minScale, view.currentZoom, 0);
        assertMatrix(fit, 0, (h - 100 * fit) / 2);
    }

    @Test
    public void dragMovesZoomedImageUntilItsEdges() {
        drag(100, 100, 150, 150);
        // At fit the image already fills the width and the height, so the drag leaves the matrix
        // unchanged.
        assertMatrix(fit, 0, (h - 100 * fit) / 2);
        doubleTap(w / 2, h / 2);
        drag(100, 100, 130, 120);
        // The 30, 20 drag moves the zoomed image by exactly that much.
        assertMatrix(fit * 3, 30 - w, (h - 300 * fit) / 2 + 20);
        drag(100, 100, 2000, 2000);
        // Dragging far right and down stops with the left and top edges at 0.
        assertMatrix(fit * 3, 0, 0);
        drag(100, 100, -3000, -3000);
        // Dragging far the other way stops at the right and bottom edges, with x = w - 3w = -2w.
        assertMatrix(fit * 3, w - 600 * fit, h - 300 * fit);
    }

    @Test
    public void pinchPastALimitAnimatesBackToIt() {
        // Each row gives the second finger's start x, its x after two moves, and the limit the
        // scale should settle on. The first finger stays at (10, 180). The first row spreads the
        // fingers past the maximum and the second, starting from 3, pinches below the minimum.
        for (float[] pinch : new float[][] {{210, 250, 1210, 3}, {1010, 970, 250, 1}}) {
            long t = SystemClock.uptimeMillis() + 1000;
            touch(ACTION_DOWN, t, 10, 180);
            // 0x100 sets pointer index 1 in the action, since the index is shifted left by 8 bits.
            touch(ACTION_POINTER_DOWN | 0x100, t + 10, 10, 180, pinch[0], 180);
            touch(ACTION_MOVE, t + 20, 10, 180, pinch[1], 180);
            touch(ACTION_MOVE, t + 30, 10, 180, pinch[2], 180);
            touch(ACTION_POINTER_UP | 0x100, t + 40, 10, 180, pinch[2], 180);
            touch(ACTION_UP, t + 50, 10, 180);
            // While the pinch runs, the scale is expected to stop at 1.25 times the maximum (3.75)
            // or 0.75 times the minimum (0.75).
            assertEquals(pinch[3] * (pinch[3] > 2 ? 1.25f : .75f), view.currentZoom, .001f);
            // Idling lets the animation bring the scale back to the limit.
            TestFiles.idle();
            assertEquals(pinch[3], view.currentZoom, .001f);
        }
        assertMatrix(fit, 0, (h - 100 * fit) / 2);
    }

    @Test
    public void flingMovesZoomedImage() {
        doubleTap(w / 2, h / 2);
        // Three 20-pixel steps, 10 ms apart, move the image 60 to the left and end quickly enough
        // to start a fling.
        drag(200, 180, 180, 180, 160, 180, 140, 180);
        assertMatrix(fit * 3, -60 - w, (h - 300 * fit) / 2);
        TestFiles.idle();
        float[] v = new float[9];
        view.getImageMatrix().getValues(v);
        // Once idle, the fling has carried the image on until it stops at the right edge, w - 600
        // * fit, within 1.
        assertEquals(w - 600 * fit, v[2], 1);
    }
}
