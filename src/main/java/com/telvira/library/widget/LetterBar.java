/*
 * Draws a vertical strip of letters, one per equal-height cell, and maps touches on it to a letter
 * index. onMeasure picks the largest text size whose cells fit the parent height and caches the
 * resulting cell height. onTouchEvent turns the touch y into an index and reports changes to the
 * listener, and onDraw centres each letter in its cell with the selected one highlighted.
 */
package com.telvira.library.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

public class LetterBar extends View {

    private float minTextSize;
    private float maxTextSize;
    /**
     * Extra height added to every letter cell, separate from the view's own padding.
     */
    private float padding;

    private String[] letters = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
    /**
     * 0 means not yet computed. Once positive it is kept, so a later change in parent height does
     * not resize cells until setLetters resets it.
     */
    private float cellHeight;
    private int selectedIndex = -1;
    private Paint paint = new Paint();
    private Rect textBounds = new Rect();
    private OnLetterListener letterListener;

    public LetterBar(Context context, AttributeSet attrs) {
        super(context, attrs);

        paint.setAntiAlias(true);

        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        int defaultMinSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 8, displayMetrics);
        int defaultMaxSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, displayMetrics);
        int defaultPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, displayMetrics);

        TypedArray a = context.obtainStyledAttributes(attrs, ResourceIds.Styleables.LetterBar);
        minTextSize = a.getDimensionPixelSize(ResourceIds.Styleables.LetterBar_letter_minTextSize, defaultMinSize);
        maxTextSize = a.getDimensionPixelSize(ResourceIds.Styleables.LetterBar_letter_maxTextSize, defaultMaxSize);
        padding = a.getDimensionPixelOffset(ResourceIds.Styleables.LetterBar_letter_padding, defaultPadding);
        a.recycle();
    }

    public void setOnLetterListener(OnLetterListener listener) {
        this.letterListener = listener;
    }

    public void setLetters(String[] letters) {
        this.letters = letters;
        this.cellHeight = 0;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int parentHeight = MeasureSpec.getSize(heightMeasureSpec);

        if (cellHeight <= 0) {
            //从最大字号处开始尝试计算大小.
            float height = 0;
            // Sizes drop 1 px at a time from the maximum, and the first size whose cells all fit
            // wins; for example, 26 letters in a 1040 px parent need cells of at most 40 px.
            // minTextSize itself is never tried, and if nothing fits the last size tried is kept.
            // The paint keeps that size for the width pass and for onDraw.
            for (float textSize = maxTextSize; textSize > minTextSize; textSize--) {
                paint.setTextSize(textSize);

                Paint.FontMetrics metrics = paint.getFontMetrics();
                height = padding + (metrics.descent - metrics.ascent + metrics.leading);

                //测量的高度(cellHeight)不能超出parent解析的高度
                if (height * letters.length <= parentHeight) {
                    break;
                }
            }
            cellHeight = height;
        }

        float textWidth = 0;
        for (String letter : letters) {
            float width = paint.measureText(letter);
            if (width > textWidth) {
                textWidth = width;
            }
        }

        //根据label的绘制过程, 补齐绘制需要的宽度和高度以便画满全部区域
        setMeasuredDimension(
                (int) (Math.floor(textWidth) + 1) + getPaddingLeft() + getPaddingRight(),
                (int) (cellHeight * letters.length + getPaddingTop() + getPaddingBottom()) + 1);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The y below the top padding is divided by the cell height and clamped to the first or
        // last letter. For example, cellHeight 40, paddingTop 10 and y 130 give index 3.
        int selected = (int) ((event.getY() - getPaddingTop()) / cellHeight);
        if (selected <= 0) {
            selected = 0;
        } else if (selected >= letters.length) {
            selected = letters.length - 1;
        }
        switch (event.getAction()) {
            // Down, move and any other action land here. The strip is tinted, and the listener
            // hears only real changes, with -1 as the previous index on the first touch.
            default:
                setBackgroundColor(0x40CCCCCC);
                if (selected > -1 && selected < letters.length) {
                    if (selectedIndex != selected) {
                        int from = this.selectedIndex;
                        this.selectedIndex = selected;
                        if (this.letterListener != null) {
                            this.letterListener.onLetterChanged(from, this.selectedIndex);
                        }
                    }
                }
                break;

            // Lifting or cancelling clears the selection without calling the listener.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                this.selectedIndex = -1;
                setBackgroundColor(Color.TRANSPARENT);
                break;
        }

        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        final float ch = cellHeight;
        float cx;
        for (int i = 0; i < letters.length; i++) {
            String letter = letters[i];
            if (i == selectedIndex) {
                paint.setColor(0xFFFF0000);
            } else {
                paint.setColor(0xFF5F5F5F);
            }
            paint.getTextBounds(letter, 0, letter.length(), textBounds);
            // This is the offset from the cell centre to the baseline that centres the glyph
            // bounds. Bounds from -12 to 0 give 6, so the glyph spans centre − 6 to centre + 6.
            float tby = (textBounds.bottom - textBounds.top) / 2.0F - textBounds.bottom;
            cx = (getWidth() - paint.measureText(letter)) / 2;
            canvas.drawText(letter, cx, getPaddingTop() + ch * i + ch / 2 + tby, paint);
        }
    }

    public interface OnLetterListener {
        void onLetterChanged(int lastIndex, int currentIndex);
    }
}
