/*
 * Handles pinch gestures on the zoomable view. The start sets the ZOOM state so TouchListener
 * stops dragging, and each step scales around the fingers' focus point and notifies the transform
 * listener. The end returns to NONE and animates back inside the zoom limits if the pinch went
 * past them.
 */
package com.briderix.star.manbody.tatoo.photo.editor;

import android.view.ScaleGestureDetector;

class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
	
	final Cadxesk1 owner;

    ScaleListener(Cadxesk1 zoomView) {
        this.owner = zoomView;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        owner.setState(ZoomState.ZOOM);
        return true;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
    	
    	owner.scaleImage(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY(), true);
    	
      if (owner.transformListener != null) {
    	  owner.transformListener.onTransformChanged();
        }
      
    	return true;
    }
    
    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
    	
        super.onScaleEnd(detector);
        owner.setState(ZoomState.NONE);
        boolean animateToZoomBoundary = false;
        float targetZoom = owner.currentZoom;
        
        // For example, with maxScale 3 and a zoom of 3.4 after the pinch, an animation brings it
        // to 3 around the view centre. That centre uses integer division, so a view 1081 wide
        // gives 540.
        if (owner.currentZoom > owner.maxScale) {
        	targetZoom = owner.maxScale;
            animateToZoomBoundary = true;

        } else if (owner.currentZoom < owner.minScale) {
        	targetZoom = owner.minScale;
            animateToZoomBoundary = true;

        }

        if (animateToZoomBoundary) {
            ZoomAnimation anim = new ZoomAnimation(owner, targetZoom, owner.viewWidth / 2, owner.viewHeight / 2, true);
            owner.compatPostOnAnimation(anim);
        }
        
    }
}
