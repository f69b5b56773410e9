/*
 * Supports a VIP purchase screen: it loads pay types, steps a head-count label such as "50人" up or
 * down by ten, rounds a head count up to a multiple of ten, and prices extra people for the time
 * left on a VIP term. Only getVipPayType makes a request; the other methods return their results
 * directly.
 */
package com.pelvavia.labour.ui.pay.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.common.utils.utils.NumberUtils;
import com.common.utils.utils.TimeUtils;
import com.pelvavia.labour.module.EnterpriseVIPInfo;
import com.pelvavia.labour.module.VIPPayType;
import com.pelvavia.labour.net.api.ApiFactory;
import com.pelvavia.labour.net.api.CommonCallBack;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.pay.constract.VIPPayNumberContract;
import com.pelvavia.labour.utils.CurrentTimeUtils;

import java.util.List;

public class VIPPayNumberPresenter extends VIPPayNumberContract.Presenter {
    public VIPPayNumberPresenter(Context context, VIPPayNumberContract.View view) {
        super(context, view);
    }

    /**
     * The constant 1 is passed to getPayType as given, and the list goes to vipType.
     */
    @Override
    public void getVipPayType() {
        ApiFactory.getInstance().getPayType(1, new CommonCallBack<List<VIPPayType>>() {
            @Override
            public void onResponse(List<VIPPayType> data) {
                if (mView != null) {
                    mView.vipType(data);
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
     * The last character is dropped and the rest parsed, so "50人" gives 50 and returns "60人".
     * Inputs shorter than two characters, non-numeric prefixes, values of 1000 or more and parse
     * failures all return null.
     */
    @Override
    public String addNumber(String peopleNumber) {
        if (TextUtils.isEmpty(peopleNumber)) {
            return null;
        } else {
            if (peopleNumber.length() < 2) {
                return null;
            }
            try {
                String substring = peopleNumber.substring(0, peopleNumber.length() - 1);
                if (NumberUtils.isNumeric(substring)) {
                    Integer num = Integer.valueOf(substring);
                    if (num < 1000) {// 上限1千人
                        return (num + 10) + "人";
                    }
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            return null;
        }
    }

    /**
     * Same parsing as addNumber but steps down while the value exceeds minNumber: "60人" with
     * minNumber 50 gives "50人", while "50人" gives null.
     */
    @Override
    public String removeNumber(String peopleNumber, int minNumber) {
        if (TextUtils.isEmpty(peopleNumber)) {
            return null;
        } else {
            if (peopleNumber.length() < 2) {
                return null;
            }
            try {
                String substring = peopleNumber.substring(0, peopleNumber.length() - 1);
                if (NumberUtils.isNumeric(substring)) {
                    Integer num = Integer.valueOf(substring);
                    if (num > minNumber) {
                        return (num - 10) + "人";
                    }
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            return null;
        }
    }

    /**
     * Rounds up to a multiple of ten from the units through thousands digits only: 123 gives 130,
     * 120 stays 120, 995 gives 1000 since ten becomes 10, and 12345 gives 2350.
     */
    @Override
    public int getVipNum(int numOfPeople) {
        int unit = numOfPeople % 10;
        int ten = numOfPeople / 10 % 10;
        int hundred = numOfPeople /100 % 10;
        int thousand = numOfPeople / 1000 % 10;
        return ((unit > 0 ? ten + 1 : ten) * 10) + hundred * 100 + thousand * 1000;
    }

    @Override
    public double getUpAmt(EnterpriseVIPInfo mVipInfo, int numOfPeople) {
        long currentTime = CurrentTimeUtils.getCurrentTime();
        // The end date becomes a timestamp, and its gap from now, treated as milliseconds, is
        // truncated to whole days.
        long startTime = Long.valueOf(TimeUtils.dateToStamp(mVipInfo.getEnd_dt(), TimeUtils.YEAR_MONTH_DAY));
        Long time = startTime - currentTime;
        int seconds = (int) (time / 1000);
        int minute = seconds / 60;
        int hour = minute / 60;
        int diffDay = hour / 24;
        // Only people beyond the already paid chrg_count are priced.
        int diffNumber = numOfPeople - mVipInfo.getChrg_count();
        double amt = 0;
        // Any chrg_freq other than these three codes leaves amt at 0, so the result is 0.
        if ("MB26001".equals(mVipInfo.getChrg_freq())) {
            amt = 9.9;
        } else if ("MB26003".equals(mVipInfo.getChrg_freq())) {
            amt = 9.5;
        } else if ("MB26004".equals(mVipInfo.getChrg_freq())) {
            amt = 9;
        }
        amt *= diffNumber;
        // Two days are added, then days become 31-day months rounded up: 40 days gives 42, one
        // month plus a remainder, so 2; at rate 9.9 with 5 extra people that is 99.0.
        diffDay += 2;
        int mouth = diffDay / 31;
        amt *= (mouth + (diffDay % 31 > 0 ? 1 : 0));
        return amt;
    }
}
