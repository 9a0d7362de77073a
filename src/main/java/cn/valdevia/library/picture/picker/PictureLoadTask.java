/*
 * Loads the pictures of one album off the main thread from MediaStore, newest first by date taken,
 * keeping only image rows with a size above zero. When album.isAll() is true the query covers
 * every bucket; otherwise the album's bucketId is added as a second argument. Each row becomes a
 * PictureInfo built from its id, MIME type, a file Uri from its data path and its size. For the
 * aggregate album a placeholder entry is put at the front, and the list reaches the callback
 * through onPostExecute.
 */
package cn.valdevia.library.picture.picker;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.MediaStore;

import java.io.File;
import java.util.ArrayList;

class PictureLoadTask extends AsyncTask<Void, Void, ArrayList<PictureInfo>> {

    interface PicturesCallback {
        void onPicturesLoaded(ArrayList<PictureInfo> pictures);
    }

    private PicturesCallback callback;
    private ContentResolver resolver;
    private AlbumInfo album;

    private static final Uri contentUri = MediaStore.Files.getContentUri("external");
    // 只查询媒体文件
    private static final String allMediaSelection =
            MediaStore.Files.FileColumns.MEDIA_TYPE + "=? AND "
                    + MediaStore.Files.FileColumns.SIZE + ">0";
    /**
     * The two ? are filled in order with the image media type and then the bucket id, so the
     * argument array must follow this order.
     */
    private static final String albumSelection =
            MediaStore.Files.FileColumns.MEDIA_TYPE + "=? AND "
                    + " " + MediaStore.Images.ImageColumns.BUCKET_ID + "=? AND "
                    + MediaStore.Files.FileColumns.SIZE + ">0";
    private static final String[] projection = {
        MediaStore.Images.Media._ID,
        MediaStore.Images.Media.DISPLAY_NAME,
        MediaStore.Images.Media.MIME_TYPE,
        MediaStore.Images.Media.DATA,
        MediaStore.Images.Media.SIZE,
    };
    private static final String mediaTypeArgs = String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE);
    // 按时间顺序加载，便于获取最新图片作为封面
    private static final String sortOrder = MediaStore.Images.ImageColumns.DATE_TAKEN + " DESC";

    PictureLoadTask(ContentResolver resolver, AlbumInfo album, PicturesCallback callback) {
        this.resolver = resolver;
        this.album = album;
        this.callback = callback;
    }

    @Override
    protected void onPostExecute(ArrayList<PictureInfo> pictures) {
        deliverPictures(pictures);
    }

    @Override
    protected ArrayList<PictureInfo> doInBackground(Void... params) {
        ArrayList<PictureInfo> pictures = new ArrayList<>();
        Cursor cursor;
        if (album.isAll()) {
            cursor = resolver.query(contentUri, projection, allMediaSelection, new String[]{mediaTypeArgs}, sortOrder);
        } else {
            cursor = resolver.query(contentUri, projection, albumSelection, new String[]{mediaTypeArgs, album.bucketId}, sortOrder);
        }
        if (cursor != null) {
            while (cursor.moveToNext()) {
                // The cursor is closed before returning null. When a task is cancelled, AsyncTask
                // calls onCancelled instead of onPostExecute, so deliverPictures does not receive
                // the null.
                if (isCancelled()) {
                    cursor.close();
                    return null;
                }
                pictures.add(new PictureInfo(
                        cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media._ID)),
                        cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.MIME_TYPE)),
                        Uri.fromFile(new File(cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA)))),
                        cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media.SIZE))
                ));
            }
            cursor.close();
        }
        if (album.isAll()) {
            // 全部图片，添加相机
            pictures.add(0, new PictureInfo(0, "", Uri.EMPTY, 0));
        }
        return pictures;
    }

    protected void deliverPictures(ArrayList<PictureInfo> pictures) {
        callback.onPicturesLoaded(pictures);
    }
}
