/*
 * Opens the Cadxesa1 activity on the current image path after setting the shared edit flags, then
 * calls the editor's afterEditorOpened hook. Any failure is silently ignored.
 */
package com.briderix.star.manbody.tatoo.photo.editor;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class OpenEditorListener implements View.OnClickListener {
    final Cadxesh1 editor;

    OpenEditorListener(Cadxesh1 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {

        try {

            // The flags are set before startActivity so the started activity sees them.
            AppState.editMode = 1;
            AppState.editSource = 2;

            Intent it = new Intent(editor, Cadxesa1.class);
            it.setData(Uri.parse(AppState.imagePath));

            editor.startActivity(it);

            editor.afterEditorOpened();
        } catch (Exception r) {
        }
    }
}
