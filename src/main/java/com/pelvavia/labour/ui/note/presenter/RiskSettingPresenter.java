/*
 * Reads and writes a project's risk-monitoring setup through the server. getRiskMonitSetup loads
 * the whole RiskSetupInfo; setNoteSalaryRisk saves one PrjRiskMonitSetup, setScheduleRisk saves a
 * list of PrjPlanRisk entries, and deleteScheduleRisk removes one entry by id. Each save or delete
 * reports to its own view method, so the view can tell which action finished, while every failure
 * goes to onErrorCode. Nothing is cached; results pass straight from callback to view and are
 * dropped when mView is null.
 */
package com.pelvavia.labour.ui.note.presenter;

import android.content.Context;

import com.pelvavia.labour.module.RiskSetupInfo;
import com.pelvavia.labour.net.api.ApiFactory;
import com.pelvavia.labour.net.api.BaseData;
import com.pelvavia.labour.net.api.CommonCallBack;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.note.constract.RiskSettingContract;

import java.util.List;

public class RiskSettingPresenter extends RiskSettingContract.Presenter {
    public RiskSettingPresenter(Context context, RiskSettingContract.View view) {
        super(context, view);
    }

    @Override
    public void getRiskMonitSetup(long prjId) {
        ApiFactory.getInstance().getRiskMonitSetup(prjId, new CommonCallBack<RiskSetupInfo>() {
            @Override
            public void onResponse(RiskSetupInfo riskSetupInfo) {
                if (mView != null) {
                    mView.getRiskMonitSetup(riskSetupInfo);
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
     * Sends the setup object as given and forwards the object the server sends back, not the
     * argument, to setRiskResult.
     */
    @Override
    public void setNoteSalaryRisk(RiskSetupInfo.PrjRiskMonitSetup monitSetup) {
        ApiFactory.getInstance().setNoteSalaryRisk(monitSetup, new CommonCallBack<RiskSetupInfo.PrjRiskMonitSetup>() {
            @Override
            public void onResponse(RiskSetupInfo.PrjRiskMonitSetup riskSetupInfo) {
                if (mView != null) {
                    mView.setRiskResult(riskSetupInfo);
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
     * Saves the whole list in one request; the list in the server's answer goes to
     * setScheduleRiskResult.
     */
    @Override
    public void setScheduleRisk(List<RiskSetupInfo.PrjPlanRisk> monitSetup) {
        ApiFactory.getInstance().setScheduleRisk(monitSetup, new CommonCallBack<List<RiskSetupInfo.PrjPlanRisk>>() {
            @Override
            public void onResponse(List<RiskSetupInfo.PrjPlanRisk> riskSetupInfo) {
                if (mView != null) {
                    mView.setScheduleRiskResult(riskSetupInfo);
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
    public void deleteScheduleRisk(long id) {
        ApiFactory.getInstance().deleteScheduleRisk(id, new CommonCallBack<BaseData>() {
            @Override
            public void onResponse(BaseData baseData) {
                if (mView != null) {
                    mView.deleteRisk();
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
