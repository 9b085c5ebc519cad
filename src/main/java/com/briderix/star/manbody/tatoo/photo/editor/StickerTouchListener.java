/*
 * Handles touches on a sticker's body. Every touch refreshes stickers through Cadxest1, shows this
 * sticker's handles and reports it to the selection listener. When the sticker is not locked, down
 * records the finger's offset from its margins and brings it to the front. Move then sets new
 * margins from that offset, so the sticker follows the finger. Events are always consumed.
 */
package com.briderix.star.manbody.tatoo.photo.editor;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

class StickerTouchListener implements View.OnTouchListener {
    final StickerView sticker;
    final GestureDetector gestureDetector;

    StickerTouchListener(StickerView stickerView) {
        sticker = stickerView;
        gestureDetector = new GestureDetector(stickerView.context, new StickerGestureListener(this));
    }

    @Override
    public boolean onTouch(View v, MotionEvent e) {
        Cadxest1.refreshStickers();

        sticker.showHandles();

        // The flag passed is false only for stickers of type "text", compared case-insensitively.
        if(sticker.type.equalsIgnoreCase("text"))
            sticker.listener.onStickerTouched(sticker.contentImage.getId(), false, sticker.label);
        else
            sticker.listener.onStickerTouched(sticker.contentImage.getId(), true, sticker.label);

        if (!sticker.touchLocked) {
            switch (e.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    sticker.stickerRoot.invalidate();
                    gestureDetector.onTouchEvent(e);
                    sticker.stickerRoot.bringToFront();
                    sticker.stickerRoot.performClick();
                    // The offset between the raw finger position and the current margins is kept
                    // until move, so the sticker does not jump when the drag begins.
                    sticker.dragStartX = (int) (e.getRawX() - sticker.layoutParams.leftMargin);
                    sticker.dragStartY = (int) (e.getRawY() - sticker.layoutParams.topMargin);
                    break;
                case MotionEvent.ACTION_MOVE:
                    int stickerLeft = (int) e.getRawX();
                    int stickerTop = (int) e.getRawY();
                    sticker.parentLayout = (RelativeLayout) sticker.getParent();

                    // A move is accepted only while at least a third of the sticker stays inside
                    // the parent. For example, a width of 300 in a 1080-pixel parent allows a left
                    // margin strictly between -200 and 980. The vertical check below applies the
                    // same rule.
                    if (stickerLeft - sticker.dragStartX > -(sticker.stickerRoot.getWidth() * 2 / 3) && stickerLeft
                            - sticker.dragStartX < sticker.parentLayout.getWidth() - sticker.stickerRoot.getWidth() / 3)
                        sticker.layoutParams.leftMargin = stickerLeft - sticker.dragStartX;

                    if (stickerTop - sticker.dragStartY > -(sticker.stickerRoot.getHeight() * 2 / 3) && stickerTop
                            - sticker.dragStartY < sticker.parentLayout.getHeight() - sticker.stickerRoot.getHeight() / 3)
                        sticker.layoutParams.topMargin = stickerTop - sticker.dragStartY;

                    // large negative right/bottom margins keep the sticker from being squeezed at the parent's edges
                    sticker.layoutParams.rightMargin = -9999999;
                    sticker.layoutParams.bottomMargin = -9999999;
                    sticker.stickerRoot.setLayoutParams(sticker.layoutParams);

                    break;
                default:
                    break;
            }
        }
        return true;
    }
}
