/*
 * Gives fixed names to the picture library's layout, view ids, status bar color and strings by
 * copying their values from this package's R class, grouped by resource kind in nested holders.
 * The private constructor keeps the outer class from being created.
 */
package com.belvebex.library.picture;

/**
 * The picture library's resources, by the names its classes use.
 */
public final class PictureResources {

    private PictureResources() {
    }

    public static final class Layout {
        public static final int kp_dark_activity_picture_viewer = R.layout.kp_dark_activity_picture_viewer;
    }

    public static final class Id {
        public static final int kpViewPager = R.id.kpViewPager;
        public static final int kpToolbar = R.id.kpToolbar;
        public static final int kpBack = R.id.kpBack;
        public static final int kpTitle = R.id.kpTitle;
        public static final int kpEdit = R.id.kpEdit;
    }

    public static final class Color {
        public static final int kpStatusBarColor = R.color.kpStatusBarColor;
    }

    public static final class Strings {
        public static final int kp_view = R.string.kp_view;
        public static final int kp_format_view = R.string.kp_format_view;
    }
}
