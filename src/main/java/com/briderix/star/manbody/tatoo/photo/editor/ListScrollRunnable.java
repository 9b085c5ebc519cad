/*
 * Posted by AlbumPanel.selectAlbum; when run, it smoothly scrolls the album list to the newly
 * selected row.
 */
package com.briderix.star.manbody.tatoo.photo.editor;

class ListScrollRunnable implements Runnable
{

	final AlbumPanel panel;
	private final int position;

	ListScrollRunnable(AlbumPanel panelArg, int positionArg)
	{
		panel = panelArg;
		position = positionArg;
	}

	@Override
	public void run()
	{
		panel.albumList.smoothScrollToPosition(position);

	}

}
