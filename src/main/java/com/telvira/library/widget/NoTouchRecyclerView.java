/*
 * Shows a RecyclerView that takes no touch input of its own and passes none to its items.
 */
package com.telvira.library.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class NoTouchRecyclerView extends RecyclerView {

    public NoTouchRecyclerView(Context context) {
        super(context);
    }

    public NoTouchRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NoTouchRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onInterceptHoverEvent(MotionEvent event) {
        return false;
    }

    /**
     * Returning false without calling super means neither the list nor its children see the event,
     * and the touch is reported to the parent as unconsumed.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return false;
    }
}
