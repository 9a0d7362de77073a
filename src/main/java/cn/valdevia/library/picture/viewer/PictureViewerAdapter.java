/*
 * Supplies the pages of the picture viewer pager: each page is inflated from a layout, holds one
 * zoomable image for the URI at that position in the viewer's list, and is added to the container
 * by this adapter. Images load through the Fresco pipeline, resized to the screen size, with an
 * animated loading drawable as placeholder. A nested listener starts that drawable on submit and
 * stops it once the final image is set or loading fails. Single taps on an image are forwarded to
 * the listener the activity passes in.
 */
package cn.valdevia.library.picture.viewer;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.support.v4.view.PagerAdapter;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import cn.valdevia.library.picture.ResourceIds;
import cn.valdevia.library.picture.widget.LoadingDrawable;
import cn.valdevia.library.picture.widget.ZoomableDraweeView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

class PictureViewerAdapter extends PagerAdapter {

    /**
     * Shared with the activity; its uris list is read live, so removals made there change getCount
     * and which URI each rebuilt page shows.
     */
    private SPViewer viewer;
    private LayoutInflater inflater;
    private DisplayMetrics metrics;
    private GestureDetector.SimpleOnGestureListener gestureListener;

    PictureViewerAdapter(Context context, SPViewer viewer, GestureDetector.SimpleOnGestureListener gestureListener) {
        inflater = LayoutInflater.from(context);
        metrics = context.getResources().getDisplayMetrics();
        this.viewer = viewer;
        this.gestureListener = gestureListener;
    }

    @Override
    public int getCount() {
        return viewer.uris.size();
    }

    // Pages are always recreated, so removed items disappear after notifyDataSetChanged
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The object returned by instantiateItem is the page view itself, so an identity
        // comparison is enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return createPageView(container, position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    public View createPageView(ViewGroup container, int position) {
        // Inflated with attachToRoot false; the page is added to the container explicitly near the
        // end of this method, as instantiateItem requires.
        View parent = inflater.inflate(ResourceIds.layout.sp_item_picture_viewer_pager, container, false);
        ZoomableDraweeView drawee = (ZoomableDraweeView) parent.findViewById(ResourceIds.id.spPictureView);

        // An empty click listener still makes the page view clickable, so taps on it are taken by
        // the page itself.
        parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // Only confirmed single taps are passed on to the activity's listener; its other gesture
        // callbacks are not wired here.
        drawee.setTapListener(new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return gestureListener.onSingleTapConfirmed(e);
            }
        });

        Uri uri = viewer.uris.get(position);
        // The same drawable is handed to the load listener below, which starts its animation when
        // the request is submitted and stops it when loading ends.
        LoadingDrawable d = new LoadingDrawable(inflater.getContext(), drawee);
        d.setBackgroundColor(0);
        d.setArrowScale(0.8f);
        d.setStartEndTrim(0, 0.5f);
        d.setAlpha(255);
        drawee.getHierarchy().setPlaceholderImage(d);

        ImageRequest request = ImageRequestBuilder
                .newBuilderWithSource(uri)
                .setResizeOptions(new ResizeOptions(metrics.widthPixels, metrics.heightPixels))
                .build();

        PipelineDraweeControllerBuilder controller = Fresco.newDraweeControllerBuilder()
                .setControllerListener(new ImageLoadListener(d))
                .setOldController(drawee.getController());
        controller.setImageRequest(request);
        drawee.setController(controller.build());

        container.addView(parent);

        return parent;
    }

    private static class ImageLoadListener extends BaseControllerListener {

        private LoadingDrawable placeholder;

        ImageLoadListener(LoadingDrawable placeholder) {
            this.placeholder = placeholder;
        }

        @Override
        public void onSubmit(String id, Object callerContext) {
            placeholder.start();
        }

        @Override
        public void onFinalImageSet(String id, Object imageInfo, Animatable animatable) {
            stopPlaceholderAnimation(id, (ImageInfo) imageInfo, animatable);
        }

        @Override
        public void onFailure(String id, Throwable throwable) {
            placeholder.stop();
        }

        /**
         * Used for the final image; the id, image info and animatable are ignored and only the
         * placeholder animation is stopped.
         */
        public void stopPlaceholderAnimation(String id, ImageInfo imageInfo, Animatable animatable) {
            placeholder.stop();
        }
    }
}
