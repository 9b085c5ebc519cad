/*
 * Opens the font panel. Option 2 gets the transparent background and the others get dummy_image.
 * The keyboard is hidden, and only fontGrid is shown, without colorLayout. A new FontAdapter over
 * editor.fontPaths, using layout malabcdq1, is attached.
 */
package com.briderix.star.manbody.tatoo.photo.editor;

import android.view.View;

class ShowFontGridClickListener implements View.OnClickListener {
    final Cadxest1 editor;

    ShowFontGridClickListener(Cadxest1 editor) {
        this.editor = editor;
    }
    @Override
    public void onClick(View view) {
        editor.textOption1.setBackgroundResource(R.drawable.dummy_image);
        editor.textOption2.setBackgroundResource(R.color.trasperent_image);
        editor.textOption3.setBackgroundResource(R.drawable.dummy_image);
        editor.textOption4.setBackgroundResource(R.drawable.dummy_image);
        editor.textOption5.setBackgroundResource(R.drawable.dummy_image);
        editor.textOption6.setBackgroundResource(R.drawable.dummy_image);
        Cadxest1.hideKeyboard(editor, editor.textEditor);
        editor.fontGrid.setVisibility(View.VISIBLE);
        editor.backgroundGrid.setVisibility(View.GONE);
        editor.colorGrid2.setVisibility(View.GONE);
        editor.colorLayout.setVisibility(View.GONE);
        // Rebuilt on every tap, so editor.fontPaths must be filled before the font button is used.
        editor.fontAdapter = new FontAdapter(
                editor, R.layout.malabcdq1,
                editor.fontPaths, editor);
        editor.fontGrid.setAdapter(editor.fontAdapter);
    }
}
