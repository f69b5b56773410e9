/*
 * Fetches note statistics, the first note record and paged note detail lists for a project through
 * ApiFactory. It passes each result to a matching view method and each ErrorCode to onErrorCode.
 * Every request is asynchronous, and its callback first checks mView, so a result is dropped if
 * mView is null when it arrives. getFirstNoteAmt handles the raw response body itself. It pulls
 * the "first" field out of a JSON object and parses that with Gson into NoteMemberInfo. formatTime
 * and reverseScroll do no network work and serve the screen's date picker.
 */
package com.pelvavia.labour.ui.note.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.bigkoo.pickerview.view.TimePickerView;
import com.common.utils.utils.TimeUtils;
import com.google.gson.Gson;
import com.pelvavia.labour.R;
import com.pelvavia.labour.module.NoteMemberInfo;
import com.pelvavia.labour.module.SearchGroupNoteInfo;
import com.pelvavia.labour.module.SearchNoteStatisticInfo;
import com.pelvavia.labour.module.SearchNoteTimeDetailInfo;
import com.pelvavia.labour.net.api.ApiFactory;
import com.pelvavia.labour.net.api.CommonCallBack;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.note.constract.GroupNoteSearchContract;

import java.io.IOException;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @dw 班组长记工统计
 */
public class GroupNoteSearchPresenter extends GroupNoteSearchContract.Presenter {

    public GroupNoteSearchPresenter(Context context, GroupNoteSearchContract.View view) {
        super(context, view);
    }

    /**
     * The response object reaches statisticNoteAll unchanged; a failed request reaches onErrorCode
     * instead.
     */
    public void getStatisticAll(long priId) {
        ApiFactory.getInstance().searchNoteStatistic(priId, new CommonCallBack<SearchNoteStatisticInfo>() {
            @Override
            public void onResponse(SearchNoteStatisticInfo noteAllInfo) {
                if (null != mView) {
                    mView.statisticNoteAll(noteAllInfo);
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
     * The callback receives the raw body rather than a mapped object, because the wanted record
     * sits inside the "first" field of a JSON object. Parsing therefore takes two steps.
     */
    public void getFirstNoteAmt(long prjId) {
        ApiFactory.getInstance().getFirstNote(prjId, new CommonCallBack<ResponseBody>() {
            @Override
            public void onResponse(ResponseBody result) {
                if (null != mView) {
                    String response = null;
                    try {
                        // The body can be read only once. An IOException here is only printed, so
                        // the view gets no callback at all.
                        response = result.string();
                        // An empty body also ends without any call to the view.
                        if (!TextUtils.isEmpty(response)){
                            JSONObject json = new JSONObject(response);
                            String timeStr = json.optString("first");
                            // optString returns an empty string when "first" is missing, so a
                            // missing key and an empty value both lead to firstNote(null).
                            if(TextUtils.isEmpty(timeStr))
                            {
                                mView.firstNote(null);
                                return;
                            }
                            Gson gson = new Gson();
                            NoteMemberInfo info = gson.fromJson(timeStr,NoteMemberInfo.class);
                            mView.firstNote(info);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (JSONException e) {
                        // Invalid JSON is only printed as well, which leaves the view without
                        // firstNote or onErrorCode.
                        e.printStackTrace();
                    }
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
     * The dates and type go to the API exactly as given; no format checking is done here.
     */
    public void getStatisticTimeAll(long priId, String startDate, String endDate, String type) {
        ApiFactory.getInstance().searchNoteTimeStatistic(priId, startDate, endDate, type, new CommonCallBack<SearchGroupNoteInfo>() {
            @Override
            public void onResponse(SearchGroupNoteInfo noteAllInfo) {
                if (null != mView) {
                    mView.statisticNoteTimeAll(noteAllInfo);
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
     * page goes straight to the API. Each response list is handed to searchTimeListDate as one
     * batch, so any merging across pages is left to the view.
     */
    public void searchGroupNoteInfo(long priId, String startDate, String endDate, String status, int page) {
        ApiFactory.getInstance().searchGroupNoteInfo(priId, startDate, endDate, status, page, new CommonCallBack<List<SearchNoteTimeDetailInfo>>() {
            @Override
            public void onResponse(List<SearchNoteTimeDetailInfo> noteTimeDetailInfos) {
                if (null != mView) {
                    mView.searchTimeListDate(noteTimeDetailInfos);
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
     * Formats the numeric timestamp with the pattern in date and parses the text as an int. The
     * pattern must therefore produce digits only: separators make Integer.valueOf throw
     * NumberFormatException. A timeStamp that is not a number throws the same way.
     */
    public int formatTime(String timeStamp, String date) {
        long time = Long.valueOf(timeStamp);
        return Integer.valueOf(TimeUtils.timeStamp2Date(time, date));
    }

    /**
     * 反向滑动
     */
    public void reverseScroll(TimePickerView pvTime1, final NestedScrollView nsSearch) {
        // If the picker's layout lacks any of these ids, findViewById returns null and the next
        // setOnTouchListener call throws.
        View year = pvTime1.findViewById(R.id.year);
        View month = pvTime1.findViewById(R.id.month);
        View day = pvTime1.findViewById(R.id.day);
        year.setOnTouchListener((v, event) -> {
            // While a finger is down or moving on the wheel, the enclosing NestedScrollView is
            // told not to intercept. A vertical drag then turns the wheel instead of scrolling the
            // page. ACTION_UP passes false, which lets the scroll view intercept again.
            nsSearch.requestDisallowInterceptTouchEvent(event.getAction() != MotionEvent.ACTION_UP);
            // Returning false leaves the event unconsumed, so the wheel still receives and handles
            // it.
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
