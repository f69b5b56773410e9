/*
 * A pager with 1201 month pages, where the middle page is the month current at construction. The
 * adapter builds one MonthView per page as it is needed and records it in mViews by position, and
 * yearMonthAt turns a position into a year and month. Tapping a day happens in MonthView, which
 * reads the listener and choose mode back from this class and calls refreshMonths after changing
 * marks.
 */
package com.pelvavia.labour.component.calendar.month;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.pelvavia.labour.R;
import com.pelvavia.labour.component.calendar.OnCalendarClickListener;

import java.util.Calendar;

/**
 * Month calendar paged by month: one {@link MonthView} grid per page, the current month in the
 * middle of the range. With the layout attribute month_choose_mode tapping a day also
 * selects or deselects it in CalendarUtils (single day when CalendarUtils is radio).
 */
public class MonthCalendarView extends ViewPager {

    /** Months either side of the current one that can be paged to. */
    private static final int MONTHS_EACH_SIDE = 600;

    /**
     * Holds the MonthView pages that are currently built, keyed by adapter position. Entries are
     * added in instantiateItem and removed in destroyItem, so only pages the pager keeps alive are
     * here.
     */
    private final SparseArray<MonthView> mViews = new SparseArray<>();
    /**
     * mBaseYear and mBaseMonth are fixed at construction. If the view lives past a month boundary,
     * the middle page still shows the month it was built in.
     */
    private final int mBaseYear;
    private final int mBaseMonth;
    private final boolean mChooseMode;
    private OnCalendarClickListener mListener;

    public MonthCalendarView(Context context) {
        this(context, null);
    }

    public MonthCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        boolean chooseMode = false;
        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.MonthCalendarView);
            chooseMode = array.getBoolean(R.styleable.MonthCalendarView_month_choose_mode, false);
            array.recycle();
        }
        mChooseMode = chooseMode;
        Calendar today = Calendar.getInstance();
        mBaseYear = today.get(Calendar.YEAR);
        mBaseMonth = today.get(Calendar.MONTH);
        setAdapter(new MonthAdapter());
        // Position MONTHS_EACH_SIDE is the base month itself, with 600 months reachable on each
        // side. The false flag skips the scroll animation on the first show.
        setCurrentItem(MONTHS_EACH_SIDE, false);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The selected page is redrawn so marks that changed while it was off screen are
                // shown.
                MonthView view = mViews.get(position);
                if (view != null) {
                    view.invalidate();
                }
                if (mListener != null) {
                    int[] ym = yearMonthAt(position);
                    Calendar now = Calendar.getInstance();
                    // Paging into the real current month reports today's day; every other month
                    // reports day 1.
                    int day = (ym[0] == now.get(Calendar.YEAR) && ym[1] == now.get(Calendar.MONTH))
                            ? now.get(Calendar.DAY_OF_MONTH) : 1;
                    mListener.onPageChange(ym[0], ym[1], day);
                }
            }
        });
    }

    /** Without a fixed height the grid takes six rows of square-ish cells: width * 6 / 7. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            // For example, a width of 700 px gives a fixed height of 600 px, about 100 px per row.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(width * 6 / 7, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setOnCalendarClickListener(OnCalendarClickListener listener) {
        mListener = listener;
    }

    /**
     * Package-private, so only MonthView reads these back when a day is tapped or drawn.
     */
    OnCalendarClickListener getOnCalendarClickListener() {
        return mListener;
    }

    boolean isChooseMode() {
        return mChooseMode;
    }

    /** The grid of the month now shown, or null before it is built. */
    public MonthView getCurrentMonthView() {
        return mViews.get(getCurrentItem());
    }

    private int[] yearMonthAt(int position) {
        // The position is counted as whole months from year 0. For example, with base month 0 of
        // year Y, position 599 gives Y*12 - 1 months, which is year Y-1, month 11.
        int months = mBaseYear * 12 + mBaseMonth + position - MONTHS_EACH_SIDE;
        return new int[]{months / 12, months % 12};
    }

    /** Each shown grid redraws, so marks changed in CalendarUtils appear. */
    void refreshMonths() {
        // Every built page is redrawn, not just the visible one, because a radio clear in
        // CalendarUtils can remove marks from other months.
        for (int i = 0; i < mViews.size(); i++) {
            mViews.valueAt(i).invalidate();
        }
    }

    private class MonthAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // 600 months back, 600 forward, plus the base month.
            return MONTHS_EACH_SIDE * 2 + 1;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Each page is a new MonthView for its own year and month. Nothing is reused between
            // positions.
            int[] ym = yearMonthAt(position);
            MonthView view = new MonthView(getContext(), MonthCalendarView.this, ym[0], ym[1]);
            mViews.put(position, view);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
            // Dropping the entry keeps mViews in step with the pages that exist, so
            // getCurrentMonthView returns null for a page that was destroyed.
            mViews.remove(position);
        }
    }
}
