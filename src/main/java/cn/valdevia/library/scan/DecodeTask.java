/*
 * Decodes a barcode off the UI thread with a ZXing MultiFormatReader, from either a camera preview
 * frame or an image file, and reports the outcome on the UI thread. doInBackground routes through
 * decode, which picks decodeYuv or decodeBitmap. decodeYuv rotates the luminance plane and crops
 * it to the finder frame. decodeBitmap shrinks the file to about screen size and reads its RGB
 * pixels. onPostExecute hands the Result or null to deliverResult. Both listeners must be set
 * before the task finishes, since deliverResult reads them only then.
 */
package cn.valdevia.library.scan;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.DisplayMetrics;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.lang.ref.WeakReference;

class DecodeTask extends AsyncTask<DecodeData, Void, Result> {

    /**
     * Optional and null-checked in deliverResult; it receives only the decoded text, and only on
     * success.
     */
    private ResultCallback resultListener;

    private ScanCallback callback;

    /**
     * Captured in the constructor so decodeBitmap can size images on the background thread without
     * touching the view.
     */
    private DisplayMetrics displayMetrics;

    /**
     * Weak so a pending task does not keep the view alive; once the view is collected, no outcome
     * is delivered.
     */
    private final WeakReference<ScanView> viewRef;

    /**
     * Also weak; if the reader is gone when the task runs, decode returns null and the view is
     * told the decode failed.
     */
    private final WeakReference<MultiFormatReader> readerRef;

    DecodeTask(ScanView view, MultiFormatReader reader) {
        displayMetrics = view.getContext().getResources().getDisplayMetrics();
        viewRef = new WeakReference<>(view);
        readerRef = new WeakReference<>(reader);
    }

    void setResultListener(ResultCallback listener) {
        this.resultListener = listener;
    }

    void setCallback(ScanCallback callback) {
        this.callback = callback;
    }

    @Override
    protected Result doInBackground(DecodeData... params) {
        return decode(params);
    }

    @Override
    protected void onPostExecute(Result result) {
        deliverResult(result);
    }

    protected Result decode(DecodeData... params) {
        // Only the first argument is used; raw frame data takes precedence over an image file, and
        // when neither is set the result is null.
        DecodeData param = params[0];
        MultiFormatReader reader = readerRef.get();
        if (reader == null) {
            return null;
        }

        // Any exception, including ZXing's NotFoundException when no code is found, becomes a null
        // result; reset in finally clears the reader's state so it can serve the next decode.
        try {
            if (param.data != null) {
                return decodeYuv(param, reader);
            } else if (param.image != null) {
                return decodeBitmap(param, reader);
            }
        } catch (Exception ignored) {
        } finally {
            reader.reset();
        }
        return null;
    }

    private Result decodeYuv(DecodeData param, MultiFormatReader reader) throws Exception {
        // Only the first width*height bytes (the Y plane) are rotated, so the frame rectangle must
        // be given in the rotated image's coordinates.
        DecodeData rotate = rotate(param.data, param.width, param.height, param.rotation);
        // Cancellation is checked after the costly rotation and again before decoding, so a
        // cancelled task stops early with null.
        if (isCancelled()) {
            return null;
        }
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(rotate.data, rotate.width, rotate.height, param.frame.left, param.frame.top, param.frame.width(), param.frame.height(), false);
        return isCancelled() ? null : reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
    }

    private Result decodeBitmap(DecodeData param, MultiFormatReader reader) throws Exception {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // This first pass reads only the image dimensions and allocates no pixels.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(param.image.getPath(), options);
            // Example with a 4000x3000 file on a 1080x1920 screen: sample size stays 1, widthScale
            // is 4000/1080≈3.70 and heightScale 3000/1920≈1.56. The larger, 3.70, sets the density
            // ratio, so the bitmap comes out near 1080x810 and fits the screen. A scale below 1
            // enlarges the image instead.
            options.inSampleSize = calculateSampleSize(options, displayMetrics.widthPixels, displayMetrics.heightPixels);
            double widthScale = (double) options.outWidth / options.inSampleSize / (double) displayMetrics.widthPixels;
            double heightScale = (double) options.outHeight / options.inSampleSize / (double) displayMetrics.heightPixels;
            double scale = widthScale > heightScale ? widthScale : heightScale;
            options.inScaled = true;
            options.inDensity = (int) (scale * (double) displayMetrics.densityDpi);
            options.inTargetDensity = displayMetrics.densityDpi;
            options.inJustDecodeBounds = false;
            options.inMutable = true;
            // RGB_565 stores two bytes per pixel, half of ARGB_8888.
            options.inPreferredConfig = Bitmap.Config.RGB_565;
            Bitmap photo = BitmapFactory.decodeFile(param.image.getPath(), options);
            int imageWidth = photo.getWidth();
            int imageHeight = photo.getHeight();
            int[] pixels = new int[imageWidth * imageHeight];
            // Pixels are copied out before recycle frees the bitmap's memory.
            photo.getPixels(pixels, 0, imageWidth, 0, 0, imageWidth, imageHeight);
            photo.recycle();
            RGBLuminanceSource source = new RGBLuminanceSource(imageWidth, imageHeight, pixels);
            return reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (OutOfMemoryError e) {
            System.gc();
        }
        return null;
    }

