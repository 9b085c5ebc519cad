/*
 * On OK from the color picker, sets the text editor's text color directly; unlike the background
 * listener it stores nothing, and cancel does nothing.
 */
package com.briderix.star.manbody.tatoo.photo.editor;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Cadxest1 editor;

    TextColorListener(Cadxest1 editor) {
        this.editor = editor;
    }
    @Override
    public void onCancel(AmbilWarnaDialog dialog)  {
    }
    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        editor.textEditor.setTextColor(color);
    }
}
