/*
 * Presenter for the project information screen, covering its workers, header image, dates, name,
 * status, deletion and child-project count. Every method is a single ApiFactory request whose
 * callback either hands the reply to one view method or passes the ErrorCode to mView.onErrorCode.
 * mView is null-checked inside each callback, so replies that arrive while it is null are dropped.
 * No presenter state links the calls, so they can run in any order or overlap.
 */
package com.pelvavia.labour.ui.subject.presenter;

import android.content.Context;

import com.pelvavia.labour.module.AvatarInfo;
import com.pelvavia.labour.module.Member;
import com.pelvavia.labour.module.Project;
import com.pelvavia.labour.net.api.ApiFactory;
import com.pelvavia.labour.net.api.BaseData;
import com.pelvavia.labour.net.api.CommonCallBack;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.subject.constract.PrjInformationContract;

import java.io.File;
import java.util.List;

public class PrjInformationPresenter extends PrjInformationContract.Presenter {

    public PrjInformationPresenter(Context context, PrjInformationContract.View view) {
        super(context, view);
    }

    @Override
    public void searchWorkerByPro(long prjId) {
        // getProWorkerAll is used here, while ManagerLabourPresenter uses getProWorker for the
        // same view callback, so the two screens can receive different worker lists.
        ApiFactory.getInstance().getProWorkerAll(prjId, new CommonCallBack<List<Member>>() {

            @Override
            public void onResponse(List<Member> workers) {
                if (mView != null) {
                    mView.projectWorkerList(workers);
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
    public void sendAvatorProject(File file, long prjId) {
        // The file and project id go to sendProjectHeader, and the AvatarInfo that comes back is
        // passed to sendAvatarResult.
        ApiFactory.getInstance().sendProjectHeader(file, prjId, new CommonCallBack<AvatarInfo>() {
            @Override
            public void onResponse(AvatarInfo avatarInfo) {
                if (mView != null) {
                    mView.sendAvatarResult(avatarInfo);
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
    public void updateProjectStDt(long prjId, String param, String paramType) {
        // The generic reverseProject call takes param and paramType in that order;
        // SignRelationPresenter sends its type and relation through the same two slots.
        ApiFactory.getInstance().reverseProject(prjId, param, paramType, new CommonCallBack<Project>() {
            @Override
            public void onResponse(Project project) {
                if (mView != null) {
                    mView.updateResult(project);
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
    public void updateProject(long prjId, String prjNm, String teamNm) {
        // Renaming goes through reverseProjectName but ends in the same updateResult callback as
        // updateProjectStDt, so the view cannot tell which change produced the Project.
        ApiFactory.getInstance().reverseProjectName(prjId, prjNm, teamNm, new CommonCallBack<Project>() {
            @Override
            public void onResponse(Project project) {
                if (mView != null) {
                    mView.updateResult(project);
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
    public void deleteProject(long prjId) {
        // Success carries no data to the view: the BaseData is discarded and deleteResult is
        // called without arguments.
        ApiFactory.getInstance().deleteProject(prjId, new CommonCallBack<BaseData>() {
            @Override
            public void onResponse(BaseData project) {
                if (mView != null) {
                    mView.deleteResult();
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
    public void remarkEndProject(String prjSts, long id) {
        // The status string comes before the id here, the reverse of the id-first order the other
        // methods use, and the API call keeps that order.
        ApiFactory.getInstance().remarkEndProject(prjSts, id, new CommonCallBack<BaseData>() {
            @Override
            public void onResponse(BaseData data) {
                if (mView != null) {
                    mView.statusResult();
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
    public void getProject(long prjId) {
        ApiFactory.getInstance().getProjectMsg(prjId, new CommonCallBack<Project>() {
            @Override
            public void onResponse(Project project) {
                if (mView != null) {
                    mView.getProject(project);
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
    public void deleteWorkerFromPro(long userId, long prjId) {
        // Removal uses removeFromPro, a different endpoint from the deleteWorkerFromPro request in
        // ManagerLabourPresenter, yet it reports through the view callback of the same name.
        ApiFactory.getInstance().removeFromPro(userId, prjId, new CommonCallBack<BaseData>() {
            @Override
            public void onResponse(BaseData listData) {
                if (mView != null) {
                    mView.deleteWorkerFromPro();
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
    public void getChildProjectCount(long prjId) {
        // Only the size of the returned child-project list reaches the view, not the list itself.
        ApiFactory.getInstance().getChildProjectCount(prjId, new CommonCallBack<List<Project>>() {
            @Override
            public void onResponse(List<Project> projects) {
                if (mView != null) {
                    // For example, a reply holding three child projects leads to
                    // getProjectCount(3).
                    mView.getProjectCount(projects.size());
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
