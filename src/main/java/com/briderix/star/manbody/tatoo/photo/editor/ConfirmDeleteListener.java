/*
 * Click handler for the confirm button of the delete dialog. It closes the dialog, deletes the
 * file at the shared image path, asks the media system to rescan, shows a short notice and
 * finishes the editor.
 */
package com.briderix.star.manbody.tatoo.photo.editor;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import java.io.File;

class ConfirmDeleteListener implements View.OnClickListener {
    final DeleteDialogListener parent;
    private final Dialog dialog;

    ConfirmDeleteListener(DeleteDialogListener deleteDialogListener, Dialog dialog) {
        parent = deleteDialogListener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        try {
            dialog.dismiss();
            File file = new File(AppState.imagePath);

            // Only an existing regular file is deleted and announced; a missing path still reaches
            // finish.
            if (file.isFile()) {

                file.delete();

                // A per-file scan is sent on API 19 and later, so the gallery drops the deleted
                // entry.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR2) {
                    Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    intent.setData(Uri.fromFile(file));
                    parent.editor.sendBroadcast(intent);
                }
                // Below API 19 a whole-storage mounted broadcast is sent instead.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                    parent.editor.sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED,
                            Uri.parse("file://" + Environment.getExternalStorageDirectory())));
                }
                Toast.makeText(parent.editor, "Delete item", Toast.LENGTH_SHORT).show();
            }
            parent.editor.finish();
        } catch (Exception e) {
        }
    }
}
