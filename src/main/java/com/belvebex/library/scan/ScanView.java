/*
 * Shows a camera barcode scanner: a SurfaceView for the camera preview with a ViewfinderView
 * overlay on top. Each preview frame goes to a DecodeTask that uses one shared MultiFormatReader,
 * set up for product, industrial, QR, Data Matrix, Aztec and PDF417 formats. The surface callbacks
 * open, start, restart and close the camera through CameraManager, and each of these starts or
 * restarts asks for a preview frame. Frames are decoded one at a time, and frames that arrive
 * while a task runs are skipped. The surface is sized to the preview's aspect ratio and centred,
 * and the viewfinder rectangle is shifted into surface coordinates so decoding can crop to it.
 */
package com.belvebex.library.scan;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.AsyncTask;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;

import java.io.File;
import java.io.IOException;
import java.util.Collection;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Map;

public final class ScanView extends FrameLayout implements Camera.PreviewCallback, SurfaceHolder.Callback {


    private SurfaceView surfaceView;
    private ViewfinderView viewfinderView;
    private CameraManager cameraManager;

    private MultiFormatReader multiFormatReader;

    /**
     * The decode in progress, from either a preview frame or a file. It is replaced on each new
     * decode and cleared on cancel or detach.
     */
    private DecodeTask decodeTask;

    /**
     * Set by setOnScanListener; package-private rather than private.
     */
    ScanResultListener scanListener;

