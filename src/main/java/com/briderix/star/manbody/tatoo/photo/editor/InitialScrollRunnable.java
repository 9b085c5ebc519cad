/*
 * When run, smoothly scrolls the panel's album list to a stored position; AlbumPanel posts it
 * after the first album selection.
 */
package com.briderix.star.manbody.tatoo.photo.editor;

class InitialScrollRunnable implements Runnable
{

	final AlbumPanel panel;
	private final int position;

	InitialScrollRunnable(AlbumPanel panelArg, int positionArg)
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
