/*
 * Loads note data for a chosen day or date range and formats month and day numbers as two-digit
 * strings. getNoteDay and getDayNoteData both take priId and a rcdWkDT string, while
 * getStatisticTimeAll takes a start date, an end date and a type. Each passes its ApiFactory reply
 * to a separate view method, or its error to onErrorCode, and only while mView is non-null. The
 * two format helpers are pure and hold no state.
 */
package com.pelvavia.labour.ui.note.presenter;

import android.content.Context;

import com.pelvavia.labour.module.NoteHistoryDetail;
import com.pelvavia.labour.module.SearchGroupNoteInfo;
import com.pelvavia.labour.net.api.ApiFactory;
import com.pelvavia.labour.net.api.CommonCallBack;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.note.constract.NoteChoiceContract;

import java.util.List;

public class NoteChoicePresenter extends NoteChoiceContract.Presenter {

    public NoteChoicePresenter(Context context, NoteChoiceContract.View view) {
        super(context, view);
    }

    /**
     * The server's list of strings is passed to getNoteDays unchanged; this presenter does no
     * parsing.
     */
    public void getNoteDay(long priId, String rcdWkDT) {
        ApiFactory.getInstance().getNoteDay(priId, rcdWkDT, new CommonCallBack<List<String>>() {
            @Override
            public void onResponse(List<String> data) {
                if (mView != null) {
                    mView.getNoteDays(data);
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

    public void getStatisticTimeAll(long priId, String startDate, String endDate, String type) {
        ApiFactory.getInstance().searchNoteTimeStatistic(priId, startDate, endDate, type, new CommonCallBack<SearchGroupNoteInfo>() {
            @Override
            public void onResponse(SearchGroupNoteInfo groupNoteInfo) {
                if (mView != null) {
                    mView.statisticNoteTimeAll(groupNoteInfo);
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

    public void getDayNoteData(long priId, String rcdWkDT) {
        ApiFactory.getInstance().getDayNoteData(priId, rcdWkDT, new CommonCallBack<List<NoteHistoryDetail>>() {
            @Override
            public void onResponse(List<NoteHistoryDetail> data) {
                if (mView != null) {
                    mView.getDayDetailData(data);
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
     * Adds one before padding, so input 0 gives "01", 8 gives "09" and 11 gives "12".
     */
    public String formatMonthDate(int month) {
        month = month + 1;
        return month < 10 ? "0" + month : month + "";
    }

    /**
     * Pads without any shift, so day 5 gives "05" and day 12 gives "12".
     */
    public String formatDayDate(int day) {
        return day < 10 ? "0" + day : day + "";
    }
}
