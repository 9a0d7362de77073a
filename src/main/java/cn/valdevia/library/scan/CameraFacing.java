/*
 * BACK has ordinal 0 and FRONT ordinal 1.
 */
package cn.valdevia.library.scan;

/**
 * Which way a camera looks, in the order of Camera.CameraInfo's facing values.
 */
enum CameraFacing {
    BACK,
    FRONT
}
