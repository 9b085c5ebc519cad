/*
 * Main touch handler of the zoomable view. Every event goes to the scale and gesture detectors
 * first. Unless a pinch or zoom animation is running, a finger down cancels any fling and starts a
 * drag, a move pans the matrix by the clamped finger movement, and lifting a finger ends the drag.
 * After each event the matrix is applied, then the user's own touch listener and the transform
 * listener run.
 */
package com.briderix.star.manbody.tatoo.photo.editor;

import android.annotation.SuppressLint;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

class TouchListener implements View.OnTouchListener {
	
	final Cadxesk1 owner;

    private PointF lastPoint;

    TouchListener(Cadxesk1 zoomView) {
    	
        lastPoint = new PointF();
        
        this.owner = zoomView;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
    	
    	owner.scaleDetector.onTouchEvent(event);
        owner.gestureDetector.onTouchEvent(event);
        
        PointF current = new PointF(event.getX(), event.getY());


        // ZOOM and ANIMATE_ZOOM skip this block, so a drag cannot fight a pinch or a zoom
        // animation.
        if (owner.state == ZoomState.NONE || owner.state == ZoomState.DRAG || owner.state == ZoomState.FLING) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    lastPoint.set(current);
                    if (owner.fling != null) {
                    	owner.fling.cancel();
                    }
                    owner.setState(ZoomState.DRAG);
                    break;

                case MotionEvent.ACTION_MOVE:
                    if (owner.state == ZoomState.DRAG) {
                        float deltaX = current.x - lastPoint.x; // x difference
                        float deltaY = current.y - lastPoint.y; // y difference
                        // getFixDragTrans limits each step by the view and image sizes, and
                        // fixTrans then clamps the result.
                        float fixTransX = owner.getFixDragTrans(deltaX, owner.viewWidth, owner.getImageWidth());
                        float fixTransY = owner.getFixDragTrans(deltaY, owner.viewHeight, owner.getImageHeight());
                        owner.matrix.postTranslate(fixTransX, fixTransY);
                        owner.fixTrans();
                        lastPoint.set(current.x, current.y);
                    }
                    break;

                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_POINTER_UP:
                    owner.setState(ZoomState.NONE);
                    break;
            }
        }

        owner.setImageMatrix(owner.matrix);

        // perform the user-defined OnTouchListener
        if (owner.userTouchListener != null){
        	owner.userTouchListener.onTouch(v, event);
        }
        	
        if (owner.transformListener != null) {
        	owner.transformListener.onTransformChanged();
        }
        
        // Returning true keeps the view receiving the rest of the gesture's events.
        return true;
        
    }
    
}
