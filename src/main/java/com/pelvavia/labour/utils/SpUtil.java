/*
 * Stores the app's settings and login data in one private SharedPreferences file named labour,
 * using static typed getters and setters that each map to a fixed key, and it also creates the
 * app's storage folders. The preferences handle is taken once in a static initializer, so
 * BaseApplication's context must exist before this class is first used. Writes go through apply,
 * which updates the in-memory values at once and saves to disk in the background, so a get right
 * after a set already sees the new value.
 */
package com.pelvavia.labour.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.pelvavia.labour.base.BaseApplication;
import com.pelvavia.labour.module.UserInfo;

import java.io.File;
import java.util.Objects;

public class SpUtil {
    /**
     * The only per-object state here; the instance setUserInfo(UserInfo) sets it, while the static
     * setUserInfo(String) overload writes to preferences instead.
     */
    private UserInfo mUserInfo;
    private static final SharedPreferences sp;

    static {
        // A missing context raises NullPointerException with this message; thrown from a static
        // initializer, it surfaces as ExceptionInInitializerError, and the class cannot be used
        // afterwards.
        Objects.requireNonNull(BaseApplication.getContext(), "Context is null, Initialize Context before using the SpUtil");
        sp = BaseApplication.getContext().getSharedPreferences("labour", Context.MODE_PRIVATE);
    }

    //创建app存放数据的路径
    public static String getResourcePath() {
        // Every call also makes sure the folder and its log, image and file subfolders exist, so
        // the derived paths below can be written to right away.
        final String appResourcePath = com.common.utils.utils.FileUtil.getFilePath(BaseApplication.getContext(), "labour");
        initFileDir(appResourcePath);
        return appResourcePath;
    }

    //项路径映射关系，存放到各自的文件夹
    public static String getLogPath() {
        // For a resource path R this gives R/log using the platform separator; getImagePath and
        // getFilePath follow the same pattern with image and file.
        return getResourcePath() + File.separator + "log";
    }

    public static String getImagePath() {
        return getResourcePath() + File.separator + "image";
    }

    public static String getFilePath() {
        return getResourcePath() + File.separator + "file";
    }

    public void setUserInfo(UserInfo mUserInfo) {
        this.mUserInfo = mUserInfo;
    }

    private static void initFileDir(String path) {
        final File dir = new File(path);
        if (!dir.exists()) {
            // mkdirs also creates any missing parent directories.
            dir.mkdirs();
        }
        final File logDir = new File(dir, "log");
        if (!logDir.exists()) {
            logDir.mkdirs();
        }
        final File imageDir = new File(dir, "image");
        if (!imageDir.exists()) {
            imageDir.mkdirs();
        }
        final File fileDir = new File(dir, "file");
        if (!fileDir.exists()) {
            fileDir.mkdirs();
        }
    }

    /**
     * token
     *
     * @param token
     */
    public static void setToken(String token) {
        setString("token", token);
    }

    /**
     * phone
     *
     * @param phone
     */
    public static void setPhoneNumber(String phone) {
        setString("phoneNumber", phone);
    }

    public static String getPhoneNumber() {
        // Like every string getter here, this returns an empty string when the key was never
        // stored.
        return getString("phoneNumber", "");
    }

    /**
     * password
     *
     * @param password
     */
    public static void setPassword(String password) {
        setString("password", password);
    }

    public static String getPassword() {
        return getString("password", "");
    }

    /**
     * userInfo
     *
     * @param userInfo
     */
    public static void setUserInfo(String userInfo) {
        setString("UserInfo", userInfo);
    }

    public static String getUserInfo() {
        return getString("UserInfo", "");
    }

    /**
     * status
     *
     * @return
     */
    public static boolean getStatus() {
        // Defaults to true when never set, as getIsFirst does; the other boolean flags default to
        // false.
        return getBoolean("status", true);
    }

    public static boolean getIsShowIndex() {
        return getBoolean("index", false);
    }

    public static void setIsShowIndex(boolean isShow) {
        setBoolean("index", isShow);
    }

    /**
     * Stored exactly as given, with no format check.
     */
    public static void setIP(String ip) {
        setString("ip", ip);
    }

    public static String getIP() {
        return getString("ip", "");
    }

    /**
     * status
     *
     * @param password
     */
    public static void setStatus(boolean password) {
        setBoolean("status", password);
    }

    public static String getToken() {
        return getString("token", "");
    }

    /**
     * gesture
     *
     * @param token
     */
    public static void setGesture(boolean token) {
        setBoolean("gesture", token);
    }

    public static boolean getGesture() {
        return getBoolean("gesture", false);
    }

