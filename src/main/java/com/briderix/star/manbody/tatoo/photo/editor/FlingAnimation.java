/*
 * Runs a fling of the zoomable image one animation frame at a time. The constructor sets the FLING
 * state, reads the matrix translation and starts the scroller. Each run moves the matrix by the
 * scroller's change since the last frame, clamps it with fixTrans, applies it and posts itself
 * again. TouchListener and GestureListener call cancel to stop a fling early.
 */
package com.briderix.star.manbody.tatoo.photo.editor;

import android.graphics.Matrix;

class FlingAnimation  implements Runnable {
	
	final Cadxesk1 owner;

    int lastX = 0;
    int lastY = 0;
    ScrollerCompat scroller;
    
    FlingAnimation(Cadxesk1 zoomView, int velocityX, int velocityY) {
    	
    	this.owner = zoomView;
    	
        owner.setState(ZoomState.FLING);
        scroller = new ScrollerCompat(zoomView, owner.context);
        owner.matrix.getValues(owner.matrixValues);
        int startX = (int) owner.matrixValues[Matrix.MTRANS_X];
        int startY = (int) owner.matrixValues[Matrix.MTRANS_Y];
        int minX, maxX, minY, maxY;

        // Translation bounds: an image 1500 wide in a 1000-wide view may move between -500 and 0.
        // A narrower image gets min = max = startX, so it cannot move on that axis.
        if (owner.getImageWidth() > owner.viewWidth) {
            minX = owner.viewWidth - (int)owner.getImageWidth();
            maxX = 0;

        } else {
            maxX = minX = startX;
        }
        if (owner.getImageHeight() > owner.viewHeight) {
            minY = owner.viewHeight - (int)owner.getImageHeight();
            maxY = 0;
        } else {
            maxY = minY = startY;
        }
        scroller.fling(startX, startY, velocityX, velocityY, minX,
                maxX, minY, maxY);
        lastX = startX;
        lastY = startY;
    }

    public void cancel() {
        if (scroller != null) {
            owner.setState(ZoomState.NONE);
            scroller.forceFinished(true);
        }
    }

    @Override
    public void run() {
        
    	if (owner.transformListener != null) {
    		owner.transformListener.onTransformChanged();
        }
    	
        // Once the scroller ends it is cleared, so the frame is not posted again and later cancel
        // calls do nothing.
        if (scroller.isFinished()) {
            scroller = null;
            return;
        }
        
        if (scroller.computeScrollOffset()) {
            int newX = scroller.getCurrX();
            int newY = scroller.getCurrY();
            // Only the change since the previous frame is applied: with lastX 0 and getCurrX -120,
            // the matrix moves by -120.
            int transX = newX - lastX;
            int transY = newY - lastY;
            lastX = newX;
            lastY = newY;
            owner.matrix.postTranslate(transX, transY);
            owner.fixTrans();
            owner.setImageMatrix(owner.matrix);
            owner.compatPostOnAnimation(this);
        }
    }

}
