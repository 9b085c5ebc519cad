package com.briderix.star.manbody.tatoo.photo.editor;

/**
 * One saved image of My Work.
 */
public class PhotoItem
{
	private String path;

	public PhotoItem(String path)
	{
		this.path = path;
	}

	public String getPath()
	{
		return path;
	}
}
