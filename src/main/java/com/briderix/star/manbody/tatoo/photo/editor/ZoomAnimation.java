/*
 * Animates a zoom view to a target scale over 500 ms while sliding the focus point to the centre
 * of the view. The constructor sets the state to ANIMATE_ZOOM, converts the focus to bitmap
 * coordinates and records its start and end positions on screen. Each run applies one eased step
 * of scale and translation, clamps with fixTrans and notifies any transform listener. It posts
 * itself again until progress reaches 1, then sets the state back to NONE.
 */
package com.briderix.star.manbody.tatoo.photo.editor;

import android.graphics.PointF;
import android.view.animation.AccelerateDecelerateInterpolator;

class ZoomAnimation implements Runnable {
    final Cadxesk1 zoomView;
    private long startTime;
    private float targetScale;
    private float startScale;

    private float focusX;
    private float focusY;

    private PointF startCenter;
    private PointF endCenter;

    private boolean keepInBounds;

    private AccelerateDecelerateInterpolator interpolator = new AccelerateDecelerateInterpolator();


    ZoomAnimation(Cadxesk1 zoomView, float scale, float focusX, float focusY, boolean keepInBounds) {
        this.zoomView = zoomView;
        zoomView.setState(ZoomState.ANIMATE_ZOOM);
        startTime = System.currentTimeMillis();
        this.startScale = zoomView.currentZoom;
        this.targetScale = scale;
        this.keepInBounds = keepInBounds;
        // Keeping the focus in bitmap space pins it to the same image pixel while the scale
        // changes.
        PointF bitmapPoint = zoomView.viewToBitmapPoint(focusX, focusY, false);
        this.focusX = bitmapPoint.x;
        this.focusY = bitmapPoint.y;
        this.startCenter = zoomView.bitmapToViewPoint(this.focusX, this.focusY);
        this.endCenter = new PointF(zoomView.viewWidth / 2, zoomView.viewHeight / 2);
    }

    @Override
    public void run() {
        float t = getProgress();
        double scale = interpolatedScale(t);
        zoomView.scaleImage(scale, focusX, focusY, keepInBounds);
        applyTranslation(t);
        zoomView.fixTrans();
        zoomView.setImageMatrix(zoomView.matrix);
        if (zoomView.transformListener != null) {
            zoomView.transformListener.onTransformChanged();
        }
        if (t < 1f) {
            zoomView.compatPostOnAnimation(this);
        } else {
            zoomView.setState(ZoomState.NONE);
        }
    }

    private void applyTranslation(float t) {
        float interpolatedX = startCenter.x + ((endCenter.x - startCenter.x) * t);
        float interpolatedY = startCenter.y + ((endCenter.y - startCenter.y) * t);
        PointF current = zoomView.bitmapToViewPoint(this.focusX, this.focusY);
        // Move the focus point step by step toward the center of the view
        zoomView.matrix.postTranslate(
                interpolatedX - current.x,
                interpolatedY - current.y);
    }


    private float getProgress() {
        // A linear time fraction capped at 1, eased by the accelerate-decelerate curve.
        float timeRatio = Math.min(1f, (float) (System.currentTimeMillis() - startTime) / 500f);
        return interpolator.getInterpolation(timeRatio);
    }


    private double interpolatedScale(float t) {
        double interpolatedScale = startScale + ((targetScale - startScale) * t);
        // Returns the factor from the current zoom to the interpolated absolute scale. For
        // example, start 1, target 3, t 0.5 and current 1.5 give 2 / 1.5, about 1.33.
        return interpolatedScale / zoomView.currentZoom;
    }
}
