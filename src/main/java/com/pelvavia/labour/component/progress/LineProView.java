/*
 * Draws a horizontal progress bar. Setters store values or colours and invalidate. onDraw keeps
 * room on the right for the label "100%" plus a gap of a quarter of that width, then draws the
 * background pill over the rest. It fills a second pill to the ratio's length and writes the
 * percentage in the reserved space.
 */
package com.pelvavia.labour.component.progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

/**
 * Horizontal bar progress: a rounded background bar and a bar for progress/maxProgress, filled
 * with a gradient (or the start colour only when the gradient is off), with the percentage drawn
 * at its end. A max of 0 shows 0%; the bar stops at full.
 */
public class LineProView extends View {

    private final Paint mBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mProPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private double mMaxProgress;
    private double mProgress;
    /**
     * False by default, so the bar is filled with the flat start colour until setOutGradient turns
     * the gradient on.
     */
    private boolean mGradient;
    private int mStartColor = Color.parseColor("#2C65FB");
    private int mEndColor = Color.parseColor("#579EFD");

    public LineProView(Context context) {
        this(context, null);
    }

    public LineProView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineProView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBgPaint.setColor(Color.parseColor("#0D000000"));
        // Only the first colour; onDraw sets the colour or shader again on every draw.
        mProPaint.setColor(mStartColor);
        mTextPaint.setColor(Color.parseColor("#333333"));
        mTextPaint.setTextSize(12 * context.getResources().getDisplayMetrics().scaledDensity);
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

    public void setOutGradient(boolean gradient, int startColor, int endColor) {
        mGradient = gradient;
        mStartColor = startColor;
        mEndColor = endColor;
        invalidate();
    }

    /** Size of the percentage text, in pixels. */
    public void setTextSize(float size) {
        mTextPaint.setTextSize(size);
        invalidate();
    }

    private float ratio() {
        if (mMaxProgress <= 0 || mProgress <= 0) {
            return 0f;
        }
        // Same rule as the ring view: 5 of 20 gives 0.25, anything above the max gives 1, and a
        // max of 0 gives 0.
        return (float) Math.min(1.0, mProgress / mMaxProgress);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float ratio = ratio();
        String text = Math.round(ratio * 100) + "%";
        // Measures the widest label rather than the current one, so the bar's length does not
        // change as the percentage grows. Example: if "100%" measures 40 px, the gap is 10, and
        // the bar ends 50 px plus the right padding short of the edge.
        float textWidth = mTextPaint.measureText("100%");
        float gap = textWidth / 4f;
        float left = getPaddingLeft();
        float right = getWidth() - getPaddingRight() - textWidth - gap;
        // If the view is too narrow for the label, nothing is drawn at all, not even the text.
        if (right <= left) {
            return;
        }
        float cy = getHeight() / 2f;
        // The bar is 8 dp thick, or thinner when the padded height is smaller. A radius of half
        // the thickness gives it round ends.
        float barHeight = Math.min(getHeight() - getPaddingTop() - getPaddingBottom(),
                8 * getResources().getDisplayMetrics().density);
        float radius = barHeight / 2f;
        mRect.set(left, cy - radius, right, cy + radius);
        canvas.drawRoundRect(mRect, radius, radius, mBgPaint);

        if (ratio > 0) {
            // Example: a track from 0 to 400 with ratio 0.25 fills to 100.
            float end = left + (right - left) * ratio;
            if (mGradient) {
                // The gradient spans only the filled part, so the end colour always sits at the
                // bar's current end.
                mProPaint.setShader(new LinearGradient(left, 0, end, 0, mStartColor, mEndColor, Shader.TileMode.CLAMP));
            } else {
                // The shader must be cleared, or one left from an earlier gradient draw would
                // still paint the bar.
                mProPaint.setShader(null);
                mProPaint.setColor(mStartColor);
            }
            mRect.set(left, cy - radius, end, cy + radius);
            canvas.drawRoundRect(mRect, radius, radius, mProPaint);
        }
        // The text starts one gap past the track's end, inside the reserved space, centred
        // vertically in the same way as the ring view.
        canvas.drawText(text, right + gap, cy - (mTextPaint.descent() + mTextPaint.ascent()) / 2f, mTextPaint);
    }
}
