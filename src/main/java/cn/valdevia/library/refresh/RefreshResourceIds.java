/*
 * Holds fixed integer identifiers for attributes and modes, plus an attribute array whose index
 * constants give each attribute's position within it.
 */
package cn.valdevia.library.refresh;

public final class RefreshResourceIds {
    public static final class Attr {
        public static final int refresh_statusMode = 2130772377;
        public static final int refresh_viewHeader = 2130772375;
        public static final int refresh_viewStatus = 2130772376;
    }

    public static final class Mode {
        public static final int auto = 2131623996;
        public static final int hide = 2131624045;
        public static final int show = 2131624046;
    }

    public static final class Styleable {
        public static final int RefreshLayout_refresh_statusMode = 2;
        public static final int RefreshLayout_refresh_viewHeader = 0;
        public static final int RefreshLayout_refresh_viewStatus = 1;
        public static final int[] RefreshLayout;

        static {
            // The slots filled here must match the index constants above (viewHeader at 0,
            // viewStatus at 1, statusMode at 2); reordering either side breaks lookups by index.
            int[] attrs = new int[3];
            attrs[0] = Attr.refresh_viewHeader;
            attrs[1] = Attr.refresh_viewStatus;
            attrs[2] = Attr.refresh_statusMode;
            RefreshLayout = attrs;
        }
    }
}
