/*
 * Builds the album list off the main thread from one MediaStore query that groups image rows by
 * bucket, giving one AlbumInfo per bucket with its id, name, a file path and a row count. After
 * the loop, an extra entry is placed at index 0 with a null id, the label 全部 and the summed count
 * of all buckets. The list then reaches the callback on the main thread through onPostExecute and
 * deliverAlbums.
 */
package cn.valdevia.library.picture.picker;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.MediaStore;

import java.util.ArrayList;

class AlbumLoadTask extends AsyncTask<Void, Void, ArrayList<AlbumInfo>> {

    interface AlbumsCallback {
        void onAlbumsLoaded(ArrayList<AlbumInfo> albums);
    }

    private AlbumsCallback adapter;
    private ContentResolver resolver;

    private static final Uri contentUri = MediaStore.Files.getContentUri("external");

    // 只查询媒体文件，借助条件末尾的括号追加分组
    private static final String selection =
            MediaStore.Files.FileColumns.MEDIA_TYPE + "=? " +
                    "AND " + MediaStore.Files.FileColumns.SIZE + ">0" +
                    ") GROUP BY (" + MediaStore.Images.ImageColumns.BUCKET_ID;

    /**
     * Fills the single ? in the selection, so only image rows are kept.
     */
    private static final String[] selectionArgs = {
            String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE),
    };
    // 按时间顺序加载，便于获取最新图片作为封面
    private static final String sortOrder = MediaStore.Images.ImageColumns.DATE_TAKEN + " DESC";

    private static final String bucketIdColumn = MediaStore.Images.ImageColumns.BUCKET_ID;
    private static final String bucketNameColumn = MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME;
    private static final String countColumn = "count";

    /**
     * COUNT(*) gives per-bucket totals only because of the GROUP BY added inside the selection,
     * and its alias is the name countColumn reads back.
     */
    private static final String[] projection = {
        bucketIdColumn,
        bucketNameColumn,
        MediaStore.Files.FileColumns.DATA,
        "COUNT(*) AS " + countColumn,
    };

    AlbumLoadTask(ContentResolver resolver, AlbumsCallback callback) {
        this.resolver = resolver;
        this.adapter = callback;
    }

    @Override
    protected void onPostExecute(ArrayList<AlbumInfo> albums) {
        deliverAlbums(albums);
    }


    @Override
    protected ArrayList<AlbumInfo> doInBackground(Void... params) {
        ArrayList<AlbumInfo> albums = new ArrayList<>();
        // Stays empty when the query returns null or no rows, so the aggregate entry then has an
        // empty cover path and a count of 0.
        String path = "";
        int total = 0;
        Cursor cursor = resolver.query(contentUri, projection, selection, selectionArgs, sortOrder);
        if (cursor != null) {
            int pathColumn = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
            while (cursor.moveToNext()) {
                AlbumInfo album = new AlbumInfo(
                        cursor.getString(cursor.getColumnIndex(bucketIdColumn)),
                        cursor.getString(cursor.getColumnIndex(bucketNameColumn)),
                        cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA)),
                        cursor.getInt(cursor.getColumnIndex(countColumn))
                );
                albums.add(album);
                total += album.count;
            }
            // The loop has left the cursor past the end, so it is moved back to read the first
            // row's path as the aggregate entry's cover.
            if (cursor.moveToFirst()) {
                path = cursor.getString(pathColumn);
            }
            cursor.close();
        }
        albums.add(0, new AlbumInfo(null, "全部", path, total));

        return albums;
    }

    protected void deliverAlbums(ArrayList<AlbumInfo> albums) {
        adapter.onAlbumsLoaded(albums);
    }
}
