/*
 * Drives the profile tab. getUnreadCount and getBasicInfo take no arguments. Their results arrive
 * as a count string in unReadCount and as a BasicUserDays in getBasicDays.
 */
package com.pelvavia.labour.ui.main.constract;

import android.content.Context;

import com.pelvavia.labour.module.BasicUserDays;

import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseView;

public interface HomeContract {
    interface View extends BaseView {
        void unReadCount(String count);

        void getBasicDays(BasicUserDays basicUserDays);
    }

    abstract class Presenter extends BasePresenter<View> {
        public Presenter(Context mContext, View mView) {
            super(mContext, mView);
        }

        public abstract void getUnreadCount();

        public abstract void getBasicInfo();
    }
}
