/*
 * Marks option 1 as selected and toggles the soft keyboard, using SHOW_FORCED when showing it and
 * HIDE_IMPLICIT_ONLY when hiding it.
 */
package com.briderix.star.manbody.tatoo.photo.editor;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class ToggleKeyboardClickListener implements View.OnClickListener {
    final Cadxest1 editor;

    ToggleKeyboardClickListener(Cadxest1 editor) {
        this.editor = editor;
    }
    @Override
    public void onClick(View view) {
        // Same selection pattern as the other text option listeners: option 1 is transparent and
        // the rest get dummy_image.
        editor.textOption1.setBackgroundResource(R.color.trasperent_image);
        editor.textOption2.setBackgroundResource(R.drawable.dummy_image);
        editor.textOption3.setBackgroundResource(R.drawable.dummy_image);
        editor.textOption4.setBackgroundResource(R.drawable.dummy_image);
        editor.textOption5.setBackgroundResource(R.drawable.dummy_image);
        editor.textOption6.setBackgroundResource(R.drawable.dummy_image);
        ((InputMethodManager) editor.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED,
                InputMethodManager.HIDE_IMPLICIT_ONLY);
    }
}
