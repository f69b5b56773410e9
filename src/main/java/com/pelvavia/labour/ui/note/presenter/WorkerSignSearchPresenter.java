/*
 * Fetches sign-in data for one worker and passes the results to the contract view, and adapts a
 * date picker so it can sit inside a scrolling page. Each request goes through ApiFactory with a
 * CommonCallBack. On success the callback hands the parsed model to a view method, and on failure
 * it hands over the ErrorCode. Every callback first checks mView, so a result that arrives when
 * mView is null is dropped. formatTime and reverseScroll are plain helpers that the view calls
 * directly.
 */
package com.pelvavia.labour.ui.note.presenter;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.bigkoo.pickerview.view.TimePickerView;
import com.common.utils.utils.TimeUtils;
import com.pelvavia.labour.R;
import com.pelvavia.labour.module.SearchWorkerSignInfo;
import com.pelvavia.labour.module.WorkerSignInStatistic;
import com.pelvavia.labour.net.api.ApiFactory;
import com.pelvavia.labour.net.api.CommonCallBack;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.note.constract.WorkerSignSearchContract;

import java.util.List;

public class WorkerSignSearchPresenter extends WorkerSignSearchContract.Presenter {

    public WorkerSignSearchPresenter(Context context, WorkerSignSearchContract.View view) {
        super(context, view);
    }

    /**
     * Requests the overall sign-in statistics for worker id within project prjId and delivers them
     * to signAllStatistic.
     */
    public void getWorkerSignAllData(long prjId, long id) {
        ApiFactory.getInstance().getWorkerSignAllData(prjId, id, new CommonCallBack<WorkerSignInStatistic>() {
            @Override
            public void onResponse(WorkerSignInStatistic statisticInfo) {
                if (mView != null) {
                    mView.signAllStatistic(statisticInfo);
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

    /**
     * Passes every filter and the page number through unchanged. The resulting list goes to
     * searchSignIn, and an error goes to onErrorCode.
     */
    public void getMonthSignInData(long projectId, long id, String date, String status, String mode,
                                   int pageNumber) {
        ApiFactory.getInstance().searchWorkerSignTimeList(projectId, id, date, status,mode, pageNumber, new CommonCallBack<List<SearchWorkerSignInfo>>() {
            @Override
            public void onResponse(List<SearchWorkerSignInfo> statisticInfo) {
                if (mView != null) {
                    mView.searchSignIn(statisticInfo);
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

    /**
     * Parses timeStamp as a long, formats it with dateFormat, then parses the text as an int.
     * dateFormat must therefore produce digits only, such as a year or month pattern; a month "05"
     * becomes 5. A non-numeric timeStamp or result throws NumberFormatException.
     */
    public int formatTime(String timeStamp, String dateFormat) {
        return Integer.valueOf(TimeUtils.timeStamp2Date(Long.valueOf(timeStamp), dateFormat));
    }

    /**
     * Lets the year, month and day wheels take vertical drags when the picker sits inside
     * nestedScrollView. The picker must already contain views with these ids, or the listener
     * calls hit null.
     */
    public void reverseScroll(TimePickerView pickerView, NestedScrollView nestedScrollView) {
        View year = pickerView.findViewById(R.id.year);
        View month = pickerView.findViewById(R.id.month);
        View day = pickerView.findViewById(R.id.day);
        year.setOnTouchListener((v, event) -> {
            // The scroll view is told not to intercept touches for every action except ACTION_UP.
            // Returning false leaves the event for the wheel itself to handle.
            nestedScrollView.requestDisallowInterceptTouchEvent(event.getAction() != MotionEvent.ACTION_UP);
            return false;
        });
        month.setOnTouchListener((v, event) -> {
            nestedScrollView.requestDisallowInterceptTouchEvent(event.getAction() != MotionEvent.ACTION_UP);
            return false;
        });
        day.setOnTouchListener((v, event) -> {
            nestedScrollView.requestDisallowInterceptTouchEvent(event.getAction() != MotionEvent.ACTION_UP);
            return false;
        });
    }
}
