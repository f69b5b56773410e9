/*
 * Loads paged monthly note history and builds two month strings: a compact year-month value and a
 * display label. noteSalaryHistory sends its list to noteHistoryResult, or its error to
 * onErrorCode, only while mView is non-null.
 */
package com.pelvavia.labour.ui.note.presenter;

import android.content.Context;

import com.pelvavia.labour.module.NoteHistoryByMonth;
import com.pelvavia.labour.net.api.ApiFactory;
import com.pelvavia.labour.net.api.CommonCallBack;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.note.constract.NoteHistoryContract;

import java.util.List;

public class NoteHistoryPresenter extends NoteHistoryContract.Presenter {

    public NoteHistoryPresenter(Context context, NoteHistoryContract.View view) {
        super(context, view);
    }

    /**
     * page and rcdWkDT are forwarded unchanged, and no paging state is kept here.
     */
    public void noteSalaryHistory(long priId, String rcdWkDT, int page) {
        ApiFactory.getInstance().noteHistoryByMonth(priId, rcdWkDT, page, new CommonCallBack<List<NoteHistoryByMonth>>() {
            @Override
            public void onResponse(List<NoteHistoryByMonth> data) {
                if (mView != null) {
                    mView.noteHistoryResult(data);
                }
            }

            @Override
            public void onFailture(ErrorCode error) {
                if (mView != null) {
                    mView.onErrorCode(error);
                }
            }
        });
    }

    /**
     * Adds one to month and zero-pads it after the year, so month 8 gives the year followed by
     * "09". This is string concatenation, not addition, because the ternary's result is a String.
     */
    public String getYearMonth(int year, int month) {
        month = month + 1;
        return year + (month < 10 ? "0" + month : month + "");
    }

    /**
     * Applies the same shift and padding as getYearMonth, with 年 after the year and 月 after the
     * month, so month 0 gives the year followed by "年01月".
     */
    public String getYM(int year, int month) {
        month = month + 1;
        return year + "年" + (month < 10 ? "0" + month : month + "") + "月";
    }

}
