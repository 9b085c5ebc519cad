/*
 * Gesture callbacks for a sticker's touch listener. Double taps are reported as not handled, and
 * every other gesture keeps the default behaviour.
 */
package com.briderix.star.manbody.tatoo.photo.editor;

import android.view.GestureDetector;
import android.view.MotionEvent;

class StickerGestureListener extends GestureDetector.SimpleOnGestureListener {
    final StickerTouchListener touchListener;

    StickerGestureListener(StickerTouchListener listener) {
        touchListener = listener;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        return false;
    }
}
