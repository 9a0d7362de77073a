/*
 * Works off the main thread over the chosen pictures in their order, then hands the list of uris
 * to the listener on the main thread; a skipped picture leaves no gap. Each picture is first
 * decoded for its size only. A power-of-two sample size then decodes it close to the limits, and
 * an exact scale brings it under them before it is written as a new JPEG file. compress starts the
 * task, so an instance runs once, as for any AsyncTask.
 */
package com.belvebex.library.picture.picker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Scales the chosen pictures down to the largest size (a side of 0 is free) and writes them as
 * JPEG at the quality into the cache folder. A picture that needs neither is returned as it is;
 * one that cannot be read is left out.
 */
class PictureCompressTask extends AsyncTask<PictureInfo, Void, ArrayList<Uri>> {

    interface OnCompressFinishedListener {
        void onCompressFinished(ArrayList<Uri> resultList);
    }

    private final File folder;
    private final int maxWidth;
    private final int maxHeight;
    private final int quality;
    private final OnCompressFinishedListener listener;

    PictureCompressTask(Context context, int maxWidth, int maxHeight, int quality, OnCompressFinishedListener listener) {
        // Files go to a picker folder in the app's cache directory; nothing here deletes them.
        this.folder = new File(context.getCacheDir(), "picker");
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.quality = quality;
        this.listener = listener;
    }

    void compress(List<PictureInfo> pictures) {
        execute(pictures.toArray(new PictureInfo[pictures.size()]));
    }

    @Override
    protected ArrayList<Uri> doInBackground(PictureInfo... pictures) {
        ArrayList<Uri> result = new ArrayList<>();
        folder.mkdirs();
        // Once the task is cancelled the loop stops, and AsyncTask then calls onCancelled instead
        // of onPostExecute, so the listener is not told.
        for (int i = 0; i < pictures.length && !isCancelled(); i++) {
            PictureInfo picture = pictures[i];
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(picture.path, options);
            // A file that cannot be decoded leaves its size unset, so it is left out of the
            // result.
            if (options.outWidth <= 0 || options.outHeight <= 0) {
                continue;
            }
            boolean tooLarge = (maxWidth > 0 && options.outWidth > maxWidth) || (maxHeight > 0 && options.outHeight > maxHeight);
            // Within the limits and at quality 100 or more, writing again would change nothing
            // wanted, so the original uri is kept.
            if (!tooLarge && quality >= 100) {
                result.add(picture.uri);
                continue;
            }
            options.inJustDecodeBounds = false;
            options.inSampleSize = 1;
            // Doubles the sample size while the halved image would still reach the limit, so the
            // decoded bitmap is never smaller than the limit: a width of 3000 with maxWidth 1000
            // stops at 2, since 3000 / 4 = 750 is too small, and decodes 1500 wide.
            while ((maxWidth > 0 && options.outWidth / (options.inSampleSize * 2) >= maxWidth)
                    || (maxHeight > 0 && options.outHeight / (options.inSampleSize * 2) >= maxHeight)) {
                options.inSampleSize *= 2;
            }
            Bitmap bitmap = BitmapFactory.decodeFile(picture.path, options);
            if (bitmap == null) {
                continue;
            }
            // The exact scale comes from the decoded size: 1500 wide with maxWidth 1000 gives
            // 0.667. The height is then checked at that scale, and lowers it further when it is
            // still over.
            float scale = 1f;
            if (maxWidth > 0 && bitmap.getWidth() > maxWidth) {
                scale = maxWidth / (float) bitmap.getWidth();
            }
            if (maxHeight > 0 && bitmap.getHeight() * scale > maxHeight) {
                scale = maxHeight / (float) bitmap.getHeight();
            }
            if (scale < 1f) {
                // Rounding keeps each side at least one pixel.
                Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                        Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
                bitmap.recycle();
                bitmap = scaled;
            }
            // The time and the index keep the file names of one run apart.
            File out = new File(folder, "IMG_" + System.currentTimeMillis() + "_" + i + ".jpg");
            try {
                FileOutputStream stream = new FileOutputStream(out);
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream);
                stream.close();
                // Only a written file enters the result; on a write error the picture is left out.
                result.add(Uri.fromFile(out));
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // Either bitmap ends here: the original was already recycled if a scaled copy
                // replaced it.
                bitmap.recycle();
            }
        }
        return result;
    }

    @Override
    protected void onPostExecute(ArrayList<Uri> result) {
        listener.onCompressFinished(result);
    }
}
