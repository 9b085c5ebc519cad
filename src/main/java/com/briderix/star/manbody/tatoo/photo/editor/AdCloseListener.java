/*
 * Forwards the ad-closed callback of this ad listener to the editor's onAdDismissed method.
 */
package com.briderix.star.manbody.tatoo.photo.editor;

import com.google.android.gms.ads.AdListener;

class AdCloseListener extends AdListener {
    final Cadxesh1 editor;

    AdCloseListener(Cadxesh1 editor) {
        this.editor = editor;
    }

    @Override
    public void onAdClosed() {
        editor.onAdDismissed();
    }
}
