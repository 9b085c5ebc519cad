/*
 * Reports a tapped tattoo thumbnail to the adapter's PhotoSelectionListener. It passes the view's
 * id, which ImageGridAdapter sets to the drawable resource id, and the adapter's current category.
 */
package com.briderix.star.manbody.tatoo.photo.editor;

import android.view.View;
import android.widget.ImageView;

class GridItemClickListener implements View.OnClickListener {
    final ImageGridAdapter adapter;
    private final ImageView imageView;

    GridItemClickListener(ImageGridAdapter adapter, ImageView imageView) {
        this.adapter = adapter;
        this.imageView =imageView;
    }

    @Override
    public void onClick(View view) {
        this.adapter.listener.onTattooPicked(this.imageView.getId(), this.adapter.category);
    }
}
