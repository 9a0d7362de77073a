/*
 * Resizes a host ViewGroup's children from percent attributes around each measure pass. The host
 * records its measure specs and calls adjustChildren to rewrite each percent child's layout params
 * from the inner size. After measuring, it asks shouldReMeasure whether any percent side must fall
 * back to wrap content, and after layout it calls restoreOriginalParams. Each child's
 * PercentLayoutInfo saves the params it found on the first apply and puts them back on restore, so
 * the cycle can repeat without compounding.
 */
package com.telvira.library.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.telvira.zhuzhuwang.R;

/**
 * Sizes the children of a percent layout from their percent attributes (res/values/attrs_library.xml):
 * layout_widthPercent and layout_heightPercent of the layout's inner size, and layout_aspectRatio
 * (width / height) for the side that has no percent. The original sizes come back after layout.
 */
class PercentLayoutHelper {

    interface PercentLayoutParams {
        PercentLayoutInfo getPercentLayoutInfo();
    }

    /**
     * Values below zero mean unset; a percent of zero is kept and makes that side zero.
     */
    static class PercentLayoutInfo {
        float widthPercent = -1f;
        float heightPercent = -1f;
        float aspectRatio = -1f;

        /**
         * Guards the saved size, so several measure passes before a restore keep the size from XML
         * rather than an already scaled one.
         */
        private boolean adjusted;
        private int originalWidth;
        private int originalHeight;

        boolean isEmpty() {
            return widthPercent < 0 && heightPercent < 0 && aspectRatio <= 0;
        }

        void apply(ViewGroup.LayoutParams params, int width, int height) {
            if (!adjusted) {
                originalWidth = params.width;
                originalHeight = params.height;
                adjusted = true;
            }
            if (widthPercent >= 0) {
                params.width = Math.round(width * widthPercent);
            }
            if (heightPercent >= 0) {
                params.height = Math.round(height * heightPercent);
            }
            // The ratio fills in only the side without a percent. Inner width 1000, widthPercent
            // 0.5 and aspectRatio 2 give width 500 and height 500 / 2 = 250. With both percents
            // set, or neither, the ratio is ignored.
            if (aspectRatio > 0) {
                if (widthPercent >= 0 && heightPercent < 0) {
                    params.height = Math.round(params.width / aspectRatio);
                } else if (heightPercent >= 0 && widthPercent < 0) {
                    params.width = Math.round(params.height * aspectRatio);
                }
            }
        }

        void restore(ViewGroup.LayoutParams params) {
            if (adjusted) {
                params.width = originalWidth;
                params.height = originalHeight;
                adjusted = false;
            }
        }
    }

    private final ViewGroup host;
    private int widthSpec;
    private int heightSpec;

    PercentLayoutHelper(ViewGroup host, AttributeSet attrs) {
        this.host = host;
    }

    static PercentLayoutInfo createPercentLayoutInfo(Context context, AttributeSet attrs) {
        // getFraction with base and pbase of 1 turns "50%" into 0.5. An absent attribute stays at
        // -1, and null comes back when nothing was set.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PercentLayout_Layout);
        PercentLayoutInfo info = new PercentLayoutInfo();
        info.widthPercent = a.getFraction(R.styleable.PercentLayout_Layout_layout_widthPercent, 1, 1, -1f);
        info.heightPercent = a.getFraction(R.styleable.PercentLayout_Layout_layout_heightPercent, 1, 1, -1f);
        info.aspectRatio = a.getFloat(R.styleable.PercentLayout_Layout_layout_aspectRatio, -1f);
        a.recycle();
        return info.isEmpty() ? null : info;
    }

    /** Reads width and height leniently: a child sized only by percent may leave them out. */
    static void applyBaseAttributes(ViewGroup.LayoutParams params, TypedArray a, int widthAttr, int heightAttr) {
        // A default of 0 instead of an exception lets percent-only children leave out layout_width
        // and layout_height.
        params.width = a.getLayoutDimension(widthAttr, 0);
        params.height = a.getLayoutDimension(heightAttr, 0);
    }

    void handleMeasureSpecs(int widthMeasureSpec, int heightMeasureSpec) {
        widthSpec = widthMeasureSpec;
        heightSpec = heightMeasureSpec;
    }

    int getAdjustedWidthSpec() {
        return widthSpec;
    }

    int getAdjustedHeightSpec() {
        return heightSpec;
    }

    /**
     * Uses the stored spec sizes minus padding: a spec size of 1080 with 20 padding on each side
     * gives 1040. handleMeasureSpecs must run first.
     */
    void adjustChildren() {
        int width = View.MeasureSpec.getSize(widthSpec) - host.getPaddingLeft() - host.getPaddingRight();
        int height = View.MeasureSpec.getSize(heightSpec) - host.getPaddingTop() - host.getPaddingBottom();
        for (int i = 0; i < host.getChildCount(); i++) {
            ViewGroup.LayoutParams params = host.getChildAt(i).getLayoutParams();
            PercentLayoutInfo info = info(params);
            if (info != null) {
                info.apply(params, width, height);
            }
        }
    }

    /** After measuring: a percent side that its content doesn't fit wraps the content instead. */
    boolean shouldReMeasure() {
        boolean again = false;
        for (int i = 0; i < host.getChildCount(); i++) {
            View child = host.getChildAt(i);
            ViewGroup.LayoutParams params = child.getLayoutParams();
            PercentLayoutInfo info = info(params);
            if (info == null) {
                continue;
            }
            // The too-small state bit is set when content didn't fit the measured size. Switching
            // that side to WRAP_CONTENT and returning true asks the host for another measure pass,
            // and restore later puts the saved size back.
            if (info.widthPercent >= 0 && (child.getMeasuredWidthAndState() & View.MEASURED_STATE_TOO_SMALL) != 0) {
                params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                again = true;
            }
            if (info.heightPercent >= 0 && (child.getMeasuredHeightAndState() & View.MEASURED_STATE_TOO_SMALL) != 0) {
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                again = true;
            }
        }
        return again;
    }

    /**
     * Without this, the next measure would start from scaled sizes; children never adjusted keep
     * their params untouched.
     */
    void restoreOriginalParams() {
        for (int i = 0; i < host.getChildCount(); i++) {
            ViewGroup.LayoutParams params = host.getChildAt(i).getLayoutParams();
            PercentLayoutInfo info = info(params);
            if (info != null) {
                info.restore(params);
            }
        }
    }

    /**
     * Params that don't implement the interface, or carry no usable info, are skipped by every
     * loop.
     */
    private static PercentLayoutInfo info(ViewGroup.LayoutParams params) {
        if (params instanceof PercentLayoutParams) {
            PercentLayoutInfo info = ((PercentLayoutParams) params).getPercentLayoutInfo();
            return info == null || info.isEmpty() ? null : info;
        }
        return null;
    }
}
