/*
 * Opens the text-color panel. Option 4 gets the transparent background and the others get
 * dummy_image. The keyboard is hidden, colorGrid2 and colorLayout are shown, and the font and
 * background grids are hidden. A new ColorSwatchAdapter over ColorPaletteData.colors is attached.
 */
package com.briderix.star.manbody.tatoo.photo.editor;

import android.view.View;

class ShowColorGridClickListener implements View.OnClickListener {
    final Cadxest1 editor;

    ShowColorGridClickListener(Cadxest1 editor) {
        this.editor = editor;
    }
    @Override
    public void onClick(View view) {
        editor.textOption1.setBackgroundResource(R.drawable.dummy_image);
        editor.textOption2.setBackgroundResource(R.drawable.dummy_image);
        editor.textOption3.setBackgroundResource(R.drawable.dummy_image);
        editor.textOption4.setBackgroundResource(R.color.trasperent_image);
        editor.textOption5.setBackgroundResource(R.drawable.dummy_image);
        editor.textOption6.setBackgroundResource(R.drawable.dummy_image);

        Cadxest1.hideKeyboard(editor, editor.textEditor);
        editor.fontGrid.setVisibility(View.GONE);
        editor.backgroundGrid.setVisibility(View.GONE);
        editor.colorGrid2.setVisibility(View.VISIBLE);
        editor.colorLayout.setVisibility(View.VISIBLE);
        // Rebuilt on every tap, replacing the adapter held in editor.colorAdapter.
        editor.colorAdapter = new ColorSwatchAdapter(
                editor, R.layout.malabcdu1,
                ColorPaletteData.colors, editor);
        editor.colorGrid2.setAdapter(editor.colorAdapter);
    }
}
