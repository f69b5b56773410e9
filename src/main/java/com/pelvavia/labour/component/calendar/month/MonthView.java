/*
 * Draws one month and handles taps on its days. Cell index is the weekday of the 1st plus day
 * minus 1, laid out in 7 columns and 6 rows; dayAt maps a tap back to a day with the same layout,
 * and clickDay applies the rules. Days after today are rejected, and in choose mode a tap toggles
 * the day's mark in CalendarUtils. Drawing reads marks from CalendarUtils, background types from
 * mBackTypes and choose mode from the parent on every frame.
 */
package com.pelvavia.labour.component.calendar.month;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.pelvavia.labour.component.calendar.CalendarUtils;
import com.pelvavia.labour.component.calendar.OnCalendarClickListener;
import com.pelvavia.labour.component.calendar.bean.DateBackgroundType;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * One month as a grid of 7 columns (Sunday first) and 6 rows. Today is ringed, days marked in
 * CalendarUtils get a dot (or a filled circle when the calendar is choosing days), and days with a
 * background type get its colour.
 */
public class MonthView extends View {

    private static final int COLUMNS = 7;
    private static final int ROWS = 6;

    private final MonthCalendarView mParent;
    private final int mYear;
    private final int mMonth;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    /**
     * Matched against cells only by "MMdd", so the year inside a mark is not checked. The list
     * belongs to this page, so marks set here are lost when the pager destroys the page.
     */
    private final List<DateBackgroundType> mBackTypes = new ArrayList<>();
    private final GestureDetector mDetector;