    /**
     * gestureStr
     *
     * @param token
     */
    public static void setGestureStr(String token) {
        setString("gestureStr", token);
    }

    public static String getGestureStr() {
        return getString("gestureStr", "");
    }

    /**
     * time
     *
     * @param token
     */
    public static void setTime(long token) {
        // Stored as a long under its own key; nothing here converts units, so the value means
        // whatever the caller passed.
        setLong("timeStamp", token);
    }

    public static long getTime() {
        // 0 means the value was never stored.
        return getLong("timeStamp", 0L);
    }

    /**
     * updateTime
     *
     * @param token
     */
    public static void setUpdateTime(long token) {
        setLong("updateTimeStamp", token);
    }

    public static long getUpdateTime() {
        return getLong("updateTimeStamp", 0L);
    }

    /**
     * isFirst
     *
     * @param token
     */
    public static void setIsFirst(boolean token) {
        setBoolean("isfirst", token);
    }

    public static boolean getIsFirst() {
        return getBoolean("isfirst", true);
    }


    /**
     * islogin
     *
     * @param token
     */
    public static void setIsLogin(boolean token) {
        setBoolean("islogin", token);
    }

    public static boolean getIsLogin() {
        return getBoolean("islogin", false);
    }

    /**
     * currentTime
     *
     * @param currentTime
     */
    public static void setCurrentTime(long currentTime) {
        setLong("currentTime", currentTime);
    }

    public static long getCurrentTime() {
        return getLong("currentTime", 0L);
    }

    /**
     * latitude
     *
     * @param latitude
     */
    public static void setLatitude(String latitude) {
        setString("latitude", latitude);
    }

    public static String getLatitude() {
        return getString("latitude", "");
    }

    /**
     * longitude
     *
     * @param longitude
     */
    public static void setLongitude(String longitude) {
        setString("longitude", longitude);
    }

    public static String getLongitude() {
        return getString("longitude", "");
    }

    /**
     * enterprise
     *
     * @param enterprise
     */
    public static void setEpStatus(String enterprise) {
        // setEpStatus and getEpStatus share the key enterprise, while setEPProject uses the
        // separate key epproject.
        setString("enterprise", enterprise);
    }

    public static String getEpStatus() {
        return getString("enterprise", "");
    }

    /**
     * epproject
     *
     * @param enterprise
     */
    public static void setEPProject(String enterprise) {
        setString("epproject", enterprise);
    }

    public static String getEPProject() {
        return getString("epproject", "");
    }

    /**
     * project
     *
     * @param project
     */
    public static void setCurrentProject(String project) {
        setString("project", project);
    }

    public static String getCurrentProject() {
        return getString("project", "");
    }

    /**
     * version
     *
     * @param version
     */
    public static void setVersionCode(int version) {
        setInt("version", version);
    }

    public static int getVersionCode() {
        // Returns 0 until a version has been saved.
        return getInt("version", 0);
    }

    /**
     * 创建项目提示页面
     *
     * @param isShowCreate
     */
    public static void setCreateGuide(boolean isShowCreate) {
        setBoolean("createGuide", isShowCreate);
    }

    public static boolean getCreateGuide() {
        return getBoolean("createGuide", false);
    }

    /**
     * 抽屉提示页面
     *
     * @param isShowCreate
     */
    public static void setDrawerGuide(boolean isShowCreate) {
        setBoolean("drawerGuide", isShowCreate);
    }

    public static boolean getDrawerGuide() {
        return getBoolean("drawerGuide", false);
    }

    /**
     * 删除所有
     */
    public static void clear() {
        // Removes every key in the labour file, including the token, login flag and first-run
        // flag, which then read back as their defaults: false for the login flag and true for the
        // first-run flag.
        clearAll();
    }

    /**
     * Each getter returns the given default when the key is absent; reading a key that was stored
     * under another type throws ClassCastException.
     */
    private static String getString(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    private static void setString(String key, String value) {
        // Each setter opens its own editor and applies a single change, so a group of several
        // setters is not saved as one atomic write.
        sp.edit().putString(key, value).apply();
    }

    private static boolean getBoolean(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }

    private static void setBoolean(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    private static int getInt(String key, int defValue) {
        return sp.getInt(key, defValue);
    }

    private static void setInt(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    private static long getLong(String key, long defValue) {
        return sp.getLong(key, defValue);
    }

    private static void setLong(String key, long value) {
        sp.edit().putLong(key, value).apply();
    }

    private static boolean contains(String key) {
        return sp.contains(key);
    }

    private static void remove(String key) {
        sp.edit().remove(key).apply();
    }

    private static void clearAll() {
        sp.edit().clear().apply();
    }
}
