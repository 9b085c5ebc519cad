/*
 * Click handler for the cancel button of the delete confirmation dialog. It only dismisses the
 * dialog, so the image and the editor stay untouched.
 */
package com.briderix.star.manbody.tatoo.photo.editor;

import android.app.Dialog;
import android.view.View;

class CancelDeleteListener implements View.OnClickListener {
    final DeleteDialogListener parent;
    private final Dialog dialog;

    CancelDeleteListener(DeleteDialogListener deleteDialogListener, Dialog dialog) {
        parent = deleteDialogListener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
