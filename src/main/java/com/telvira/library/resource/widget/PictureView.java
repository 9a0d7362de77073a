/*
 * Adds no behavior to com.telvira.resource.widget.PictureView. Every constructor passes its
 * arguments unchanged to the matching superclass constructor, making the same view available under
 * this package.
 */
package com.telvira.library.resource.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.facebook.drawee.generic.GenericDraweeHierarchy;

/**
 * 用于显示图片URI
 */
public class PictureView extends com.telvira.resource.widget.PictureView {
    /**
     * Takes a Fresco GenericDraweeHierarchy already built by the caller.
     */
    public PictureView(Context context, GenericDraweeHierarchy hierarchy) {
        super(context, hierarchy);
    }

    public PictureView(Context context) {
        super(context);
    }

    public PictureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PictureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public PictureView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
