/*
 * Presenter for the settings screen: it saves the push preference and fetches update information.
 * Each method makes one ApiFactory request, then calls a view method on success or
 * mView.onErrorCode on failure, checking mView for null first.
 */
package com.pelvavia.labour.ui.subject.presenter;

import android.content.Context;

import com.pelvavia.labour.module.UpdateInfo;
import com.pelvavia.labour.net.api.ApiFactory;
import com.pelvavia.labour.net.api.BaseData;
import com.pelvavia.labour.net.api.CommonCallBack;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.subject.constract.SettingContract;

public class SettingPresenter extends SettingContract.Presenter {

    public SettingPresenter(Context context, SettingContract.View view) {
        super(context, view);
    }

    @Override
    public void setPush(long userId, String pushType) {
        // The userId and pushType are sent as given; success carries no data to the view, since
        // setPush takes no arguments.
        ApiFactory.getInstance().setPush(userId, pushType, new CommonCallBack<BaseData>() {
            @Override
            public void onResponse(BaseData baseData) {
                if (mView != null) {
                    mView.setPush();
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
    public void updateAPP() {
        // The only request here without parameters; the UpdateInfo reply is passed unchanged to
        // getUpdateMsg for the view to act on.
        ApiFactory.getInstance().updateApp(new CommonCallBack<UpdateInfo>() {
            @Override
            public void onResponse(UpdateInfo updateInfo) {
                if (mView != null) {
                    mView.getUpdateMsg(updateInfo);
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
