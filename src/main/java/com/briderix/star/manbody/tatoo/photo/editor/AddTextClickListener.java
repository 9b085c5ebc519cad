/*
 * Turns the typed text into a sticker when the add button is tapped. An empty editor only shows a
 * toast. Otherwise the editor is locked and the option buttons are reset. The keyboard is hidden,
 * a bitmap of the editor view is added as a new StickerView to the shared clip-art layout, and the
 * text dialog is closed.
 */
package com.briderix.star.manbody.tatoo.photo.editor;

import android.view.View;
import android.widget.Toast;

class AddTextClickListener implements View.OnClickListener {
    final Cadxest1 editor;

    AddTextClickListener(Cadxest1 editor) {
        this.editor = editor;
    }
    @Override
    public void onClick(View view) {
        // Empty text returns early, so no blank sticker is captured; text of only spaces has a
        // nonzero length and still goes through.
        if (editor.textEditor.getText().toString().length() == 0) {
            Toast.makeText(editor, "Please Add Text", Toast.LENGTH_SHORT).show();
            return;
        }
        // The field is made non-focusable and loses focus before its bitmap is captured below.
        editor.textEditor.setFocusableInTouchMode(false);
        editor.textEditor.setFocusable(false);
        editor.textEditor.clearFocus();
        // This is the selection pattern the text option listeners share: the chosen option gets
        // the transparent background and the rest get dummy_image; here option 6 is the chosen
        // one.
        editor.textOption1.setBackgroundResource(R.drawable.dummy_image);
        editor.textOption2.setBackgroundResource(R.drawable.dummy_image);
        editor.textOption3.setBackgroundResource(R.drawable.dummy_image);
        editor.textOption4.setBackgroundResource(R.drawable.dummy_image);
        editor.textOption5.setBackgroundResource(R.drawable.dummy_image);
        editor.textOption6.setBackgroundResource(R.color.trasperent_image);

        Cadxest1.hideKeyboard(editor, editor.textEditor);
        // The sticker is built from the current look of textEditor, so the text color, background
        // and gravity set by the other listeners are baked into it. The stickerView field is
        // overwritten and holds only the latest sticker.
        editor.stickerView = new StickerView(editor, 0, editor, Cadxesj1.captureBitmap(editor.textEditor), "text", "vector_color");
        Cadxest1.clipArtLayout.addView(editor.stickerView);
        if (editor.textDialog.isShowing()) {
            editor.textDialog.dismiss();
        }
    }
}
