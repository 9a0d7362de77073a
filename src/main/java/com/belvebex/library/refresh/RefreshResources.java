/*
 * Holds fixed integer constants for the refresh layout's attributes. The RefreshLayout array lists
 * three attribute ids, and each Styleable index points into it to the matching Attr id: index 0
 * holds refresh_viewHeader, index 1 refresh_viewStatus and index 2 refresh_statusMode, so the
 * array order and the indices must change together.
 */
package com.belvebex.library.refresh;

/**
 * 刷新组件资源
 */
public final class RefreshResources {
    /**
     * 所有属性
     */
    public static final class Styleable {
        /**
         * 状态模式
         */
        public static final int RefreshLayout_refresh_statusMode = 2;
        /**
         * 头部view
         */
        public static final int RefreshLayout_refresh_viewHeader = 0;
        /**
         * 状态view
         */
        public static final int RefreshLayout_refresh_viewStatus = 1;
        /**
         * 布局属性
         */
        public static final int[] RefreshLayout = new int[]{2130772375, 2130772376, 2130772377};
    }

    /**
     * 内容
     */
    public static final class Id {
        /**
         * These ids do not appear in the RefreshLayout array, so no Styleable index refers to
         * them.
         */
        public static final int auto = 2131623996;
        public static final int hide = 2131624045;
        public static final int show = 2131624046;
    }

    /**
     * 属性id
     */
    public static final class Attr {
        /**
         * 状态模式
         */
        public static final int refresh_statusMode = 2130772377;
        /**
         * 头部view
         */
        public static final int refresh_viewHeader = 2130772375;
        /**
         * 状态view
         */
        public static final int refresh_viewStatus = 2130772376;
    }
}
