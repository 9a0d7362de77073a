/*
 * Shows a clear icon at the end of the text field while the field has focus and holds text, and
 * empties the field when that icon is tapped. Focus changes go through an internal listener. It
 * first forwards to any listener the caller set, then records the focus and refreshes the icon.
 * Text changes also refresh the icon. A touch release inside the icon's strip clears the text,
 * turns the event into a cancel and notifies the clear listener.
 */
package com.telvira.resource.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import com.telvira.resource.R;

/**
 * <pre>
 * <p/>
 * Description: 可清除文本编辑框
 * <p/>
 * </pre>
 */
public class CleanEditText extends AppCompatEditText {
    /**
     * Holds the caller's focus listener, because the setOnFocusChangeListener override stores it
     * here instead of replacing the internal listener.
     */
    private View.OnFocusChangeListener externalFocusListener;
    /**
     * Stays null when no clear_drawable attribute is given; the icon is then never shown and the
     * touch check is skipped.
     */
    private Drawable clearDrawable;
    /**
     * Reused as the hit area on every touch release and fully rewritten before each use.
     */
    private Rect bounds;
    private OnClearListener clearListener;

    private boolean focused = false;
    private View.OnFocusChangeListener internalFocusListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (externalFocusListener != null)
                externalFocusListener.onFocusChange(v, hasFocus);

            focused = hasFocus;
            updateClearDrawable();
        }
    };

    public interface OnClearListener {
        void onClear();
    }

    public CleanEditText(Context context) {
        this(context, null);
    }

    public CleanEditText(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CleanEditText);
        // A value of -1 marks the attribute as absent, so no drawable is loaded.
        int res = typedArray.getResourceId(R.styleable.CleanEditText_clear_drawable, -1);
        typedArray.recycle();

        bounds = new Rect();

        if (res != -1)
            clearDrawable = ContextCompat.getDrawable(context, res);

        // Calls the super method directly because this class's override only stores the listener;
        // this is the one place the internal listener is installed.
        super.setOnFocusChangeListener(internalFocusListener);
    }

    public void setOnClearListener(OnClearListener listener) {
        this.clearListener = listener;
    }

    @Override
    public void setOnFocusChangeListener(View.OnFocusChangeListener listener) {
        externalFocusListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The identity check on the end slot (index 2) limits the clear action to taps made while
        // the icon is actually shown.
        if (clearDrawable != null && getCompoundDrawables()[2] == clearDrawable
                && event.getAction() == MotionEvent.ACTION_UP) {
            //点击图标区域，删除所有文字
            Rect drawableBounds = clearDrawable.getBounds();
            int x = (int) event.getX();
            int y = (int) event.getY();

            // Hit strip is icon-wide, right-aligned inside the right padding and spans the height
            // between paddings; e.g. width 600, paddingRight 20, icon right 48 gives left 532,
            // right 580.
            bounds.left = getWidth() - getPaddingRight() - drawableBounds.right;
            bounds.right = bounds.left + drawableBounds.right;
            bounds.top = getPaddingTop();
            bounds.bottom = getHeight() - getPaddingBottom();

            if (bounds.contains(x, y)) {
                // Emptying the text runs onTextChanged, which removes the icon because the length
                // becomes 0.
                setText("");
                //将事件改为取消，不再按抬起处理
                event.setAction(MotionEvent.ACTION_CANCEL);
                if (clearListener != null) {
                    clearListener.onClear();
                }
            }
        }

        // The event still reaches the superclass, as a cancel when the text was cleared.
        return super.onTouchEvent(event);
    }

    private void updateClearDrawable() {
        Drawable[] drawables = getCompoundDrawables();
        // Only the end slot changes and the other three are kept; intrinsic bounds set the
        // drawable bounds that onTouchEvent reads for the hit width.
        if (!focused || getText().length() == 0) {
            setCompoundDrawablesWithIntrinsicBounds(drawables[0], drawables[1], null, drawables[3]);
        } else {
            setCompoundDrawablesWithIntrinsicBounds(drawables[0], drawables[1], clearDrawable, drawables[3]);
        }
        postInvalidate();
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int before, int count) {
        // Runs before the superclass so the icon matches the new text on every edit, including
        // programmatic setText.
        updateClearDrawable();
        super.onTextChanged(text, start, before, count);
    }
}
