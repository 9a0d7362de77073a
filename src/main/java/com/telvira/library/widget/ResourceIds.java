/*
 * Re-exports the styleable arrays and attribute indices from the app's R class, so this package's
 * views read their XML attributes through one class. Each int[] is the attribute set given to
 * obtainStyledAttributes. Each int beside it is the index of one attribute of that set in the
 * returned TypedArray.
 */
package com.telvira.library.widget;

import com.telvira.zhuzhuwang.R;

/**
 * The styleable attributes of this package's views (res/values/attrs_library.xml).
 */
final class ResourceIds {

    /**
     * Grouped by view: the GridViewPager, LetterBar, PasswordEditText, StarView and
     * ViewPagerIndicator sets. An index is only meaningful against a TypedArray obtained from its
     * own group's array.
     */
    static final class Styleables {
        /**
         * These fields hold the same array objects as R, not copies, so they always match the
         * generated resources.
         */
        static final int[] GridViewPager = R.styleable.GridViewPager;
        static final int GridViewPager_grid_row = R.styleable.GridViewPager_grid_row;
        static final int GridViewPager_grid_col = R.styleable.GridViewPager_grid_col;
        static final int GridViewPager_grid_maxCount = R.styleable.GridViewPager_grid_maxCount;

        static final int[] LetterBar = R.styleable.LetterBar;
        static final int LetterBar_letter_minTextSize = R.styleable.LetterBar_letter_minTextSize;
        static final int LetterBar_letter_maxTextSize = R.styleable.LetterBar_letter_maxTextSize;
        static final int LetterBar_letter_padding = R.styleable.LetterBar_letter_padding;

        static final int[] PasswordEditText = R.styleable.PasswordEditText;
        static final int PasswordEditText_password_itemPicture = R.styleable.PasswordEditText_password_itemPicture;
        static final int PasswordEditText_password_itemPadding = R.styleable.PasswordEditText_password_itemPadding;
        static final int PasswordEditText_password_divider = R.styleable.PasswordEditText_password_divider;

        static final int[] StarView = R.styleable.StarView;
        static final int StarView_star_fullDrawable = R.styleable.StarView_star_fullDrawable;
        static final int StarView_star_halfDrawable = R.styleable.StarView_star_halfDrawable;
        static final int StarView_star_emptyDrawable = R.styleable.StarView_star_emptyDrawable;
        static final int StarView_star_initScore = R.styleable.StarView_star_initScore;
        static final int StarView_star_isSelector = R.styleable.StarView_star_isSelector;

        static final int[] ViewPagerIndicator = R.styleable.ViewPagerIndicator;
        static final int ViewPagerIndicator_indicator_radius = R.styleable.ViewPagerIndicator_indicator_radius;
        static final int ViewPagerIndicator_indicator_space = R.styleable.ViewPagerIndicator_indicator_space;
        static final int ViewPagerIndicator_indicator_selectedColor = R.styleable.ViewPagerIndicator_indicator_selectedColor;
        static final int ViewPagerIndicator_indicator_unSelectedColor = R.styleable.ViewPagerIndicator_indicator_unSelectedColor;
    }
}
