/*
 * Dismisses an optional dialog and then notifies the activity through onDialogClosed. Exceptions
 * from either step are swallowed.
 */
package com.briderix.star.manbody.tatoo.photo.editor;

import android.app.Dialog;
import android.view.View;

class DismissDialogListener implements View.OnClickListener {
    final Cadxesj1 activity;
    private final Dialog dialog;

    DismissDialogListener(Cadxesj1 activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        try {
            // A null dialog is allowed, and the activity is still notified.
            if (dialog != null) {
                dialog.dismiss();
            }
            activity.onDialogClosed();
        } catch (Exception e) {
        }
    }
}
