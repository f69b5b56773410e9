/*
 * Backs a screen that lists a project's risk notices and marks single notices as read. Each method
 * issues one server call and, when mView is not null, reports the result or an ErrorCode back to
 * the view. Marking a notice read does not reload the list here; it only signals
 * riskMessageReaded, which carries no data.
 */
package com.pelvavia.labour.ui.note.presenter;

import android.content.Context;

import com.pelvavia.labour.module.ProjectRiskMessage;
import com.pelvavia.labour.net.api.ApiFactory;
import com.pelvavia.labour.net.api.BaseData;
import com.pelvavia.labour.net.api.CommonCallBack;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.note.constract.RiskDisplayContract;

import java.util.List;

public class RiskDisplayPresenter extends RiskDisplayContract.Presenter {
    public RiskDisplayPresenter(Context context, RiskDisplayContract.View view) {
        super(context, view);
    }

    /**
     * noticeType and page go to the server unchanged, and the received list is passed on as is,
     * with no filtering.
     */
    @Override
    public void getProjectRiskInfo(long prjId, String noticeType, int page) {
        ApiFactory.getInstance().getProjectRiskInfo(prjId, noticeType, page, new CommonCallBack<List<ProjectRiskMessage>>() {
            @Override
            public void onResponse(List<ProjectRiskMessage> riskMessages) {
                if (mView != null) {
                    mView.getProjectRiskInfo(riskMessages);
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
    public void riskReaded(long id) {
        // Only the fact of success reaches the view: the BaseData reply is neither inspected nor
        // forwarded.
        ApiFactory.getInstance().riskReaded(id, new CommonCallBack<BaseData>() {
            @Override
            public void onResponse(BaseData baseData) {
                if (mView != null) {
                    mView.riskMessageReaded();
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
}
