/*
 * Wraps six ApiFactory requests for the system message screen: paged fetches of deal and notify
 * messages, marking one or all messages read, and loading a project or an enterprise by id. Each
 * request sends its result to a matching view method on success and its ErrorCode to onErrorCode
 * on failure. Every callback first checks mView, so a callback that runs while mView is null does
 * nothing. Both paged fetches report through the same getSystemMessageResult, so the view has to
 * remember which kind of list it asked for.
 */
package com.pelvavia.labour.ui.message.presenter;

import android.content.Context;

import com.pelvavia.labour.module.Enterprise;
import com.pelvavia.labour.module.LoopMessageInfo;
import com.pelvavia.labour.module.Project;
import com.pelvavia.labour.net.api.ApiFactory;
import com.pelvavia.labour.net.api.BaseData;
import com.pelvavia.labour.net.api.CommonCallBack;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.message.constract.SystemMessageContract;

import java.util.List;

public class SystemMessagePresenter extends SystemMessageContract.Presenter {

    public SystemMessagePresenter(Context ct, SystemMessageContract.View view) {
        super(ct, view);
    }

    @Override
    public void getDealSystemMessage(int page) {
        // Requests the given page with a fixed page size of 20.
        ApiFactory.getInstance().searchDealMessage(page, 20, new CommonCallBack<List<LoopMessageInfo>>() {
            @Override
            public void onResponse(List<LoopMessageInfo> loopMessageInfos) {
                if (mView != null) {
                    // The list is handed over unchanged.
                    mView.getSystemMessageResult(loopMessageInfos);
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
    public void getNotifySystemMessage(int page) {
        // Uses the same page size and the same result method as the deal fetch, so the view cannot
        // tell the two responses apart from the call alone.
        ApiFactory.getInstance().searchNotifyMessage(page, 20, new CommonCallBack<List<LoopMessageInfo>>() {
            @Override
            public void onResponse(List<LoopMessageInfo> loopMessageInfos) {
                if (mView != null) {
                    mView.getSystemMessageResult(loopMessageInfos);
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
    public void updateIsRead(long id) {
        ApiFactory.getInstance().updateIsRead(id, new CommonCallBack<BaseData>() {
            @Override
            public void onResponse(BaseData baseData) {
                if (mView != null) {
                    // The BaseData response is not read; the view gets back the id captured from
                    // the argument, so it can update that one message.
                    mView.isReadResult(id);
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
    public void getProjectMsg(long projectId) {
        ApiFactory.getInstance().getProjectMsg(projectId, new CommonCallBack<Project>() {
            @Override
            public void onResponse(Project project) {
                if (mView != null) {
                    // The Project is passed to the view unchanged.
                    mView.getProjectMsg(project);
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
    public void getEnterpriseMsg(long enterpriseId) {
        ApiFactory.getInstance().getEnterpriseMsg(enterpriseId, new CommonCallBack<Enterprise>() {
            @Override
            public void onResponse(Enterprise enterprise) {
                if (mView != null) {
                    // The Enterprise is passed to the view unchanged.
                    mView.getEnterpriseMsg(enterprise);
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
    public void updateAllRead() {
        ApiFactory.getInstance().updateAllRead(new CommonCallBack<BaseData>() {
            @Override
            public void onResponse(BaseData baseData) {
                if (mView != null) {
                    // readUpdate carries no data; the view has to refresh its list itself.
                    mView.readUpdate();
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
