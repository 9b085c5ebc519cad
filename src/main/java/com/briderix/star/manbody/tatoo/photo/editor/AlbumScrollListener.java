/*
 * Any change of scroll state turns album thumbnail loading back on, so rows bound during or after
 * a scroll reload their images.
 */
package com.briderix.star.manbody.tatoo.photo.editor;

import android.widget.AbsListView;

class AlbumScrollListener implements AbsListView.OnScrollListener
{

	final AlbumPanel panel;

	AlbumScrollListener(AlbumPanel panelArg)
	{
		panel = panelArg;
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount)
	{
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState)
	{
		panel.loadThumbnails = true;

	}
}
