/*
 * Carries the settings and state of one pick between activities as a Parcelable, and gives callers
 * a Builder to start the picker and static helpers to read its result. The Builder fills the
 * settings and puts the object under EXTRA_PICKER, and the picker screens hand it back and forth
 * with selectedPictures and pendingPicture updated. Albums are loaded by the picker and are not
 * parcelled. The parcel constructor reads fields in exactly the order writeToParcel writes them,
 * so adding a field means adding it at the same place in both.
 */
package com.belvebex.library.picture.picker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.content.FileProvider;

import com.belvebex.library.picture.R;

import java.io.File;
import java.util.ArrayList;

/**
 * The settings and the state of one pick, handed to KPPicturePickerActivity under "picker". The
 * picker returns the chosen pictures as a list of uris under "pickerList".
 */
public class KPPicker implements Parcelable {

    /**
     * Intent extra keys shared by the picker activities and the caller reading the result.
     */
    static final String EXTRA_PICKER = "picker";
    static final String EXTRA_RESULT = "pickerList";

    /**
     * Never below 1 when set through the Builder, and the preview compares the selection count
     * against it.
     */
    int maxSelect = 1;
    boolean crop;
    int aspectX;
    int aspectY;
    int maxWidth;
    int maxHeight;
    int compressQuality = 100;
    int minWidth;
    int minHeight;
    int statusBarColor = 0xff202020;
    boolean lightStatusBar;
    int layoutId = R.layout.kp_activity_picture_picker;
    int albumItemLayoutId = R.layout.kp_item_album_list;
    int albumIndicatorId = R.id.kpAlbumIndicator;
    int pictureItemLayoutId = R.layout.kp_item_picture_grid;
    int cameraItemLayoutId = R.layout.kp_item_camera_grid;
    /**
     * Both travel in the parcel, so the selection and any picture being taken or cropped survive a
     * trip to another activity.
     */
    ArrayList<PictureInfo> selectedPictures = new ArrayList<>();
    PictureInfo pendingPicture;

    // loaded by the picker, not parcelled
    AlbumInfo allAlbum;
    AlbumInfo recentAlbum;
    ArrayList<AlbumInfo> albumList;
    AlbumInfo currentAlbum;

    /**
     * Only the Builder and the parcel constructor create instances from outside this package.
     */
    KPPicker() {
    }

    /**
     * A picture for a new file in the camera folder, for a taken or cropped picture.
     */
    PictureInfo createPictureInfo() {
        // The file goes in the Camera folder under the public DCIM directory, named IMG_ plus the
        // current milliseconds with a .jpg ending, and the folder is created first if missing.
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
        folder.mkdirs();
        PictureInfo info = new PictureInfo();
        info.path = new File(folder, "IMG_" + System.currentTimeMillis() + ".jpg").getPath();
        info.uri = Uri.fromFile(new File(info.path));
        return info;
    }

    /**
     * The uri that another app (camera, crop) may write the picture's file through.
     */
    Uri toUri(Context context, PictureInfo info) {
        // The authority is the app's package name plus .picker.files, so an app with package a.b
        // needs a FileProvider declared as a.b.picker.files whose paths cover the file, or
        // getUriForFile throws IllegalArgumentException.
        return FileProvider.getUriForFile(context, context.getPackageName() + ".picker.files", new File(info.path));
    }

    /**
     * A picture can be chosen when its size is known and at least the minimum.
     */
    boolean canSelect(PictureInfo info) {
        // decodeSize is called before hasSize is asked, so the size check sees whatever that call
        // set on the picture.
        info.decodeSize();
        return info.hasSize() && info.getWidth() >= minWidth && info.getHeight() >= minHeight;
    }

    /**
     * The first picture chosen, or null.
     */
    public static Uri getResultUri(Intent data) {
        ArrayList<Uri> uris = getResultUris(data);
        // Returns null both when there is no result and when the list is empty.
        return uris == null || uris.isEmpty() ? null : uris.get(0);
    }

    /**
     * The pictures chosen, or null.
     */
    public static ArrayList<Uri> getResultUris(Intent data) {
        return data == null ? null : data.<Uri>getParcelableArrayListExtra(EXTRA_RESULT);
    }

    private KPPicker(Parcel in) {
        maxSelect = in.readInt();
        crop = in.readByte() != 0;
        aspectX = in.readInt();
        aspectY = in.readInt();
        maxWidth = in.readInt();
        maxHeight = in.readInt();
        compressQuality = in.readInt();
        minWidth = in.readInt();
        minHeight = in.readInt();
        statusBarColor = in.readInt();
        lightStatusBar = in.readByte() != 0;
        layoutId = in.readInt();
        albumItemLayoutId = in.readInt();
        albumIndicatorId = in.readInt();
        pictureItemLayoutId = in.readInt();
        cameraItemLayoutId = in.readInt();
        selectedPictures = in.createTypedArrayList(PictureInfo.CREATOR);
        pendingPicture = in.readParcelable(PictureInfo.class.getClassLoader());
    }

    /**
     * Booleans are written as one byte each, 1 or 0, and read back as non-zero.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(maxSelect);
        out.writeByte((byte) (crop ? 1 : 0));
        out.writeInt(aspectX);
        out.writeInt(aspectY);
        out.writeInt(maxWidth);
        out.writeInt(maxHeight);
        out.writeInt(compressQuality);
        out.writeInt(minWidth);
        out.writeInt(minHeight);
        out.writeInt(statusBarColor);
        out.writeByte((byte) (lightStatusBar ? 1 : 0));
        out.writeInt(layoutId);
        out.writeInt(albumItemLayoutId);
        out.writeInt(albumIndicatorId);
        out.writeInt(pictureItemLayoutId);
        out.writeInt(cameraItemLayoutId);
        out.writeTypedList(selectedPictures);
        out.writeParcelable(pendingPicture, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<KPPicker> CREATOR = new Creator<KPPicker>() {
        @Override
        public KPPicker createFromParcel(Parcel in) {
            return new KPPicker(in);
        }

        @Override
        public KPPicker[] newArray(int size) {
            return new KPPicker[size];
        }
    };

    /**
     * Sets up a pick and starts the picker.
     */
    public static class Builder {
        private final KPPicker picker = new KPPicker();

        public Builder setMaxCount(int maxCount) {
            // Zero or negative counts become 1, so a pick always allows at least one picture.
            picker.maxSelect = Math.max(1, maxCount);
            return this;
        }

        /**
         * Crop the picture; for a single pick only.
         */
        public Builder setCrop(boolean crop) {
            picker.crop = crop;
            return this;
        }

        public Builder setCropAspect(int aspectX, int aspectY) {
            picker.aspectX = aspectX;
            picker.aspectY = aspectY;
            return this;
        }

        /**
         * The JPEG quality of the returned pictures, 0 to 100.
         */
        public Builder setQuality(int quality) {
            picker.compressQuality = quality;
            return this;
        }

        /**
         * The largest size of the returned pictures; 0 leaves a side free.
         */
        public Builder setMaxSize(int maxWidth, int maxHeight) {
            picker.maxWidth = maxWidth;
            picker.maxHeight = maxHeight;
            return this;
        }

        /**
         * The picker travels as a Parcelable extra, and the result comes back to the activity's
         * onActivityResult with the same request code.
         */
        public void start(Activity activity, int requestCode) {
            Intent intent = new Intent(activity, KPPicturePickerActivity.class);
            intent.putExtra(EXTRA_PICKER, picker);
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
