/*
 * Shows a row of five star images for a score, using a half star for a fractional part. Optionally
 * it lets the user set a whole-number score by touching a star. The star pictures, the starting
 * score and whether touch is enabled come from XML attributes. onLayout caches each star's bounds
 * so onTouchEvent can hit-test touches, and the listener hears each score picked by touch.
 */
package com.telvira.library.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

@SuppressLint("AppCompatCustomView")
public class StarView extends LinearLayout {

    private Drawable fullDrawable;
    private Drawable halfDrawable;
    private Drawable emptyDrawable;
    private boolean selectable;
    private ImageView[] stars;
    private Rect[] starBounds;
    private double score;
    private OnStarChangeListener listener;

    public StarView(Context context) {
        this(context, null);
    }

    public StarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);

        TypedArray a = context.obtainStyledAttributes(attrs, ResourceIds.Styleables.StarView);
        fullDrawable = a.getDrawable(ResourceIds.Styleables.StarView_star_fullDrawable);
        halfDrawable = a.getDrawable(ResourceIds.Styleables.StarView_star_halfDrawable);
        emptyDrawable = a.getDrawable(ResourceIds.Styleables.StarView_star_emptyDrawable);
        int initScore = a.getInteger(ResourceIds.Styleables.StarView_star_initScore, 0);
        selectable = a.getBoolean(ResourceIds.Styleables.StarView_star_isSelector, false);
        a.recycle();

        // Fixed at five stars with 5 px horizontal padding and no margins, so neighbouring stars
        // touch with no gap.
        stars = new ImageView[5];
        starBounds = new Rect[5];
        for (int i = 0; i < stars.length; i++) {
            stars[i] = new ImageView(context);
            stars[i].setImageDrawable(emptyDrawable);
            stars[i].setPadding(5,0,5,0);
            addView(stars[i], new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            starBounds[i] = new Rect();
        }

        setStarScore(initScore);
    }

    public void setOnStarChangeListener(OnStarChangeListener listener) {
        this.listener = listener;
    }

    public double getStarScore() {
        return score;
    }

    /**
     * Star i is half when the score lies strictly between i and i + 1, full when i is below the
     * score, and empty otherwise; e.g. 2.5 gives two full, one half and two empty stars. Scores of
     * 0 or less show all empty and 5 or more all full; no listener is called here.
     */
    public void setStarScore(double score) {
        this.score = score;

        for (int i = 0; i < stars.length; i++) {
            if (i < score && i + 1 > score) {
                stars[i].setImageDrawable(halfDrawable);
            } else if (i < score) {
                stars[i].setImageDrawable(fullDrawable);
            } else {
                stars[i].setImageDrawable(emptyDrawable);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        // Child positions are in this layout's coordinates, the same space as the touch
        // coordinates this view receives.
        for (int i = 0; i < 5; i++) {
            starBounds[i].left = stars[i].getLeft();
            starBounds[i].top = stars[i].getTop();
            starBounds[i].right = stars[i].getRight();
            starBounds[i].bottom = stars[i].getBottom();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When selectable, every touch is taken from the stars so this view handles it.
        if (selectable) {
            return true;
        } else {
            return super.onInterceptTouchEvent(ev);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (selectable) {
            for (int index = 0; index < 5; index++) {
                // Every event inside a star, whether down, move or up, sets the score and notifies
                // the listener even if the score is unchanged. Touches outside every star change
                // nothing but are still consumed.
                if (starBounds[index].contains((int) event.getX(), (int) event.getY())) {
                    for (int i = 0; i < 5; i++) {
                        if (i <= index) {
                            stars[i].setImageDrawable(fullDrawable);
                        } else {
                            stars[i].setImageDrawable(emptyDrawable);
                        }
                    }

                    // Touch produces only whole scores from 1 to 5.
                    score = index + 1;
                    if (listener != null) {
                        listener.onStarChanged(score);
                    }

                    break;
                }
            }

            return true;
        } else {
            return super.onTouchEvent(event);
        }
    }

    public interface OnStarChangeListener {

        void onStarChanged(double score);
    }
}
