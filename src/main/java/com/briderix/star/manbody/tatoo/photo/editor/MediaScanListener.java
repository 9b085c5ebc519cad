/*
 * Has the system media scanner index one saved file. The constructor connects at once, the
 * connected callback scans the file's absolute path, and the connection is dropped when the scan
 * completes. No further calls are needed after construction.
 */
package com.briderix.star.manbody.tatoo.photo.editor;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

import java.io.File;

final class MediaScanListener implements MediaScannerConnection.MediaScannerConnectionClient {
    final Cadxest1 editor;
    private MediaScannerConnection scanner;
    private String filePath, mimeType;

    public MediaScanListener(Cadxest1 editor, Context context, File file, String mimeType)
    {
        this.editor = editor;
        this.filePath = file.getAbsolutePath();
        this.scanner = new MediaScannerConnection(context, this);
        this.scanner.connect();
    }

    @Override
    public void onMediaScannerConnected()
    {
        // Scanning can begin only once the connection is up, which is why it starts here and not
        // in the constructor.
        scanner.scanFile(filePath, mimeType);
    }

    @Override
    public void onScanCompleted(String path, Uri uri)
    {
        scanner.disconnect();
    }
}
