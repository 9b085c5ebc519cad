/*
 * On each click, builds and shows a title-less delete confirmation dialog with a transparent
 * background. Its confirm button goes to ConfirmDeleteListener and its cancel button to
 * CancelDeleteListener. Both receive this listener so they can reach the editor.
 */
package com.briderix.star.manbody.tatoo.photo.editor;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

class DeleteDialogListener implements View.OnClickListener {
    final Cadxesh1 editor;

    DeleteDialogListener(Cadxesh1 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {

        // A fresh dialog is created on every click.
        final Dialog dialog = new Dialog(editor);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.malabcdf1);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        // A tap outside cannot close it, so the dialog is closed through its buttons.
        dialog.setCanceledOnTouchOutside(false);

        final Button delete = (Button) dialog.findViewById(R.id.btndelete);
        final Button cancel = (Button) dialog.findViewById(R.id.imgcancel);
        final TextView txtDelete = (TextView) dialog
                .findViewById(R.id.textDetete);

        txtDelete.setText("Delete item?");

        delete.setOnClickListener(new ConfirmDeleteListener(this, dialog));

        cancel.setOnClickListener(new CancelDeleteListener(this, dialog));
        dialog.show();
    }
}
