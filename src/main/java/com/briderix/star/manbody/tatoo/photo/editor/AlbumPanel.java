/*
 * Drives a picker inside the given layout: a ListView of albums and a GridView of the chosen
 * album's images. The constructor builds the album list from one MediaStore query and sorts it. It
 * then selects the "camera" album, or else the one with most images, and loads that album's
 * images. Later album taps call selectAlbum and loadAlbumImages, and image taps pass a path to
 * selectionListener.onImagePicked. The adapters and listeners read albums and imagePaths by
 * position. loadAlbums must run before the adapter is built, since it creates the albums list.
 */
package com.briderix.star.manbody.tatoo.photo.editor;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;
import android.provider.MediaStore.Images.Media;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class AlbumPanel
{

	private AlbumAdapter albumAdapter;
	private AlbumImageAdapter imageGridAdapter;
	protected ImageLoader imageLoader;
	DisplayImageOptions displayOptions;

	ListView albumList;
	private GridView imageGrid;

	private TextView emptyView;

	ImagePickListener selectionListener;

	ArrayList albums;
	ArrayList imagePaths;
	private ArrayList pendingPaths = new ArrayList();

	/**
	 * Gates thumbnail loading in AlbumAdapter. Scroll state changes and new rows set it true, and
	 * album clicks set it false.
	 */
	boolean loadThumbnails = true;
	boolean loaded;

	private LinearLayout rootView;

	public AlbumPanel(Context context, LinearLayout rootView, ImagePickListener selectionListener)
	{
		this.rootView = rootView;
		this.selectionListener = selectionListener;

		loadAlbums();
		imageLoader = ImageLoader.getInstance();
		// A thumbnail with an empty or unloadable path shows the gallery icon, and loaded images
		// are cached in memory so that rows scrolled back into view need not decode them again.
		DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder()
				.showImageForEmptyUri(android.R.drawable.ic_menu_gallery).showImageOnFail(android.R.drawable.ic_menu_gallery);
		builder.cacheInMemory(true);
		displayOptions = builder.build();

		// The adapter shares the albums list, so the sort below reorders the rows it shows.
		albumAdapter = new AlbumAdapter(this, rootView.getContext(), albums);
		albumList = (ListView) rootView.findViewById(R.id.lvALbum);
		imageGrid = (GridView) rootView.findViewById(R.id.gvALbum);
		emptyView = (TextView) rootView.findViewById(R.id.textALbum);
		albumList.setAdapter(albumAdapter);

		// listeners
		albumList.setOnScrollListener(new AlbumScrollListener(this));
		albumList.setOnItemClickListener(new AlbumItemClickListener(this));
		imageGrid.setOnItemClickListener(new FolderItemClickListener(this));

		// sort albums by name, then select the camera album or else the largest one
		if (albums.size() > 0)
		{
			// The sort is done before selection, so the index chosen by selectLargestAlbum matches
			// the row order on screen.
			Collections.sort(albums, new BucketComparator(this));
		}
		// Runs even with no albums; it then finds no index and returns without selecting or
		// loading anything.
		selectLargestAlbum();

	}

	/**
	 * Clears every flag and sets only the one at position, so at most one row shows a border;
	 * position must be a valid index once the list is non-empty.
	 */
	void selectAlbum(int position)
	{
		if (albums == null || albums.size() <= 0)
		{
			return;
		}
		for (int i = 0; i < albums.size(); i++)
		{
			((AlbumItem) albums.get(i)).setSelected(false);
		}
		((AlbumItem) albums.get(position)).setSelected(true);

		if (albumAdapter != null && albumList != null)
		{
			albumAdapter.notifyDataSetChanged();
			// Posted so the scroll runs on a later pass of the UI thread, after the list has
			// handled the data change.
			albumList.post(new ListScrollRunnable(this, position));
		}
	}

	/**
	 * Puts the image paths of the given bucket into imagePaths, newest first by date taken,
	 * leaving out zero-length files. It then installs a new grid adapter; an empty result hides
	 * the grid and shows the empty text.
	 */
	void loadAlbumImages(String albumId)
	{
		Cursor imagecursor = rootView
				.getContext()
				.getContentResolver()
				.query(Media.EXTERNAL_CONTENT_URI,
						new String[] {
								Media.DATA, Media._ID
						}, Media.BUCKET_ID + "=?", new String[] {
							albumId
						}, "datetaken DESC");

		// A new list replaces the old one, and the grid adapter and click listener both read
		// panel.imagePaths, so both follow the latest album.
		imagePaths = new ArrayList();
		for (int i = 0; i < imagecursor.getCount(); i++)
		{
			imagecursor.moveToPosition(i);
			int dataColumnIndex = imagecursor.getColumnIndex(Media.DATA);
			addImagePath(imagecursor, dataColumnIndex);
		}
		imagecursor.close();
		// The visible state is reset first and flipped back below if no image was kept.
		emptyView.setVisibility(View.GONE);
		imageGrid.setVisibility(View.VISIBLE);
		imageGridAdapter = new AlbumImageAdapter(this, rootView.getContext(), imagePaths);
		imageGrid.setAdapter(imageGridAdapter);

		if (imagePaths == null || imagePaths.size() <= 0)
		{
			emptyView.setVisibility(View.VISIBLE);
			imageGrid.setVisibility(View.INVISIBLE);
		}

	}

	/**
	 * File.length is 0 for a missing file as well as an empty one, so both are left out.
	 */
	private void addImagePath(Cursor imagecursor, int dataColumnIndex)
	{
		File file = new File(imagecursor.getString(dataColumnIndex));
		if (file.length() != 0)
		{
			imagePaths.add(imagecursor.getString(dataColumnIndex));
		}
	}

	/**
	 * One query returns every image, newest first. The first image seen for each bucket name
	 * becomes that album, so its thumbnail is its newest image. Albums are keyed by display name,
	 * so two buckets with the same name become one entry carrying the first bucket's id.
	 */
	private void loadAlbums()
	{
		// Set before the query, so AlbumItemClickListener accepts taps once the panel is built.
		loaded = true;
		albums = new ArrayList();
		AlbumItem album;

		Cursor mediaBucketCursor = rootView.getContext().getContentResolver()
				.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[] {
						MediaStore.Images.Media.DATA, MediaStore.Images.Media._ID,
						MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.Media.BUCKET_ID

				}, null, null, "datetaken DESC");

		Set albumSet = new HashSet();

		for (int i = 0; i < mediaBucketCursor.getCount(); i++)
		{
			// An AlbumItem is built for every row, but only the first one for each name is kept.
			album = new AlbumItem(this);
			mediaBucketCursor.moveToPosition(i);
			int pathColumnIndex = mediaBucketCursor.getColumnIndex(Media.DATA);
			int bucketNameColumnIndex = mediaBucketCursor.getColumnIndex(Media.BUCKET_DISPLAY_NAME);
			int bucketIdColumnIndex = mediaBucketCursor.getColumnIndex(Media.BUCKET_ID);
			int idColumnIndex = mediaBucketCursor.getColumnIndex(Media._ID);

			// A bucket without a display name is named "", so sorting and the camera check can compare it.
			String title = mediaBucketCursor.getString(bucketNameColumnIndex);
			if (title == null)
			{
				title = "";
			}
			album.setName(title);
			album.setFirstImagePath(mediaBucketCursor.getString(pathColumnIndex));
			album.bucketId = mediaBucketCursor.getString(bucketIdColumnIndex);

			if (albumSet.add(title))
			{
				albums.add(album);
			}

		}
		mediaBucketCursor.close();
	}

	/**
	 * Picks the first album named "camera" in any case, or else the one with the most images, then
	 * selects and loads it. Only a strictly larger count replaces the pick, so counts 5, 12, 12
	 * pick index 1. Albums with 0 images, or with -1 from a failed count, are never picked because
	 * imageCount starts at 0.
	 */
	private void selectLargestAlbum()
	{
		int largestAlbumIndex = -1;
		if (albums != null)
		{
			int imageCount = 0;
			for (int i = 0; i < albums.size(); i++)
			{
				if (((AlbumItem) albums.get(i)).getName().equalsIgnoreCase("camera"))
				{
					largestAlbumIndex = i;

					break;
				}
				else
				{
					if (countImages(((AlbumItem) albums.get(i)).bucketId) > imageCount)
					{
						imageCount = countImages(((AlbumItem) albums.get(i)).bucketId);
						largestAlbumIndex = i;
					}
				}
			}
		}

		if (largestAlbumIndex == -1 || albumList == null)
		{
			return;
		}
		selectAlbum(largestAlbumIndex);
		loadAlbumImages(((AlbumItem) albums.get(largestAlbumIndex)).bucketId);
		// Queues a second scroll to the same row, after the one selectAlbum already queued.
		albumList.post(new InitialScrollRunnable(this, largestAlbumIndex));

	}

	/**
	 * Returns the bucket's image count, or -1 when the resolver gives no cursor, which
	 * selectLargestAlbum treats as smaller than any real count.
	 */
	private int countImages(String bucketId)
	{
		Cursor imagecursor = rootView
				.getContext()
				.getContentResolver()
				.query(Media.EXTERNAL_CONTENT_URI,
						new String[] {
								Media.DATA, Media._ID
						}, Media.BUCKET_ID + "=?", new String[] {
							bucketId
						}, "datetaken DESC");
		if (imagecursor == null)
		{
			return -1;
		}
		else
		{
			int count = imagecursor.getCount();
			imagecursor.close();
			return count;
		}
	}
}
