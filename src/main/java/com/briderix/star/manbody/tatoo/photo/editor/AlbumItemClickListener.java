/*
 * Handles a tap on an album row: it marks that row selected, fills the image grid with that
 * bucket's images, then turns thumbnail reloading off.
 */
package com.briderix.star.manbody.tatoo.photo.editor;

import android.view.View;
import android.widget.AdapterView;

class AlbumItemClickListener implements AdapterView.OnItemClickListener
{

	final AlbumPanel panel;

	AlbumItemClickListener(AlbumPanel panelArg)
	{
		panel = panelArg;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{

		// Taps are ignored until AlbumPanel.loadAlbums has set loaded.
		if (!panel.loaded)
		{
			return;
		}
		panel.selectAlbum(position);
		panel.loadAlbumImages(((AlbumItem) panel.albums.get(position)).bucketId);
		// Cleared after selectAlbum has queued its data change, so rows redrawn only for the new
		// border keep their current thumbnails instead of reloading them.
		panel.loadThumbnails = false;

	}
}
