/*
 * Switches the shared tattoo grid to VECTOR_CATEGORY_4 under the vectorstrfile category, which
 * goes along with each later pick.
 */
package com.briderix.star.manbody.tatoo.photo.editor;

import android.view.View;

class VectorTabFourClickListener implements View.OnClickListener {
    final Cadxest1 editor;
    VectorTabFourClickListener(Cadxest1 editor) {
        this.editor = editor;
    }
    @Override
    public void onClick(View view) {
        editor.tattooAdapter.updateItems(ColorPaletteData.VECTOR_CATEGORY_4, "vectorstrfile");
    }
}
