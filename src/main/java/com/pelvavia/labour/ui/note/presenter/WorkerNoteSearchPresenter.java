/*
 * Serves a worker's note search screen. One call loads overall statistics for a worker on a
 * project. Another loads one page of note history filtered by date range and type. Both hand their
 * result, or an ErrorCode, to the view when mView is not null. Two helpers make no server call:
 * formatTime turns a timestamp string into an integer, and reverseScroll lets the date picker's
 * wheels scroll inside a NestedScrollView.
 */
package com.pelvavia.labour.ui.note.presenter;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.bigkoo.pickerview.view.TimePickerView;
import com.common.utils.utils.TimeUtils;
import com.pelvavia.labour.R;
import com.pelvavia.labour.module.NoteHistoryDetail;
import com.pelvavia.labour.module.SearchNoteStatisticInfo;
import com.pelvavia.labour.net.api.ApiFactory;
import com.pelvavia.labour.net.api.CommonCallBack;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.note.constract.WorkerNoteSearchContract;

import java.util.List;

public class WorkerNoteSearchPresenter extends WorkerNoteSearchContract.Presenter {
    public WorkerNoteSearchPresenter(Context context, WorkerNoteSearchContract.View view) {
        super(context, view);
    }

    @Override
    public void getStatisticAll(long priId, long cstId) {
        ApiFactory.getInstance().searchNoteStatistic(priId, cstId, new CommonCallBack<SearchNoteStatisticInfo>() {
            @Override
            public void onResponse(SearchNoteStatisticInfo noteAllInfo) {
                if (mView != null) {
                    mView.statisticNoteAll(noteAllInfo);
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
    public void searchLabourNoteInfo(long priId, long cstId, String startDate, String endDate, String type, int page) {
        ApiFactory.getInstance().searchNoteDetail(priId, cstId, startDate, endDate, type, page,
                new CommonCallBack<List<NoteHistoryDetail>>() {
                    @Override
                    public void onResponse(List<NoteHistoryDetail> history) {
                        if (mView != null) {
                            mView.noteHistoryResult(history);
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
        // Parses time as a long timestamp, turns it into text with TimeUtils.timeStamp2Date and
        // timeFmt, then parses that text as an int. If the text is 07 the result is 7. A non-digit
        // in the text, or a non-numeric or null time, throws NumberFormatException.
        int format = Integer.valueOf(TimeUtils.timeStamp2Date(Long.valueOf(time), timeFmt));
        return format;
    }

    /**
     * While a finger is down or moving on a year, month or day wheel, nsv is told not to
     * intercept, so drags turn the wheel instead of the page; ACTION_UP gives interception back.
     * Returning false leaves the event to the wheel's own handling.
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
