/*
 * Connects the cost-setting screen to the network layer and supplies date-string helpers for it.
 * Each request method passes its arguments to the ApiFactory singleton with an anonymous callback.
 * That callback forwards the result, or the ErrorCode on failure, to the view, and drops it when
 * mView is null. Only the first/last note request parses a raw response body itself. The date
 * helpers work on strings in the TimeUtils.YEAR_MONTH_DAY pattern: getYMDData splits a date into
 * year, month and day strings, which getMonthAdd and getDayAdd turn back into Calendar fields
 * before formatting the shifted date.
 */
package com.pelvavia.labour.ui.cost.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.common.utils.utils.TimeUtils;
import com.google.gson.Gson;
import com.pelvavia.labour.module.CostDataInfo;
import com.pelvavia.labour.module.CostTimeInfo;
import com.pelvavia.labour.module.NoteMemberInfo;
import com.pelvavia.labour.module.Project;
import com.pelvavia.labour.net.api.ApiFactory;
import com.pelvavia.labour.net.api.CommonCallBack;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.cost.contract.CostSettingContract;

import java.io.IOException;
import java.util.Calendar;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class CostSettingPresenter extends CostSettingContract.Presenter {

    public CostSettingPresenter(Context context, CostSettingContract.View iView) {
        super(context, iView);
    }

    @Override
    public void setCostSetting(List<CostTimeInfo> costInfoList, long pronjectId, String startTime, String finishTime, int cycleNo, int type) {
        // Sends the whole list of cost periods with the project window and cycle settings; the
        // list the server returns is what reaches getCostInfo, not the list passed in.
        ApiFactory.getInstance().setCostSetting(costInfoList, pronjectId, startTime, finishTime, cycleNo, type, new CommonCallBack<List<CostTimeInfo>>() {
            @Override
            public void onResponse(List<CostTimeInfo> costTimeInfos) {
                // The null check drops the result whenever mView is null by the time the response
                // arrives; every callback in this class uses the same guard.
                if (mView != null) {
                    mView.getCostInfo(costTimeInfos);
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
    public void setCostSetting(CostTimeInfo costTimeInfo) {
        // Overload for a single period: the updated period returned by the server is handed to
        // setCycleCost rather than getCostInfo.
        ApiFactory.getInstance().setUpdateCostSetting(costTimeInfo, new CommonCallBack<CostTimeInfo>() {
            @Override
            public void onResponse(CostTimeInfo costTimeInfo) {
                if (mView != null) {
                    mView.setCycleCost(costTimeInfo);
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
    public void getCostAll(long id) {
        ApiFactory.getInstance().getProCharge(id, new CommonCallBack<CostDataInfo>() {
            @Override
            public void onResponse(CostDataInfo costTimeInfos) {
                if (mView != null) {
                    mView.getCostDataInfo(costTimeInfos);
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
    public void updateProject(long id, String type, String operateAmt) {
        // The type and operateAmt strings are sent unchanged, and the Project that comes back is
        // handed to the view's updateProject.
        ApiFactory.getInstance().reverseProject(id, type, operateAmt, new CommonCallBack<Project>() {
            @Override
            public void onResponse(Project project) {
                if (mView != null) {
                    mView.updateProject(project);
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
    public void getFirstNoteAmt(long id) {
        ApiFactory.getInstance().getFirstNote(id, new CommonCallBack<ResponseBody>() {
            @Override
            public void onResponse(ResponseBody body) {
                if (mView != null) {
                    try {
                        // ResponseBody.string() reads the body in one go. Its IOException and any
                        // JSONException are caught below and only printed, so in those cases the
                        // view gets neither a note nor an error.
                        String result = body.string();
                        // An empty body calls neither firstNote nor lastNote.
                        if (!TextUtils.isEmpty(result)) {
                            JSONObject jsonObject = new JSONObject(result);
                            // optString yields an empty string for a missing key, which the checks
                            // below turn into a null note.
                            String first = jsonObject.optString("first");
                            String last = jsonObject.optString("last");
                            if (TextUtils.isEmpty(first)) {
                                mView.firstNote(null);
                            } else {
                                // The nested value is read as text and decoded again with Gson.
                                // first and last are handled independently, so one can be null
                                // while the other is set.
                                NoteMemberInfo noteMemberInfo = new Gson().fromJson(first, NoteMemberInfo.class);
                                mView.firstNote(noteMemberInfo);
                            }
                            if (TextUtils.isEmpty(last)) {
                                mView.lastNote(null);
                            } else {
                                NoteMemberInfo noteMemberInfo = new Gson().fromJson(last, NoteMemberInfo.class);
                                mView.lastNote(noteMemberInfo);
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
     * 通过xxxx-xx-xx，返回年月日3个时间值
     */
    public String[] getYMDData(String timeData) {
        String[] timeDataStr = new String[3];
        // Each part comes from passing the input, the YEAR_MONTH_DAY pattern and one output
        // pattern (yyyy, MM or dd) to TimeUtils; getMonthAdd and getDayAdd parse the parts back to
        // integers.
        String year = TimeUtils.date2Stamp2Data(timeData, TimeUtils.YEAR_MONTH_DAY, "yyyy");
        String month = TimeUtils.date2Stamp2Data(timeData, TimeUtils.YEAR_MONTH_DAY, "MM");
        String day = TimeUtils.date2Stamp2Data(timeData, TimeUtils.YEAR_MONTH_DAY, "dd");
        timeDataStr[0] = year;
        timeDataStr[1] = month;
        timeDataStr[2] = day;
        return timeDataStr;
    }

    /**
     * 判断时间是否大于比较的时间
     */
    public boolean targetTimeIsMax(String timeData1, String timeData2) {
        // Both dates become timestamp strings parsed as longs; a returned string that is not
        // numeric makes parseLong throw NumberFormatException.
        long longTime1 = Long.parseLong(TimeUtils.dateToStamp(timeData1, TimeUtils.YEAR_MONTH_DAY));
        long longTime2 = Long.parseLong(TimeUtils.dateToStamp(timeData2, TimeUtils.YEAR_MONTH_DAY));
        long difTime = longTime1 - longTime2;
        // Strictly later only: equal dates give a difference of 0 and return false.
        if (difTime > 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 个位数补0
     */
    public String targetMonthDay2(int month) {
        // For example 7 becomes "07" while 12 stays "12".
        if (month < 10) {
            return "0" + month;
        } else {
            return String.valueOf(month);
        }
    }

    /**
     * 个位数补0
     */
    public String targetMonthDay2(String month) {
        // Integer.valueOf throws NumberFormatException for non-numeric text; a padded input such
        // as "07" parses to 7 and comes back as "07".
        return targetMonthDay2(Integer.valueOf(month).intValue());
    }

    /**
     * 获取传递日期减一天后再加上指定月数的日期
     */
    public String getMonthAdd(String timeData,int month){
        // 获取Calendar
        Calendar calendar = Calendar.getInstance();
        // Calendar months are zero-based, hence the minus one on the month. The day is set one
        // lower before the months are added, so a start on the 15th with month 3 gives the 14th
        // three months later. A start on day 1 sets day 0, which the lenient default Calendar
        // rolls back to the last day of the previous month.
        String[] currentDate = getYMDData(timeData);
        // 设置传递日期的前一天
        calendar.set(Integer.parseInt(currentDate[0]), Integer.parseInt(currentDate[1])-1, Integer.parseInt(currentDate[2])-1);
        // 月份+月
        calendar.add(Calendar.MONTH, month);
        // 通过Date获取时间戳，进而返回时间
        return TimeUtils.timeStamp2Date(calendar.getTime().getTime(), TimeUtils.YEAR_MONTH_DAY);
    }

    /**
     * 获取传递日期加上指定天数的日期
     */
    public String getDayAdd(String timeData,int day){
        // 获取Calendar
        Calendar calendar = Calendar.getInstance();
        // The parsed day is used as is, and DAY_OF_MONTH addition rolls over into later months and
        // years. For example, the 30th of a 31-day month plus 5 gives the 4th of the next month,
        // and a negative day moves backwards.
        String[] currentDate = getYMDData(timeData);
        // 设置传递的日期
        calendar.set(Integer.parseInt(currentDate[0]), Integer.parseInt(currentDate[1])-1, Integer.parseInt(currentDate[2]));
        // 日期+天
        calendar.add(Calendar.DAY_OF_MONTH, day);
        // 通过Date获取时间戳，进而返回时间
        return TimeUtils.timeStamp2Date(calendar.getTime().getTime(), TimeUtils.YEAR_MONTH_DAY);
    }
}
