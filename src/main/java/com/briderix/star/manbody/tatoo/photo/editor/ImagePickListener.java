package com.briderix.star.manbody.tatoo.photo.editor;

/**
 * Told of the image file the user taps in the album browser.
 */
public interface ImagePickListener
{
	public void onImagePicked(String path);
}
