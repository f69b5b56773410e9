/*
 * Asks the server for an enterprise's VIP record and reports a single yes/no answer through a
 * listener callback. Debug builds always answer yes once a response arrives. A failed request
 * always answers no.
 */
package com.pelvavia.labour.ui.pay.vipUtils;

import android.text.TextUtils;

import com.pelvavia.labour.constant.AppConstant;
import com.pelvavia.labour.module.EnterpriseVIPInfo;
import com.pelvavia.labour.net.api.ApiFactory;
import com.pelvavia.labour.net.api.CommonCallBack;
import com.pelvavia.labour.net.api.ErrorCode;

public class VipUtils {
    private static final VipUtils sUtils = new VipUtils();

    public VipUtils getInstance() {

        return sUtils;
    }
    public interface IsVipListener {
        void isVip(boolean isvip);
    }

    /**
     * The answer arrives asynchronously in the callback, not on return; a null listener makes the
     * request run with its result dropped.
     */
    public static void deviceIsVip(long id, final IsVipListener vipListener) {
        ApiFactory.getInstance().getEnterpriseVIPType(id, new CommonCallBack<EnterpriseVIPInfo>() {
            @Override
            public void onResponse(EnterpriseVIPInfo vipData) {
                if (vipListener != null) {
                    if (AppConstant.isDebug) {
                        vipListener.isVip(true);
                    } else {
                        // VIP means a non-null response with a non-empty end date, e.g. end_dt
                        // null or "" gives false.
                        vipListener.isVip(vipData != null && !TextUtils.isEmpty(vipData.getEnd_dt()));
                    }
                }
            }

            @Override
            public void onFailture(ErrorCode errorCode) {
                if (vipListener != null) {
                    vipListener.isVip(false);
                }
            }
        });
    }

}
