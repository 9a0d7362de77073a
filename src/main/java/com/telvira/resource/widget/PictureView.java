/*
 * A SimpleDraweeView that adds no behaviour of its own. Its constructors pass straight to the
 * parent, and its one static method turns a text URL into the Uri the view loads.
 */
package com.telvira.resource.widget;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * 用于显示图片URI
 */
public class PictureView extends SimpleDraweeView {

    /**
     * Takes a hierarchy that is already built, instead of one read from XML attributes.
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

    /**
     * Shows the picture at url, a web address or a local uri; with none it shows nothing.
     */
    public static void setImageUrl(SimpleDraweeView view, String url) {
        // Both null and "" become a null Uri, so the view is told to load nothing rather than
        // given an unparsable address.
        view.setImageURI(TextUtils.isEmpty(url) ? null : Uri.parse(url));
    }

}
