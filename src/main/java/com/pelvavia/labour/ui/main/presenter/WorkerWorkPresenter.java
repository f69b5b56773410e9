/*
 * Fetches worker attendance, sign-in, fence, pending-count and statistics data for a worker's work
 * screen and hands each result to the attached view. Every request method follows the same
 * pattern. It calls a method on the shared ApiFactory instance and passes an anonymous
 * CommonCallBack. On success that callback forwards the typed result to a matching view method. On
 * failure it usually passes the ErrorCode to onErrorCode. The only shared state is the inherited
 * mView, which is checked for null before every use. Small string helpers at the end format
 * pending counts, role codes and two-digit month and day values for display.
 */
package com.pelvavia.labour.ui.main.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.common.utils.utils.GsonUtil;
import com.pelvavia.labour.module.DealCountInfo;
import com.pelvavia.labour.module.Enterprise;
import com.pelvavia.labour.module.Member;
import com.pelvavia.labour.module.Project;
import com.pelvavia.labour.module.ProjectFence;
import com.pelvavia.labour.module.SearchNoteStatisticInfo;
import com.pelvavia.labour.module.SearchSalaryStatistic;
import com.pelvavia.labour.module.SignInInfo;
import com.pelvavia.labour.module.WorkerSignAllInfo;
import com.pelvavia.labour.module.WorkerSignInStatistic;
import com.pelvavia.labour.module.WorkerUnSureAll;
import com.pelvavia.labour.net.api.ApiFactory;
import com.pelvavia.labour.net.api.BaseData;
import com.pelvavia.labour.net.api.CommonCallBack;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.main.constract.WorkerWorkContract;

import java.io.IOException;
import java.util.List;

import okhttp3.ResponseBody;

/**
 * Presenter side of WorkerWorkContract. The constructor hands the context and view to the
 * contract's base Presenter, which supplies mView. The methods keep no fields of their own, so
 * requests can be issued in any order and their callbacks may arrive in any order.
 */
public class WorkerWorkPresenter extends WorkerWorkContract.Presenter {

    public WorkerWorkPresenter(Context context, WorkerWorkContract.View view) {
        super(context, view);
    }

    /**
     * Asks for every worker's sign data for one month of a project. The date string is forwarded
     * unchanged, so its format must match what the API expects.
     */
    public void getMonthSignData(long prjId, long cstId, String date) {
        ApiFactory.getInstance().getMonthAllWorkerSign(prjId, cstId, date, new CommonCallBack<WorkerSignAllInfo>() {
            @Override
            public void onResponse(WorkerSignAllInfo signAllInfo) {
                // mView can be null when a response arrives. The null check drops the result
                // instead of throwing, and the same guard appears in every callback below.
                if (mView != null) {
                    mView.signAllMonthData(signAllInfo);
                }
            }

            @Override
            public void onFailture(ErrorCode code) {
                if (mView != null) {
                    mView.onErrorCode(code);
                }
            }
        });
    }

    /**
     * Loads the current member's details for a project and passes them to the view's getMemberMsg.
     */
    public void getMemberMsg(long prjId) {
        ApiFactory.getInstance().getMemberMsg(prjId, new CommonCallBack<Member>() {
            @Override
            public void onResponse(Member member) {
                if (mView != null) {
                    mView.getMemberMsg(member);
                }
            }

            @Override
            public void onFailture(ErrorCode code) {
                if (mView != null) {
                    mView.onErrorCode(code);
                }
            }
        });
    }

    /**
     * Despite the name, this calls getWorkerProject with the user id and delivers the resulting
     * project list to resultProject.
     */
    public void getEnterpriseNotWork(long userId) {
        ApiFactory.getInstance().getWorkerProject(userId, new CommonCallBack<List<Project>>() {
            @Override
            public void onResponse(List<Project> projects) {
                if (mView != null) {
                    mView.resultProject(projects);
                }
            }

            // Unlike the other requests, a failure here is ignored. The view gets neither a result
            // nor an error code, so it must not wait on this call.
            @Override
            public void onFailture(ErrorCode code) {
            }
        });
    }

