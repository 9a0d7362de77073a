/*
 * Draws a spinner arc whose head and tail chase each other around a circle. An Animation that
 * repeats forever runs on the host view and drives it. Each applyTransformation call moves the
 * trim, start-angle and rotation fields, blends the color and invalidates; draw reads those fields
 * to rotate the canvas and stroke one arc inside the bounds. On every repeat,
 * updateAnimationBounds either normalizes the angles for a normal 1332 ms cycle or sets up a
 * shorter transition that finishes a cycle left part-way by stop, and the color index steps to the
 * next scheme color. Nothing moves until start is called.
 */
package com.telvira.library.widget;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.Transformation;

public class CircularProgressDrawable extends Drawable implements Animatable {

    private static final float HALF_FRACTION = 0.5f;

    /**
     * Length in milliseconds of a normal cycle; the first half grows the arc and the second half
     * shrinks it.
     */
    private static final int ANIMATION_DURATION = 1332;
    /**
     * Rotation is reduced modulo this value. It is three full turns and also five of the
     * 216-degree steps each cycle adds, so the reduction does not change what is drawn.
     */
    private static final int ROTATION_CYCLE = 1080;
    private static final int SWEEP_DURATION = 216;

    private static final int FULL_CIRCLE = 360;
    private static final int QUARTER_CIRCLE = 90;
    /**
     * Fraction of a cycle after which the color starts blending toward the next scheme color.
     */
    private static final float PROGRESS_THRESHOLD = 0.75f;

    private static final Interpolator LINEAR_INTERPOLATOR = new LinearInterpolator();
    private static final Interpolator MATERIAL_INTERPOLATOR = new android.support.v4.view.animation.FastOutSlowInInterpolator();

    private View view;

    private int[] colors = new int[]{Color.WHITE};
    private int currentColor;
    private int colorIndex = 0;
    private int diameter;
    private float strokeWidth;
    private float strokeInset;
    private int borderInset;

    private int rotation;
    private int rotationBase;
    private int startAngle;
    private int startAngleBase;
    /**
     * Head and tail angles of the arc before startAngle is added; draw strokes the arc between
     * them, from the head back to the tail.
     */
    private int trimStart;
    private int previousTrimStart;
    private int trimEnd;
    private int previousTrimEnd;
    /**
     * Shortest and longest arc lengths in degrees; their difference, 278, is how far the head and
     * the tail each travel per cycle.
     */
    private int minSweep = 10;
    private int maxSweep = 288;

    /**
     * Starting values and fractions for a transition cycle, captured by updateAnimationBounds when
     * the arc was left mid-cycle; a zero fraction turns that half of the transition off.
     */
    private int startTrimStart;
    private float startTrimFraction;
    private int endTrimStart;
    private float endTrimFraction;
    private int previousStartAngle;
    private int previousRotation;

    private Animation animation;
    private Paint paint;
    private RectF bounds;

    /**
     * True while the current repeat is a shortened transition rather than a normal cycle.
     */
    private boolean transitioning = false;

    /**
     * The host view supplies the display density and runs the animation, so it must be non-null.
     */
    public CircularProgressDrawable(View view) {
        this.view = view;
        this.bounds = new RectF();
        this.paint = new Paint();
        currentColor = colors[colorIndex];

        initialize();
        setupAnimator();
    }

    private void initialize() {
        DisplayMetrics metrics = view.getContext().getResources().getDisplayMetrics();
        // The default size is 56 dp and the default stroke 5 dp, both converted to pixels with the
        // display density.
        diameter = (int) (56 * metrics.density);

        paint.setAntiAlias(true);
        paint.setStrokeCap(Paint.Cap.SQUARE);
        paint.setStyle(Paint.Style.STROKE);

        strokeWidth =  5 * metrics.density;
        paint.setStrokeWidth(strokeWidth);

        updateInset();

        // The head starts minSweep ahead of the tail, which is still 0, so the first frame shows a
        // 10-degree arc.
        this.previousTrimStart = minSweep;
        this.trimStart = minSweep;
    }

    private void updateInset() {
        // Insets by half the stroke, rounded up, plus the border, so the stroke stays inside the
        // bounds; for example a 10 px stroke with no border gives 5 px.
        strokeInset = (float) Math.ceil(strokeWidth / 2f) + borderInset;
    }

