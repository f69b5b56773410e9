/*
 * Extends BaseData and holds three package-private strings; using one as a number needs parsing
 * first, which fails on null or non-numeric text.
 */
package com.pelvavia.labour.module;

import com.pelvavia.labour.net.api.BaseData;

public class BasicUserDays extends BaseData{
    String registerDays;
    String vipDays;
    String projectsNum;

    public String getRegisterDays() {
        return registerDays;
    }

    public void setRegisterDays(String registerDays) {
        this.registerDays = registerDays;
    }

    public String getVipDays() {
        return vipDays;
    }

    public void setVipDays(String vipDays) {
        this.vipDays = vipDays;
    }

    public String getProjectsNum() {
        return projectsNum;
    }

    public void setProjectsNum(String projectsNum) {
        this.projectsNum = projectsNum;
    }
}