    public MonthView(Context context, MonthCalendarView parent, int year, int month) {
        super(context);
        mParent = parent;
        mYear = year;
        mMonth = month;
        mPaint.setTextAlign(Paint.Align.CENTER);
        mDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            // Returning true from onDown is what lets the detector go on to report onSingleTapUp
            // for the same gesture.
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                int day = dayAt(e.getX(), e.getY());
                // Taps on the blank cells before the 1st or after the last day give 0 and are
                // ignored.
                if (day > 0) {
                    clickDay(day);
                }
                return true;
            }
        });
    }

    public int getYear() {
        return mYear;
    }

    public int getMonth() {
        return mMonth;
    }

    /** Replaces the background marks of this month (dates as "MMdd"). */
    public void addBackTypeHints(List<DateBackgroundType> types) {
        mBackTypes.clear();
        if (types != null) {
            mBackTypes.addAll(types);
        }
        invalidate();
    }

    private int firstColumn() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(mYear, mMonth, 1);
        // DAY_OF_WEEK counts from SUNDAY, which is 1, so a month starting on Sunday gives column 0
        // and one starting on Saturday gives column 6.
        return calendar.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
    }

    /** The day under the point, or 0 when it is outside the month. */
    int dayAt(float x, float y) {
        float cellW = getWidth() / (float) COLUMNS;
        float cellH = getHeight() / (float) ROWS;
        if (cellW <= 0 || cellH <= 0) {
            return 0;
        }
        // A tap on the right or bottom edge would give column 7 or row 6, so both are clamped to
        // the last cell.
        int column = Math.min(COLUMNS - 1, (int) (x / cellW));
        int row = Math.min(ROWS - 1, (int) (y / cellH));
        // For example, if the 1st falls in column 3, a tap in row 0, column 3 gives 0*7 + 3 - 3 +
        // 1 = day 1. A tap in row 5, column 6 gives 39, which is past any month's length, so the
        // result is 0.
        int day = row * COLUMNS + column - firstColumn() + 1;
        return day >= 1 && day <= CalendarUtils.getMonthDays(mYear, mMonth) ? day : 0;
    }

    void clickDay(int day) {
        OnCalendarClickListener listener = mParent.getOnCalendarClickListener();
        Calendar today = Calendar.getInstance();
        Calendar target = Calendar.getInstance();
        target.clear();
        // Both dates are cleared to midnight, so the comparison is by day only and today itself is
        // allowed.
        target.set(mYear, mMonth, day);
        Calendar todayStart = Calendar.getInstance();
        todayStart.clear();
        todayStart.set(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
        // For a day after today, only onClickErrorDate is called: no mark changes, and onClickDate
        // is not called.
        if (target.after(todayStart)) {
            if (listener != null) {
                listener.onClickErrorDate(mYear, mMonth, day);
            }
            return;
        }
        // In choose mode, tapping a marked day unmarks it. Tapping an unmarked day marks it, after
        // first clearing all marks in every month when the calendar is radio.
        if (mParent.isChooseMode()) {
            CalendarUtils utils = CalendarUtils.getInstance(getContext());
            if (utils.isTaskHint(mYear, mMonth, day)) {
                utils.removeTaskHint(mYear, mMonth, day);
            } else {
                if (utils.isRadio()) {
                    utils.clear();
                }
                utils.addTaskHint(mYear, mMonth, day);
            }
            // Every built page is redrawn because clear may have removed a mark shown on a
            // neighbouring page.
            mParent.refreshMonths();
        }
        // onClickDate fires after the mark has changed, so the listener sees the new state in
        // CalendarUtils.
        if (listener != null) {
            listener.onClickDate(mYear, mMonth, day);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return mDetector.onTouchEvent(event);
    }

    private String monthDay(int day) {
        int m = mMonth + 1;
        // Month and day are zero-padded to give "MMdd". For example, month 2 (March) and day 5
        // give "0305".
        return (m < 10 ? "0" + m : "" + m) + (day < 10 ? "0" + day : "" + day);
    }

    private static int backColor(String type) {
        if ("bt_1001".equals(type)) {
            return Color.parseColor("#FFD6D6");
        } else if ("bt_1002".equals(type)) {
            return Color.parseColor("#D3E2FF");
        } else if ("bt_1003".equals(type)) {
            return Color.parseColor("#CFF5E7");
        } else if ("bt_1004".equals(type)) {
            return Color.parseColor("#FFEFC2");
        }
        // Unknown types give transparent, so the background square for that day draws nothing
        // visible.
        return Color.TRANSPARENT;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cellW = getWidth() / (float) COLUMNS;
        float cellH = getHeight() / (float) ROWS;
        // The radius and text size follow the smaller side of a cell, so circles stay round and
        // inside their cell when cells are not square.
        float radius = Math.min(cellW, cellH) * 0.42f;
        mPaint.setTextSize(Math.min(cellW, cellH) * 0.36f);
        Calendar today = Calendar.getInstance();
        boolean thisMonth = today.get(Calendar.YEAR) == mYear && today.get(Calendar.MONTH) == mMonth;
        CalendarUtils utils = CalendarUtils.getInstance(getContext());
        boolean choose = mParent.isChooseMode();
        int first = firstColumn();
        int days = CalendarUtils.getMonthDays(mYear, mMonth);
        for (int day = 1; day <= days; day++) {
            // Column and row come from the same index used in dayAt, so what is drawn and what a
            // tap selects line up. The largest index is 6 + 30 = 36, so the rows never go past row
            // 5.
            int index = first + day - 1;
            float cx = (index % COLUMNS) * cellW + cellW / 2f;
            float cy = (index / COLUMNS) * cellH + cellH / 2f;
            String md = monthDay(day);
            // If two background marks share a day, both are drawn and the later one in the list
            // paints over the earlier one.
            for (DateBackgroundType type : mBackTypes) {
                if (md.equals(type.getDate())) {
                    mPaint.setStyle(Paint.Style.FILL);
                    mPaint.setColor(backColor(type.getType()));
                    mRect.set(cx - radius, cy - radius, cx + radius, cy + radius);
                    canvas.drawRoundRect(mRect, radius / 3f, radius / 3f, mPaint);
                }
            }
            boolean hint = utils.isTaskHint(mYear, mMonth, day);
            boolean isToday = thisMonth && today.get(Calendar.DAY_OF_MONTH) == day;
            int textColor = Color.parseColor("#333333");
            // In choose mode a marked day is a filled circle with white text. Otherwise it gets a
            // small dot below the number.
            if (choose && hint) {
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(Color.parseColor("#2C65FB"));
                canvas.drawCircle(cx, cy, radius, mPaint);
                textColor = Color.WHITE;
            } else if (hint) {
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(Color.parseColor("#2C65FB"));
                canvas.drawCircle(cx, cy + radius * 0.75f, radius * 0.1f, mPaint);
            }
            // The today ring is drawn after any fill, so it stays visible on a chosen day.
            if (isToday) {
                mPaint.setStyle(Paint.Style.STROKE);
                mPaint.setStrokeWidth(radius * 0.08f);
                mPaint.setColor(Color.parseColor("#2C65FB"));
                canvas.drawCircle(cx, cy, radius, mPaint);
            }
            // The style is set back to FILL here because the today ring leaves the paint in STROKE
            // mode, which would draw outlined text.
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(textColor);
            // Text is drawn last so it sits on top of every fill. Shifting the baseline by half of
            // ascent plus descent centres the digits vertically in the cell.
            canvas.drawText(String.valueOf(day), cx, cy - (mPaint.descent() + mPaint.ascent()) / 2f, mPaint);
        }
    }
}
