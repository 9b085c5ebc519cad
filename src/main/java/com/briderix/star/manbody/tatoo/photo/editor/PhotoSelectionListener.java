package com.briderix.star.manbody.tatoo.photo.editor;

/**
 * Each swatch and font adapter calls just one of these methods.
 */
public interface PhotoSelectionListener
{
	public void onSelect(int position);

	public void onSelectWithName(int position, String titleString);

	public void onSelectChecked(int position, boolean checked, String titleString);

	public void onItemChosen(Object item);

	public void onDelete(int position);

	public void onItemTap(int position);
}
