/*
 * Draws a filled sine curve that moves sideways by shifting its phase on every draw. The animator
 * only triggers a redraw on each frame. Attributes from the RadarWaveView styleable set the wave
 * type, fill side, amplitude, color, speed, start offset and auto-start. The view width sets the
 * period, so one full cycle spans the view. On detach a running animator is cancelled and
 * restarted when the view is attached again.
 */
package com.telvira.resource.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.LinearInterpolator;
import com.telvira.resource.R;

/*
* 正弦 波形 view
* */

public class WaveViewBySinCos extends View {
    private Path wavePath;
    private Paint wavePaint;
    /**
     * Set in onSizeChanged to 2π/width, so one period spans the view; it stays 0 until a size is
     * known.
     */
    private double angularFrequency; //角频率
    private int amplitude;//振幅
    /**
     * Lowered by waveSpeed/100 on each draw; e.g. speed 3 moves it 0.03 rad per frame.
     */
    private float phase; //位相
    /**
     * Equal to the amplitude, so y = A·sin(..) + A stays within 0 to 2A of the filled edge.
     */
    private int baseline;//基线高度
    private static final int SIN_WAVE = 0;
    private static final int COS_WAVE = 1;
    private static final int FILL_BOTTOM = 0;
    private static final int FILL_TOP = 1;
    private Context context;
    private int waveColor = 0xAAFF7E37;
    private int waveType;
    private int waveFillType;
    private ValueAnimator animator; //属性动画
    /**
     * Used only as the per-draw phase step, divided by 100.
     */
    private float waveSpeed = 3;
    private double startPeriod;
    private boolean autoStart;
    /**
     * True only between a detach that cancelled a running animator and the next attach.
     */
    private boolean resumeOnAttach;

    public WaveViewBySinCos(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        loadAttributes(attrs);
        // Must follow loadAttributes, because that is where the amplitude is read.
        baseline = amplitude;
        initPaint();
        initAnimator();
    }

    /**
     * 加载自定义参数
     */
    private void loadAttributes(AttributeSet set) {
        TypedArray typedArray = context.obtainStyledAttributes(set, R.styleable.RadarWaveView);
        waveType = typedArray.getInt(R.styleable.RadarWaveView_waveType, SIN_WAVE);
        waveFillType = typedArray.getInt(R.styleable.RadarWaveView_waveFillType, FILL_TOP);
        // Defaults to 10 dp converted to pixels.
        amplitude = typedArray.getDimensionPixelOffset(R.styleable.RadarWaveView_waveAmplitude, dpToPx(10));
        waveColor = typedArray.getColor(R.styleable.RadarWaveView_waveColor, waveColor);
        waveSpeed = typedArray.getFloat(R.styleable.RadarWaveView_waveSpeed, waveSpeed);
        // Multiplied by π in the sine, so 0.5 shifts the curve by a quarter period.
        startPeriod = typedArray.getFloat(R.styleable.RadarWaveView_waveStartPeriod, 0);
        autoStart = typedArray.getBoolean(R.styleable.RadarWaveView_waveStart, false);
        typedArray.recycle();
    }

    protected int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    /**
     * 初始化画笔
     */
    private void initPaint() {
        wavePath = new Path();
        wavePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        wavePaint.setAntiAlias(true);
        wavePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        wavePaint.setColor(waveColor);
    }

    /**
     * 在view大小确定后，计算角频率
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // E.g. width 1080 gives about 0.00582 rad per pixel.
        angularFrequency = 2d * Math.PI / (getWidth());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Any other waveType draws nothing; both branches end in the same fill routines, chosen by
        // waveFillType.
        switch (waveType) {
            case SIN_WAVE:
                drawCosWave(canvas);
                break;
            case COS_WAVE:
                drawSinWave(canvas);
                break;
        }
    }

    /**
     * 绘制正弦波
     */
    private void drawSinWave(Canvas canvas) {
        switch (waveFillType) {
            case FILL_BOTTOM:
                drawFillFromBottom(canvas);
                break;
            case FILL_TOP:
                drawFillFromTop(canvas);
                break;
        }
    }

    /**
     * 绘制余弦波
     */
    private void drawCosWave(Canvas canvas) {
        switch (waveFillType) {
            case FILL_BOTTOM:
                drawFillFromBottom(canvas);
                break;
            case FILL_TOP:
                drawFillFromTop(canvas);
                break;
        }
    }

    /**
     * 填充绘制波形
     */
    private void drawFillFromBottom(Canvas canvas) {
        // The phase changes inside draw, so the wave's speed depends on how often the view is
        // redrawn.
        phase -= (waveSpeed / 100); //相位从右到左移动
        wavePath.reset();

        wavePath.moveTo(0, getHeight()); //移动到波形左下角
        //绘制正弦函数
        for (float x = 0; x <= getWidth(); x += 20) {
            float y = (float) (amplitude * Math.sin(angularFrequency * x + phase + startPeriod * Math.PI) + baseline);
            // Heights are measured up from the bottom, so the curve sits within 2A of the bottom
            // edge and the area above it is filled up to the top edge.
            wavePath.lineTo(x, getHeight() - y);
        }
        wavePath.lineTo(getWidth(), 0);//移动到波形右上角
        wavePath.lineTo(0, 0);//移动到波形左上角

        wavePath.close();

        canvas.drawPath(wavePath, wavePaint);
    }

    /**
     * 填充绘制波形
     */
    private void drawFillFromTop(Canvas canvas) {
        phase -= (waveSpeed / 100); //相位从右到左移动
        wavePath.reset();

        wavePath.moveTo(0, 0); //移动到原点
        //绘制正弦函数
        for (float x = 0; x <= getWidth(); x += 20) {
            float y = (float) (amplitude * Math.sin(angularFrequency * x + phase + startPeriod * Math.PI) + baseline);
            // Here heights are measured down from the top, and the area below the curve is filled
            // down to the bottom edge.
            wavePath.lineTo(x, y);
        }
        wavePath.lineTo(getWidth(), getHeight());//移动到波形右下角
        wavePath.lineTo(0, getHeight());//移动到波形左下角

        wavePath.close();

        canvas.drawPath(wavePath, wavePaint);
    }

    /**
     * 属性动画，刷新view
     */
    private void initAnimator() {
        // The animated value is never read; the repeating 1000 ms run serves only as a frame
        // ticker that calls invalidate.
        animator = ValueAnimator.ofInt(0, getWidth());
        animator.setDuration(1000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                invalidate();
            }
        });
        // Starts at construction only when the waveStart attribute is true; otherwise startWave
        // must be called.
        if (autoStart) {
            animator.start();
        }
    }

    /**
     * 开始动画
     */
    public void startWave() {
        if (animator != null) {
            animator.start();
        }
    }

    /**
     * 停止动画
     */
    public void stopWave() {
        if (animator != null) {
            // Cancelling stops the redraws, so the last drawn frame stays on screen.
            animator.cancel();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts only when a running animator was cancelled at detach, then clears the flag so a
        // later attach does not restart it.
        if (resumeOnAttach && animator != null && !animator.isStarted()) {
            animator.start();
        }
        resumeOnAttach = false;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Records the running state before cancelling, because cancel clears isStarted().
        resumeOnAttach = animator != null && animator.isStarted();
        if (resumeOnAttach) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }

    /**
     * Empty hooks; nothing in this class calls them.
     */
    public void onWaveStart() {
    }

    public void onWaveEnd() {
    }
}
