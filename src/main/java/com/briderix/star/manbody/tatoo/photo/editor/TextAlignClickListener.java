/*
 * Cycles the text editor's alignment on each tap and marks option 5 as the selected text option.
 */
package com.briderix.star.manbody.tatoo.photo.editor;

import android.view.Gravity;
import android.view.View;

class TextAlignClickListener implements View.OnClickListener {
    final Cadxest1 editor;

    TextAlignClickListener(Cadxest1 editor) {
        this.editor = editor;
    }
    @Override
    public void onClick(View view) {
        editor.textOption1.setBackgroundResource(R.drawable.dummy_image);
        editor.textOption2.setBackgroundResource(R.drawable.dummy_image);
        editor.textOption3.setBackgroundResource(R.drawable.dummy_image);
        editor.textOption4.setBackgroundResource(R.drawable.dummy_image);
        editor.textOption5.setBackgroundResource(R.color.trasperent_image);
        editor.textOption6.setBackgroundResource(R.drawable.dummy_image);
        // alignIndex moves from 1 to 2 to 3 and back to 1, setting LEFT, RIGHT and then CENTER
        // gravity. The icon becomes text_right, text_left and text_center in turn. Any other value
        // matches no branch and leaves gravity and alignIndex as they are.
        if (editor.alignIndex == 1) {
            editor.alignIndex = 2;
            editor.textEditor.setGravity(Gravity.LEFT);
            editor.textOption5.setImageResource(R.drawable.text_right);
        } else if (editor.alignIndex == 2) {
            editor.alignIndex = 3;
            editor.textEditor.setGravity(Gravity.RIGHT);
            editor.textOption5.setImageResource(R.drawable.text_left);
        } else if (editor.alignIndex == 3) {
            editor.alignIndex = 1;
            editor.textEditor.setGravity(Gravity.CENTER);
            editor.textOption5.setImageResource(R.drawable.text_center);
        }
    }
}
