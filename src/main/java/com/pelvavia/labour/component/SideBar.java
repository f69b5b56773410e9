/*
 * A letter index bar. onTouchEvent maps the finger's y position to one of 27 equal slots, and
 * select reports a slot only when the choice changes; lifting or cancelling the touch clears the
 * choice and ends the selection. onDraw redraws from mChoose, enlarging the chosen letter and its
 * neighbours in the default style.
 */
package com.pelvavia.labour.component;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Vertical A-Z (and #) index bar. Touching or sliding over it reports the letter under the finger.
 * STYLENORMAL enlarges the letters near the finger in a wave; STYLENOWAVE keeps them still.
 */
public class SideBar extends View {

    public static final int STYLENORMAL = 0;
    public static final int STYLENOWAVE = 1;

    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L",
            "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};
    /** How many letters on each side of the touched one grow in the wave. */
    private static final int SCALE_ITEM_COUNT = 3;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mStyle = STYLENORMAL;
    /**
     * Index into LETTERS of the letter under the finger, or -1 when nothing is touched. No letter
     * is enlarged or highlighted at -1.
     */
    private int mChoose = -1;
    private ISideBarSelectCallBack mCallBack;

    public SideBar(Context context) {
        this(context, null);
    }

    public SideBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SideBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setStyle(int style) {
        mStyle = style;
        invalidate();
    }

    public void setOnStrSelectCallBack(ISideBarSelectCallBack callBack) {
        mCallBack = callBack;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Each letter gets an equal share of the height inside the padding. Font size is limited
        // by both that share and the view's width.
        float itemHeight = (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) LETTERS.length;
        float baseSize = Math.min(itemHeight * 0.7f, getWidth() * 0.6f);
        for (int i = 0; i < LETTERS.length; i++) {
            float size = baseSize;
            if (mStyle == STYLENORMAL && mChoose >= 0) {
                int distance = Math.abs(i - mChoose);
                if (distance <= SCALE_ITEM_COUNT) {
                    // Growth falls off with distance. The touched letter (distance 0) is drawn at
                    // 2 times its normal size, its neighbours at 1.75 and 1.5 times, and letters
                    // at distance 3 at 1.25 times; letters further away keep the base size.
                    size = baseSize * (1f + (SCALE_ITEM_COUNT + 1 - distance) * 0.25f);
                }
            }
            mPaint.setTextSize(size);
            mPaint.setColor(i == mChoose ? Color.parseColor("#2C65FB") : Color.parseColor("#666666"));
            mPaint.setFakeBoldText(i == mChoose);
            float x = getWidth() / 2f;
            // Subtracting half of ascent plus descent moves the baseline so the glyph is centred
            // vertically in its slot at any text size.
            float y = getPaddingTop() + itemHeight * i + itemHeight / 2f - (mPaint.descent() + mPaint.ascent()) / 2f;
            canvas.drawText(LETTERS[i], x, y, mPaint);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float itemHeight = (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) LETTERS.length;
        // Touches above or below the letters are clamped to the first or last slot, so dragging
        // past the ends keeps selecting A or #.
        int index = (int) ((event.getY() - getPaddingTop()) / itemHeight);
        index = Math.max(0, Math.min(LETTERS.length - 1, index));
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (mCallBack != null) {
                    // onSelectStart fires before the first letter is reported. Because ACTION_UP
                    // resets mChoose to -1, the first select of each touch always reports a
                    // letter.
                    mCallBack.onSelectStart();
                }
                select(index);
                return true;
            case MotionEvent.ACTION_MOVE:
                // While the finger moves within one slot, select does nothing, so the callback
                // sees each letter only once per pass.
                select(index);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mChoose = -1;
                invalidate();
                if (mCallBack != null) {
                    mCallBack.onSelectEnd();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void select(int index) {
        // Reporting only when the choice changes keeps the callback and redraws from firing on
        // every move event.
        if (index != mChoose) {
            mChoose = index;
            if (mCallBack != null) {
                mCallBack.onSelectStr(index, LETTERS[index]);
            }
            invalidate();
        }
    }
}
