/*
 * Opens the background-color panel of the text tool. Option 3 gets the transparent background and
 * the others get dummy_image. The keyboard is hidden, and of the font, background and color grids
 * only backgroundGrid is shown. A new BackgroundSwatchAdapter over ColorPaletteData.colors is
 * attached to it.
 */
package com.briderix.star.manbody.tatoo.photo.editor;

import android.view.View;

class ShowBackgroundGridClickListener implements View.OnClickListener {
    final Cadxest1 editor;

    ShowBackgroundGridClickListener(Cadxest1 editor) {
        this.editor = editor;
    }
    @Override
    public void onClick(View view) {
        editor.textOption1.setBackgroundResource(R.drawable.dummy_image);
        editor.textOption2.setBackgroundResource(R.drawable.dummy_image);
        editor.textOption3.setBackgroundResource(R.color.trasperent_image);
        editor.textOption4.setBackgroundResource(R.drawable.dummy_image);
        editor.textOption5.setBackgroundResource(R.drawable.dummy_image);
        editor.textOption6.setBackgroundResource(R.drawable.dummy_image);

        Cadxest1.hideKeyboard(editor, editor.textEditor);
        editor.fontGrid.setVisibility(View.GONE);
        editor.backgroundGrid.setVisibility(View.VISIBLE);
        editor.colorGrid2.setVisibility(View.GONE);
        editor.colorLayout.setVisibility(View.GONE);
        // A fresh adapter is built on every tap and replaces the previous one in
        // editor.backgroundAdapter.
        editor.backgroundAdapter = new BackgroundSwatchAdapter(
                editor, R.layout.malabcdu1,
                ColorPaletteData.colors, editor);
        editor.backgroundGrid.setAdapter(editor.backgroundAdapter);
    }
}