    private void setupAnimator() {
        Animation animation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // In a transition cycle only the half whose fraction is non-zero runs. startAngle
                // and rotation move linearly to 45 and 108 past their bases when the head is
                // moving, or to 90 and 216 when the tail is.
                if (transitioning) {
                    int sweep = maxSweep - minSweep;

                    if (startTrimFraction != 0) {
                        // The head advances by the remaining fraction of the sweep; e.g. trimStart
                        // 149 with previousTrimStart 10 gives fraction 0.5, so it moves 139
                        // degrees to 288.
                        trimStart = (int) (startTrimStart + startTrimFraction * sweep * (
                                MATERIAL_INTERPOLATOR.getInterpolation(interpolatedTime)));
                        startAngle = (int) (previousStartAngle
                                + (45 - previousStartAngle + startAngleBase) * interpolatedTime);
                        rotation = (int) (previousRotation
                                + (108 - previousRotation + rotationBase) * interpolatedTime);
                    }

                    if (endTrimFraction != 0) {
                        trimEnd = (int) (sweep * endTrimFraction * (
                                MATERIAL_INTERPOLATOR.getInterpolation(interpolatedTime)) +
                                endTrimStart);
                        startAngle = (int) (previousStartAngle
                                + (90 - previousStartAngle + startAngleBase) * interpolatedTime);
                        rotation = (int) (previousRotation
                                + (216 - previousRotation + rotationBase) * interpolatedTime);
                    }
                } else {
                    // In a normal cycle the head travels the full sweep in the first half, then
                    // holds while the tail travels it in the second half, so the arc grows from 10
                    // to 288 degrees and back.
                    int sweep = maxSweep - minSweep;
                    int previousTrimStart = CircularProgressDrawable.this.previousTrimStart;
                    int previousTrimEnd = CircularProgressDrawable.this.previousTrimEnd;
                    if (interpolatedTime <= HALF_FRACTION) {
                        float trimStartRatio = MATERIAL_INTERPOLATOR.getInterpolation(
                                interpolatedTime / HALF_FRACTION);
                        trimStart = (int) (previousTrimStart + trimStartRatio * sweep);
                    } else if (interpolatedTime > HALF_FRACTION) {
                        trimStart = previousTrimStart + sweep;
                    }
                    if (interpolatedTime > HALF_FRACTION) {
                        float trimEndRatio = MATERIAL_INTERPOLATOR.getInterpolation(
                                (interpolatedTime - HALF_FRACTION) / HALF_FRACTION);
                        trimEnd = (int) (previousTrimEnd + trimEndRatio * sweep);
                    }

                    // startAngle gains 90 degrees and rotation 216 per cycle, measured from the
                    // bases saved by normalizeAngles.
                    startAngle = (int) (startAngleBase + QUARTER_CIRCLE * interpolatedTime);
                    rotation = (int) (rotationBase + (FULL_CIRCLE * 3 / 5) * interpolatedTime);
                }

                // Runs on every frame; invalidateSelf then asks the drawable's callback to redraw
                // with the new fields.
                updateColorForProgress(interpolatedTime);
                invalidateSelf();
            }
        };

        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                // Decides whether the next cycle is a transition or a normal one. Advancing the
                // index makes the base color equal to the one the last blend moved toward.
                updateAnimationBounds();
                setColorIndex(getNextColorIndex());
            }
        });

        // Linear interpolation keeps interpolatedTime as the raw fraction of the cycle; the easing
        // comes from MATERIAL_INTERPOLATOR inside applyTransformation.
        animation.setRepeatCount(Animation.INFINITE);
        animation.setRepeatMode(Animation.RESTART);
        animation.setInterpolator(LINEAR_INTERPOLATOR);

        this.animation = animation;
    }

    /**
     * Changes only the intrinsic size reported to layouts; draw always fills the current bounds.
     */
    public void setSize(int dip) {
        DisplayMetrics metrics = view.getContext().getResources().getDisplayMetrics();
        diameter = (int) (dip * metrics.density);
        invalidateSelf();
    }

    /**
     * Takes dp, stores pixels, and recomputes the inset so a thicker stroke stays inside the
     * bounds.
     */
    public void setStrokeWidth(float strokeWidth) {
        float density = view.getContext().getResources().getDisplayMetrics().density;
        this.strokeWidth = strokeWidth * density;
        paint.setStrokeWidth(this.strokeWidth);
        updateInset();
        invalidateSelf();
    }

    public void setBorderInset(int borderInset) {
        float density = view.getContext().getResources().getDisplayMetrics().density;
        this.borderInset = (int) (borderInset * density);
        updateInset();
        invalidateSelf();
    }

    /**
     * Needs at least one color, since an empty array makes setColorIndex(0) throw
     * ArrayIndexOutOfBoundsException. The color index restarts at 0.
     */
    public void setColorSchemeColors(@ColorInt int[] colors) {
        this.colors = colors;
        setColorIndex(0);
    }

    @Override
    public void start() {
        // reset and updateAnimationBounds run before starting, so a spinner stopped mid-cycle
        // resumes with a transition from where it stopped.
        if (!isRunning()) {
            animation.reset();
            updateAnimationBounds();
            view.startAnimation(animation);
        }
    }

    @Override
    public void stop() {
        // Clears whatever animation the host view holds and leaves the arc fields where they were,
        // so the next start continues from them.
        view.clearAnimation();
    }

    @Override
    public boolean isRunning() {
        // Checks the view as well as the animation, because stop only clears the view's reference.
        return view.getAnimation() != null && animation.hasStarted() && !animation.hasEnded();
    }

    private void updateAnimationBounds() {
        int sweep = maxSweep - minSweep;
        // The head moved neither zero nor a full sweep, so the cycle stopped in its first half.
        // The head finishes over the remaining fraction of a 666 ms half cycle.
        if (trimStart - previousTrimStart != 0
                && trimStart - previousTrimStart != sweep) {
            transitioning = true;
            startTrimFraction =
                    ((previousTrimStart + sweep - trimStart) * 1.0f / sweep);
            if (startTrimFraction < 0) {
                startTrimFraction = 0;
            }

            startTrimStart = trimStart;
            endTrimFraction = 0;
            previousStartAngle = startAngle;
            previousRotation = rotation;
            animation.setDuration((long) (startTrimFraction * 666.0f));
        } else if (trimStart - trimEnd != minSweep) {
            transitioning = true;
            startTrimFraction = 0;
            endTrimFraction = ((trimStart - trimEnd - minSweep) * 1.0f / sweep);
            endTrimStart = trimEnd;
            previousStartAngle = startAngle;
            previousRotation = rotation;
            animation.setDuration((long) (endTrimFraction * 666.0f));
        } else {
            transitioning = false;
            startTrimFraction = 0;
            startTrimStart = 0;
            endTrimFraction = 0;
            endTrimStart = 0;
            previousStartAngle = 0;
            previousRotation = 0;
            animation.setDuration(ANIMATION_DURATION);
            normalizeAngles();
        }
    }

    private void updateColorForProgress(float progress) {
        int color;
        if (progress > PROGRESS_THRESHOLD) {
            // Maps progress 0.75 to 1 onto a blend ratio of 0 to 1, e.g. 0.875 gives 0.5; before
            // 0.75 the current color is left as is.
            float colorProgress = (progress - PROGRESS_THRESHOLD) / (1 - PROGRESS_THRESHOLD);
            color = interpolateColor(colorProgress, colors[colorIndex], getNextColor());
            currentColor = color;
        }
    }

    private int getNextColorIndex() {
        return (colorIndex + 1) % (colors.length);
    }

    private int getNextColor() {
        return colors[(colorIndex + 1) % (colors.length)];
    }

    private void setColorIndex(int index) {
        colorIndex = index;
        currentColor = colors[colorIndex];
    }

    private void normalizeAngles() {
        // Adding the cycle before the modulo keeps small negative values non-negative; the reduced
        // values become the bases for the next cycle.
        rotation = (rotation + ROTATION_CYCLE) % ROTATION_CYCLE;
        rotationBase = rotation;

        this.startAngle = (startAngle + FULL_CIRCLE) % FULL_CIRCLE;
        startAngleBase = startAngle;

        trimStart = (trimStart + FULL_CIRCLE) % FULL_CIRCLE;
        trimEnd = (trimEnd + FULL_CIRCLE) % FULL_CIRCLE;
        // Keeps the head at or ahead of the tail after wrapping; e.g. head 368 and tail 358 wrap
        // to 8 and 358, and the head becomes 368 again so the gap stays 10.
        if (trimStart < trimEnd) {
            trimStart += FULL_CIRCLE;
        }
        // Saved as the start points to which the next normal cycle adds the sweep.
        this.previousTrimStart = trimStart;
        this.previousTrimEnd = trimEnd;
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect bounds = getBounds();
        RectF rectF = this.bounds;

        int saveCount = canvas.save();
        // Rotating about the center turns the whole arc by rotation; startAngle shifts it
        // separately in the drawArc call.
        canvas.rotate(rotation, bounds.exactCenterX(), bounds.exactCenterY());
        rectF.set(bounds);
        rectF.inset(strokeInset, strokeInset);

        paint.setColor(currentColor);

        int trimStart = this.trimStart + startAngle;
        // startAngle cancels out, leaving this.trimEnd minus this.trimStart as the sweep: a
        // negative value whose size is the head-to-tail gap, e.g. head 288 and tail 0 give -288.
        int trimEnd = this.trimEnd + startAngle - trimStart;

        canvas.drawArc(rectF, trimStart, trimEnd, false, paint);

        canvas.restoreToCount(saveCount);
    }

    @Override
    public int getIntrinsicWidth() {
        return diameter;
    }

    @Override
    public int getIntrinsicHeight() {
        return diameter;
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    /**
     * Blends each 8-bit channel, alpha included, linearly and truncates; e.g. ratio 0.5 from a
     * channel value of 0 to 255 gives 127.
     */
    private int interpolateColor(float ratio, int startColor, int endColor) {
        int a0 = startColor >> 24 & 0xff;
        int r0 = startColor >> 16 & 0xff;
        int g0 = startColor >> 8 & 0xff;
        int b0 = startColor & 0xff;

        int a1 = endColor >> 24 & 0xff;
        int r1 = endColor >> 16 & 0xff;
        int g1 = endColor >> 8 & 0xff;
        int b1 = endColor & 0xff;

        return (a0 + (int) (ratio * (a1 - a0))) << 24
                | (r0 + (int) (ratio * (r1 - r0))) << 16
                | (g0 + (int) (ratio * (g1 - g0))) << 8
                | (b0 + (int) (ratio * (b1 - b0)));
    }
}