    /**
     * Queries attendance sign-in records for a project, a cstId and a date, and returns the list
     * to searchResult.
     */
    public void searchAttentMsg(long prjId, long cstId, String date) {
        ApiFactory.getInstance().searchAttent(prjId, cstId, date, new CommonCallBack<List<SignInInfo>>() {
            @Override
            public void onResponse(List<SignInInfo> attendWorker) {
                if (mView != null) {
                    mView.searchResult(attendWorker);
                }
            }

            @Override
            public void onFailture(ErrorCode code) {
                if (mView != null) {
                    mView.onErrorCode(code);
                }
            }
        });
    }

    public void searchProject(long projectId) {
        ApiFactory.getInstance().getProjectMsg(projectId, new CommonCallBack<Project>() {
            @Override
            public void onResponse(Project project) {
                if (mView != null) {
                    mView.getProject(project);
                }
            }

            @Override
            public void onFailture(ErrorCode code) {
                if (mView != null) {
                    mView.onErrorCode(code);
                }
            }
        });
    }

    public void getEnterpriseMsg(long enterpriseId) {
        ApiFactory.getInstance().getEnterpriseMsg(enterpriseId, new CommonCallBack<Enterprise>() {
            @Override
            public void onResponse(Enterprise enterprise) {
                if (mView != null) {
                    mView.getEnterpriseMsg(enterprise);
                }
            }

            @Override
            public void onFailture(ErrorCode code) {
                if (mView != null) {
                    mView.onErrorCode(code);
                }
            }
        });
    }

    /**
     * Submits an attendance sign-in without face verification. Location is passed as longitude and
     * latitude strings plus an address, and signType is forwarded untouched.
     */
    public void attentSign(long prjId, long id, long cstId, String subTime, int signType, String longitude, String latitude, String signAddress) {
        ApiFactory.getInstance().attentSignin(prjId, id, cstId, subTime, signType, longitude, latitude, signAddress, new CommonCallBack<SignInInfo>() {
            @Override
            public void onResponse(SignInInfo data) {
                if (mView != null) {
                    mView.attendResult(data);
                }
            }

            @Override
            public void onFailture(ErrorCode code) {
                if (mView != null) {
                    mView.onErrorCode(code);
                }
            }
        });
    }

    /**
     * Same as attentSign but also sends verifyFiles. Both report through attendResult, so the view
     * cannot tell from the callback which path was used.
     */
    public void attentFaceSignin(long projectId, long id, long cstId, String signInTime, int signType, String longitude, String latitude, String signAddress, String verifyFiles) {
        ApiFactory.getInstance().attentFaceSignin(projectId, id, cstId, signInTime, signType, longitude, latitude, signAddress, verifyFiles, new CommonCallBack<SignInInfo>() {
            @Override
            public void onResponse(SignInInfo data) {
                if (mView != null) {
                    mView.attendResult(data);
                }
            }

            @Override
            public void onFailture(ErrorCode code) {
                if (mView != null) {
                    mView.onErrorCode(code);
                }
            }
        });
    }

