/*
 * Takes the color picker's result: on OK the color is stored in backgroundColor, which the alpha
 * seek bar reads, and painted behind the text; cancel changes nothing.
 */
package com.briderix.star.manbody.tatoo.photo.editor;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Cadxest1 editor;

    BackgroundColorListener(Cadxest1 editor) {
        this.editor = editor;
    }
    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }
    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        editor.backgroundColor = color;
        editor.textEditor.setBackgroundColor(color);
    }
}