    public ScanView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Camera and decoder setup is skipped in the layout editor, which leaves these fields null
        // there.
        if (!isInEditMode()) {
            cameraManager = new CameraManager(context);
            surfaceView = new SurfaceView(context);
            addView(surfaceView);
            viewfinderView = new ViewfinderView(context);
            addView(viewfinderView);

            multiFormatReader = new MultiFormatReader();

            Map<DecodeHintType, Object> hints = new EnumMap<DecodeHintType, Object>(
                    DecodeHintType.class);
            Collection<BarcodeFormat> decodeFormats = EnumSet
                    .noneOf(BarcodeFormat.class);
            // The hints limit the reader to the union of these format groups; the EnumSet keeps
            // one entry for any format that appears in more than one group.
            decodeFormats.addAll(BarcodeFormats.PRODUCT_FORMATS);
            decodeFormats.addAll(BarcodeFormats.INDUSTRIAL_FORMATS);
            decodeFormats.addAll(BarcodeFormats.QR_CODE_FORMATS);
            decodeFormats.addAll(BarcodeFormats.DATA_MATRIX_FORMATS);
            decodeFormats.addAll(BarcodeFormats.AZTEC_FORMATS);
            decodeFormats.addAll(BarcodeFormats.PDF417_FORMATS);
            hints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats);
            multiFormatReader.setHints(hints);
            SurfaceHolder holder = surfaceView.getHolder();
            holder.addCallback(this);
        }
    }

    public void setOnScanListener(ScanResultListener listener) {
        scanListener = listener;
    }

    public void startPreview() {
        cameraManager.startPreview();
    }

    public void stopPreview() {
        cameraManager.stopPreview();
    }

    public void setFlashMode(boolean open) {
        cameraManager.setFlashMode(open);
    }

    public boolean isFlashOn() {
        return cameraManager.isFlashOn();
    }

    /**
     * A decode that is already running is cancelled before the new task starts. The new task is
     * flagged to decode a file rather than preview bytes.
     */
    public void decodeImage(File file) {
        DecodeParams params = new DecodeParams();
        params.file = file;
        if (decodeTask != null) {
            decodeTask.cancel(true);
        }
        decodeTask = new DecodeTask(this, multiFormatReader);
        decodeTask.setDecodeFile(true);
        decodeTask.execute(params);
    }

    /**
     * Drops the current task and asks the camera for another preview frame, which restarts the
     * frame-by-frame loop.
     */
    void cancelDecoding() {
        if (decodeTask != null) {
            decodeTask.cancel(true);
            decodeTask = null;
        }
        this.cameraManager.requestPreviewFrame(this);
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {

        // A new task starts only when there is none or the last one is no longer RUNNING. Frames
        // that arrive during a decode are ignored, not queued.
        if (decodeTask == null || decodeTask.getStatus() != AsyncTask.Status.RUNNING) {
            DecodeParams params = new DecodeParams();
            params.data = data;
            params.width = cameraManager.getCameraResolution().x;
            params.height = cameraManager.getCameraResolution().y;
            params.rotation = cameraManager.getCameraRotation();
            Rect finderRect = viewfinderView.getFinderRect();
            if (finderRect != null) {
                // finder rect moved into the coordinates of the centered surface view
                Rect rect = new Rect();
                // dx and dy are half the size difference because onLayout centres the surface in
                // this view. For example, a surface 1440 wide in a view 1080 wide gives dx = 180,
                // so a finder left of 200 becomes 380 on the surface.
                int dx = (surfaceView.getMeasuredWidth() - this.getMeasuredWidth())
                        / 2;
                int dy = (surfaceView.getMeasuredHeight() - this
                        .getMeasuredHeight()) / 2;
                rect.left = finderRect.left + dx;
                rect.top = finderRect.top + dy;
                rect.right = finderRect.right + dx;
                rect.bottom = finderRect.bottom + dy;
                params.cropRect = rect;
            }
            decodeTask = new DecodeTask(this, multiFormatReader);
            decodeTask.execute(params);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // A failed open or start closes the driver but does not return, so requestPreviewFrame is
        // still called afterwards.
        try {
            cameraManager.openDriver(holder);
        } catch (IOException e) {
            cameraManager.closeDriver();
        }
        try {
            cameraManager.startPreview();
        } catch (Exception ex) {
            cameraManager.closeDriver();
        }
        cameraManager.requestPreviewFrame(this);
        if (cameraManager.isOpen()) {
            int w = surfaceView.getMeasuredWidth();
            int h = surfaceView.getMeasuredHeight();
            // A zero size means the surface has not been measured yet. Otherwise, a size that
            // differs from the preview size triggers a new layout so that onMeasure can resize the
            // surface.
            if (!(w == 0 || h == 0)) {
                Point point = cameraManager.getPreviewSize();
                if (w != point.x || h != point.y) {
                    requestLayout();
                }
            }
        }
    }


    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width,
                               int height) {
        // There is nothing to restart until the surface exists and the camera reports a preview
        // size.
        if (holder.getSurface() == null || cameraManager.getPreviewSize() == null) {
            return;
        }
        this.cameraManager.stopPreview();
        this.cameraManager.startPreview();
        this.cameraManager.requestPreviewFrame(this);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        cameraManager.stopPreview();
        cameraManager.closeDriver();
    }

    /**
     * super measures the children first, then the surface is measured again to match the preview
     * aspect ratio, with dw and dh being preview size minus available size. If both are negative,
     * the side with the larger shortfall keeps its size and the other follows the ratio. For
     * example, preview 640x480 in 1080x1920 gives adw 440 < adh 1440, so width = 1920 × 4/3 =
     * 2560. If only one is negative, that axis keeps its available size. In any other case the raw
     * preview size is used.
     */
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        Point point = cameraManager.getPreviewSize();
        if (point != null) {
            int outWidth = MeasureSpec.getSize(widthMeasureSpec);
            int outHeight = MeasureSpec.getSize(heightMeasureSpec);
            int inWidth = point.x;
            int inHeight = point.y;
            double iar = (double) inWidth / (double) inHeight;
            int dw = inWidth - outWidth;
            int dh = inHeight - outHeight;
            int adw = Math.abs(dw);
            int adh = Math.abs(dh);
            if (dw < 0 && dh < 0) {
                if (adw > adh) {
                    outHeight = (int) (outWidth / iar);
                } else {
                    outWidth = (int) (outHeight * iar);
                }
            } else if (dw < 0 && dh > 0) {
                outHeight = (int) (outWidth / iar);
            } else if (dw > 0 && dh < 0) {
                outWidth = (int) (outHeight * iar);
            } else {
                outWidth = inWidth;
                outHeight = inHeight;
            }
            surfaceView.measure(MeasureSpec.makeMeasureSpec(outWidth,
                    MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(
                    outHeight, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right,
                            int bottom) {
        // The surface is placed after super, so this centred position replaces the one FrameLayout
        // gave it. l and t go negative when the surface is larger than this view, clipping it
        // evenly on both sides; a 2560-wide surface in a 1080-wide view gives l = -740.
        super.onLayout(changed, left, top, right, bottom);
        int w = surfaceView.getMeasuredWidth();
        int h = surfaceView.getMeasuredHeight();
        int l = (right - left - w) / 2;
        int t = (bottom - top - h) / 2;
        surfaceView.layout(l, t, l + w, t + h);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Requests cancellation of any running decode and clears it once the view leaves the
        // window.
        super.onDetachedFromWindow();
        if (decodeTask != null) {
            decodeTask.cancel(true);
            decodeTask = null;
        }

    }

}
