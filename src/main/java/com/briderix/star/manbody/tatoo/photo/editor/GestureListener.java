/*
 * Turns detected gestures on the zoomable view into actions. Taps and double-tap events go first
 * to the user's doubleTapListener, a fling starts a FlingAnimation, and a double tap while idle
 * animates between the minimum and maximum zoom.
 */
package com.briderix.star.manbody.tatoo.photo.editor;

import android.view.GestureDetector;
import android.view.MotionEvent;

class GestureListener extends GestureDetector.SimpleOnGestureListener {
	
	final Cadxesk1 owner;

    GestureListener(Cadxesk1 zoomView) {
        this.owner = zoomView;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
    	
        // Without a user listener, a confirmed single tap falls back to the view's own click
        // handling.
        return owner.doubleTapListener != null
                ? owner.doubleTapListener.onSingleTapConfirmed(e)
                : owner.performClick();
    }

    @Override
    public void onLongPress(MotionEvent e) {
    	
    	owner.performLongClick();
        
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        
    	// The running fling is stopped first so that two animations never move the matrix at once.
    	if (owner.fling != null) {
    		owner.fling.cancel();
        }
    	
        owner.fling = new FlingAnimation(owner, (int) velocityX, (int) velocityY);
        owner.compatPostOnAnimation(owner.fling);
        return super.onFling(e1, e2, velocityX, velocityY);
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
    	
        boolean consumed = owner.doubleTapListener != null ? owner.doubleTapListener.onDoubleTap(e): false;
        
        // Zoom toggles only in the NONE state. For example, with minScale 1 and maxScale 3, a zoom
        // of exactly 1 animates to 3, while 1.5 or 3 animates back to 1.
        if (owner.state == ZoomState.NONE) {
            float target = (owner.currentZoom == owner.minScale)
                    ? owner.maxScale
                    : owner.minScale;
            ZoomAnimation anim = new ZoomAnimation(owner, target, e.getX(), e.getY(), false);
            owner.compatPostOnAnimation(anim);
            consumed = true;
        }
        
        return consumed;
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent e) {
    	
    	return owner.doubleTapListener != null
                ? owner.doubleTapListener.onDoubleTapEvent(e)
                : false;
    }
    
}
