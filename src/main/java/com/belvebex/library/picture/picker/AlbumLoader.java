/*
 * Loads the device's pictures off the main thread from MediaStore, newest first, and sorts them
 * into folder albums plus the all and recent albums. doInBackground fills the two fixed albums as
 * fields and returns the folder list, and onPostExecute hands all three to the listener on the
 * main thread. Each picture object is shared by its folder album, the all album and possibly the
 * recent album.
 */
package com.belvebex.library.picture.picker;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.MediaStore;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Reads the pictures of the device from MediaStore, newest first, leaving out those known to be
 * smaller than the minimum size, and sorts them into albums by folder. The recent album holds the
 * newest pictures.
 */
class AlbumLoader extends AsyncTask<Void, Void, ArrayList<AlbumInfo>> {

    /**
     * The recent album takes the first 100 rows kept, which, with the descending date order, are
     * the 100 newest.
     */
    static final int RECENT_COUNT = 100;

    interface OnAlbumsLoadedListener {
        void onAlbumsLoaded(AlbumInfo allAlbum, AlbumInfo recentAlbum, ArrayList<AlbumInfo> albums);
    }

    /**
     * Read by index in doInBackground: 0 path, 1 folder name, 2 width, 3 height.
     */
    private static final String[] PROJECTION = {
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
            MediaStore.Images.Media.WIDTH,
            MediaStore.Images.Media.HEIGHT,
    };

    private final int minWidth;
    private final int minHeight;
    private final ContentResolver resolver;
    private final OnAlbumsLoadedListener listener;
    private final AlbumInfo allAlbum = new AlbumInfo("All");
    private final AlbumInfo recentAlbum = new AlbumInfo("Recent");

    AlbumLoader(int minWidth, int minHeight, ContentResolver resolver, OnAlbumsLoadedListener listener) {
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.resolver = resolver;
        this.listener = listener;
    }

    @Override
    protected ArrayList<AlbumInfo> doInBackground(Void... params) {
        // LinkedHashMap keeps folders in order of their first picture, so the folder holding the
        // newest picture comes first.
        LinkedHashMap<String, AlbumInfo> folders = new LinkedHashMap<>();
        Cursor cursor = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, PROJECTION, null, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor != null) {
            // Stopping when cancelled ends the scan early, and AsyncTask then skips onPostExecute,
            // so the listener is not called.
            while (cursor.moveToNext() && !isCancelled()) {
                String path = cursor.getString(0);
                int width = cursor.getInt(2);
                int height = cursor.getInt(3);
                // A width or height of 0 counts as unknown and is kept, so with minWidth 300 a
                // width of 200 is dropped but a width of 0 is not.
                if (path == null || (width > 0 && width < minWidth) || (height > 0 && height < minHeight)) {
                    continue;
                }
                PictureInfo picture = new PictureInfo();
                picture.path = path;
                picture.uri = Uri.fromFile(new File(path));
                String folder = cursor.getString(1);
                if (folder == null) {
                    // Without a folder name, the name of the file's parent directory is used as
                    // the album key.
                    folder = new File(path).getParentFile().getName();
                }
                AlbumInfo album = folders.get(folder);
                if (album == null) {
                    folders.put(folder, album = new AlbumInfo(folder));
                }
                album.pictures.add(picture);
                allAlbum.pictures.add(picture);
                if (recentAlbum.pictures.size() < RECENT_COUNT) {
                    recentAlbum.pictures.add(picture);
                }
            }
            cursor.close();
        }
        return new ArrayList<>(folders.values());
    }

    @Override
    protected void onPostExecute(ArrayList<AlbumInfo> albums) {
        listener.onAlbumsLoaded(allAlbum, recentAlbum, albums);
    }
}
