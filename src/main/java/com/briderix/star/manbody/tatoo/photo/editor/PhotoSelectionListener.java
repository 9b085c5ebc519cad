/*
 * Callbacks through which picker adapters report a choice; the two swatch adapters pass a color
 * value, and FontAdapter passes a font asset path as an Object.
 */
package com.briderix.star.manbody.tatoo.photo.editor;

public interface PhotoSelectionListener
{
	public void onStickerColorPicked(int drawableId);

	public void onTattooPicked(int drawableId, String category);

	public void onStickerTouched(int imageId, boolean tintable, String label);

	public void onFontPicked(Object fontPath);

	public void onBackgroundColorPicked(int color);

	public void onTextColorPicked(int color);
}