    /**
     * Fetches the project's fence as a raw ResponseBody and parses it here rather than through a
     * typed callback.
     */
    public void searchFence(long projectId) {
        ApiFactory.getInstance().searchFence(projectId, new CommonCallBack<ResponseBody>() {
            @Override
            public void onResponse(ResponseBody body) {
                if (mView != null) {
                    try {
                        // ResponseBody.string() reads the whole body and can only be consumed
                        // once, so the text is kept in result for both branches.
                        String result = body.string();
                        // An empty body means no fence is set. The view receives null and must
                        // handle that case.
                        if (TextUtils.isEmpty(result)) {
                            mView.searchFenceResult(null);
                        } else {
                            // A non-empty body is parsed by GsonUtil into a ProjectFence. A body
                            // that is not valid fence JSON fails inside this conversion, not in
                            // the network layer.
                            ProjectFence projectFence = GsonUtil.toBean(result, ProjectFence.class);
                            mView.searchFenceResult(projectFence);
                        }
                    } catch (IOException e) {
                        // If reading the body fails, the exception is only printed. Neither
                        // searchFenceResult nor onErrorCode is called.
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailture(ErrorCode code) {
                if (mView != null) {
                    mView.onErrorCode(code);
                }
            }
        });

    }

    /**
     * Reports the enterprise's pending-item count. Unlike the project and labour variants, it
     * reads getEnterpriseAllCount.
     */
    public void enterpriseDealCount(long enterpriseId) {
        ApiFactory.getInstance().enterpriseDealCount(enterpriseId, new CommonCallBack<DealCountInfo>() {
            @Override
            public void onResponse(DealCountInfo dealCountInfo) {
                if (mView != null) {
                    // Only positive counts go through transformCount. Zero or a negative value is
                    // shown as "0", so the badge text is never negative.
                    if (dealCountInfo.getEnterpriseAllCount() > 0) {
                        mView.unDealCount(transformCount(dealCountInfo.getEnterpriseAllCount()));
                    } else {
                        mView.unDealCount("0");
                    }
                }
            }

            @Override
            public void onFailture(ErrorCode code) {
                if (mView != null) {
                    mView.onErrorCode(code);
                }
            }
        });
    }

    /**
     * Project-level pending count, read from getAllCount. For example, 150 is shown as "99+".
     */
    public void projectDealCount(long projectId) {
        ApiFactory.getInstance().projectDealCount(projectId, new CommonCallBack<DealCountInfo>() {
            @Override
            public void onResponse(DealCountInfo dealCountInfo) {
                if (mView != null) {
                    if (dealCountInfo.getAllCount() > 0) {
                        mView.unDealCount(transformCount(dealCountInfo.getAllCount()));
                    } else {
                        mView.unDealCount("0");
                    }
                }
            }

            @Override
            public void onFailture(ErrorCode code) {
                if (mView != null) {
                    mView.onErrorCode(code);
                }
            }
        });
    }

    /**
     * Same formatting as projectDealCount, but the count comes from the labourDealCount endpoint.
     * All three deal-count methods report to the same unDealCount view method.
     */
    public void labourDealCount(long prjId) {
        ApiFactory.getInstance().labourDealCount(prjId, new CommonCallBack<DealCountInfo>() {
            @Override
            public void onResponse(DealCountInfo dealCountInfo) {
                if (mView != null) {
                    if (dealCountInfo.getAllCount() > 0) {
                        mView.unDealCount(transformCount(dealCountInfo.getAllCount()));
                    } else {
                        mView.unDealCount("0");
                    }
                }
            }

            @Override
            public void onFailture(ErrorCode code) {
                if (mView != null) {
                    mView.onErrorCode(code);
                }
            }
        });
    }

    /**
     * Loads record statistics for a project and a cstId and passes them to statisticNoteAll.
     */
    public void getNoteStatistic(long prjId, long cstId) {
        ApiFactory.getInstance().searchNoteStatistic(prjId, cstId, new CommonCallBack<SearchNoteStatisticInfo>() {
            @Override
            public void onResponse(SearchNoteStatisticInfo noteAllInfo) {
                if (mView != null) {
                    mView.statisticNoteAll(noteAllInfo);
                }
            }

            @Override
            public void onFailture(ErrorCode code) {
                if (mView != null) {
                    mView.onErrorCode(code);
                }
            }
        });
    }

    /**
     * Loads salary statistics for the same project and cstId pair and passes them to
     * resultSalaryAllStatistic.
     */
    public void getSalaryStatistic(long projectId, long cstId) {
        ApiFactory.getInstance().searchWorkerSalaryStatistic(projectId, cstId, new CommonCallBack<SearchSalaryStatistic>() {
            @Override
            public void onResponse(SearchSalaryStatistic statistic) {
                if (mView != null) {
                    mView.resultSalaryAllStatistic(statistic);
                }
            }

            @Override
            public void onFailture(ErrorCode code) {
                if (mView != null) {
                    mView.onErrorCode(code);
                }
            }
        });
    }

    /**
     * Loads the overall sign-in statistics for a project and a cstId and passes them to
     * signAllStatistic.
     */
    public void getSignStatistic(long projectId, long cstId) {
        ApiFactory.getInstance().getWorkerSignAllData(projectId, cstId, new CommonCallBack<WorkerSignInStatistic>() {
            @Override
            public void onResponse(WorkerSignInStatistic statistic) {
                if (mView != null) {
                    mView.signAllStatistic(statistic);
                }
            }

            @Override
            public void onFailture(ErrorCode code) {
                if (mView != null) {
                    mView.onErrorCode(code);
                }
            }
        });
    }

    /**
     * Fetches the items still awaiting confirmation and delivers them to the view method of the
     * same name.
     */
    public void workerUnSureAll(long projectId, long cstId) {
        ApiFactory.getInstance().workerUnSureAll(projectId, cstId, new CommonCallBack<WorkerUnSureAll>() {
            @Override
            public void onResponse(WorkerUnSureAll noteAll) {
                if (mView != null) {
                    mView.workerUnSureAll(noteAll);
                }
            }

            @Override
            public void onFailture(ErrorCode code) {
                if (mView != null) {
                    mView.onErrorCode(code);
                }
            }
        });
    }

    /**
     * Confirms all records for the project and cstId. The returned BaseData is ignored, and the
     * view is only told that the call succeeded.
     */
    public void sureAllNote(long projectId, long cstId) {
        ApiFactory.getInstance().sureAllNote(projectId, cstId, new CommonCallBack<BaseData>() {
            @Override
            public void onResponse(BaseData data) {
                if (mView != null) {
                    mView.sureAllNote();
                }
            }

            @Override
            public void onFailture(ErrorCode code) {
                if (mView != null) {
                    mView.onErrorCode(code);
                }
            }
        });
    }

    /**
     * Confirms all salary entries. As with sureAllNote, the response content is discarded and only
     * success or error reaches the view.
     */
    public void sureAllSalary(long projectId, long cstId) {
        ApiFactory.getInstance().sureAllSalary(projectId, cstId, new CommonCallBack<BaseData>() {
            @Override
            public void onResponse(BaseData data) {
                if (mView != null) {
                    mView.sureAllSalary();
                }
            }

            @Override
            public void onFailture(ErrorCode code) {
                if (mView != null) {
                    mView.onErrorCode(code);
                }
            }
        });
    }

    /**
     * Caps the badge text at two digits. For example, 7 gives "7", 99 gives "99" and 100 gives
     * "99+".
     */
    private String transformCount(int count) {
        return count > 99 ? "99+" : String.valueOf(count);
    }

    /**
     * Maps four role codes to display labels by exact, case-sensitive match. Null or any other
     * code returns an empty string, so callers can show it without a null check.
     */
    public String deviceRole(String prjRole) {
        if ("PJ85001".equals(prjRole)) {
            return "项目拥有者";
        } else if ("PJ85004".equals(prjRole)) {
            return "项目管理者";
        } else if ("PJ85002".equals(prjRole)) {
            return "项目监管者";
        } else if ("PJ85003".equals(prjRole)) {
            return "项目工友";
        } else {
            return "";
        }
    }

    /**
     * Uses the same four codes as deviceRole, matched the same way, but returns a parallel set of
     * labels. Unknown codes and null also return an empty string.
     */
    public String deviceEPRole(String prjRole) {
        if ("PJ85001".equals(prjRole)) {
            return "企业拥有者";
        } else if ("PJ85004".equals(prjRole)) {
            return "企业管理者";
        } else if ("PJ85002".equals(prjRole)) {
            return "企业监管者";
        } else if ("PJ85003".equals(prjRole)) {
            return "企业工友";
        } else {
            return "";
        }
    }

    /**
     * Adds one to the month before zero-padding it to two characters. For example, 0 gives "01", 8
     * gives "09", 9 gives "10" and 11 gives "12", so the input must be zero-based.
     */
    public String transMonth(int month) {
        if (month + 1 > 9) {
            return String.valueOf(month + 1);
        } else {
            return "0" + (month + 1);
        }
    }

    /**
     * Pads the day to two characters without any offset. For example, 5 gives "05" and 10 gives
     * "10", so the input is expected to be the day number itself.
     */
    public String transDay(int day) {
        if (day > 9) {
            return String.valueOf(day);
        } else {
            return "0" + day;
        }
    }
}
