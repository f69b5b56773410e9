/*
 * Presenter behind an enterprise work screen. It sends ApiFactory requests for workers, pending
 * applications, risk information, statistics, projects, departures and pending-item counts, routes
 * each result to a matching view callback, and sends every error to onErrorCode. Callbacks check
 * mView for null before using it, so responses that arrive after the view detaches are discarded.
 * The three count requests share one view method, unDealCount, and turn the number into a badge
 * string capped at "99+", so the view cannot tell which request a string came from. Two
 * synchronous helpers map the role codes PJ85001 to PJ85004 to project or enterprise role labels.
 */
package com.pelvavia.labour.ui.main.presenter;

import android.content.Context;

import com.pelvavia.labour.module.AccountSearchDate;
import com.pelvavia.labour.module.ApplyMember;
import com.pelvavia.labour.module.DealCountInfo;
import com.pelvavia.labour.module.EnterpriseAllProjectInfo;
import com.pelvavia.labour.module.EnterpriseRiskInfo;
import com.pelvavia.labour.module.EnterpriseWorker;
import com.pelvavia.labour.module.Project;
import com.pelvavia.labour.net.api.ApiFactory;
import com.pelvavia.labour.net.api.CommonCallBack;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.main.constract.EnterpriseWorkContract;

import java.util.List;

public class EnterpriseWorkPresenter extends EnterpriseWorkContract.Presenter {

    public EnterpriseWorkPresenter(Context context, EnterpriseWorkContract.View view) {
        super(context, view);
    }

    public void getEnterpriseWorker(long enterpriseId) {
        // Passes a fixed 0 as the second request argument, so callers cannot choose that value.
        ApiFactory.getInstance().getEnterpriseWorker(enterpriseId, 0, new CommonCallBack<List<EnterpriseWorker>>() {
            @Override
            public void onResponse(List<EnterpriseWorker> members) {
                if (mView != null) {
                    mView.resultWorkerResult(members);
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
    public void getApplyEnterpriseList(long prjId, int page) {
        // The page comes from the caller, while the argument after it is fixed at 200.
        ApiFactory.getInstance().applyEnterpriseMember(prjId, page, 200, new CommonCallBack<List<ApplyMember>>() {
            @Override
            public void onResponse(List<ApplyMember> members) {
                if (mView != null) {
                    mView.getApplyWorkerResult(members);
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
    public void getEnterpriseRisk(long corporationId) {
        ApiFactory.getInstance().getEnterpriseRisk(corporationId, new CommonCallBack<EnterpriseRiskInfo>() {
            @Override
            public void onResponse(EnterpriseRiskInfo enterpriseRiskInfo) {
                if (mView != null) {
                    mView.getRiskInfo(enterpriseRiskInfo);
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
    public void getCorporationsStat(long ids) {
        // getCorporationsStat takes a String, so the single id is converted to text; for example,
        // 42 is sent as "42".
        ApiFactory.getInstance().getCorporationsStat(String.valueOf(ids), new CommonCallBack<List<AccountSearchDate>>() {
            @Override
            public void onResponse(List<AccountSearchDate> projects) {
                if (mView != null) {
                    mView.searchResult(projects);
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
    public void getEnterprisePro(long enterpriseId) {
        // Calls getAllEnterpriseProject and delivers one EnterpriseAllProjectInfo object to
        // projectPool, not a list of projects.
        ApiFactory.getInstance().getAllEnterpriseProject(enterpriseId, new CommonCallBack<EnterpriseAllProjectInfo>() {
            @Override
            public void onResponse(EnterpriseAllProjectInfo projects) {
                if (mView != null) {
                    mView.projectPool(projects);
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
    public void getEnterpriseLeave(long enterpriseId) {
        ApiFactory.getInstance().getEnterpriseLeave(enterpriseId, new CommonCallBack<List<Project>>() {
            @Override
            public void onResponse(List<Project> projects) {
                if (mView != null) {
                    mView.enterpriseLeave(projects);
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
    public void enterpriseDealCount(long enterpriseId) {
        ApiFactory.getInstance().enterpriseDealCount(enterpriseId, new CommonCallBack<DealCountInfo>() {
            @Override
            public void onResponse(DealCountInfo dealCountInfo) {
                if (mView != null) {
                    // Reads getEnterpriseAllCount, while the project and labour counts read
                    // getAllCount. Zero or negative counts become "0", 1 to 99 are printed as they
                    // are, and anything above 99 becomes "99+". For example, 7 gives "7" and 150
                    // gives "99+".
                    if (dealCountInfo.getEnterpriseAllCount() > 0) {
                        mView.unDealCount(dealCountInfo.getEnterpriseAllCount() > 99 ? "99+" : String.valueOf(dealCountInfo.getEnterpriseAllCount()));
                    } else {
                        mView.unDealCount("0");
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

    @Override
    public void projectDealCount(long prjId) {
        ApiFactory.getInstance().projectDealCount(prjId, new CommonCallBack<DealCountInfo>() {
            @Override
            public void onResponse(DealCountInfo dealCountInfo) {
                if (mView != null) {
                    // Same badge rule applied to getAllCount: -1 gives "0", 99 gives "99", and 100
                    // gives "99+".
                    if (dealCountInfo.getAllCount() > 0) {
                        mView.unDealCount(dealCountInfo.getAllCount() > 99 ? "99+" : String.valueOf(dealCountInfo.getAllCount()));
                    } else {
                        mView.unDealCount("0");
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

    @Override
    public void labourDealCount(long prjId) {
        ApiFactory.getInstance().labourDealCount(prjId, new CommonCallBack<DealCountInfo>() {
            @Override
            public void onResponse(DealCountInfo dealCountInfo) {
                if (mView != null) {
                    // Formatting is identical to projectDealCount; only the API call differs.
                    if (dealCountInfo.getAllCount() > 0) {
                        mView.unDealCount(dealCountInfo.getAllCount() > 99 ? "99+" : String.valueOf(dealCountInfo.getAllCount()));
                    } else {
                        mView.unDealCount("0");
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
     * Caps a count at "99+" like the count callbacks do, but it lacks their mapping of
     * non-positive values to "0", so -3 becomes "-3".
     */
    private String transformCount(int msgCount) {
        String mCount = "";
        if (msgCount > 99) {
            mCount = "99+";
        } else {
            mCount = String.valueOf(msgCount);
        }
        return mCount;
    }

    @Override
    public String deviceRole(String prjRole) {
        // Codes outside the four listed fall through to this empty string. prjRole must not be
        // null, because equals is called on it.
        String role = "";
        if (prjRole.equals("PJ85001")) {
            role = "项目拥有者";
        } else if (prjRole.equals("PJ85004")) {  //项目管理者
            role = "项目管理者";

        } else if (prjRole.equals("PJ85002")) {  //项目监管者
            role = "项目监管者";

        } else if (prjRole.equals("PJ85003")) {  //项目工友
            role = "项目工友";

        }

        return role;
    }

    @Override
    public String deviceEPRole(String prjRole) {
        // Uses the same codes as deviceRole but returns enterprise labels. Putting the literal
        // first in equals makes a null role return "" instead of throwing.
        String role = "";
        if ("PJ85001".equals(prjRole)) {
            role = "企业拥有者";
        } else if ("PJ85004".equals(prjRole)) {  //企业管理者
            role = "企业管理者";

        } else if ("PJ85002".equals(prjRole)) {  //企业监管者
            role = "企业监管者";

        } else if ("PJ85003".equals(prjRole)) {  //企业工友
            role = "企业工友";

        }

        return role;
    }
}
