/*
 * Three flags drive the camera: surfaceReady follows the SurfaceHolder callbacks, previewing tells
 * whether the preview runs, and scanning tells whether frames should be decoded. The preview
 * starts only once a camera is open and the surface is ready, from whichever of openCamera,
 * startPreview or surfaceCreated comes last. Each frame starts a DecodeTask unless one is already
 * running; a failure clears it through onDecodeFailed, and a result stops decoding but not the
 * preview.
 */
package cn.valdevia.library.scan;

import android.content.Context;
import android.graphics.Rect;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.google.zxing.MultiFormatReader;

import java.io.File;
import java.io.IOException;
import java.util.List;

/**
 * The camera preview with the finder over it. While the preview runs, frames are decoded one at a
 * time in the finder's area until a code is read; its text goes to the scan listener and the
 * decoding stops until startPreview runs again. decode reads a code from an image file.
 */
public class ScanView extends FrameLayout implements SurfaceHolder.Callback, Camera.PreviewCallback {

    private final SurfaceView surfaceView;
    private final FinderView finderView;
    /**
     * Shared by the frame tasks, which run one at a time; each image decode gets its own reader.
     */
    private final MultiFormatReader reader = new MultiFormatReader();
    private OpenCamera openCamera;
    private ResultCallback scanListener;
    private DecodeTask frameTask;
    private boolean surfaceReady;
    private boolean previewing;
    private boolean scanning;

    public ScanView(Context context) {
        this(context, null);
    }

    public ScanView(Context context, AttributeSet attrs) {
        super(context, attrs);
        surfaceView = new SurfaceView(context);
        surfaceView.getHolder().addCallback(this);
        finderView = new FinderView(context);
        addView(surfaceView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(finderView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    public void setOnScanListener(ResultCallback scanListener) {
        this.scanListener = scanListener;
    }

    /**
     * Opens the back camera (the first one without a back camera); false when there is none.
     */
    public boolean openCamera() {
        if (openCamera == null) {
            try {
                openCamera = OpenCamera.openDefault();
            } catch (RuntimeException e) {
                openCamera = null;
            }
        }
        // Without a ready surface the preview waits for surfaceCreated, which starts it only if
        // scanning is set.
        if (openCamera != null && surfaceReady) {
            startPreview();
        }
        return openCamera != null;
    }

    /**
     * Shows the preview and decodes its frames until a code is read.
     */
    public void startPreview() {
        // Set first, even when the preview cannot start yet, so that surfaceCreated starts it
        // later; when the preview already runs, this alone resumes decoding after a result.
        scanning = true;
        if (openCamera == null || !surfaceReady || previewing) {
            return;
        }
        Camera camera = openCamera.getCamera();
        try {
            camera.setPreviewDisplay(surfaceView.getHolder());
        } catch (IOException e) {
            return;
        }
        camera.setDisplayOrientation(rotation());
        camera.setPreviewCallback(this);
        camera.startPreview();
        previewing = true;
    }

    /**
     * Stops the preview and gives the camera back.
     */
    public void stopPreview() {
        scanning = false;
        if (frameTask != null) {
            frameTask.cancel(true);
            frameTask = null;
        }
        if (openCamera != null) {
            Camera camera = openCamera.getCamera();
            // The callback is cleared before stopping and releasing, so no frame arrives for a
            // released camera; openCamera must then run again before another preview.
            camera.setPreviewCallback(null);
            if (previewing) {
                camera.stopPreview();
            }
            camera.release();
            openCamera = null;
        }
        previewing = false;
    }

    public boolean isFlashEnabled() {
        if (openCamera == null) {
            return false;
        }
        String mode = openCamera.getCamera().getParameters().getFlashMode();
        return Camera.Parameters.FLASH_MODE_TORCH.equals(mode);
    }

    /**
     * Turns the torch on or off, where the camera has one.
     */
    public void setFlashMode(boolean on) {
        if (openCamera == null) {
            return;
        }
        Camera camera = openCamera.getCamera();
        Camera.Parameters parameters = camera.getParameters();
        String mode = on ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF;
        List<String> supported = parameters.getSupportedFlashModes();
        // getSupportedFlashModes is null for a camera without a flash; an unsupported mode leaves
        // the parameters untouched.
        if (supported == null || !supported.contains(mode)) {
            return;
        }
        parameters.setFlashMode(mode);
        camera.setParameters(parameters);
    }

    /**
     * Reads a code from the image file; the callback gets its text or the failure.
     */
    public void decode(File image, ScanCallback callback) {
        DecodeData data = new DecodeData();
        data.image = image;
        // Reports to the scan listener set at this moment as well as to the callback; a listener
        // set later is not used.
        DecodeTask task = new DecodeTask(this, new MultiFormatReader());
        task.setResultListener(scanListener);
        task.setCallback(callback);
        task.execute(data);
    }

    /**
     * A frame held no code: the next frame is decoded.
     */
    void onDecodeFailed() {
        frameTask = null;
    }

    @Override
    public void onPreviewFrame(byte[] bytes, Camera camera) {
        // One frame at a time: frames that arrive while a task runs, after a result or after the
        // camera is released are dropped.
        if (!scanning || frameTask != null || openCamera == null) {
            return;
        }
        Camera.Size size = camera.getParameters().getPreviewSize();
        Rect finder = finderView.getFinderRect();
        // Skipped until the preview size, the finder's rect and this view's size are all known,
        // since the scales below divide by the view's size.
        if (size == null || finder == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        DecodeData data = new DecodeData();
        data.data = bytes;
        data.width = size.width;
        data.height = size.height;
        data.rotation = openCamera.getOrientation();
        // At 90 or 270 degrees the preview's long side runs along the view's height, so its sides
        // are swapped. For example, preview 1280x720 at rotation 90 in a 1080x1920 view gives
        // 720/1080 and 1280/1920, both 0.667, so a finder of (140, 560, 940, 1360) becomes (93,
        // 373, 626, 906).
        boolean turned = data.rotation == 90 || data.rotation == 270;
        float scaleX = (turned ? size.height : size.width) / (float) getWidth();
        float scaleY = (turned ? size.width : size.height) / (float) getHeight();
        data.frame = new Rect((int) (finder.left * scaleX), (int) (finder.top * scaleY),
                (int) (finder.right * scaleX), (int) (finder.bottom * scaleY));
        frameTask = new DecodeTask(this, reader);
        frameTask.setResultListener(new ResultCallback() {
            @Override
            public void onResult(String result) {
                // Stops decoding but not the preview; startPreview sets scanning again to read the
                // next code.
                scanning = false;
                frameTask = null;
                if (scanListener != null) {
                    scanListener.onResult(result);
                }
            }
        });
        frameTask.execute(data);
    }

    private int rotation() {
        int degrees = 0;
        WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        switch (windowManager.getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
            default:
                break;
        }
        // Turns the camera's orientation against the screen's rotation: a camera at 90 on a screen
        // at 0 gives 90, at 90 gives 0, and at 270 gives (90 - 270 + 360) % 360 = 180.
        return (openCamera.getOrientation() - degrees + 360) % 360;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        if (scanning) {
            startPreview();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceReady = false;
        // stopPreview releases the camera and clears scanning; restoring the flag means that if
        // openCamera runs before the surface is recreated, surfaceCreated still starts the
        // preview.
        boolean wasScanning = scanning;
        stopPreview();
        scanning = wasScanning;
    }

    @Override
    protected void onDetachedFromWindow() {
        stopPreview();
        super.onDetachedFromWindow();
    }
}
