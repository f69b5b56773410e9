/*
 * Draws a ring progress. Setters store values or colours and invalidate. onDraw computes the
 * ratio, draws the full background circle, then draws the progress arc clockwise from the top with
 * a sweep gradient, and finally centres the rounded percentage.
 */
package com.pelvavia.labour.component.progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

/**
 * Ring progress: a background ring, an arc for progress/maxProgress drawn in a gradient of the
 * given colours, and the percentage in the middle. A max of 0 shows 0%; the arc stops at full.
 */
public class ArcProView extends View {

    private final Paint mBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mProPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private double mMaxProgress;
    private double mProgress;
    /**
     * Default pair of arc colours, replaced by setOutGradient.
     */
    private int[] mColors = {Color.parseColor("#2C65FB"), Color.parseColor("#4B86FB")};

    public ArcProView(Context context) {
        this(context, null);
    }

    public ArcProView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArcProView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        mBgPaint.setStyle(Paint.Style.STROKE);
        mBgPaint.setStrokeWidth(8 * density);
        mBgPaint.setColor(Color.parseColor("#0D000000"));
        mProPaint.setStyle(Paint.Style.STROKE);
        mProPaint.setStrokeWidth(8 * density);
        mProPaint.setStrokeCap(Paint.Cap.ROUND);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setColor(Color.parseColor("#333333"));
        mTextPaint.setTextSize(14 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public void setMaxProgress(double maxProgress) {
        mMaxProgress = maxProgress;
        invalidate();
    }

    public void setProgress(double progress) {
        mProgress = progress;
        invalidate();
    }

    public void setProgressColorBackground(int color) {
        mBgPaint.setColor(color);
        invalidate();
    }

    /** The colours the progress arc runs through, from its start to its end. */
    public void setOutGradient(int... colors) {
        if (colors != null && colors.length > 0) {
            // A single colour is doubled because SweepGradient needs at least two. An array passed
            // in by the caller is kept as is, not copied.
            mColors = colors.length == 1 ? new int[]{colors[0], colors[0]} : colors;
            invalidate();
        }
    }

    private float ratio() {
        // A max or progress of zero or below gives 0, which also avoids dividing by zero; values
        // above the max clamp to 1. Example: 30 of 40 gives 0.75, drawn as a 270 degree sweep
        // labelled 75%.
        if (mMaxProgress <= 0 || mProgress <= 0) {
            return 0f;
        }
        return (float) Math.min(1.0, mProgress / mMaxProgress);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = mBgPaint.getStrokeWidth();
        // The diameter is the smaller padded side minus one stroke width, so half a stroke on each
        // side still fits. Example: a 200 by 160 px view with no padding and a 16 px stroke gives
        // 144.
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom()) - stroke;
        if (size <= 0) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        mRect.set(cx - size / 2f, cy - size / 2f, cx + size / 2f, cy + size / 2f);
        canvas.drawArc(mRect, 0, 360, false, mBgPaint);

        float ratio = ratio();
        if (ratio > 0) {
            SweepGradient gradient = new SweepGradient(cx, cy, mColors, null);
            Matrix matrix = new Matrix();
            // SweepGradient starts at the 3 o'clock position. Rotating it by -90 degrees puts the
            // first colour at the top, where the arc begins.
            matrix.setRotate(-90, cx, cy);
            gradient.setLocalMatrix(matrix);
            mProPaint.setShader(gradient);
            canvas.drawArc(mRect, -90, 360 * ratio, false, mProPaint);
        }
        // Uses the clamped ratio, so the label never goes above 100%.
        String text = Math.round(ratio * 100) + "%";
        // Ascent is negative, so subtracting half of descent plus ascent centres the glyphs
        // vertically on cy.
        canvas.drawText(text, cx, cy - (mTextPaint.descent() + mTextPaint.ascent()) / 2f, mTextPaint);
    }
}
