/*
 * Callback run after each touch event, pinch step and fling frame that may move the image.
 */
package com.briderix.star.manbody.tatoo.photo.editor;

public interface TransformListener {
	
	public abstract void onTransformChanged();
	
}
