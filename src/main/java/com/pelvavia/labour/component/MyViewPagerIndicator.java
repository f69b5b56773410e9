/*
 * Keeps the real page index in mCurrent from the pager's page callbacks. It draws a translucent
 * track across the padded width with one highlighted segment of width track / mCount. Nothing is
 * drawn until setViewPager gives a positive count.
 */
package com.pelvavia.labour.component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

/**
 * A line split into one segment per banner page; the segment of the shown page is highlighted.
 * The banner's pager may hold an extra page at each end for looping; those map to the real pages.
 */
public class MyViewPagerIndicator extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private int mCount;
    private int mCurrent;

    public MyViewPagerIndicator(Context context) {
        super(context);
    }

    public MyViewPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyViewPagerIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setViewPager(final ViewPager2 viewPager, int count) {
        mCount = count;
        // Starts on the first page until the pager reports a selection.
        mCurrent = 0;
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (mCount <= 0) {
                    return;
                }
                // More adapter items than real pages means the loop pages are present. With 3
                // pages and 5 items, position 0 maps to 2, position 1 to 0, and position 4 to (4 -
                // 1 + 3) % 3 = 0.
                boolean looping = viewPager.getAdapter() != null && viewPager.getAdapter().getItemCount() > mCount;
                int real;
                if (looping) {
                    // Adding mCount before the modulo keeps position 0 from giving a negative
                    // index.
                    real = (position - 1 + mCount) % mCount;
                } else {
                    real = position % mCount;
                }
                mCurrent = real;
                invalidate();
            }
        });
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mCount <= 0) {
            return;
        }
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float segment = width / mCount;
        float top = getPaddingTop();
        float bottom = getHeight() - getPaddingBottom();
        // A corner radius of half the height gives the track and segment round ends.
        float radius = (bottom - top) / 2f;
        mPaint.setColor(Color.parseColor("#33000000"));
        mRect.set(getPaddingLeft(), top, getPaddingLeft() + width, bottom);
        canvas.drawRoundRect(mRect, radius, radius, mPaint);
        mPaint.setColor(Color.parseColor("#2C65FB"));
        // Width 300 and 3 pages give segments of 100, so page 1 is highlighted from 100 to 200
        // past the left padding.
        float left = getPaddingLeft() + segment * mCurrent;
        mRect.set(left, top, left + segment, bottom);
        canvas.drawRoundRect(mRect, radius, radius, mPaint);
    }
}
