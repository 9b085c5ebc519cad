/*
 * Resizes a sticker as its scale handle is dragged, keeping its centre in place. On down it stores
 * the touch point, the sticker's size and its left and top margins. On move it projects the drag
 * vector onto the sticker's own rotated axes. Each dimension grows by twice its component while
 * the matching margin moves back by one component, so both sides move. A new size of 150 pixels or
 * less is not applied. Touch-locked stickers ignore the event.
 */
package com.briderix.star.manbody.tatoo.photo.editor;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

class StickerScaleListener implements View.OnTouchListener {
    final StickerView sticker;

    StickerScaleListener(StickerView stickerView) {
        sticker = stickerView;
    }

    @SuppressLint("NewApi")
    @Override
    public boolean onTouch(View v, MotionEvent e) {

        if (sticker.touchLocked) {
            return sticker.touchLocked;
        }

        int raw_X = (int) e.getRawX();
        int raw_Y = (int) e.getRawY();

        sticker.layoutParams = (RelativeLayout.LayoutParams) sticker.stickerRoot.getLayoutParams();

        switch (e.getAction()) {

            case MotionEvent.ACTION_DOWN:
                sticker.stickerRoot.invalidate();

                sticker.dragStartX = raw_X;
                sticker.dragStartY = raw_Y;

                sticker.baseWidth = sticker.stickerRoot.getWidth();
                sticker.baseHeight = sticker.stickerRoot.getHeight();
                int[] coords = new int[2];
                sticker.stickerRoot.getLocationOnScreen(coords);

                sticker.startLeftMargin = sticker.layoutParams.leftMargin;
                sticker.startTopMargin = sticker.layoutParams.topMargin;
                break;
            case MotionEvent.ACTION_MOVE:

                float rotation = (float) Math.toDegrees(Math.atan2(raw_Y
                        - sticker.dragStartY, raw_X - sticker.dragStartX));

                // This is the drag direction in screen degrees, normalised to 0..360.
                if(rotation < 0)
                    rotation+=360;

                int xDis = raw_X - sticker.dragStartX;
                int yDis = raw_Y - sticker.dragStartY;

                // The drag length times the cosine and sine of the angle relative to the sticker's
                // rotation gives the drag along its width and height. For example, a 100-pixel
                // drag straight right on an unrotated sticker gives 100 and 0.
                int distance_for_X = (int) (Math.sqrt((xDis * xDis)
                        + (yDis * yDis)) * Math.cos(Math.toRadians(rotation
                        - ((sticker.stickerRoot.getRotation())))));

                int distance_for_Y = (int) (Math.sqrt((xDis * xDis)
                        + (yDis * yDis)) * Math.sin(Math.toRadians(rotation
                        - ((sticker.stickerRoot.getRotation())))));

                // For example, a base width of 312 with a 100 component becomes 512, and the left
                // margin moves 100 left, which keeps the centre fixed.
                int nXCor = sticker.baseWidth + (distance_for_X * 2);
                int nYCor = sticker.baseHeight + (distance_for_Y * 2);

                if (nXCor > 150) {
                    sticker.layoutParams.width = nXCor;
                    sticker.layoutParams.leftMargin = sticker.startLeftMargin - distance_for_X;
                }
                if (nYCor > 150) {
                    sticker.layoutParams.height = nYCor;
                    sticker.layoutParams.topMargin = sticker.startTopMargin - distance_for_Y;
                }
                sticker.stickerRoot.setLayoutParams(sticker.layoutParams);
                // Fires the sticker's long-click handler after each resize step.
                sticker.stickerRoot.performLongClick();
                break;
        }
        return true;
    }
}
