/*
 * Serves the PersonInformationContract view with three independent requests through the ApiFactory
 * singleton. They fetch the project list for an enterprise and user, remove a worker from a
 * project's pool, and make a proxy enterprise note call that returns an EnterpriseWorker. Each
 * callback forwards its result to a matching view method, or the ErrorCode to onErrorCode, and
 * does nothing when mView is null.
 */
package com.pelvavia.labour.ui.mine.presenter;

import android.content.Context;

import com.pelvavia.labour.module.EnterpriseWorker;
import com.pelvavia.labour.module.Project;
import com.pelvavia.labour.net.api.ApiFactory;
import com.pelvavia.labour.net.api.BaseData;
import com.pelvavia.labour.net.api.CommonCallBack;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.mine.constract.PersonInformationContract;

import java.util.List;

public class PersonInformationPresenter extends PersonInformationContract.Presenter {

    public PersonInformationPresenter(Context context, PersonInformationContract.View view) {
        super(context, view);
    }

    /**
     * eId and userId go straight to getLabourProjectList, and the returned Project list is passed
     * to the view as is.
     */
    public void getProjectList(long eId,long userId){
        ApiFactory.getInstance().getLabourProjectList(eId, userId, new CommonCallBack<List<Project>>() {
            @Override
            public void onResponse(List<Project> baseData) {
                if (null != mView){
                    mView.getProjectList(baseData);
                }
            }

            @Override
            public void onFailture(ErrorCode errorCode) {
                if (null != mView){
                    mView.onErrorCode(errorCode);
                }
            }
        });
    }

    public void deleteWorkerFromPool(long projectId, long userId) {
        ApiFactory.getInstance().deleteWorkerFromPool(projectId, userId, new CommonCallBack<BaseData>() {
            @Override
            public void onResponse(BaseData baseData) {
                if (null != mView){
                    // The BaseData body is ignored; reaching onResponse alone triggers
                    // deleteWorkerFromPro.
                    mView.deleteWorkerFromPro();
                }
            }

            @Override
            public void onFailture(ErrorCode errorCode) {
                if (null != mView){
                    mView.onErrorCode(errorCode);
                }
            }
        });
    }

    /**
     * type is forwarded as given along with projectId and cstId, and the parsed EnterpriseWorker
     * goes to setProxyNoteResult.
     */
    public void proxyEnterpriseNote(long projectId, long cstId, String type) {
        ApiFactory.getInstance().proxyEnterpriseNote(projectId, cstId, type, new CommonCallBack<EnterpriseWorker>() {
            @Override
            public void onResponse(EnterpriseWorker baseData) {
                if (null != mView){
                    mView.setProxyNoteResult(baseData);
                }
            }

            @Override
            public void onFailture(ErrorCode errorCode) {
                if (null != mView){
                    mView.onErrorCode(errorCode);
                }
            }
        });
    }
}
