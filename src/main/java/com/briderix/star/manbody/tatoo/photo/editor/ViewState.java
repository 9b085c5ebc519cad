/*
 * Snapshot of the zoomable view's zoom level, focus point and scale type, held in public fields
 * that the constructor fills in, together with the owning view.
 */
package com.briderix.star.manbody.tatoo.photo.editor;

import android.widget.ImageView;

class ViewState {
	
	final Cadxesk1 owner;
	
	public float zoom;
    public float focusX;
    public float focusY;
    public ImageView.ScaleType scaleType;

    public ViewState(Cadxesk1 zoomView, float zoom, float focusX, float focusY, ImageView.ScaleType scaleType) {
    	this.owner = zoomView;
    	this.zoom = zoom;
        this.focusX = focusX;
        this.focusY = focusY;
        this.scaleType = scaleType;
    }

}
