/*
 * Provides a fixed-length input that draws one picture per entered character instead of the text,
 * with optional dividers, and reports the text once it reaches the length limit. The length comes
 * from android:maxLength, default 6, and drives the filter, measurement, drawing and completion
 * check. onMeasure computes the cell size that onDraw then uses to place pictures and dividers.
 * Cursor, selection, movement keys and touch movement are disabled, so edits always happen at the
 * end of the text.
 */
package com.telvira.library.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatEditText;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.method.ArrowKeyMovementMethod;
import android.text.method.MovementMethod;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class PasswordEditText extends AppCompatEditText {

    /**
     * A single-entry attribute list, so index 0 of the TypedArray is maxLength.
     */
    int[] maxLengthAttr = new int[]{android.R.attr.maxLength};

    private Rect clipRect = new Rect();

    private int itemPadding;
    private int itemWidth;
    private int itemHeight;
    private Drawable itemDrawable;
    private Drawable dividerDrawable;
    private OnPasswordInputListener listener;
    private int maxLength;
    private int dividerWidth;
    private int drawableWidth;
    private int drawableHeight;

    public PasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = context.obtainStyledAttributes(attrs, maxLengthAttr);
        maxLength = a.getInt(0, 6);
        // Replaces any filters set earlier with one length filter, so the text can never grow past
        // maxLength.
        setFilters(new InputFilter[] {new InputFilter.LengthFilter(maxLength)});
        a.recycle();

        a = context.obtainStyledAttributes(attrs, ResourceIds.Styleables.PasswordEditText);
        itemDrawable = a.getDrawable(ResourceIds.Styleables.PasswordEditText_password_itemPicture);
        itemPadding = a.getDimensionPixelOffset(ResourceIds.Styleables.PasswordEditText_password_itemPadding, 10);
        dividerDrawable = a.getDrawable(ResourceIds.Styleables.PasswordEditText_password_divider);
        a.recycle();

        // Without an item picture both drawable sizes stay 0, and onDraw still draws through
        // itemDrawable, so a picture must be set whenever text can be entered.
        if (itemDrawable != null) {
            drawableWidth = itemDrawable.getIntrinsicWidth();
            drawableHeight = itemDrawable.getIntrinsicHeight();
        }

        if (dividerDrawable != null) {
            dividerWidth = dividerDrawable.getIntrinsicWidth();
        }

        setCursorVisible(false);
    }

    public void setOnPasswordInputListener(OnPasswordInputListener listener) {
        this.listener = listener;
    }

    public int getLength() {
        return maxLength;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);

        // Redraws so the number of pictures follows the text length.
        invalidate();

        if (listener != null) {
            CharSequence cs = getText();
            // Fires on every change that leaves the text exactly full, not only when it first
            // fills.
            if (cs.length() == maxLength) {
                listener.onInputFinished(cs.toString());
            }
        }
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        int length = getText().length();
        // Moves any caret or selection to the end; the follow-up call arrives with both ends at
        // length, so it stops there.
        if (selStart != length || selEnd != length) {
            setSelection(length);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = View.MeasureSpec.getSize(widthMeasureSpec);
        // Natural width is one drawable plus padding per cell and one divider between neighbouring
        // cells, e.g. 6 cells of 40 + 10 with 2 px dividers give 300 + 10 = 310.
        int minWidth = maxLength * (drawableWidth + itemPadding) + (maxLength - 1) * dividerWidth;
        int minHeight = drawableHeight + itemPadding;
        int finalWidth;
        int finalHeight;

        // Stretches to the offered width when the view should match its parent or the natural
        // width does not fit. Cells share the width left after dividers, and the height keeps the
        // drawable's aspect ratio; e.g. 600 px, 2 px dividers and 6 cells give 98 px cells, 98 px
        // tall for a square picture.
        if ((getLayoutParams().width == ViewGroup.LayoutParams.MATCH_PARENT || minWidth > maxWidth)) {
            finalWidth = maxWidth - getPaddingLeft() - getPaddingRight();
            itemWidth = (finalWidth - (maxLength - 1) * dividerWidth) / maxLength;
            itemHeight = (int) (itemWidth * 1.0f / ((drawableWidth * 1.0f) / drawableHeight));
            finalHeight = itemHeight;
        } else {
            // Otherwise each cell is the drawable plus padding in each direction.
            itemWidth = drawableWidth + itemPadding;
            itemHeight = minHeight;
            finalWidth = minWidth;
            finalHeight = itemHeight;
        }
        setMeasuredDimension(finalWidth, finalHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // super.onDraw is not called, so the text itself is never drawn. The clip bounds' left and
        // top give the origin of the visible area, which moves if the text scrolls.
        canvas.getClipBounds(clipRect);
        int realLength = length();

        // Offsets that center the picture in its cell, e.g. a 98 px cell and a 40 px picture give
        // 29 px.
        int aX = (itemWidth - drawableWidth) / 2 + clipRect.left;
        int aY = (itemHeight - drawableHeight) / 2 + clipRect.top;
        for (int index = 0; index < realLength; index++) {
            // Cell i starts i cells plus i dividers from the left.
            int left = itemWidth * index + index * dividerWidth;
            itemDrawable.setBounds(left + aX, aY, left + aX + drawableWidth, aY + drawableHeight);
            itemDrawable.draw(canvas);
        }

        if (dividerDrawable != null && dividerWidth > 0) {
            // Drawn for every position after the first, however much text is entered, at the x
            // where that cell starts.
            for (int index = 1; index < maxLength; index++) {
                int left = itemWidth * index + index * dividerWidth;
                dividerDrawable.setBounds(left, 0, left + dividerWidth, itemHeight);
                dividerDrawable.draw(canvas);
            }
        }
    }

    @Override
    public boolean isSuggestionsEnabled() {
        return false;
    }

    @Override
    protected MovementMethod getDefaultMovementMethod() {
        // Returns a new movement method in which every key and touch movement reports unhandled
        // and arbitrary selection is refused.
        return new ArrowKeyMovementMethod() {

            @Override
            protected boolean handleMovementKey(TextView widget, Spannable buffer,
                    int keyCode, int movementMetaState, KeyEvent event) {
                return false;
            }

            @Override
            protected boolean left(TextView widget, Spannable buffer) {
                return false;
            }

            @Override
            protected boolean right(TextView widget, Spannable buffer) {
                return false;
            }

            @Override
            protected boolean up(TextView widget, Spannable buffer) {
                return false;
            }

            @Override
            protected boolean down(TextView widget, Spannable buffer) {
                return false;
            }

            @Override
            protected boolean pageUp(TextView widget, Spannable buffer) {
                return false;
            }

            @Override
            protected boolean pageDown(TextView widget, Spannable buffer) {
                return false;
            }

            @Override
            protected boolean top(TextView widget, Spannable buffer) {
                return false;
            }

            @Override
            protected boolean bottom(TextView widget, Spannable buffer) {
                return false;
            }

            @Override
            protected boolean lineStart(TextView widget, Spannable buffer) {
                return false;
            }

            @Override
            protected boolean lineEnd(TextView widget, Spannable buffer) {
                return false;
            }

            @Override
            protected boolean home(TextView widget, Spannable buffer) {
                return false;
            }

            @Override
            protected boolean end(TextView widget, Spannable buffer) {
                return false;
            }

            @Override
            public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
                return false;
            }

            @Override
            public boolean canSelectArbitrarily() {
                return false;
            }

            @Override
            public void initialize(TextView widget, Spannable text) {
                // The initial caret goes to the end of the text.
                setSelection(text.length());
            }

            // Left empty, so the base class's focus handling does not run.
            @Override
            public void onTakeFocus(TextView widget, Spannable text, int direction) {

            }
        };
    }

    public interface OnPasswordInputListener {

        /**
         * Receives the full text each time it reaches the maximum length.
         */
        void onInputFinished(String password);
    }
}
