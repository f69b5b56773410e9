/*
 * Fetches the child projects of a given project id through ApiFactory.getAllChildProject and
 * passes the list to allChildProject, or the error to onErrorCode. Both are skipped when mView is
 * null.
 */
package com.pelvavia.labour.ui.subject.presenter;

import android.content.Context;

import com.pelvavia.labour.module.Project;
import com.pelvavia.labour.net.api.ApiFactory;
import com.pelvavia.labour.net.api.CommonCallBack;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.subject.constract.ChildProjectManagerContract;

import java.util.List;

public class ChildProjectManagerPresenter extends ChildProjectManagerContract.Presenter {

    public ChildProjectManagerPresenter(Context context, ChildProjectManagerContract.View view) {
        super(context, view);
    }

    /**
     * The reply list is handed on as is, without filtering or paging.
     */
    public void getAllChildProject(long prjId) {
        ApiFactory.getInstance().getAllChildProject(prjId, new CommonCallBack<List<Project>>() {
            @Override
            public void onResponse(List<Project> projects) {
                if (mView != null)
                    mView.allChildProject(projects);
            }

            @Override
            public void onFailture(ErrorCode errorCode) {
                if (mView != null)
                    mView.onErrorCode(errorCode);
            }
        });
    }
}
