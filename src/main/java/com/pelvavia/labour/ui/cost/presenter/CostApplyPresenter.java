/*
 * Presenter for the cost application screen. Each request method calls one ApiFactory endpoint and
 * forwards the parsed result to the matching CostApplyContract.View callback, or forwards the
 * ErrorCode to onErrorCode; both are skipped when mView is null at response time. The remaining
 * methods are local helpers that make no network calls. They split dates in
 * TimeUtils.YEAR_MONTH_DAY form, shift dates by months or days, pad numbers to two digits, and
 * pick list entries by their numeric start and end strings.
 */
package com.pelvavia.labour.ui.cost.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.common.utils.utils.TimeUtils;
import com.google.gson.Gson;
import com.pelvavia.labour.module.CostApplyInfo;
import com.pelvavia.labour.module.CostDataInfo;
import com.pelvavia.labour.module.CostTimeInfo;
import com.pelvavia.labour.module.NoteMemberInfo;
import com.pelvavia.labour.net.api.ApiFactory;
import com.pelvavia.labour.net.api.CommonCallBack;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.cost.contract.CostApplyContract;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class CostApplyPresenter extends CostApplyContract.Presenter{
    public CostApplyPresenter(Context context, CostApplyContract.View mView) {
        super(context, mView);
    }

    public void getCostAll(long prjId) {
        ApiFactory.getInstance().getProCharge(prjId,new CommonCallBack<CostDataInfo>() {
            @Override
            public void onResponse(CostDataInfo costDataInfo) {
                if (mView != null) {
                    mView.getCostDataInfo(costDataInfo);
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
     * aprSts is passed unchanged to the endpoint, and the whole returned list goes to the view.
     */
    public void getCostApplyAll(long prjId, String aprSts) {
        ApiFactory.getInstance().getCostApplyAll(prjId,aprSts,new CommonCallBack<List<CostApplyInfo>>() {
            @Override
            public void onResponse(List<CostApplyInfo> costApplyInfo) {
                if (mView != null) {
                    mView.getCostApplyAll(costApplyInfo);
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
    public void setCostApply(List<CostApplyInfo> costApplyInfo, long prjId) {
        ApiFactory.getInstance().setCostApply(costApplyInfo, prjId, new CommonCallBack<List<CostApplyInfo>>() {
            @Override
            public void onResponse(List<CostApplyInfo> costApplyInfo) {
                if (mView != null) {
                    mView.setCostApply(costApplyInfo);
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
    public void getCostApplyDeal(long prjId) {
        ApiFactory.getInstance().getCostApplyDeal(prjId,new CommonCallBack<List<CostApplyInfo>>() {
            @Override
            public void onResponse(List<CostApplyInfo> costApplyInfo) {
                if (mView != null) {
                    mView.getCostApplyDeal(costApplyInfo);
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
     * 查询项目的首次记工信息，结果中的 "first" 字段解析为 NoteMemberInfo
     */
    public void getFirstNoteAmt(long prjId) {
        ApiFactory.getInstance().getFirstNote(prjId,new CommonCallBack<ResponseBody>() {
            @Override
            public void onResponse(ResponseBody t) {
                if (mView != null) {
                    try {
                        // t.string() reads the whole body as text. An empty body produces no view
                        // callback at all. An IOException or JSONException is only printed, which
                        // leaves the view with neither firstNote nor onErrorCode.
                        String jsonData = t.string();
                        if (!TextUtils.isEmpty(jsonData)) {
                            JSONObject jsonObject = new JSONObject(jsonData);
                            String noteAmt = jsonObject.optString("first");
                            if (TextUtils.isEmpty(noteAmt)){//接口没有返回的话 则传null
                                mView.firstNote(null);
                            }else {
                                // The value of "first" is itself JSON text, which Gson maps onto
                                // NoteMemberInfo.
                                NoteMemberInfo noteMemberInfo = new Gson().fromJson(noteAmt, NoteMemberInfo.class);
                                mView.firstNote(noteMemberInfo);
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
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
     * This uses the same endpoint as getStartEndNoteAmt; only the View callback differs, so the
     * view can tell a rebuild request's total from an ordinary one.
     */
    public void getStartEndNoteAmtRebuild(long prjId, String startDt, String endDt) {
        ApiFactory.getInstance().getStartEndNoteAmt(prjId, startDt, endDt,new CommonCallBack<Double>() {
            @Override
            public void onResponse(Double costApplyInfo) {
                if (mView != null) {
                    mView.startEndNoteRebuild(costApplyInfo);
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
    public void getStartEndNoteAmt(long prjId, String startDt, String endDt) {
        ApiFactory.getInstance().getStartEndNoteAmt(prjId, startDt, endDt,new CommonCallBack<Double>() {
            @Override
            public void onResponse(Double costApplyInfo) {
                if (mView != null) {
                    mView.startEndNote(costApplyInfo);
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
     * Sends one edited application and hands the server's returned copy to updateCostApply.
     */
    public void updateCostApply(CostApplyInfo costApplyInfo, long prjId) {
        ApiFactory.getInstance().updateCostApply(costApplyInfo,prjId,new CommonCallBack<CostApplyInfo>() {
            @Override
            public void onResponse(CostApplyInfo costApplyInfo) {
                if (mView != null) {
                    mView.updateCostApply(costApplyInfo);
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
     * Each part comes from reparsing time with TimeUtils.YEAR_MONTH_DAY and reformatting it with
     * yyyy, MM or dd. Month and day therefore keep their leading zero, so month 5 comes back as
     * "05".
     */
    public String[] getYMDData(String time){
        String[] data=new String[3];
        String year= TimeUtils.date2Stamp2Data(time,TimeUtils.YEAR_MONTH_DAY,"yyyy");
        String month= TimeUtils.date2Stamp2Data(time,TimeUtils.YEAR_MONTH_DAY,"MM");
        String day= TimeUtils.date2Stamp2Data(time,TimeUtils.YEAR_MONTH_DAY,"dd");
        data[0]=year;
        data[1]=month;
        data[2]=day;
        return data;
    }

    /**
     *根据count 时间拆分，判断某个时间点在哪个时间段内
     */
    public CostTimeInfo getTimeCycle(String count, List<CostDataInfo.OutputValueSetList> dataList) {
        // count and every startDt and endDt must be decimal long strings, or Long.parseLong throws
        // NumberFormatException. Both bounds are inclusive and the first matching entry wins. With
        // ranges 100–200 and 200–300, a count of 200 returns the first, 250 returns the second,
        // and 350 gives null. Returning an element of dataList as a CostTimeInfo means
        // OutputValueSetList is a CostTimeInfo.
        List<Long> startList = new ArrayList<>();
        List<Long> endList = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            startList.add(Long.parseLong(dataList.get(i).getStartDt()));
            endList.add(Long.parseLong(dataList.get(i).getEndDt()));
        }
        long beCount = Long.parseLong(count);
        for (int i = 0; i < startList.size(); i++) {
            if (beCount >= startList.get(i) && beCount <= endList.get(i)) {
                return dataList.get(i);
            }
        }
        return null;
    }
    /**
     * Returns the entry with the largest endDt, and the strict comparison keeps the earliest entry
     * on ties. For example, end values 30, 50 and 50 return index 1. The list must not be empty,
     * because dataList.get(0) is reached even when the loops do nothing.
     */
    public CostApplyInfo getMaxApplyTime(List<CostApplyInfo> dataList) {
        List<Long> endList=new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            endList.add(Long.parseLong(dataList.get(i).getEndDt()));
        }
        int index=0;
        for (int i = 1; i < endList.size(); i++) {
            if (endList.get(index)<endList.get(i)){
                index=i;
            }
        }
        return dataList.get(index);
    }

    /**
     * Pads a number to two digits for date strings, so 7 gives "07" and 12 gives "12".
     */
    public String targetMonthDay2(int mouth){
        if (mouth<10){
            return "0"+mouth;
        }else {
            return String.valueOf(mouth);
        }

    }

    public String targetMonthDay2(String mouth){
        // Integer.valueOf throws NumberFormatException for non-numeric text. For numeric text, "7"
        // ends up as "07".
        int target=Integer.valueOf(mouth);
        return targetMonthDay2(target);
    }

    /**
     * 以 timeData 的前一天为起点加上 flag 个月，返回 yyyy-MM-dd 格式的日期
     */
    public String getMonthAdd(String timeData,int flag){
        Calendar calendar=Calendar.getInstance();
        String[] dataList = getYMDData(timeData);
        // Calendar months are zero-based, hence the -1 on the month. The day is also reduced by
        // one, so adding one month to day 15 of month 3 gives day 14 of month 4. Day 1 becomes day
        // 0, which the lenient default Calendar rolls back to the last day of the previous month
        // before the months are added.
        calendar.set(Integer.parseInt(dataList[0]), Integer.parseInt(dataList[1])-1, Integer.parseInt(dataList[2])-1);
        calendar.add(Calendar.MONTH, flag);
        Date tmpData=calendar.getTime();
        long time = tmpData.getTime();
        String dateStamp = TimeUtils.timeStamp2Date(time, TimeUtils.YEAR_MONTH_DAY);
        return dateStamp;
    }
    /**
     * 在 timeData 上加 flag 天，返回 yyyy-MM-dd 格式的日期
     */
    public String getDayAdd(String timeData,int flag){
        Calendar calendar=Calendar.getInstance();
        String[] dataList = getYMDData(timeData);
        // Unlike getMonthAdd, the day is used as is. add rolls over month and year boundaries, and
        // a negative flag moves backwards. For example, day 30 of a 30-day month plus 2 gives day
        // 2 of the next month.
        calendar.set(Integer.parseInt(dataList[0]), Integer.parseInt(dataList[1])-1, Integer.parseInt(dataList[2]));
        calendar.add(Calendar.DAY_OF_MONTH, flag);
        Date tmpData=calendar.getTime();
        long time = tmpData.getTime();
        String dateStamp = TimeUtils.timeStamp2Date(time, TimeUtils.YEAR_MONTH_DAY);
        return dateStamp;
    }
}
