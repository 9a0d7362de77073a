/*
 * Carries the viewer's launch settings, a Uri list, start index and editable flag, from a caller's
 * Builder into KPPictureViewerActivity, and reads the edited list back out of its result.
 * Builder.start parcels a KPViewer under EXTRA_VIEWER and starts the activity for a result. The
 * caller then passes the result Intent to getUriList, getUri or getFirstUri, which all read
 * EXTRA_VIEWER_LIST.
 */
package com.belvebex.library.picture.viewer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * 浏览器参数
 */
public class KPViewer implements Parcelable {

    /**
     * Result key for the list left after deletions; EXTRA_VIEWER is the launch key for the
     * parceled KPViewer.
     */
    static final String EXTRA_VIEWER_LIST = "viewerList";
    static final String EXTRA_VIEWER = "viewer";

    ArrayList<Uri> uris;
    int position;

    boolean editable;


    private KPViewer() {
    }


    /**
     * Must mirror writeToParcel: typed Uri list, position, then editable stored as an int where
     * only 1 means true.
     */
    private KPViewer(Parcel in) {
        uris = in.createTypedArrayList(Uri.CREATOR);
        position = in.readInt();
        editable = in.readInt() == 1;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(uris);
        dest.writeInt(position);
        dest.writeInt(editable ? 1 : 0);
    }


    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * Fields that are never set keep Java defaults: uris null, position 0, editable false.
     */
    public static class Builder {

        private ArrayList<Uri> uris;
        private int position;

        private boolean editable;


        public Builder() {
        }


        public Builder setUris(ArrayList<Uri> uris) {
            this.uris = uris;
            return this;
        }


        public Builder setPosition(int position) {
            this.position = position;
            return this;
        }


        public Builder setEditable(boolean editable) {
            this.editable = editable;
            return this;
        }


        public void start(Activity activity, int requestCode) {
            Intent starter = new Intent(activity, KPPictureViewerActivity.class);
            // The list reference goes into the viewer as is and is parceled into the Intent
            // extras; build does not use its Context argument.
            starter.putExtra(EXTRA_VIEWER, build(activity));
            activity.startActivityForResult(starter, requestCode);
        }


        private KPViewer build(Context context) {
            KPViewer viewer = new KPViewer();
            viewer.uris = uris;
            viewer.position = position;
            viewer.editable = editable;

            return viewer;
        }
    }

    /**
     * 获取首个Uri
     *
     * @param data 传递过来的参数
     */
    public static Uri getFirstUri(Intent data) {
        return getUri(data, 0);
    }

    /**
     * 获取指定下标的Uri
     *
     * @param data  传递过来的参数
     * @param index uri下标，从0开始
     */
    public static Uri getUri(Intent data, int index) {
        Uri uri = null;

        ArrayList<Uri> uris = getUriList(data);
        // Returns null when the result has no list or the index is past its end, e.g. index 2 on a
        // two-item list.
        if (uris != null && uris.size() > index) {
            uri = uris.get(index);
        }

        return uri;
    }

    /**
     * 获取所有Uri
     *
     * @param data 传递过来的参数
     */
    public static ArrayList<Uri> getUriList(Intent data) {
        // getParcelableArrayListExtra returns null when the Intent has no list under this key; the
        // viewer activity only puts one there after a deletion.
        return data.getParcelableArrayListExtra(KPViewer.EXTRA_VIEWER_LIST);
    }


    public static final Creator<KPViewer> CREATOR = new Creator<KPViewer>() {
        @Override
        public KPViewer createFromParcel(Parcel in) {
            return new KPViewer(in);
        }


        @Override
        public KPViewer[] newArray(int size) {
            return new KPViewer[size];
        }
    };

}
