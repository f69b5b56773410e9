/*
 * Draws a pie chart with a legend underneath. setValues and setTitles store the data and call
 * invalidate; onDraw then sizes a square pie from the space left after the legend, draws one slice
 * per value starting at 12 o'clock, and writes one legend line per value. Null and negative values
 * count as zero in the slices and the shares.
 */
package com.pelvavia.labour.component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Pie chart of the given values; each slice is labelled below the pie with its title, value and
 * share. Values and titles are matched by index.
 */
public class PieChart extends View {

    /**
     * Slice colours are picked by index modulo 5, so a sixth value reuses the first colour.
     */
    private static final int[] COLORS = {Color.parseColor("#2C65FB"), Color.parseColor("#FFB302"),
            Color.parseColor("#00D090"), Color.parseColor("#6D40DF"), Color.parseColor("#F87272")};

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private final List<Double> mValues = new ArrayList<>();
    /**
     * Never null: setTitles turns null into an empty array, and a missing title prints as an empty
     * string.
     */
    private String[] mTitles = new String[0];

    public PieChart(Context context) {
        this(context, null);
    }

    public PieChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTextPaint.setColor(Color.parseColor("#333333"));
        mTextPaint.setTextSize(12 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public void setValues(List<Double> values) {
        // The list is copied into the chart's own list, so later changes to the caller's list are
        // not drawn.
        mValues.clear();
        if (values != null) {
            mValues.addAll(values);
        }
        invalidate();
    }

    public void setTitles(String[] titles) {
        mTitles = titles == null ? new String[0] : titles;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float lineHeight = mTextPaint.getFontSpacing();
        // The legend needs one line per value plus half a line of gap. For example, with 3 values
        // and a line height of 16 px, it takes 56 px.
        float legendHeight = lineHeight * mValues.size() + lineHeight / 2f;
        // The pie is a square whose side is the smaller of the free width and the height left over
        // after the legend. If nothing is left, neither the pie nor the legend is drawn.
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom() - legendHeight);
        if (size <= 0) {
            return;
        }
        // The pie is centred horizontally. The legend reuses this left edge so it lines up with
        // the pie.
        float left = (getWidth() - size) / 2f;
        float top = getPaddingTop();
        mRect.set(left, top, left + size, top + size);

        double total = 0;
        for (Double value : mValues) {
            total += value == null ? 0 : Math.max(0, value);
        }
        mPaint.setStyle(Paint.Style.FILL);
        // When every value is zero, negative or null, a grey disc is drawn instead of slices,
        // which avoids dividing by a zero total.
        if (total <= 0) {
            mPaint.setColor(Color.parseColor("#E5E5E5"));
            canvas.drawOval(mRect, mPaint);
        } else {
            // -90 degrees is 12 o'clock and slices run clockwise. For values 1 and 3, the total is
            // 4 and the sweeps are 90 and 270, so the first slice ends at 3 o'clock.
            float start = -90f;
            for (int i = 0; i < mValues.size(); i++) {
                double value = mValues.get(i) == null ? 0 : Math.max(0, mValues.get(i));
                float sweep = (float) (value / total * 360.0);
                mPaint.setColor(COLORS[i % COLORS.length]);
                canvas.drawArc(mRect, start, sweep, true, mPaint);
                start += sweep;
            }
        }

        // The first legend baseline sits one line below the pie's bottom edge.
        float y = top + size + lineHeight;
        float box = lineHeight * 0.6f;
        for (int i = 0; i < mValues.size(); i++) {
            double value = mValues.get(i) == null ? 0 : mValues.get(i);
            // The printed value keeps its sign, while the share clamps it to zero. For values 1
            // and 3, the lines read "1.00  25.0%" and "3.00  75.0%".
            double percent = total > 0 ? Math.max(0, value) * 100.0 / total : 0;
            String title = i < mTitles.length ? mTitles[i] : "";
            mPaint.setColor(COLORS[i % COLORS.length]);
            canvas.drawRect(left, y - box, left + box, y, mPaint);
            canvas.drawText(String.format("%s  %.2f  %.1f%%", title, value, percent),
                    left + box * 1.8f, y, mTextPaint);
            y += lineHeight;
        }
    }
}
