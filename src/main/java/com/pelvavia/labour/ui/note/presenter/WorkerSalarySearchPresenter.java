/*
 * Serves a worker's salary search screen. searchSalaryStatistic loads summary figures for a worker
 * on a project. searchSalaryListStatistic loads one page of pay records filtered by date range and
 * type. Each passes its result, or an ErrorCode, to the view, and nothing happens when mView is
 * null. formatTime and reverseScroll are local helpers for the date picker and make no server
 * call.
 */
package com.pelvavia.labour.ui.note.presenter;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.bigkoo.pickerview.view.TimePickerView;
import com.common.utils.utils.TimeUtils;
import com.pelvavia.labour.R;
import com.pelvavia.labour.module.SalarySendHistoryInfo;
import com.pelvavia.labour.module.SearchSalaryStatistic;
import com.pelvavia.labour.net.api.ApiFactory;
import com.pelvavia.labour.net.api.CommonCallBack;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.note.constract.WorkerSalarySearchContract;

import java.util.List;

public class WorkerSalarySearchPresenter extends WorkerSalarySearchContract.Presenter {
    public WorkerSalarySearchPresenter(Context context, WorkerSalarySearchContract.View view) {
        super(context, view);
    }

    @Override
    public void searchSalaryStatistic(long prjId, long cstId) {
        ApiFactory.getInstance().searchWorkerSalaryStatistic(prjId, cstId, new CommonCallBack<SearchSalaryStatistic>() {
            @Override
            public void onResponse(SearchSalaryStatistic searchSalaryStatistic) {
                if (mView != null) {
                    mView.resultSalaryAllStatistic(searchSalaryStatistic);
                }
            }

            @Override
            public void onFailture(ErrorCode errorCode) {
                if (mView != null) {
                    mView.onErrorCode(errorCode);
                }
            }
        });
    }

    @Override
    public void searchSalaryListStatistic(long prjId, long cstId, String startDate, String endDate, String type, int page) {
        // Arguments are passed through unchanged, and each page arrives alone at resultSalaryList.
        ApiFactory.getInstance().searchWorkerSalaryInfo(prjId, cstId, startDate, endDate, type, page, new CommonCallBack<List<SalarySendHistoryInfo>>() {
            @Override
            public void onResponse(List<SalarySendHistoryInfo> searchSalaryStatistic) {
                if (mView != null) {
                    mView.resultSalaryList(searchSalaryStatistic);
                }
            }

            @Override
            public void onFailture(ErrorCode errorCode) {
                if (mView != null) {
                    mView.onErrorCode(errorCode);
                }
            }
        });
    }


    @Override
    public int formatTime(String time, String timeFmt) {
        // Two parses surround the formatting. time must be a numeric timestamp string, and the
        // text TimeUtils.timeStamp2Date returns for timeFmt must contain only digits, or
        // NumberFormatException is thrown. Leading zeros are lost, so the text 05 becomes 5.
        int format = Integer.valueOf(TimeUtils.timeStamp2Date(Long.valueOf(time), timeFmt));
        return format;
    }

    /**
     * Attaches a touch listener to the picker's year, month and day wheels. Any event other than
     * ACTION_UP makes nsv, and through it its parents, stop intercepting touches, so a drag turns
     * the wheel rather than scrolling the page; ACTION_UP restores interception. Each listener
     * returns false, so the wheel still handles the event itself.
     */
    public void reverseScroll(TimePickerView tv, NestedScrollView nsv) {
        View mYearView = tv.findViewById(R.id.year);
        View mMonthView = tv.findViewById(R.id.month);
        View mDayView = tv.findViewById(R.id.day);
        // 年
        mYearView.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                nsv.requestDisallowInterceptTouchEvent(false);
            } else {
                nsv.requestDisallowInterceptTouchEvent(true);
            }
            return false;
        });
        //月
        mMonthView.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                nsv.requestDisallowInterceptTouchEvent(false);
            } else {
                nsv.requestDisallowInterceptTouchEvent(true);
            }
            return false;
        });
        //日
        mDayView.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                nsv.requestDisallowInterceptTouchEvent(false);
            } else {
                nsv.requestDisallowInterceptTouchEvent(true);
            }
            return false;
        });
    }
}
