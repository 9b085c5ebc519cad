/*
 * On any focus change, gained or lost, posts ShowKeyboardRunnable to the text editor's queue so
 * the keyboard request runs after the current event.
 */
package com.briderix.star.manbody.tatoo.photo.editor;

import android.view.View;

class TextFocusListener implements View.OnFocusChangeListener {
    final Cadxest1 editor;

    TextFocusListener(Cadxest1 editor) {
        this.editor = editor;
    }
    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        editor.textEditor.post(new ShowKeyboardRunnable(this));
    }
}
