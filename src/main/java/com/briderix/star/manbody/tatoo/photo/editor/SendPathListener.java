/*
 * On click, puts the path, the selected type and the first frame into an intent for Cadxest1, then
 * sets launch mode 2. It sets that intent as the activity's OK result, starts it, and dismisses
 * the dialog.
 */
package com.briderix.star.manbody.tatoo.photo.editor;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class SendPathListener implements View.OnClickListener {
    final Cadxesj1 activity;
    private final String path;
    private final Dialog dialog;

    SendPathListener(Cadxesj1 activity, String path, Dialog dialog) {
        this.activity = activity;
        this.path = path;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, Cadxest1.class);
        intent.putExtra("path", path);
        AppState.launchMode = 2;
        intent.putExtra("type", ColorPalette.selectedType);
        // AppState.frames must hold at least one element, or this line throws.
        intent.putExtra("frame", AppState.frames[0]);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.startActivity(intent);

        dialog.dismiss();
    }
}
