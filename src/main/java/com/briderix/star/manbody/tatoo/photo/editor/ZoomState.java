/*
 * Interaction modes of the zoomable view; touch dragging runs only in NONE, DRAG and FLING.
 */
package com.briderix.star.manbody.tatoo.photo.editor;

enum ZoomState {
    NONE,
    DRAG,
    ZOOM,
    FLING,
    ANIMATE_ZOOM;
}
