/*
 * Switches the shared tattoo grid to the full IMAGE_ALL set under the imagestrfile category, which
 * goes along with each later pick.
 */
package com.briderix.star.manbody.tatoo.photo.editor;

import android.view.View;

class ImageStickerClickListener implements View.OnClickListener {
    final Cadxest1 editor;
    ImageStickerClickListener(Cadxest1 editor) {
        this.editor = editor;
    }
    @Override
    public void onClick(View view) {
        editor.tattooAdapter.updateItems(ColorPaletteData.IMAGE_ALL, "imagestrfile");
    }
}