    /**
     * The loop doubles the size while both half-sides, divided by it, still exceed the limits; an
     * image within the limits gets 1. Example: 8000x6000 against 1080x1920 gives halves 4000 and
     * 3000. 3000/1 and 4000/1 both exceed, so the size becomes 2, then 3000/2=1500 stops it,
     * returning 2.
     */
    private int calculateSampleSize(BitmapFactory.Options options, int maxWidth, int maxHeight) {
        int height = options.outHeight;
        int width = options.outWidth;
        int sampleSize = 1;
        if (height > maxHeight || width > maxWidth) {
            int halfHeight = height / 2;
            int halfWidth = width / 2;

            while (((halfHeight / sampleSize) > maxHeight) && ((halfWidth / sampleSize) > maxWidth)) {
                sampleSize *= 2;
            }
        }
        return sampleSize;
    }

    /**
     * Runs on the UI thread through onPostExecute and reports nothing if the task was cancelled or
     * the view was collected. A null result notifies the view and the scan callback of failure; a
     * result sends its text to both listeners.
     */
    protected void deliverResult(Result result) {
        if (isCancelled()) {
            return;
        }
        ScanView scanView = viewRef.get();
        if (scanView == null) {
            return;
        }
        if (result == null) {
            scanView.onDecodeFailed();
            if (callback != null) {
                callback.onScanFailed();
            }
        } else {
            if (resultListener != null) {
                resultListener.onResult(result.getText());
            }
            if (callback != null) {
                callback.onScanSucceeded(result.getText());
            }
        }
    }

    /**
     * Rotates a row-major luminance plane clockwise by degree, swapping width and height for 90
     * and 270. Example for 90 with a 4x2 source: pixel (x=0, y=0) lands at index 0*2+2-0-1=1, the
     * top-right of the 2-wide result, so the first source row becomes the last column.
     */
    private DecodeData rotate(byte[] src, int sourceWidth, int sourceHeight, int degree) {
        int rotateWidth = 0, rotateHeight = 0;
        DecodeData rotateData = new DecodeData();

        rotateData.data = new byte[src.length];
        switch (degree) {
            case 0:
                // Degree 0 reuses the source array as is and skips the copy.
                rotateData.data = src;
                rotateWidth = sourceWidth;
                rotateHeight = sourceHeight;
                break;
            case 90:
                for (int y = 0; y < sourceHeight; y++) {
                    for (int x = 0; x < sourceWidth; x++) {
                        rotateData.data[x * sourceHeight + sourceHeight - y - 1] = src[x + y * sourceWidth];
                    }
                }
                rotateWidth = sourceHeight;
                rotateHeight = sourceWidth;
                break;
            case 180:
                // Reversing the first width*height bytes turns the plane by 180 degrees.
                int length = sourceWidth * sourceHeight;
                for (int i = 0; i < length; i++) {
                    rotateData.data[i] = src[length - i - 1];
                }
                rotateWidth = sourceWidth;
                rotateHeight = sourceHeight;
                break;
            case 270:
                for (int y = 0; y < sourceHeight; y++) {
                    for (int x = 0; x < sourceWidth; x++) {
                        // Maps (x, y) to row width-1-x, column y, a counterclockwise quarter turn.
                        rotateData.data[(sourceWidth - x - 1) * sourceHeight + y] = src[x + y * sourceWidth];
                    }
                }
                rotateWidth = sourceHeight;
                rotateHeight = sourceWidth;
                break;
        }
        // Values other than 0, 90, 180 and 270 leave width and height at 0.
        rotateData.width = rotateWidth;
        rotateData.height = rotateHeight;
        return rotateData;
    }
}
