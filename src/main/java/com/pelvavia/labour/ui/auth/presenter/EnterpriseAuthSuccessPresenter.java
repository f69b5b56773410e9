/*
 * Provides date arithmetic for the enterprise authentication success screen. getLastMonth splits
 * an establishment date through getYMDData and returns the epoch milliseconds one month and one
 * day earlier, at the current time of day.
 */
package com.pelvavia.labour.ui.auth.presenter;

import android.content.Context;

import com.common.utils.utils.TimeUtils;
import com.pelvavia.labour.ui.auth.constract.EnterpriseAuthSuccessContract;

import java.util.Calendar;

/**
 * <p>描述：企业认证成功 Presenter 文件</p>
 */
public class EnterpriseAuthSuccessPresenter extends EnterpriseAuthSuccessContract.Presenter {
    public EnterpriseAuthSuccessPresenter(Context context, EnterpriseAuthSuccessContract.View view) {
        super(context, view);
    }

    /**
     * There is no empty or length check here. A part that Integer.parseInt cannot read throws
     * NumberFormatException instead of giving 0.
     */
    public long getLastMonth(String establishmentTime) {
        Calendar calendar = Calendar.getInstance();
        String[] ymdData = getYMDData(establishmentTime);
        calendar.set(Integer.parseInt(ymdData[0]), Integer.parseInt(ymdData[1]) - 1, Integer.parseInt(ymdData[2]) - 1);
        calendar.add(Calendar.MONTH, -1);
        return calendar.getTime().getTime();
    }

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
