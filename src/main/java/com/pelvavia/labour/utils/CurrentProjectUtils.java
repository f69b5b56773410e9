/*
 * Process-wide cache of the current enterprise, project, list position and enterprise status
 * string, backed by SpUtil storage where the enterprise and project are held as JSON. Getters fall
 * back to storage when their cached value is missing, and initEnterprise reloads all three stored
 * values at once. Setters change only the memory cache and write nothing to storage.
 * clearEnterpriseAll wipes both storage and cache.
 */
package com.pelvavia.labour.utils;

import android.text.TextUtils;

import com.common.utils.utils.GsonUtil;
import com.pelvavia.labour.module.Enterprise;
import com.pelvavia.labour.module.Project;

/**
 * Description:  项目管理工具
 */

public class CurrentProjectUtils {

    private static Enterprise epProject;
    private static Project currentProject;
    /**
     * Held in memory only; it is neither stored nor reset by the clear methods.
     */
    private static int currentPosition;

    public static void setEpProject(Enterprise epProject) {
        CurrentProjectUtils.epProject = epProject;
    }

    public static void setCurrentProject(Project currentProject) {
        CurrentProjectUtils.currentProject = currentProject;
    }

    public static int getCurrentPosition() {
        return currentPosition;
    }

    public static void setCurrentPosition(int currentPosition) {
        CurrentProjectUtils.currentPosition = currentPosition;
    }

    /**
     * While the cache is null, each call parses the stored JSON again and caches the result.
     */
    public static Enterprise getEPProject() {
        if (CurrentProjectUtils.epProject == null) {
            return epProject = GsonUtil.toBean(SpUtil.getEPProject(), Enterprise.class);
        }
        return epProject;
    }

    public static Project getCurrentProject() {
        if (currentProject == null) {
            return currentProject = GsonUtil.toBean(SpUtil.getCurrentProject(), Project.class);
        }

        return currentProject;
    }



    private static String ActivityType;

    public static String getActivityType() {
        // Only null or empty triggers a reload, so after clearCacheAll this keeps returning
        // "empty" until setActivityType or initEnterprise runs.
        if (TextUtils.isEmpty(ActivityType)) {
            ActivityType = SpUtil.getEpStatus();
        }
        return ActivityType;
    }

    public static void setActivityType(String activityType) {
        ActivityType = activityType;
    }

    /**
     * 初始化企业
     */
    public static void initEnterprise() {
        String epTemp = SpUtil.getEpStatus();
        String epProject = SpUtil.getEPProject();
        String currentProject = SpUtil.getCurrentProject();

        if (TextUtils.isEmpty(epTemp)) {
            // "empty" marks a missing status, so later getActivityType calls do not read storage
            // again.
            ActivityType = "empty";
        } else {
            ActivityType = epTemp;
        }

        if (!TextUtils.isEmpty(epProject)) {
            setEpProject(GsonUtil.toBean(epProject, Enterprise.class));
        } else {
            // An explicit null lets getEPProject retry storage on its next call.
            setEpProject(null);
        }

        if (!TextUtils.isEmpty(currentProject)) {
            setCurrentProject(GsonUtil.toBean(currentProject, Project.class));
        } else {
            setCurrentProject(null);
        }
    }

    /**
     * 清空企业存储
     */
    public static void clearEnterpriseAll() {
        // Blanking the three stored values means a later initEnterprise sets the status to "empty"
        // and both objects to null.
        SpUtil.setEpStatus("");
        SpUtil.setEPProject("");
        SpUtil.setCurrentProject("");
        clearCacheAll();
    }

    /**
     * 清空工具中的缓存
     */
    public static void clearCacheAll() {
        ActivityType = "empty";
        epProject = null;
        currentProject = null;
    }
}
