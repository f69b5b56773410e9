/*
 * Presenter for a group worker contact view. Through ApiFactory it loads the enterprises linked to
 * a project, the project's details, one member's details and the project's worker list. Each
 * callback checks mView for null before delivering, and errors from any request go to onErrorCode.
 * projectWorkerList picks one of two worker endpoints by its isPart flag, and both report to the
 * same getProjectWorker view method, so the view receives either list the same way.
 */
package com.pelvavia.labour.ui.main.presenter;

import android.content.Context;

import com.pelvavia.labour.module.Member;
import com.pelvavia.labour.module.Project;
import com.pelvavia.labour.net.api.ApiFactory;
import com.pelvavia.labour.net.api.CommonCallBack;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.main.constract.GroupWorkerContactContract;

import java.util.List;

public class GroupWorkerContactPresenter extends GroupWorkerContactContract.Presenter {

    public GroupWorkerContactPresenter(Context context, GroupWorkerContactContract.View view) {
        super(context, view);
    }

    @Override
    public void projectList(long prjId) {
        // Passes fixed values 0 and 200 after the project id, so callers cannot change them.
        ApiFactory.getInstance().projectBelongEnterList(prjId, 0, 200, new CommonCallBack<List<Project>>() {
            @Override
            public void onResponse(List<Project> projects) {
                if (mView != null) {
                    mView.getProjectList(projects);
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
    public void projectMsg(long prjId) {
        ApiFactory.getInstance().getProjectMsg(prjId, new CommonCallBack<Project>() {
            @Override
            public void onResponse(Project projects) {
                if (mView != null) {
                    mView.getProjectMsg(projects);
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
    public void projectMember(long prjId, long cstId) {
        // Looks up one member by the pair of project id and cstId, and delivers the single Member
        // through getMemberMsg.
        ApiFactory.getInstance().getMemberMsg(prjId, cstId, new CommonCallBack<Member>() {
            @Override
            public void onResponse(Member member) {
                if (mView != null) {
                    mView.getMemberMsg(member);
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
    public void projectWorkerList(long prjId, boolean isPart) {
        // true selects the abnormal-worker request and false the normal one; for example,
        // projectWorkerList(5, true) calls getProAbnormalWorker(5).
        if (isPart) {

            getProAbnormalWorker(prjId);
        } else {
            getProjectNormalWorker(prjId);
        }

    }

    @Override
    public void getProjectNormalWorker(long prjId) {
        // Uses getProWorker for the normal list; the structure presenter's getProjectWorker calls
        // getProWorkerAll instead.
        ApiFactory.getInstance().getProWorker(prjId, new CommonCallBack<List<Member>>() {
            @Override
            public void onResponse(List<Member> worker) {
                if (mView != null) {
                    mView.getProjectWorker(worker);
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
    public void getProAbnormalWorker(long prjId) {
        ApiFactory.getInstance().getProAbnormalWorker(prjId, new CommonCallBack<List<Member>>() {
            @Override
            public void onResponse(List<Member> worker) {
                if (mView != null) {
                    // Shares getProjectWorker with the normal-worker request, so the callback
                    // alone does not tell the view which list it received.
                    mView.getProjectWorker(worker);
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
     * Counts above 99 become "99+", while 0 to 99 and negative values come back as decimal text;
     * for example, 100 gives "99+" and 5 gives "5".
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
}
