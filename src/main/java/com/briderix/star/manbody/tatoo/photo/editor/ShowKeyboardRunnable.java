/*
 * Asks the input method to show the soft keyboard for the editor's text field, reaching the editor
 * through the TextFocusListener that posted it.
 */
package com.briderix.star.manbody.tatoo.photo.editor;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

/**
 * With SHOW_IMPLICIT the system may decline to show the keyboard.
 */
class ShowKeyboardRunnable implements Runnable {
    final TextFocusListener focusListener;

    ShowKeyboardRunnable(TextFocusListener focusListener) {
        this.focusListener = focusListener;
    }
    @Override
    public void run() {
        ((InputMethodManager) focusListener.editor.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(focusListener.editor.textEditor, InputMethodManager.SHOW_IMPLICIT);
    }
}
