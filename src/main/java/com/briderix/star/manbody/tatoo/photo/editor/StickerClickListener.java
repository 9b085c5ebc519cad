/*
 * Forwards a tap on a sticker color swatch to onStickerColorPicked with the swatch's view id,
 * which StickerGridBuilder sets to the swatch's drawable resource id.
 */
package com.briderix.star.manbody.tatoo.photo.editor;

import android.view.View;
import android.widget.ImageView;

class StickerClickListener implements View.OnClickListener {
    private final PhotoSelectionListener listener;
    private final ImageView imageView;

    StickerClickListener(PhotoSelectionListener listener, ImageView imageView) {
        this.listener = listener;
        this.imageView = imageView;
    }

    @Override
    public void onClick(View view) {
        this.listener.onStickerColorPicked(this.imageView.getId());
    }
}
