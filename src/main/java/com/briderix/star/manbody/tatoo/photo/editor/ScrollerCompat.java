/*
 * Wraps either a Scroller or an OverScroller behind one fling API, chosen once in the constructor
 * by platform level. Below API 9 the legacy Scroller is used, otherwise OverScroller. Every method
 * checks usesLegacy and delegates to whichever instance was created, while the other field stays
 * null. A caller starts a fling, then calls computeScrollOffset and reads getCurrX and getCurrY
 * until it returns false. forceFinished stops the fling early.
 */
package com.briderix.star.manbody.tatoo.photo.editor;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.widget.OverScroller;
import android.widget.Scroller;

@TargetApi(Build.VERSION_CODES.GINGERBREAD)
class ScrollerCompat {
    final Cadxesk1 zoomView;
    /**
     * Fixed after construction; it tells every method which of the two scroller fields is
     * non-null.
     */
    boolean usesLegacy;
    Scroller scroller;
    OverScroller overScroller;


    public ScrollerCompat(Cadxesk1 zoomView, Context context) {
        this.zoomView = zoomView;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD) {
            usesLegacy = true;
            scroller = new Scroller(context);
        } else {
            usesLegacy = false;
            overScroller = new OverScroller(context);
        }
    }


    /**
     * The min and max bounds clamp where the fling may end.
     */
    public void fling(int startX, int startY, int velX, int velY,
                      int minX, int maxX, int minY, int maxY) {
        if (usesLegacy) {
            scroller.fling(startX, startY, velX, velY, minX, maxX, minY, maxY);
        } else {
            overScroller.fling(startX, startY, velX, velY, minX, maxX, minY,
                    maxY);
        }
    }


    public void forceFinished(boolean finished) {
        if (usesLegacy) {
            scroller.forceFinished(finished);
        } else {
            overScroller.forceFinished(finished);
        }
    }

    public boolean isFinished() {
        if (usesLegacy) {
            return scroller.isFinished();
        } else {
            return overScroller.isFinished();
        }
    }


    /**
     * Returns true while the animation is still running, after updating the current position.
     */
    public boolean computeScrollOffset() {
        if (usesLegacy) {
            return scroller.computeScrollOffset();
        } else {
            return overScroller.computeScrollOffset();
        }
    }

    public int getCurrX() {
        if (usesLegacy) {
            return scroller.getCurrX();
        } else {
            return overScroller.getCurrX();
        }
    }

    public int getCurrY() {
        if (usesLegacy) {
            return scroller.getCurrY();
        } else {
            return overScroller.getCurrY();
        }
    }
}
