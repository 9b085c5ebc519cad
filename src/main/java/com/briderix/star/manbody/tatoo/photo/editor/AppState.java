package com.briderix.star.manbody.tatoo.photo.editor;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * State shared between the screens: the picked and edited images and the flags that tell each
 * screen how it was opened.
 */
public class AppState
{
	public static String imagePath;
	public static Bitmap editedBitmap;
	public static int launchMode;
	public static boolean cropDone;
	public static int pickSource;
	public static int editMode;
	public static int editSource;
	public static int resultMode;
	public static int[] frames = { 0 };
	public static String moreAppsUrl = "market://search?q=tattoo+photo+editor";

	/**
	 * True when the device has a connected network.
	 */
	public static boolean isOnline(Context context)
	{
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}
}
