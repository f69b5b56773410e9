/*
 * Requests salary statistics and paged salary lists for a project through ApiFactory. Each
 * callback sends its result to one view method, or its ErrorCode to onErrorCode, and only when
 * mView is not null at that moment. searchSalaryStatistic takes only the project id.
 * searchSalaryTimeStatistic returns the same result type filtered by date range, amtType and type.
 * searchSalaryListStatistic returns one page of entries under those same filters. formatTime and
 * reverseScroll are the same date-picker helpers as in the note search presenter, with the same
 * input rules.
 */
package com.pelvavia.labour.ui.note.presenter;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.bigkoo.pickerview.view.TimePickerView;
import com.common.utils.utils.TimeUtils;
import com.pelvavia.labour.R;
import com.pelvavia.labour.module.SearchSalaryListInfo;
import com.pelvavia.labour.module.SearchSalaryStatistic;
import com.pelvavia.labour.net.api.ApiFactory;
import com.pelvavia.labour.net.api.CommonCallBack;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.note.constract.GroupSalarySearchContract;

import java.util.List;

/**
 * @dw 班组长薪资统计
 */
public class GroupSalarySearchPresenter extends GroupSalarySearchContract.Presenter {

    public GroupSalarySearchPresenter(Context context, GroupSalarySearchContract.View view) {
        super(context, view);
    }

    /**
     * Takes no date or type filter, and its result reaches resultSalaryAllStatistic, which is kept
     * apart from the time-filtered result below.
     */
    public void searchSalaryStatistic(long prjId) {
        ApiFactory.getInstance().searchSalaryStatistic(prjId, new CommonCallBack<SearchSalaryStatistic>() {
            @Override
            public void onResponse(SearchSalaryStatistic searchSalaryStatistic) {
                if (null != mView) {
                    mView.resultSalaryAllStatistic(searchSalaryStatistic);
                }
            }

            @Override
            public void onFailture(ErrorCode errorCode) {
                if (null != mView) {
                    mView.onErrorCode(errorCode);
                }
            }
        });
    }

    public void searchSalaryTimeStatistic(long prjId, String startDate, String endDate, String amtType, String type) {
        // The request goes through the API's searchNoteDetail method, but the response is typed
        // SearchSalaryStatistic and delivered to resultSalaryTimeStatistic.
        ApiFactory.getInstance().searchNoteDetail(prjId, startDate, endDate, amtType, type, new CommonCallBack<SearchSalaryStatistic>() {
            @Override
            public void onResponse(SearchSalaryStatistic searchSalaryStatistic) {
                if (null != mView) {
                    mView.resultSalaryTimeStatistic(searchSalaryStatistic);
                }
            }

            @Override
            public void onFailture(ErrorCode errorCode) {
                if (null != mView) {
                    mView.onErrorCode(errorCode);
                }
            }
        });
    }

    /**
     * page goes to the API unchanged. Each returned list reaches resultSalaryList as a single
     * batch, so appending or replacing rows is up to the view.
     */
    public void searchSalaryListStatistic(long prjId, String startDate, String endDate, String amtType, String type, int page) {
        ApiFactory.getInstance().searchGroupSalaryInfo(prjId, startDate, endDate, amtType, type, page,
                new CommonCallBack<List<SearchSalaryListInfo>>() {
                    @Override
                    public void onResponse(List<SearchSalaryListInfo> searchSalaryStatistic) {
                        if (null != mView) {
                            mView.resultSalaryList(searchSalaryStatistic);
                        }
                    }

                    @Override
                    public void onFailture(ErrorCode errorCode) {
                        if (null != mView) {
                            mView.onErrorCode(errorCode);
                        }
                    }
                });
    }

    /**
     * The formatted text is parsed as an int, so the pattern must yield digits only. Separators in
     * the pattern, or a non-numeric timeStamp, make valueOf throw NumberFormatException.
     */
    public int formatTime(String timeStamp, String date) {
        long time = Long.valueOf(timeStamp);
        return Integer.valueOf(TimeUtils.timeStamp2Date(time, date));
    }

    /**
     * 反向滑动
     */
    public void reverseScroll(TimePickerView pvTime1, final NestedScrollView nsSearch) {
        // Any of these ids missing from the picker's layout gives null here, and the listener call
        // below then throws.
        View year = pvTime1.findViewById(R.id.year);
        View month = pvTime1.findViewById(R.id.month);
        View day = pvTime1.findViewById(R.id.day);
        year.setOnTouchListener((v, event) -> {
            // The scroll view is blocked from intercepting until ACTION_UP, so dragging a wheel
            // does not scroll the page. Returning false keeps the wheel handling the touch itself.
            nsSearch.requestDisallowInterceptTouchEvent(event.getAction() != MotionEvent.ACTION_UP);
            return false;
        });

        month.setOnTouchListener((v, event) -> {
            nsSearch.requestDisallowInterceptTouchEvent(event.getAction() != MotionEvent.ACTION_UP);
            return false;
        });

        day.setOnTouchListener((v, event) -> {
            nsSearch.requestDisallowInterceptTouchEvent(event.getAction() != MotionEvent.ACTION_UP);
            return false;
        });
    }
}
