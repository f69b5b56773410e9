/*
 * Loads the month's note strings for a priId, turns them into day numbers, and tests single days
 * against that set. getMonthNoteData forwards the server's list to noteDataResult. getHintsData
 * converts that list to integers, and hasHints checks one day against the result. The three format
 * helpers add one to the month and zero-pad month and day.
 */
package com.pelvavia.labour.ui.note.presenter;

import android.content.Context;

import com.pelvavia.labour.net.api.ApiFactory;
import com.pelvavia.labour.net.api.CommonCallBack;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.note.constract.NoteContract;

import java.util.ArrayList;
import java.util.List;

public class NotePresenter extends NoteContract.Presenter {

    public NotePresenter(Context context, NoteContract.View view) {
        super(context, view);
    }

    public void getMonthNoteData(long priId, String rcdWkDT) {
        ApiFactory.getInstance().noteMonthWorkerData(priId, rcdWkDT, new CommonCallBack<List<String>>() {
            @Override
            public void onResponse(List<String> data) {
                if (mView != null) {
                    mView.noteDataResult(data);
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
     * Skips null entries and any entry whose length is not 8, then reads the last two characters
     * as the day number. A tail of "07" drops its leading zero and gives 7, and "23" gives 23. A
     * non-digit tail makes Integer.valueOf throw NumberFormatException. Duplicates are kept.
     */
    public List<Integer> getHintsData(List<String> noteMemberInfos) {
        List<Integer> noteMemberList = new ArrayList<>();
        for (String str : noteMemberInfos){
            if (str == null || str.length() != 8){
                continue;
            }
            str = str.substring(6);
            if (str.startsWith("0")){
                noteMemberList.add(Integer.valueOf(str.substring(1)));
            }else {
                noteMemberList.add(Integer.valueOf(str));
            }
        }
        return noteMemberList;
    }

    /**
     * List.contains compares the autoboxed memberDay by value. An empty list always gives false.
     */
    public boolean hasHints(int memberDay, List<Integer> noteMemberInfos) {
        if (noteMemberInfos.contains(memberDay)) {
            return true;
        }
        return false;
    }

    /**
     * Joins the year, the shifted and padded month, and the padded day with no separators, so
     * month 0 and day 7 give the year followed by "0107". With a four-digit year this yields the
     * 8-character shape that getHintsData accepts.
     */
    public String getYMDString(int year, int month, int day) {
        String date = "";
        month = month + 1;
        date = year + (month < 10 ? "0" + month : month + "") + (day < 10 ? "0" + day : day+"");
        return date;
    }

    public String getYMString(int year, int month) {
        String ym;
        month = month + 1;
        ym = year + (month < 10 ? "0" + month : month + "");
        return ym;
    }

    /**
     * Works like getYMString but puts 年 after the year and 月 after the month, so month 11 gives
     * the year followed by "年12月".
     */
    public String formatDate(int year, int month) {
        String date;
        month = month + 1;
        date = year + "年" + (month < 10 ? "0" + month : month + "") + "月";
        return date;
    }
}
