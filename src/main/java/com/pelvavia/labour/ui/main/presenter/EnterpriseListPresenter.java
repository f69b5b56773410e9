/*
 * Requests an enterprise list through getPersonEnterprise, which takes no arguments, and hands it
 * to EnterpriseListContract.View through allEnterprise, or the error code through onErrorCode.
 */
package com.pelvavia.labour.ui.main.presenter;

import android.content.Context;

import com.pelvavia.labour.module.Enterprise;
import com.pelvavia.labour.net.api.ApiFactory;
import com.pelvavia.labour.net.api.CommonCallBack;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.main.constract.EnterpriseListContract;

import java.util.List;

public class EnterpriseListPresenter extends EnterpriseListContract.Presenter{

	public EnterpriseListPresenter(Context mContext, EnterpriseListContract.View mView) {
		super(mContext, mView);
	}


	@Override
	public void enterpriseList() {
		// Each callback is dropped when mView is null, so a late reply after the view is gone has
		// no effect.
		ApiFactory.getInstance().getPersonEnterprise(new CommonCallBack<List<Enterprise>>() {
			@Override
			public void onResponse(List<Enterprise> member) {
				if (mView!=null){
					mView.allEnterprise(member);
				}
			}

			@Override
			public void onFailture(ErrorCode errorCode) {
				if (mView!=null){
					mView.onErrorCode(errorCode);
				}
			}
		});
	}
}
