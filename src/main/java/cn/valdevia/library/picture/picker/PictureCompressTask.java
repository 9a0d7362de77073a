/*
 * Builds the list of pictures to hand back, one per input in the same order, by re-encoding each
 * input in the background into a new file from picker.createOutputPicture(). The picker's
 * maxWidth, maxHeight and quality decide the work. When no size limit is set and quality is at
 * least 100, the original is kept. Otherwise the image is decoded with a power-of-two sample size
 * from computeSampleOptions and written as PNG or JPEG. Any failure, including running out of
 * memory, deletes the new file and keeps the original entry, and the finished list reaches the
 * callback through onPostExecute.
 */
package cn.valdevia.library.picture.picker;

import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;
import android.graphics.BitmapFactory;
import android.graphics.BitmapFactory.Options;
import android.os.AsyncTask;

import java.io.Closeable;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

class PictureCompressTask extends AsyncTask<Void, Void, ArrayList<PictureInfo>> {

    interface CompressCallback {
        void onCompressed(ArrayList<PictureInfo> pictures);
    }

    private SPPicker picker;
    private CompressCallback callback;
    private ArrayList<PictureInfo> pictures;

    private static final String jpegMime = "image/jpeg";
    private static final String pngMime = "image/png";

    PictureCompressTask(SPPicker picker, ArrayList<PictureInfo> pictures, CompressCallback callback) {
        this.picker = picker;
        this.pictures = pictures;
        this.callback = callback;
    }

    @Override
    protected void onPostExecute(ArrayList<PictureInfo> compressePictures) {
        deliverResult(compressePictures);
    }

    @Override
    protected ArrayList<PictureInfo> doInBackground(Void... params) {
        ArrayList<PictureInfo> resultPictures = new ArrayList<>();
        // Cancelling leaves a partial list, and AsyncTask then skips onPostExecute, so the
        // callback is not called.
        for (PictureInfo info : pictures) {
            if (isCancelled()) {
                break;
            }
            info.refresh();

            PictureInfo compressedInfo = picker.createOutputPicture();
            FileInputStream input = null;
            FileOutputStream output = null;
            try {
                input = new FileInputStream(info.uri.getPath());
                // The output file is opened before the no-compression check, so an output file
                // exists even when compression is skipped, and the delete below removes it.
                output = new FileOutputStream(compressedInfo.uri.getPath());
                boolean compressed = true;
                if (picker.maxWidth <= 0 && picker.maxHeight <= 0 && picker.quality >= 100) {
                    // 配置为不进行压缩，直接使用原图
                    compressed = false;
                } else {
                    Options options = computeSampleOptions(info.uri.getPath(), picker.maxWidth, picker.maxHeight);
                    // decodeStream can return null for an unreadable file; the call on bitmap then
                    // throws, and the catch below falls back to the original.
                    Bitmap bitmap = BitmapFactory.decodeStream(input, null, options);
                    // The decode fills outMimeType, so PNG sources stay PNG and every other type
                    // is written as JPEG.
                    if (pngMime.equalsIgnoreCase(options.outMimeType)) {
                        compressed = bitmap.compress(CompressFormat.PNG, picker.quality, output);
                    } else {
                        compressed = bitmap.compress(CompressFormat.JPEG, picker.quality, output);
                    }
                }
                if (compressed) {
                    compressedInfo.refresh();
                    resultPictures.add(compressedInfo);
                } else {
                    // 否则删掉没用的临时文件
                    compressedInfo.delete();
                    resultPictures.add(info);
                }
            } catch (Exception e) {
                // 压缩失败，直接使用原图
                compressedInfo.delete();
                resultPictures.add(info);
            } catch (OutOfMemoryError e) {
                // 内存溢出，直接使用原图
                System.gc();
                compressedInfo.delete();
                resultPictures.add(info);
            } finally {
                closeQuietly(input);
                closeQuietly(output);
            }
        }
        return resultPictures;
    }

    protected void deliverResult(ArrayList<PictureInfo> compressePictures) {
        callback.onCompressed(compressePictures);
    }

    /**
     * 计算缩放参数
     */
    private Options computeSampleOptions(String filePath, int maxWidth, int maxHeight) throws IOException {
        Options options = new Options();
        options.inJustDecodeBounds = true;
        FileInputStream input = null;
        try {
            input = new FileInputStream(filePath);
            BitmapFactory.decodeStream(input, null, options);
        } finally {
            closeQuietly(input);
        }
        options.inJustDecodeBounds = false;
        // A limit of 0 or less counts as unset. The early return fires as soon as either set limit
        // already covers its dimension, and the sample size is then left at its default.
        if ((maxWidth > 0 && maxWidth >= options.outWidth) || (maxHeight > 0 && maxHeight >= options.outHeight)) {
            // 宽或高没超过最大限制，不用缩放
            return options;
        }
        int inSampleSize = 1; // 缩放比例
        // Example: a 4000x3000 image with limits of 1000x1000 raises the sample size to 2 (2000
        // wide), then to 4 (1000 wide, 750 high), where both fit, so it is decoded at 1000x750.
        while ((maxWidth > 0 && options.outWidth / inSampleSize > maxWidth) || (maxHeight > 0 && options.outHeight / inSampleSize > maxHeight)) {
            // 宽或高仍然大于目标尺寸则继续缩小
            inSampleSize <<= 1; // 必须是2的幂次方
        }
        options.inSampleSize = inSampleSize;
        return options;
    }

    private void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignore) {
            }
        }
    }
}
