/*
 * Re-exports the picture library's layout, view id and style resources as constants in the nested
 * layout, id and style classes, each set from the matching R field when its class loads.
 */
package cn.valdevia.library.picture;

/**
 * The picture library's resources, by the names its classes use.
 */
public final class ResourceIds {

    /**
     * Private so the holder is never instantiated; only its nested constants are used.
     */
    private ResourceIds() {
    }

    public static final class layout {
        public static final int sp_activity_picture_viewer = R.layout.sp_activity_picture_viewer;
        public static final int sp_item_picture_viewer_pager = R.layout.sp_item_picture_viewer_pager;
    }

    public static final class id {
        public static final int spToolbar = R.id.spToolbar;
        public static final int spBack = R.id.spBack;
        public static final int spEdit = R.id.spEdit;
        public static final int spViewPager = R.id.spViewPager;
        public static final int spPageIndicator = R.id.spPageIndicator;
        public static final int spPictureView = R.id.spPictureView;
    }

    public static final class style {
        public static final int ThemeViewer_Dark = R.style.ThemeViewer_Dark;
    }
}
