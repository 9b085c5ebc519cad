/*
 * Rotates a sticker around its centre as its rotate handle is dragged. On down it records the
 * start rotation, the centre in parent coordinates and the vector from centre to finger. On move
 * it adds the angle between that start vector and the current one to the start rotation. While
 * touch-locked it only consumes the event.
 */
package com.briderix.star.manbody.tatoo.photo.editor;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

class StickerRotateListener implements View.OnTouchListener {
    final StickerView sticker;

    StickerRotateListener(StickerView stickerView) {
        sticker = stickerView;
    }

    @SuppressLint("NewApi")
    @Override
    public boolean onTouch(View v, MotionEvent e) {

        if (sticker.touchLocked) {
            return sticker.touchLocked;
        }

        sticker.layoutParams = (RelativeLayout.LayoutParams) sticker.stickerRoot.getLayoutParams();
        sticker.parentLayout = (RelativeLayout) sticker.getParent();
        int[] location = new int[2];
        sticker.parentLayout.getLocationOnScreen(location);

        // Raw screen coordinates are shifted into the parent's space so they match the
        // margin-based centre.
        int raw_X = (int) e.getRawX() - location[0];
        int raw_Y = (int) e.getRawY() - location[1];

        switch (e.getAction()) {

            case MotionEvent.ACTION_DOWN:
                sticker.stickerRoot.invalidate();
                sticker.startRotation = sticker.stickerRoot.getRotation();

                sticker.centerX = sticker.layoutParams.leftMargin + sticker.getWidth() / 2;
                sticker.centerY = sticker.layoutParams.topMargin + sticker.getHeight() / 2;

                sticker.dragStartX = raw_X - sticker.centerX;
                // Y is flipped (centre minus touch) so that atan2 measures counter-clockwise
                // angles in a y-up frame.
                sticker.dragStartY = sticker.centerY - raw_Y;
                break;

            case MotionEvent.ACTION_MOVE:
                int centerToDownX = sticker.centerX;
                int centerToDownY = sticker.centerY;

                int angle = (int) (Math.toDegrees(Math.atan2(sticker.dragStartY, sticker.dragStartX))
                        - Math.toDegrees(Math.atan2(centerToDownY - raw_Y, raw_X - centerToDownX)));

                // Example: a start vector at 10 degrees and a current one at 30 give -20, stored
                // as 340. Because setRotation turns clockwise, that is 20 degrees
                // counter-clockwise on screen, following the finger.
                if (angle < 0)
                    angle += 360;

                sticker.stickerRoot.setRotation((sticker.startRotation + angle) % 360);
                break;
        }
        return true;
    }
}
