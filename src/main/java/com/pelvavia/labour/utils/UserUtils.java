/*
 * Static helpers that read the login flag from SpUtil and the current user held by the application
 * object, and send users who are not logged in to the login screen.
 */
package com.pelvavia.labour.utils;

import android.text.TextUtils;

import com.pelvavia.labour.arouter.ARouterUtils;
import com.pelvavia.labour.base.BaseApplication;
import com.pelvavia.labour.module.UserInfo;

public class UserUtils {

    /**
     * 是否登录
     */
    public static boolean isLogin() {
        return SpUtil.getIsLogin();
    }

    /**
     * 获取当前用户信息
     */
    public static UserInfo getUserInfo() {
        return BaseApplication.application.getUserInfo();
    }

    /**
     * 设置当前用户信息
     */
    public static void setUserInfo(UserInfo userInfo) {
        BaseApplication.application.setUserInfo(userInfo);
    }

    /**
     * 获取用户当前认证状态
     */
    public static String getUserStatus() {
        // Reads through getUserInfo with no null check, so the user info must already be set; the
        // same holds for getUserId and getCstId.
        return getUserInfo().getCertnRst();
    }

    /**
     * 获取当前用户id
     */
    public static long getUserId() {
        return getUserInfo().getUsrId();
    }
    public static long getCstId(){
        return getUserInfo().getCstId();
    }

    public static boolean isAuth() {
        String certnRst = BaseApplication.application.getUserInfo().getCertnRst();
        if (!TextUtils.isEmpty(certnRst)) {
            // Only the exact code "US04011" counts; a null or empty result gives false.
            return certnRst.equals("US04011");
        }
        return false;
    }

    public static boolean isFaceLoad() {

        String faceState = BaseApplication.application.getUserInfo().getFaceState();
        if (!TextUtils.isEmpty(faceState)) {
            return faceState.equals("PB01001");
        }
        return false;
    }

    /**
     * 登录判断
     */
    public static boolean isLoginToLogin() {
        // Opens the login screen as a side effect when not logged in, so a caller can simply
        // return on false.
        if (!isLogin()) {
            ARouterUtils.startLoginActivity(true);
            return false;
        }
        return true;
    }
}
