/*
 * A fluent front for KPPicker. create makes a fresh SPPicker that owns one KPPicker.Builder; each
 * option method passes its values to that builder and returns this for chaining; start then
 * launches the pick from the given activity. Results are read later with the static obtainUri or
 * obtainUris, which need no SPPicker instance.
 */
package cn.valdevia.library.picture.picker;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.belvebex.library.picture.picker.KPPicker;

import java.util.ArrayList;

/**
 * Sets up a pick from the device's pictures and opens the picker (KPPicturePickerActivity); the
 * chosen pictures come back to onActivityResult, read by obtainUri and obtainUris.
 */
public class SPPicker {

    /**
     * Every option collects here until start; each new SPPicker begins from the builder's own
     * defaults.
     */
    private final KPPicker.Builder builder = new KPPicker.Builder();

    private SPPicker() {
    }

    public static SPPicker create() {
        return new SPPicker();
    }

    public SPPicker maxCount(int maxCount) {
        builder.setMaxCount(maxCount);
        return this;
    }

    /**
     * Crop the picture; for a single pick only.
     */
    public SPPicker crop(boolean crop) {
        builder.setCrop(crop);
        return this;
    }

    public SPPicker aspect(int aspectX, int aspectY) {
        builder.setCropAspect(aspectX, aspectY);
        return this;
    }

    /**
     * The largest size of the returned pictures; 0 leaves a side free.
     */
    public SPPicker maxSize(int maxWidth, int maxHeight) {
        builder.setMaxSize(maxWidth, maxHeight);
        return this;
    }

    /**
     * The JPEG quality of the returned pictures, 0 to 100.
     */
    public SPPicker quality(int quality) {
        builder.setQuality(quality);
        return this;
    }

    /**
     * The request code is the one to match in onActivityResult before its Intent is passed to
     * obtainUri or obtainUris.
     */
    public void start(Activity activity, int requestCode) {
        builder.start(activity, requestCode);
    }

    /**
     * The first picture chosen, or null.
     */
    public static Uri obtainUri(Intent data) {
        return KPPicker.getResultUri(data);
    }

    /**
     * The pictures chosen, or null.
     */
    public static ArrayList<Uri> obtainUris(Intent data) {
        return KPPicker.getResultUris(data);
    }
}
