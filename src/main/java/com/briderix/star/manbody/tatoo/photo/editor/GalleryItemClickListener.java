/*
 * Opens Cadxesh1 for the tapped gallery photo. The photo's path from activity.photoItems is
 * written to AppState with pickSource set to 1, and is also passed as the imgPath extra.
 */
package com.briderix.star.manbody.tatoo.photo.editor;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class GalleryItemClickListener implements AdapterView.OnItemClickListener {
    final Cadxesy1 activity;

    GalleryItemClickListener(Cadxesy1 activity) {
        this.activity = activity;
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        AppState.pickSource = 1;
        Intent i = new Intent(this.activity, Cadxesh1.class);
        // position indexes photoItems directly, so that list must follow the grid's order.
        AppState.imagePath = ((PhotoItem) this.activity.photoItems.get(position)).getPath();
        i.putExtra("imgPath", ((PhotoItem) this.activity.photoItems.get(position)).getPath());
        this.activity.startActivity(i);
    }
}
