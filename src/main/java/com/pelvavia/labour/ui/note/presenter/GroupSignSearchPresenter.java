/*
 * Requests sign-in statistics, paged sign-in detail lists and the first sign-in data for a
 * project, and provides date helpers for the screen's month picker. Two requests use
 * CommonCallBack, which delivers mapped objects or an ErrorCode. getFirstSignData instead uses a
 * plain Retrofit Callback, so it checks HTTP success itself and builds its own ErrorCode on
 * failure. getMonthFirstDay and getMonthLastDay read a year and month from the first six
 * characters of their input. They return the month's first or last day formatted with
 * TimeUtils.YEAR_MONTH_DAY_DEVIDE.
 */
package com.pelvavia.labour.ui.note.presenter;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.bigkoo.pickerview.view.TimePickerView;
import com.common.utils.utils.TimeUtils;
import com.pelvavia.labour.R;
import com.pelvavia.labour.module.SearchSignInTimeInfo;
import com.pelvavia.labour.module.SignStatisticInfo;
import com.pelvavia.labour.net.api.ApiFactory;
import com.pelvavia.labour.net.api.CommonCallBack;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.note.constract.GroupSignSearchContract;

import java.io.IOException;
import java.util.Calendar;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * @dw 班组长考勤信息统计
 */
public class GroupSignSearchPresenter extends GroupSignSearchContract.Presenter {

    public GroupSignSearchPresenter(Context context, GroupSignSearchContract.View view) {
        super(context, view);
    }

    public void searchSignInStatistic(long prjId) {
        ApiFactory.getInstance().searchSignInStatistic(prjId, new CommonCallBack<SignStatisticInfo>() {
            @Override
            public void onResponse(SignStatisticInfo signStatisticInfo) {
                if (null != mView) {
                    mView.resultSignInStatistic(signStatisticInfo);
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
     * The filters and page go straight to searchSignInDetail, and each page's list reaches
     * resultSignInList as one batch.
     */
    public void getMonthNoteData(long prjId, String startDate, String endDate, String status, int page) {
        ApiFactory.getInstance().searchSignInDetail(prjId, startDate, endDate, status, page, new CommonCallBack<List<SearchSignInTimeInfo>>() {
            @Override
            public void onResponse(List<SearchSignInTimeInfo> statisticInfo) {
                if (null != mView) {
                    mView.resultSignInList(statisticInfo);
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
     * A response with a non-success HTTP status produces no view callback at all; only a request
     * that throws reaches onFailure below.
     */
    public void getFirstSignData(long prjId) {
        ApiFactory.getInstance().getFirstSignData(prjId, new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if(response.isSuccessful() && null != mView)
                {
                    try {
                        // The whole body is read as text and passed on unparsed, so firstSignData
                        // must handle the raw format itself.
                        String ret = response.body().string();
                        // A body starting with "<!doctype html>" is treated as not being data and
                        // is dropped silently. The check is case-sensitive, so "<!DOCTYPE html>"
                        // is not caught.
                        if(ret == null || ret.startsWith("<!doctype html>"))
                        {
                            return;
                        }
                        mView.firstSignData(ret);

                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // The throwable is ignored. Whatever the cause, the view receives the same
                // ErrorCode "500" with a fixed message.
                if(null != mView)
                mView.onErrorCode(new ErrorCode("500", "\u670d\u52a1\u5668\u5185\u90e8\u9519\u8bef,\u8bf7\u8054\u7cfb\u7ba1\u7406\u5458"));
            }
        });
    }

    /**
     * Parses the formatted text as an int, so the pattern must produce digits only; otherwise
     * NumberFormatException is thrown.
     */
    public int formatTime(String timeStamp, String date) {
        long time = Long.valueOf(timeStamp);
        return Integer.valueOf(TimeUtils.timeStamp2Date(time, date));
    }

    /**
     * 反向滑动
     */
    public void reverseScroll(TimePickerView pvTime1, final NestedScrollView nsSearch) {
        View year = pvTime1.findViewById(R.id.year);
        View month = pvTime1.findViewById(R.id.month);
        View day = pvTime1.findViewById(R.id.day);
        // Blocks the scroll view from intercepting until ACTION_UP, and returns false so the wheel
        // still handles the touch.
        year.setOnTouchListener((v, event) -> {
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

    /**
     * 根据年月获取本月最后一天
     */
    public String getMonthLastDay(String stringDate) {
        // Calendar months are zero-based. Setting MONTH to the one-based input month therefore
        // lands on day 1 of the following month, and stepping back one day gives the input month's
        // last day. For example, month 12 sets MONTH to 12, which the lenient Calendar rolls to
        // January of the next year. Minus one day then yields 31 December of the input year.
        Calendar c = Calendar.getInstance();
        // clear() resets every field, so the day of month defaults to 1 and the time to midnight;
        // without it, today's day and time would shift the result.
        c.clear();
        //设置年份
        String year = stringDate.substring(0, 4);
        c.set(Calendar.YEAR, Integer.parseInt(year));
        //设置月份
        String month = stringDate.substring(4, 6);
        c.set(Calendar.MONTH, Integer.parseInt(month));
        //设置日期为本月最大日期
        c.add(Calendar.DATE, -1);
        return TimeUtils.timeStamp2Date(c.getTime().getTime(), TimeUtils.YEAR_MONTH_DAY_DEVIDE);
    }

    /**
     * 根据年月获取本月第一天
     */
    public String getMonthFirstDay(String stringDate) {
        Calendar c = Calendar.getInstance();
        c.clear();
        //设置年份
        String yearStr = stringDate.substring(0, 4);
        // Uses the same year and month layout as getMonthLastDay, with the same exceptions on
        // short or non-numeric input.
        int yearint = Integer.parseInt(yearStr);
        //设置月份
        String monthStr = stringDate.substring(4, 6);
        int monthInt = Integer.parseInt(monthStr);
        //设置日期为本月第一天
        c.set(yearint, monthInt - 1, 1);
        return TimeUtils.timeStamp2Date(c.getTime().getTime(), TimeUtils.YEAR_MONTH_DAY_DEVIDE);
    }
}
