/*
 * Switches the tattoo grid to IMAGE_CATEGORY_1 with category imagestrfile; updateItems refreshes
 * the grid right away.
 */
package com.briderix.star.manbody.tatoo.photo.editor;

import android.view.View;

class ImageTabOneClickListener implements View.OnClickListener {
    final Cadxest1 editor;
    ImageTabOneClickListener(Cadxest1 editor) {
        this.editor = editor;
    }
    @Override
    public void onClick(View view) {
        editor.tattooAdapter.updateItems(ColorPaletteData.IMAGE_CATEGORY_1, "imagestrfile");
    }
}
