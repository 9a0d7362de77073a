/*
 * Draws a vertical bar of letter strings, one per row, and reports the row under the finger.
 * onMeasure picks a text size once, stepping down from the maximum until all rows fit the height.
 * The resulting itemHeight is shared by onTouchEvent, which maps y to an index, and by onDraw,
 * which positions each letter. setLetters clears itemHeight so the size is chosen again.
 */
package com.telvira.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class LetterBar extends View {

    private OnLetterListener letterListener;

    /**
     * -1 means no letter is highlighted; touch up or cancel restores it.
     */
    private int selectedIndex = -1;
    private float itemHeight;
    private Rect textBounds;
    private String[] letters;
    private Paint paint;
    private float minTextSize;
    private float maxTextSize;
    private float padding;

    public LetterBar(Context context, AttributeSet attrs) {
        super(context, attrs);

        textBounds = new Rect();
        letters = new String[]{"A", "B", "C","D","E", "F", "G","H","I", "J", "K","L","M","N", "O", "P","Q","R","S", "T", "U","V","W","X","Y", "Z"};

        paint = new Paint();
        paint.setAntiAlias(true);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LetterBar);
        minTextSize = a.getDimensionPixelSize(R.styleable.LetterBar_letter_minTextSize, 8);
        maxTextSize = a.getDimensionPixelSize(R.styleable.LetterBar_letter_maxTextSize, 16);
        // Defaults are 8, 16 and 3 pixels.
        padding = a.getDimensionPixelOffset(R.styleable.LetterBar_letter_padding, 3);
        a.recycle();
    }

    public void setOnLetterListener(OnLetterListener listener){
        letterListener = listener;
    }

    public void setLetters(String[] letters){
        this.letters = letters;
        itemHeight = 0;//reset item height
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = MeasureSpec.getSize(heightMeasureSpec);
        //第一次计算高度
        if(itemHeight <= 0){
            // Tries sizes from maxTextSize downward in 1px steps while above minTextSize. Row
            // height is descent - ascent + leading + padding, and the loop stops at the first size
            // where all rows fit. With defaults 16 and 8, the sizes tried are 16 down to 9. The
            // paint keeps the last size tried for measuring and drawing. If maxTextSize is not
            // above minTextSize, the body never runs and itemHeight stays 0.
            for (float ts = maxTextSize; ts > minTextSize; ts--) {
                paint.setTextSize(ts);
                Paint.FontMetrics fm = paint.getFontMetrics();
                itemHeight = fm.descent - fm.ascent;
                itemHeight += fm.leading;
                itemHeight += padding;

                if (letters.length * itemHeight <= height) {
                    break;
                }
            }
        }

        float width = 0;
        for (String s : letters) {
            float w = paint.measureText(s);
            if(w > width){
                width = w;
            }
        }
        // Width is the widest letter rounded down plus 1 plus horizontal padding; height is all
        // rows plus vertical padding, plus 1 after truncation.
        int measuredWidth = (int) Math.floor(width)+1 + getPaddingLeft() + getPaddingRight();
        int measuredHeight = (int) ((itemHeight * letters.length) + getPaddingTop() + getPaddingBottom()) + 1;
        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        //检测触摸位置
        float h = itemHeight;
        // Example: itemHeight 20, paddingTop 4 and y 47 give (47-4)/20 = 2. The result is then
        // clamped to 0..length-1.
        int index = (int) ((event.getY() - getPaddingTop()) / h);
        if(index <= 0){
            index = 0;
        }else if(index >= letters.length){
            index = letters.length - 1;
        }

        // Any action other than up or cancel, such as down or move, shows the translucent
        // background and reports the index. A drag therefore calls the listener on every move
        // event, even for the same letter.
        switch (event.getAction()){
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                selectedIndex = -1;
                setBackgroundColor(Color.TRANSPARENT);
                break;

            default:
                setBackgroundColor(0x40cccccc);

                if (index > -1 && index < letters.length) {
                    selectedIndex = index;
                    if (null != letterListener) {
                        letterListener.onLetterSelected(selectedIndex);
                    }
                }
                break;
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float x;
        float y;
        String s;
        float textY;
        float h = itemHeight;
        for (int i = 0; i < letters.length; i++) {
            s = letters[i];
            if(i == selectedIndex){
                paint.setColor(0xffff0000);
            }else{
                paint.setColor(0xff5f5f5f);
            }

            paint.getTextBounds(s, 0, s.length(), textBounds);
            // Half the glyph-bounds height minus its bottom gives the baseline offset that centers
            // the glyph on the row's middle; x centers it horizontally.
            textY = (textBounds.bottom - textBounds.top) / 2f - textBounds.bottom;
            x = (getWidth() - paint.measureText(s)) / 2f;
            y = i*h + h/2f + getPaddingTop() + textY;
            canvas.drawText(s, x, y, paint);
        }
    }

    public interface OnLetterListener {
        void onLetterSelected(int index);
    }
}
