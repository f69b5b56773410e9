/*
 * Supports handing an enterprise or a project over to another person. Each kind of handover takes
 * two steps: first load the candidates, then send the transfer for the chosen customer id. For an
 * enterprise, the candidates are its boss and member lists merged and filtered on a status code.
 * For a project, the candidates are its workers, passed unfiltered. Each transfer reports success
 * through a no-argument view callback, and every failure goes to onErrorCode while mView is
 * non-null.
 */
package com.pelvavia.labour.ui.enterprise.presenter;

import android.content.Context;

import com.pelvavia.labour.module.EnterpriseManagerListInfo;
import com.pelvavia.labour.module.EnterpriseWorker;
import com.pelvavia.labour.module.Member;
import com.pelvavia.labour.net.api.ApiFactory;
import com.pelvavia.labour.net.api.BaseData;
import com.pelvavia.labour.net.api.CommonCallBack;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.enterprise.contract.EnterpriseTransferContract;

import java.util.ArrayList;
import java.util.List;

/**
 * 转交角色
 */
public class EnterpriseTransferPresenter extends EnterpriseTransferContract.Presenter {

    public EnterpriseTransferPresenter(Context context, EnterpriseTransferContract.View view) {
        super(context, view);
    }

    @Override
    public void enterpriseWorker(long enterpriseId) {
        ApiFactory.getInstance().getAllEnterpriseMember(enterpriseId, new CommonCallBack<EnterpriseManagerListInfo>() {
            @Override
            public void onResponse(EnterpriseManagerListInfo listInfo) {
                if (mView != null) {
                    // Bosses are added first and members after, so the order the view sees is all
                    // kept bosses, then all kept members.
                    List<EnterpriseWorker> list = new ArrayList<>();
                    list.addAll(listInfo.getCustBoss());
                    list.addAll(listInfo.getCustMember());

                    if (list.size() > 0) {
                        // The loop walks backwards so that removing index i does not shift the
                        // entries not yet checked. For [A, B, C] with only B failing: i=2 keeps C,
                        // i=1 removes B leaving [A, C], and i=0 keeps A.
                        for (int i = list.size() - 1; i >= 0; i--) {
                            // Only entries whose getRscSts() equals "PJ50011" survive. A null
                            // status is removed, because the literal is the receiver of equals.
                            if (!"PJ50011".equals(list.get(i).getRscSts())) {
                                list.remove(i);
                            }
                        }
                    }

                    mView.enterpriseWorks(list);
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
    public void transferEnterprise(long cstId, long enterpriseId) {
        // The chosen person's id and the enterprise id are sent. The BaseData reply is not
        // inspected, so reaching onResponse alone signals success to the view.
        ApiFactory.getInstance().transferEnterprise(cstId, enterpriseId, new CommonCallBack<BaseData>() {
            @Override
            public void onResponse(BaseData baseData) {
                if (mView != null) {
                    mView.transferEnterprise();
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
    public void projectWorker(long prjId) {
        // Project candidates come from getProWorker and are not filtered, unlike the enterprise
        // list above.
        ApiFactory.getInstance().getProWorker(prjId, new CommonCallBack<List<Member>>() {
            @Override
            public void onResponse(List<Member> members) {
                if (mView != null) {
                    mView.projectWorks(members);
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
    public void transferProject(long cstId, long prjId) {
        // This mirrors transferEnterprise for a project: any onResponse triggers transferProject
        // on the view.
        ApiFactory.getInstance().transferProject(cstId, prjId, new CommonCallBack<BaseData>() {
            @Override
            public void onResponse(BaseData baseData) {
                if (mView != null) {
                    mView.transferProject();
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
