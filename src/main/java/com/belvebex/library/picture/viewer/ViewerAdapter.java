/*
 * Builds a ViewPager page for each uri in the viewer's uris list. The list is read again on every
 * call, so the list the viewer holds is the adapter's data. Each page is a new ZoomableDraweeView
 * whose taps go to the given gesture listener and whose image Fresco loads for the screen's size.
 */
package com.belvebex.library.picture.viewer;

import android.content.Context;
import android.net.Uri;
import android.support.v4.view.PagerAdapter;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.View;
import android.view.ViewGroup;

import cn.valdevia.library.picture.widget.ZoomableDraweeView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

/**
 * One zoomable page per uri of the viewer; removeAt drops a picture from the viewer's list.
 */
class ViewerAdapter extends PagerAdapter {

    private final Context context;
    private final KPViewer viewer;
    private final GestureDetector.SimpleOnGestureListener gestureListener;
    private final DisplayMetrics metrics;

    ViewerAdapter(Context context, KPViewer viewer, GestureDetector.SimpleOnGestureListener gestureListener) {
        this.context = context;
        this.viewer = viewer;
        this.gestureListener = gestureListener;
        this.metrics = context.getResources().getDisplayMetrics();
    }

    void removeAt(int position) {
        // The list is the viewer's own field, so the viewer sees the removal too.
        viewer.uris.remove(position);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return viewer.uris.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // Makes the ViewPager drop and rebuild every page after notifyDataSetChanged, so the pages
        // after a removed one show their shifted uris.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page view itself is the key that instantiateItem returns.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ZoomableDraweeView drawee = new ZoomableDraweeView(context);
        drawee.setTapListener(gestureListener);
        Uri uri = viewer.uris.get(position);
        // The resize options ask Fresco to decode at about the screen's size, which keeps large
        // pictures from taking more memory than the screen can show.
        drawee.setController(Fresco.newDraweeControllerBuilder()
                .setOldController(drawee.getController())
                .setImageRequest(ImageRequestBuilder.newBuilderWithSource(uri)
                        .setResizeOptions(new ResizeOptions(metrics.widthPixels, metrics.heightPixels))
                        .build())
                .build());
        container.addView(drawee, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return drawee;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
