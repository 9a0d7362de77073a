/*
 * Carries the viewer settings (picture URIs, start position, edit button flag and theme resource)
 * from a caller to SPPictureViewerActivity as a Parcelable intent extra, and reads back the URI
 * list the activity returns. Callers configure a Builder from builder or newDarkBuilder, then call
 * one of its start or startForResult methods, each of which packs a new SPViewer under
 * EXTRA_VIEWER and launches the activity. The static getters read the result intent, which stores
 * the remaining URIs under the same key.
 */
package cn.valdevia.library.picture.viewer;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;

import cn.valdevia.library.picture.ResourceIds;

import java.util.ArrayList;

public class SPViewer implements Parcelable {

    /**
     * Transition name set on the pager; the caller's shared view must carry the same name for the
     * transitions to match.
     */
    public static final String TRANSITION_NAME = "view";
    /**
     * Key used both for the parcelled viewer in the launch intent and for the URI list in the
     * result intent.
     */
    static final String EXTRA_VIEWER = "viewer";

    /**
     * Package-private so the activity and adapter read these fields directly; the activity removes
     * entries from uris in place.
     */
    ArrayList<Uri> uris;
    int position;
    boolean showEditButton;
    int theme;

    public static Builder newDarkBuilder() {
        return builder(ResourceIds.style.ThemeViewer_Dark);
    }

    public static Builder builder(int theme) {
        Builder builder = new Builder();
        builder.theme = theme;
        return builder;
    }

    public static Uri getFirstUri(Intent data) {
        return getUri(data, 0);
    }

    public static Uri getUri(Intent data, int position) {
        ArrayList<Uri> uris = getUris(data);
        // Returns null when the result holds no list or the list is too short, for example asking
        // for position 3 of a 3-item list.
        return uris != null && uris.size() > position ? uris.get(position) : null;
    }

    public static ArrayList<Uri> getUris(Intent data) {
        return data.getParcelableArrayListExtra(EXTRA_VIEWER);
    }

    private SPViewer() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; changing one side without
     * the other misreads every later field.
     */
    private SPViewer(Parcel source) {
        uris = source.createTypedArrayList(Uri.CREATOR);
        position = source.readInt();
        // The boolean travels as a byte, 1 for true and 0 for false.
        showEditButton = source.readByte() != 0;
        theme = source.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(uris);
        dest.writeInt(position);
        dest.writeByte((byte) (showEditButton ? 1 : 0));
        dest.writeInt(theme);
    }

    public static final Creator<SPViewer> CREATOR = new Creator<SPViewer>() {
        @Override
        public SPViewer createFromParcel(Parcel source) {
            return new SPViewer(source);
        }

        @Override
        public SPViewer[] newArray(int size) {
            return new SPViewer[size];
        }
    };

    public static class Builder {

        private ArrayList<Uri> uris;
        private int position;
        private int theme;
        private boolean showEditButton;

        private Builder() {
        }

        /**
         * A null string becomes Uri.EMPTY instead of being dropped, so positions still line up
         * with the input list.
         */
        public Builder urls(ArrayList<String> strings) {
            ArrayList<Uri> uris = new ArrayList<>();
            for (String str : strings) {
                if (str == null) {
                    uris.add(Uri.EMPTY);
                }
                else {
                    uris.add(Uri.parse(str));
                }
            }
            return uris(uris);
        }

        public Builder uris(ArrayList<Uri> uris) {
            // The list reference is stored as given and handed on to the viewer by buildViewer.
            this.uris = uris;
            return this;
        }

        public Builder position(int position) {
            this.position = position;
            return this;
        }

        public Builder showEditButton(boolean showEditButton) {
            this.showEditButton = showEditButton;
            return this;
        }

        public void start(Fragment fragment) {
            Intent intent = new Intent(fragment.getContext(), SPPictureViewerActivity.class);
            intent.putExtra(EXTRA_VIEWER, buildViewer());
            fragment.startActivity(intent);
        }

        public void start(Fragment fragment, Bundle options) {
            Intent intent = new Intent(fragment.getContext(), SPPictureViewerActivity.class);
            intent.putExtra(EXTRA_VIEWER, buildViewer());
            fragment.startActivity(intent, options);
        }

        /**
         * Fragment variants take the context from the fragment and launch through it, so the
         * result is delivered to that fragment.
         */
        public void startForResult(Fragment fragment, int requestCode) {
            Intent intent = new Intent(fragment.getContext(), SPPictureViewerActivity.class);
            intent.putExtra(EXTRA_VIEWER, buildViewer());
            fragment.startActivityForResult(intent, requestCode);
        }

        public void startForResult(Fragment fragment, int requestCode, Bundle options) {
            Intent intent = new Intent(fragment.getContext(), SPPictureViewerActivity.class);
            intent.putExtra(EXTRA_VIEWER, buildViewer());
            fragment.startActivityForResult(intent, requestCode, options);
        }

        public void start(Activity activity) {
            Intent intent = new Intent(activity, SPPictureViewerActivity.class);
            intent.putExtra(EXTRA_VIEWER, buildViewer());
            activity.startActivity(intent);
        }

        public void start(Activity activity, Bundle options) {
            Intent intent = new Intent(activity, SPPictureViewerActivity.class);
            intent.putExtra(EXTRA_VIEWER, buildViewer());
            // ActivityCompat applies the options bundle, such as a shared element transition, only
            // where the platform supports it.
            ActivityCompat.startActivity(activity, intent, options);
        }

        public void startForResult(Activity activity, int requestCode) {
            Intent intent = new Intent(activity, SPPictureViewerActivity.class);
            intent.putExtra(EXTRA_VIEWER, buildViewer());
            activity.startActivityForResult(intent, requestCode);
        }

        /**
         * Unset values keep their defaults: position 0 and the edit button hidden; the theme is
         * always the one passed to builder.
         */
        private SPViewer buildViewer() {
            SPViewer viewer = new SPViewer();
            viewer.uris = uris;
            viewer.position = position;
            viewer.showEditButton = showEditButton;
            viewer.theme = theme;
            return viewer;
        }
    }
}
