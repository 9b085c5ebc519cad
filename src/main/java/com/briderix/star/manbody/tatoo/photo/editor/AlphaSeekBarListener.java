/*
 * Applies the seek bar's progress as the alpha of the text editor's background and keeps the RGB
 * of the stored backgroundColor, so a color pick and this bar combine.
 */
package com.briderix.star.manbody.tatoo.photo.editor;

import android.graphics.Color;
import android.widget.SeekBar;

class AlphaSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final Cadxest1 editor;
    AlphaSeekBarListener(Cadxest1 editor) {
        this.editor = editor;
    }
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }
    @Override
    public void onProgressChanged(SeekBar seekBar, int prog, boolean fromUser) {
        // Color.argb expects alpha from 0 to 255; for example, progress 128 over red gives
        // half-transparent red.
        editor.textEditor.setBackgroundColor(Color.argb(prog,
                Color.red(editor.backgroundColor),
                Color.green(editor.backgroundColor),
                Color.blue(editor.backgroundColor)));
    }
}
