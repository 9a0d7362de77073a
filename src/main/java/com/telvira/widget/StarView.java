/*
 * Shows a row of five star ImageViews in a horizontal LinearLayout. setStarScore gives each star a
 * full, half or empty drawable from a fractional score. When selectable, the view takes every
 * touch and hit-tests it against star rectangles recorded in onLayout. It then sets a whole-number
 * score and notifies the listener.
 */
package com.telvira.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;

@SuppressLint("AppCompatCustomView")
public class StarView extends LinearLayout {
    private boolean selectable;
    private Drawable fullDrawable;
    private Drawable halfDrawable;
    private Drawable emptyDrawable;
    private ImageView[] stars;
    private Rect[] starRects;
    /**
     * Holds the score exactly as last set, without clamping.
     */
    private double starScore;

    private OnStarChangeListener listener;

    public StarView(Context context) {
        this(context, null);
    }

    public StarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(LinearLayout.HORIZONTAL);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.StarView);
        fullDrawable = a.getDrawable(R.styleable.StarView_star_fullDrawable);
        halfDrawable = a.getDrawable(R.styleable.StarView_star_halfDrawable);
        emptyDrawable = a.getDrawable(R.styleable.StarView_star_emptyDrawable);
        int initScore = a.getInteger(R.styleable.StarView_star_initScore, 0);
        // Default false: the stars only display and do not react to touch.
        selectable = a.getBoolean(R.styleable.StarView_star_isSelector, false);
        a.recycle();

        stars = new ImageView[5];
        starRects = new Rect[5];
        for(int i=0; i<stars.length; i++){
            stars[i] = new ImageView(context);
            stars[i].setImageDrawable(emptyDrawable);
            stars[i].setPadding(5, 0, 5, 0);
            addView(stars[i], new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
            starRects[i] = new Rect();
        }

        // Runs after the stars exist, because setStarScore writes to each of them.
        setStarScore(initScore);
    }

    public void setOnStarChangeListener(OnStarChangeListener listener){
        this.listener = listener;
    }

    public double getStarScore(){
        return starScore;
    }

    /**
     * A star is half when i < score < i+1, full when i < score otherwise, and empty when not.
     * Example: 3.5 gives stars 0-2 full, star 3 half and star 4 empty; 3.0 leaves star 3 empty.
     * Scores above 5 fill every star, and negative scores empty them all.
     */
    public void setStarScore(double score){
        this.starScore = score;
        for(int i=0; i<stars.length; i++){
            if(i < score && i+1 > score){
                stars[i].setImageDrawable(halfDrawable);
            }else if(i < score) {
                stars[i].setImageDrawable(fullDrawable);
            }else{
                stars[i].setImageDrawable(emptyDrawable);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        // Copies child bounds after the superclass layout, in this view's coordinates, matching
        // event.getX/getY in onTouchEvent.
        for(int i=0; i<5; i++){
            starRects[i].left = stars[i].getLeft();
            starRects[i].top = stars[i].getTop();
            starRects[i].right = stars[i].getRight();
            starRects[i].bottom = stars[i].getBottom();
        }

    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When selectable, returning true means the child images never receive touches.
        return selectable || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if(selectable){
            int x = (int) event.getX();
            int y = (int) event.getY();

            int index = -1;
            // A touch outside every rectangle leaves index at -1, so nothing changes, but the
            // event is still consumed below.
            for(int i=0; i<starRects.length; i++){
                if(starRects[i].contains(x, y)){
                    index = i;
                    break;
                }
            }

            if(index > -1){
                // Touch scoring uses only full and empty drawables, so scores set this way are
                // whole numbers 1 to 5. The listener fires on every matching event, including
                // moves.
                for(int i=0; i<5; i++){
                    if(i <= index){
                        stars[i].setImageDrawable(fullDrawable);
                    }else{
                        stars[i].setImageDrawable(emptyDrawable);
                    }
                }

                starScore = index+1;
                if(listener != null)
                    listener.onStarChange(starScore);
            }

            return true;
        }
        return super.onTouchEvent(event);
    }

    public interface OnStarChangeListener{
        void onStarChange(double score);
    }
}
