/*
 * Backs the enterprise authentication progress screen. It submits the authentication, loads the
 * corporation's authentication records, and turns an establishment date into a timestamp a month
 * earlier. The two network calls report back through CommonCallBack, while getLastMonth runs
 * synchronously and uses getYMDData to split the date with TimeUtils.
 */
package com.pelvavia.labour.ui.auth.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.common.utils.utils.TimeUtils;
import com.pelvavia.labour.module.EnterpriseAuthMessage;
import com.pelvavia.labour.net.api.ApiFactory;
import com.pelvavia.labour.net.api.BaseData;
import com.pelvavia.labour.net.api.CommonCallBack;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.auth.constract.EnterpriseAuthProcessContract;

import java.util.Calendar;
import java.util.List;

/**
 * <p>描述：企业认证审核进度 Presenter 文件</p>
 */
public class EnterpriseAuthProcessPresenter extends EnterpriseAuthProcessContract.Presenter {
    public EnterpriseAuthProcessPresenter(Context context, EnterpriseAuthProcessContract.View view) {
        super(context, view);
    }

    /**
     * Only completion is reported, through authedSuccess; the BaseData body is not read.
     */
    public void authEnterpriseDet(long corporationId) {
        ApiFactory.getInstance().authEnterpriseDet(corporationId, new CommonCallBack<BaseData>() {
            @Override
            public void onResponse(BaseData baseData) {
                if (mView != null) {
                    mView.authedSuccess();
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

    public void getAuthDetList(long corporationId) {
        ApiFactory.getInstance().getAuthDetList(corporationId, new CommonCallBack<List<EnterpriseAuthMessage>>() {
            @Override
            public void onResponse(List<EnterpriseAuthMessage> authMessages) {
                if (mView != null) {
                    mView.authEnterpriseMsg(authMessages);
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

    public long getLastMonth(String establishmentTime) {
        // Only a non-empty string of exactly 8 characters is parsed; null or any other length
        // returns 0, which stands for no date.
        if (!TextUtils.isEmpty(establishmentTime) && establishmentTime.length() == 8) {
            Calendar calendar = Calendar.getInstance();
            String[] ymdData = getYMDData(establishmentTime);
            // The month becomes Calendar's zero-based value and one day is subtracted. With parts
            // 2020, 03, 15 this sets 14 March 2020. A day of 01 becomes day 0, which the lenient
            // Calendar rolls back to the previous month's last day.
            calendar.set(Integer.parseInt(ymdData[0]), Integer.parseInt(ymdData[1]) - 1, Integer.parseInt(ymdData[2]) - 1);
            // set leaves the time of day at the current clock time. 14 March 2020 becomes 14
            // February 2020, returned as epoch milliseconds.
            calendar.add(Calendar.MONTH, -1);
            return calendar.getTime().getTime();
        }
        return 0;
    }

    /**
     * Formats the same input once per pattern and returns year, month and day strings at indices
     * 0, 1 and 2.
     */
    public String[] getYMDData(String time) {
        String[] ymd = new String[3];
        String year = TimeUtils.date2Stamp2Data(time, TimeUtils.YEAR_MONTH_DAY, "yyyy");
        String month = TimeUtils.date2Stamp2Data(time, TimeUtils.YEAR_MONTH_DAY, "MM");
        String day = TimeUtils.date2Stamp2Data(time, TimeUtils.YEAR_MONTH_DAY, "dd");
        ymd[0] = year;
        ymd[1] = month;
        ymd[2] = day;
        return ymd;
    }
}
