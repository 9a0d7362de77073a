/*
 * Opens an android.hardware.Camera and keeps it with its id, facing and sensor orientation.
 * openDefault prefers the first back-facing camera and falls back to camera 0 when none faces
 * back. It yields null when the device reports no cameras.
 */
package cn.valdevia.library.scan;

import android.hardware.Camera;
import android.hardware.Camera.CameraInfo;

final class OpenCamera {

    private static final int ANY_CAMERA = -1;

    private final int index;
    private final Camera camera;
    private final CameraFacing facing;
    private final int orientation;

    private OpenCamera(int index, Camera camera, CameraFacing facing, int orientation) {
        this.index = index;
        this.camera = camera;
        this.facing = facing;
        this.orientation = orientation;
    }

    Camera getCamera() {
        return camera;
    }

    CameraFacing getFacing() {
        return facing;
    }

    int getOrientation() {
        return orientation;
    }

    @Override
    public String toString() {
        return "index: " + index + ", facing: " + facing + ", orientation: " + orientation;
    }

    static OpenCamera openDefault() {
        return openCamera(ANY_CAMERA);
    }

    /**
     * A negative id searches for a back-facing camera; a non-negative id is opened directly.
     */
    private static OpenCamera openCamera(int cameraId) {
        Camera camera = null;
        CameraInfo cameraInfo = null;

        int cameraCount = Camera.getNumberOfCameras();
        if (cameraCount == 0) {
            return null;
        }

        boolean specifyId = cameraId >= 0;
        if (!specifyId) {
            // Ends at cameraCount when no back-facing camera exists
            for (cameraId = 0; cameraId < cameraCount; cameraId++) {
                cameraInfo = new CameraInfo();
                Camera.getCameraInfo(cameraId, cameraInfo);
                // The facing int is used as an index into CameraFacing, so that enum's order must
                // match CameraInfo's facing constants.
                if (CameraFacing.values()[cameraInfo.facing] == CameraFacing.BACK) {
                    break;
                }
            }
        } else {
            cameraInfo = new CameraInfo();
            Camera.getCameraInfo(cameraId, cameraInfo);
        }

        if (cameraId < cameraCount) {
            camera = Camera.open(cameraId);
        } else if (!specifyId) {
            cameraId = 0;
            camera = Camera.open(cameraId);
            cameraInfo = new CameraInfo();
            Camera.getCameraInfo(cameraId, cameraInfo);
        }

        return camera == null || cameraInfo == null ? null : new OpenCamera(cameraId, camera, CameraFacing.values()[cameraInfo.facing], cameraInfo.orientation);
    }

}
