/*
 * Removes a sticker from its parent layout when its delete button is clicked, unless the sticker
 * is touch-locked.
 */
package com.briderix.star.manbody.tatoo.photo.editor;

import android.view.View;
import android.widget.RelativeLayout;

class DeleteStickerListener implements View.OnClickListener {
    final StickerView sticker;

    DeleteStickerListener(StickerView stickerView) {
        sticker = stickerView;
    }

    @Override
    public void onClick(View v) {
        if (sticker.touchLocked) {
            return;
        }

        sticker.parentLayout = (RelativeLayout) sticker.getParent();
        // Fires the parent's click handler before the sticker is removed.
        sticker.parentLayout.performClick();
        sticker.parentLayout.removeView(sticker.stickerRoot);
    }
}
