/*
 * On tap, calls the editor's static refreshStickers and then hides colorPanel with GONE, which
 * also frees its layout space.
 */
package com.briderix.star.manbody.tatoo.photo.editor;

import android.view.View;

class HideOverlayClickListener implements View.OnClickListener {
    final Cadxest1 editor;

    HideOverlayClickListener(Cadxest1 editor) {
        this.editor = editor;
    }
    @Override
    public void onClick(View view) {
        Cadxest1.refreshStickers();
        editor.colorPanel.setVisibility(View.GONE);
    }
}
