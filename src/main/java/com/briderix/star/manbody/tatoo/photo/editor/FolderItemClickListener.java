/*
 * Passes the path at the tapped grid position to selectionListener.onImagePicked; positions match
 * because the grid adapter reads the same panel.imagePaths list.
 */
package com.briderix.star.manbody.tatoo.photo.editor;

import android.view.View;
import android.widget.AdapterView;

class FolderItemClickListener implements AdapterView.OnItemClickListener
{

	final AlbumPanel panel;

	FolderItemClickListener(AlbumPanel panelArg)
	{
		panel = panelArg;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
		panel.selectionListener.onImagePicked((String) panel.imagePaths.get(position));
	}
}
