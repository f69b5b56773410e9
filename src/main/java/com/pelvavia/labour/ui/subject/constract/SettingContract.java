/*
 * Carries two unrelated settings actions. setPush stores a push preference for a user and is
 * acknowledged by a setPush callback with no data. updateAPP takes no arguments and returns an
 * UpdateInfo through getUpdateMsg.
 */
package com.pelvavia.labour.ui.subject.constract;

import android.content.Context;

import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseView;
import com.pelvavia.labour.module.UpdateInfo;

/**
 * Contract between the settings screen and its presenter.
 */
public interface SettingContract {
    interface View extends BaseView {
        void setPush();
        void getUpdateMsg(UpdateInfo updateInfo);
    }

    abstract class Presenter extends BasePresenter<View> {
        public Presenter(Context context, View mView) {
            super(context, mView);
        }

        public abstract void setPush(long userId, String pushType);
        public abstract void updateAPP();
    }
}
