/*
 * Saves the edited image off the UI thread while a progress dialog shows. The constructor hands
 * the bitmap to the editor. doInBackground calls editor.saveImage and keeps the returned path.
 * onPostExecute dismisses the dialog and starts a media scan of the file. It then opens Cadxesa1
 * with that path as data and closes the editor.
 */
package com.briderix.star.manbody.tatoo.photo.editor;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;

import java.io.File;

public class SaveImageTask extends AsyncTask<Void, Integer, Void>
{
	private Context context;
	private ProgressHelper progressHelper;
	private int width, height;
	final Cadxest1 editor;



	public SaveImageTask(Cadxest1 editor, Context context, Bitmap bitmap)
	{
		this.editor = editor;
		this.context = context;
		// Only the size is kept here; the bitmap itself goes to editor.sourceBitmap before the
		// task runs.
		this.width = bitmap.getWidth();
		this.height = bitmap.getHeight();
		editor.sourceBitmap = bitmap;
	}


	@Override
	protected void onPreExecute()
	{
		progressHelper = new ProgressHelper(context);
		progressHelper.setMessage("Saving image...");
		progressHelper.show();
		super.onPreExecute();
	}

	@Override
	protected Void doInBackground(Void... params)
	{
		saveImage(params);
		return null;
	}

	protected Void saveImage(Void... params)
	{
		// A zero width or height skips saving and leaves savedImagePath unchanged.
		if (this.width == 0 || this.height == 0) return null;
		try
		{
			// This runs on the background thread, so saveImage must not touch views.
			editor.savedImagePath = editor.saveImage();
		} catch (InterruptedException e)
		{
			e.printStackTrace();
		}
		return null;
	}


	@Override
	protected void onPostExecute(Void result)
	{
		openResult(result);
	}

	protected void openResult(Void result)
	{
		if (progressHelper != null) progressHelper.dismiss();
		AppState.resultMode = 2;
		Intent grid = new Intent(this.context, Cadxesa1.class);
		// The scan starts and is not waited on; its listener disconnects itself when the scan
		// completes.
		new MediaScanListener(this.editor, this.editor.getApplicationContext(), new File(this.editor.savedImagePath), "0");
		grid.setData(Uri.parse(this.editor.savedImagePath));
		this.context.startActivity(grid);
		editor.closeEditor();
		super.onPostExecute(result);
	}


}
