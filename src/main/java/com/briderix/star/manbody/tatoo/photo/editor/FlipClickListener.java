/*
 * Mirrors a sticker's content image horizontally on each click by toggling its Y-axis rotation
 * between 0 and -180 degrees. It does nothing while the sticker is touch-locked.
 */
package com.briderix.star.manbody.tatoo.photo.editor;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;

class FlipClickListener implements View.OnClickListener {
    final StickerView sticker;

    FlipClickListener(StickerView stickerView) {
        sticker = stickerView;
    }

    @SuppressLint("NewApi")
    @Override
    public void onClick(View v) {
        if (sticker.touchLocked) {
            return;
        }

        ImageView imageView = (ImageView)(sticker.findViewById(sticker.contentImage.getId()));
        float rotation = imageView.getRotationY();
        // Any value other than exactly -180 becomes -180, and -180 becomes 0.
        imageView.setRotationY(rotation == -180 ? 0 : -180);
        imageView.invalidate();
        sticker.requestLayout();
        return;
    }
}
