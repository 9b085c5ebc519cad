/*
 * Stand-in for the device's media provider (the host's, not the app's): answers MediaStore image
 * queries from the real image files under the external storage folder, one row a file, its bucket
 * being its folder. It takes a "column=?" selection with its argument, a "column [ASC|DESC]" sort
 * order, and one row by its content URI. The start and the tests register it under the "media"
 * authority; the app's manifest does not name it.
 */
package com.android.providers.media;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore.Images.Media;
import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class ImageMediaProvider extends ContentProvider {

    private static final String[] COLUMNS = {
            Media._ID, Media.DATA, Media.BUCKET_DISPLAY_NAME, Media.BUCKET_ID, Media.DATE_TAKEN
    };

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        List<File> files = new ArrayList<>();
        collectImages(Environment.getExternalStorageDirectory(), files);
        Collections.sort(files);
        String id = TextUtils.isDigitsOnly(uri.getLastPathSegment()) ? uri.getLastPathSegment() : null;
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int i = 0; i < files.size(); i++) {
            File file = files.get(i);
            Map<String, Object> row = new TreeMap<>();
            // _ID is the file's position in path order, so ids shift when files are added or
            // removed, unlike the fixed row ids of the device's media provider.
            row.put(Media._ID, (long) i + 1);
            row.put(Media.DATA, file.getAbsolutePath());
            row.put(Media.BUCKET_DISPLAY_NAME, file.getParentFile().getName());
            row.put(Media.BUCKET_ID, (long) file.getParent().toLowerCase().hashCode());
            row.put(Media.DATE_TAKEN, file.lastModified());
            boolean wanted = id == null || id.equals(String.valueOf(row.get(Media._ID)));
            if (selection != null) {
                String column = selection.substring(0, selection.indexOf('=')).trim();
                // Unlike the device's provider, which evaluates an SQL selection, this stub reads
                // only the column before the first '=' and matches it against selectionArgs[0].
                wanted &= String.valueOf(row.get(column)).equals(selectionArgs[0]);
            }
            if (wanted) {
                rows.add(row);
            }
        }
        if (sortOrder != null) {
            String[] order = sortOrder.trim().split("\\s+");
            rows.sort((a, b) -> compare(a.get(order[0]), b.get(order[0])));
            if (order.length > 1 && order[1].equalsIgnoreCase("DESC")) {
                Collections.reverse(rows);
            }
        }
        String[] columns = projection != null ? projection : COLUMNS;
        MatrixCursor cursor = new MatrixCursor(columns);
        for (Map<String, Object> row : rows) {
            Object[] values = new Object[columns.length];
            for (int c = 0; c < columns.length; c++) {
                values[c] = row.get(columns[c]);
            }
            cursor.addRow(values);
        }
        return cursor;
    }

    @SuppressWarnings("unchecked")
    private static int compare(Object a, Object b) {
        return ((Comparable<Object>) a).compareTo(b);
    }

    private static void collectImages(File dir, List<File> files) {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            String name = child.getName().toLowerCase();
            if (child.isDirectory()) {
                collectImages(child, files);
            } else if (Arrays.asList("jpg", "jpeg", "png").contains(name.substring(name.lastIndexOf('.') + 1))) {
                files.add(child);
            }
        }
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // This stub removes nothing and returns 0, where the device's provider deletes the
        // matching rows.
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
