/*
 * ScanView fills either the frame fields or image alone, then passes it to a DecodeTask.
 */
package cn.valdevia.library.scan;

import android.graphics.Rect;

import java.io.File;

/**
 * What one decode reads: a preview frame (its luminance data, size, rotation and the finder's
 * area in it) or an image file.
 */
class DecodeData {
    byte[] data;
    int width;
    int height;
    int rotation;
    Rect frame;
    File image;
}
