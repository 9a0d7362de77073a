/*
 * Draws the scanning overlay: a translucent mask outside a centered finder rectangle and white
 * corner brackets just outside its edges. Inside, a band fills the rectangle from the top and then
 * fades. getFinderRect computes the rectangle from the measured size and caches it. onDraw
 * advances an animation clock by real elapsed time, then invalidates the finder area so drawing
 * repeats.
 */
package cn.valdevia.library.scan;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

public class FinderView extends View {

    private static final float SCAN_DURATION_MS = 1500;

    private static final float MAX_PROGRESS = 1.0f;
    private static final float FADE_FRACTION = 0.2f;
    private static final int MAX_ALPHA = 255;

    /**
     * Translucent black (alpha 0x60), laid over everything outside the finder.
     */
    private int maskColor = 0x60000000;
    private int frameColor = 0xFFFFFFFF;

    private float cornerLength = 30;
    private float cornerWidth = 5;

    /**
     * Runs from 0 to 1.2: 0 to 1 is the sweep, 1 to 1.2 the fade.
     */
    private float scanProgress;
    /**
     * Zero until the first draw, so the first frame advances by nothing.
     */
    private long lastFrameTime;
    private Rect finderRect;
    private Drawable scanLineDrawable = new ColorDrawable(0xAAFFFFFF);

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private boolean square = true;
    private float widthRatio = 0.6f;
    private float heightRatio = 0.6f;
    private boolean showFinder = true;

    public FinderView(Context context) {
        super(context);
    }

    /**
     * Returns null before layout. Once both measured sides are nonzero, the rectangle is built
     * once and reused, so later size changes do not move it. Example: 1080x1920 with 0.6 ratios
     * gives 648x1152, squared to 648x648 at left 216, top 636.
     */
    Rect getFinderRect() {
        if (finderRect != null) {
            return finderRect;
        }

        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        if (width == 0 || height == 0) {
            return null;
        }

        int finderWidth = (int) (width * widthRatio);
        int finderHeight = (int) (height * heightRatio);

        // Square mode shrinks the longer side to the shorter one.
        if (square) {
            if (finderWidth > finderHeight) {
                finderWidth = finderHeight;
            } else {
                finderHeight = finderWidth;
            }
        }

        int left = (width - finderWidth) / 2;
        int top = (height - finderHeight) / 2;

        finderRect = new Rect(left, top, left + finderWidth, top + finderHeight);

        return finderRect;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!showFinder) {
            return;
        }

        Rect frame = getFinderRect();
        if (frame == null) {
            return;
        }

        int width = canvas.getWidth();
        int height = canvas.getHeight();

        paint.setColor(maskColor);
        // Four bands cover the area around the finder; the +1 on right and bottom starts the mask
        // one pixel past those edges.
        canvas.drawRect(0, 0, width, frame.top, paint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom + 1, paint);
        canvas.drawRect(frame.right + 1, frame.top, width, frame.bottom + 1, paint);
        canvas.drawRect(0, frame.bottom + 1, width, height, paint);

        paint.setColor(frameColor);
        drawTopLeftCorner(canvas, frame);
        drawTopRightCorner(canvas, frame);
        drawBottomLeftCorner(canvas, frame);
        drawBottomRightCorner(canvas, frame);

        // Elapsed time over 1500 ms advances progress, so a full sweep takes 1.5 s and the fade
        // another 0.3 s. Wrapping subtracts 1.2, so any overshoot carries into the next cycle.
        long currentTime = System.currentTimeMillis();
        if (lastFrameTime == 0) {
            lastFrameTime = currentTime;
        }
        float scanSpeed = (currentTime - lastFrameTime) / SCAN_DURATION_MS;
        lastFrameTime = currentTime;
        scanProgress += scanSpeed;
        if (scanProgress > MAX_PROGRESS + FADE_FRACTION) {
            scanProgress = scanProgress - MAX_PROGRESS - FADE_FRACTION;
        }

        int scanLineTop;
        int alpha;
        if (scanProgress < MAX_PROGRESS) {
            scanLineTop = (int) (frame.height() * scanProgress);
            alpha = MAX_ALPHA;
        } else {
            // In the fade phase the band stays at full height while alpha drops linearly; at
            // progress 1.1, alpha is 255 - (int) 127.5 = 128.
            scanLineTop = frame.height();
            alpha = MAX_ALPHA - (int) ((scanProgress - MAX_PROGRESS) * MAX_ALPHA / FADE_FRACTION);
        }

        canvas.save();

        // The drawable is a frame-tall rectangle whose bottom edge sits scanLineTop below the
        // frame top; clipping to the frame shows only the part already swept.
        canvas.clipRect(frame.left, frame.top, frame.right, frame.bottom);
        scanLineDrawable.setBounds(frame.left, frame.top - frame.height() + scanLineTop, frame.right, frame.top + scanLineTop);
        scanLineDrawable.setAlpha(alpha);
        scanLineDrawable.draw(canvas);

        canvas.restore();

        // Requesting a redraw of the finder area from every onDraw keeps the animation looping.
        postInvalidate(frame.left, frame.top, frame.right, frame.bottom);
    }

    /**
     * Each corner is three rectangles: a cornerWidth square diagonally outside the corner, plus
     * two cornerLength arms along the adjacent edges. All lie outside the frame, so the brackets
     * never cover it.
     */
    private void drawTopLeftCorner(Canvas canvas, Rect frame) {
        canvas.drawRect(frame.left - cornerWidth, frame.top - cornerWidth, frame.left, frame.top, paint);
        canvas.drawRect(frame.left, frame.top - cornerWidth, frame.left + cornerLength, frame.top, paint);
        canvas.drawRect(frame.left - cornerWidth, frame.top, frame.left, frame.top + cornerLength, paint);
    }

    private void drawTopRightCorner(Canvas canvas, Rect frame) {
        canvas.drawRect(frame.right, frame.top - cornerWidth, frame.right + cornerWidth, frame.top, paint);
        canvas.drawRect(frame.right - cornerLength, frame.top - cornerWidth, frame.right, frame.top, paint);
        canvas.drawRect(frame.right, frame.top, frame.right + cornerWidth, frame.top + cornerLength, paint);
    }

    private void drawBottomLeftCorner(Canvas canvas, Rect frame) {
        canvas.drawRect(frame.left - cornerWidth, frame.bottom, frame.left, frame.bottom + cornerWidth, paint);
        canvas.drawRect(frame.left, frame.bottom, frame.left + cornerLength, frame.bottom + cornerWidth, paint);
        canvas.drawRect(frame.left - cornerWidth, frame.bottom - cornerLength, frame.left, frame.bottom, paint);
    }

    private void drawBottomRightCorner(Canvas canvas, Rect frame) {
        canvas.drawRect(frame.right, frame.bottom, frame.right + cornerWidth, frame.bottom + cornerWidth, paint);
        canvas.drawRect(frame.right - cornerLength, frame.bottom, frame.right, frame.bottom + cornerWidth, paint);
        canvas.drawRect(frame.right, frame.bottom - cornerLength, frame.right + cornerWidth, frame.bottom, paint);
    }

}
