/*
 * Loads the projects for a user and passes them to the project dialog's view through
 * resultProject.
 */
package com.pelvavia.labour.ui.main.presenter;

import android.content.Context;

import com.pelvavia.labour.module.Project;
import com.pelvavia.labour.net.api.ApiFactory;
import com.pelvavia.labour.net.api.CommonCallBack;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.main.constract.EpProjectDialogContract;

import java.util.List;

public class EnProjectDialogPresenter extends EpProjectDialogContract.Presenter{

	public EnProjectDialogPresenter(Context mContext, EpProjectDialogContract.View mView) {
		super(mContext, mView);
	}
	@Override
	public void getEnterpriseNotWork(long userId) {
		// The request goes through ApiFactory with userId; the list arrives in onResponse and
		// reaches the view only if mView is non-null.
		ApiFactory.getInstance().getWorkerProject(userId, new CommonCallBack<List<Project>>() {
			@Override
			public void onResponse(List<Project> member) {
				if (mView!=null){
					mView.resultProject(member);
				}
			}
			@Override
			public void onFailture(ErrorCode errorCode) {

			}
		});
	}
}
