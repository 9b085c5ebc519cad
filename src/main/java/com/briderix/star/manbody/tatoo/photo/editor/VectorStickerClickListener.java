/*
 * Switches the shared tattoo grid to the full VECTOR_ALL set under the vectorstrfile category,
 * which goes along with each later pick.
 */
package com.briderix.star.manbody.tatoo.photo.editor;

import android.view.View;

class VectorStickerClickListener implements View.OnClickListener {
    final Cadxest1 editor;
    
    VectorStickerClickListener(Cadxest1 editor) {
        this.editor = editor;
    }
    @Override
    public void onClick(View view) {
        editor.tattooAdapter.updateItems(ColorPaletteData.VECTOR_ALL, "vectorstrfile");
    }
}
