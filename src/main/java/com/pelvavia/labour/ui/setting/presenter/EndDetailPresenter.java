/*
 * Fetches the details of an ended project or a past enterprise through the shared ApiFactory
 * instance and passes each result or error code back to the view. Both requests are asynchronous.
 * Every callback checks mView for null first, so a response that arrives once the view reference
 * is null is dropped. transMonth is a separate formatting helper.
 */
package com.pelvavia.labour.ui.setting.presenter;

import android.content.Context;

import com.pelvavia.labour.module.EndEnterpriseMsg;
import com.pelvavia.labour.module.EndProjectMsg;
import com.pelvavia.labour.net.api.ApiFactory;
import com.pelvavia.labour.net.api.CommonCallBack;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.setting.constract.EndDetailContract;

public class EndDetailPresenter extends EndDetailContract.Presenter {

    public EndDetailPresenter(Context context, EndDetailContract.View view) {
        super(context, view);
    }

    /**
     * Sends prjId and prjRole to endProjectsDetail. On success it calls endProjectMsgResult, and
     * on failure it calls onErrorCode.
     */
    public void searchProjectList(long prjId, String prjRole) {
        ApiFactory.getInstance().endProjectsDetail(prjId, prjRole, new CommonCallBack<EndProjectMsg>() {
            @Override
            public void onResponse(EndProjectMsg endProjectMsg) {
                if (mView != null) {
                    mView.endProjectMsgResult(endProjectMsg);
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
     * Sends mSearchId to endCorporationDetail. The response goes to endEnterpriseMsgResult, and a
     * failure goes to the shared onErrorCode.
     */
    public void endCorporationDetail(long mSearchId) {
        ApiFactory.getInstance().endCorporationDetail(mSearchId, new CommonCallBack<EndEnterpriseMsg>() {

            @Override
            public void onResponse(EndEnterpriseMsg searchEnterprise) {
                if (mView != null) {
                    mView.endEnterpriseMsgResult(searchEnterprise);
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
     * Pads a month below 10 to two digits. For example, 3 gives "03", 0 gives "00" and 12 gives
     * "12".
     */
    public String transMonth(int month) {
        if (month < 10) {
            return "0" + month;
        } else {
            return String.valueOf(month);
        }
    }

}
