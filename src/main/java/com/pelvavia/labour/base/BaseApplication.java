/*
 * Holds the process-wide application instance, the lazily loaded signed-in user and the SDK
 * start-up. onCreate starts the SDKs only when SpUtil reports this is not the first launch.
 */
package com.pelvavia.labour.base;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.common.utils.utils.GsonUtil;
import com.pelvavia.labour.constant.AppConstant;
import com.pelvavia.labour.module.UserInfo;
import com.pelvavia.labour.utils.SpUtil;

import org.litepal.LitePal;

/**
 * The application: a static handle for code without a context, the signed-in user, and the SDK
 * set-up. The SDKs start at launch once the privacy terms have been accepted (not on the first
 * launch; WelcomeActivity calls initSDk when the user accepts them).
 */
public class BaseApplication extends Application {
    public static BaseApplication application;
    /**
     * -1 until the splash screen has run in this process, 0 after.
     */
    public static int mAppStatus = -1;
    public UserInfo mUserInfo;

    public static Context getContext() {
        // Null until onCreate has run.
        return application == null ? null : application.getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before initSDk so the static handle exists while the SDKs start.
        application = this;
        if (!SpUtil.getIsFirst()) {
            initSDk();
        }
    }

    /**
     * Starts routing and the local database.
     */
    public void initSDk() {
        if (AppConstant.isDebug) {
            // Logging and debug mode are switched on before ARouter.init, as ARouter requires.
            ARouter.openLog();
            ARouter.openDebug();
        }
        ARouter.init(this);
        LitePal.initialize(this);
    }

    /**
     * The signed-in user; after a restart it is read back from what the login stored.
     */
    public UserInfo getUserInfo() {
        if (mUserInfo == null) {
            String json = SpUtil.getUserInfo();
            if (!TextUtils.isEmpty(json)) {
                // A missing or empty stored value leaves mUserInfo null, so each later call reads
                // the stored value again.
                mUserInfo = GsonUtil.toBean(json, UserInfo.class);
            }
        }
        return mUserInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        // Only the in-memory copy changes here; nothing is written back to SpUtil.
        this.mUserInfo = userInfo;
    }
}
