package com.bigkoo.pickerview.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.bigkoo.pickerview.adapter.WheelAdapter;
import com.bigkoo.pickerview.listener.OnItemSelectedListener;

/**
 * Stand-in for Android-PickerView's WheelView (the library can't be had): draws the adapter's
 * items in rows around the current one, which sits in the middle; dragging up or down moves the
 * current item by one row per row height, and the listener is told where it settles.
 */
public class WheelView extends View {

    private static final int VISIBLE_ROWS = 5;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private WheelAdapter adapter;
    private OnItemSelectedListener listener;
    private int currentItem;
    private boolean cyclic;
    private float lineSpacingMultiplier = 1.6f;
    private float downY;
    private int downItem;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        setTextSize(16);
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        currentItem = clamp(currentItem);
        invalidate();
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    public void setCurrentItem(int currentItem) {
        this.currentItem = clamp(currentItem);
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    public void setTextSize(float size) {
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics()));
        requestLayout();
    }

    public void setLineSpacingMultiplier(float multiplier) {
        lineSpacingMultiplier = multiplier;
        requestLayout();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private int clamp(int item) {
        int count = count();
        if (count == 0) {
            return 0;
        }
        if (cyclic) {
            return ((item % count) + count) % count;
        }
        return Math.max(0, Math.min(count - 1, item));
    }

    private float rowHeight() {
        return paint.getTextSize() * lineSpacingMultiplier;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (rowHeight() * VISIBLE_ROWS);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        float baseline = (paint.descent() + paint.ascent()) / 2f;
        for (int row = -VISIBLE_ROWS / 2; row <= VISIBLE_ROWS / 2; row++) {
            int item = currentItem + row;
            if (cyclic ? count() == 0 : item < 0 || item >= count()) {
                continue;
            }
            paint.setColor(row == 0 ? Color.BLACK : Color.GRAY);
            canvas.drawText(String.valueOf(adapter.getItem(clamp(item))), getWidth() / 2f,
                    centerY + row * rowHeight() - baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                downItem = currentItem;
                return true;
            case MotionEvent.ACTION_MOVE:
                // The wheel jumps by whole rows as the finger moves, with no part-row offset
                // drawn, unlike the library's WheelView, which scrolls smoothly and flings on with
                // inertia after the finger lifts.
                setCurrentItem(downItem + Math.round((downY - event.getY()) / rowHeight()));
                return true;
            case MotionEvent.ACTION_UP:
                setCurrentItem(downItem + Math.round((downY - event.getY()) / rowHeight()));
                if (listener != null) {
                    // Told at once on lift, where the library tells its listener only after the
                    // wheel's settling scroll has stopped.
                    listener.onItemSelected(currentItem);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
