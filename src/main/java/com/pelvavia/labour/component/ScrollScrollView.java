/*
 * A ScrollView that passes its new vertical scroll offset to one listener each time the scroll
 * position changes.
 */
package com.pelvavia.labour.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * ScrollView that reports its vertical scroll position to a listener.
 */
public class ScrollScrollView extends ScrollView {

    /**
     * Holds at most one listener; setting a new one replaces the old one, and null turns reporting
     * off.
     */
    private OnScrollListener mScrollListener;

    public ScrollScrollView(Context context) {
        super(context);
    }

    public ScrollScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setScrolListener(OnScrollListener listener) {
        mScrollListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (mScrollListener != null) {
            // Only the new top offset is passed on; the old offset and the horizontal offsets are
            // dropped.
            mScrollListener.onScroll(t);
        }
    }

    public interface OnScrollListener {
        void onScroll(int scrollY);
    }
}
