package com.telvira.resource.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.telvira.resource.R;

/**
 * Text view that paints a pill-shaped background behind its text, in the badge_backgroundColor
 * attribute's color.
 */
public class BadgeView extends AppCompatTextView {
    private Paint backgroundPaint = new Paint();
    Rect clipRect = new Rect();
    RectF clipRectF = new RectF();

    public BadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BadgeView);
        // A default of 0 is fully transparent, so with no attribute only the text shows.
        int backgroundColor = typedArray.getColor(R.styleable.BadgeView_badge_backgroundColor, 0);
        typedArray.recycle();

        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setColor(backgroundColor);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int measuredHeight = getMeasuredHeight();

        canvas.save();
        canvas.getClipBounds(clipRect);
        // A radius of half the height makes both ends semicircles. For example, height 40 gives r
        // 20 and a widening of 20 / 4 * 3 = 15 px on each side.
        int r = measuredHeight / 2;
        int pr = measuredHeight / 2;
        // widen the clip so the rounded background reaches past the text on both sides
        clipRect.left = clipRect.left - r / 4 * 3;
        clipRect.right = clipRect.right + r / 4 * 3;
        // The widened rectangle is intersected with the inherited clip, as expanding clip ops are
        // not allowed. save/restore bring the clip back before the text draws.
        canvas.clipRect(clipRect);
        clipRectF.set(clipRect);
        canvas.drawRoundRect(clipRectF, r, pr, backgroundPaint);
        canvas.restore();

        // The text is drawn last so it sits on top of the background.
        super.onDraw(canvas);
    }
}
