package com.briderix.star.manbody.tatoo.photo.editor;

import android.widget.CompoundButton;

/**
 * Keeps the checked state of a grid cell's button, by the button's id.
 */
class ImageCheckedListener implements CompoundButton.OnCheckedChangeListener
{

	final AlbumImageAdapter adapter;

	ImageCheckedListener(AlbumImageAdapter adapterArg)
	{
		adapter = adapterArg;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
	{
		adapter.checkedStates.put(buttonView.getId(), isChecked);
	}
}
