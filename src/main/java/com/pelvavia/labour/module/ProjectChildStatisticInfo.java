/*
 * Carries statistics for one child project: its name, status, creator name and phone, the child
 * ids as a single string, counts and amounts for items that are confirmed, pending, paid and
 * unpaid, sign-in and missed sign-in figures, member count and actual start date. Every field goes
 * through a plain getter and setter with no checks. Nothing computes one figure from another, so
 * totals such as paid plus unpaid are only what the caller stored.
 */
package com.pelvavia.labour.module;

import com.pelvavia.labour.net.api.BaseData;

public class ProjectChildStatisticInfo extends BaseData {

    //记录id
    private long id;
    //项目名称
    private String prjNm;
    //项目状态
    private String prjSts;
    //创建人
    private String firstName;
    //创建人手机号
    private String phone;
    //子项目ids
    private String sonPrjIds;
    //已认定
    private int countRcdAmt;
    /**
     * Has no comment of its own; unlike countRcdAmt above, it is a double, so fractional amounts
     * are kept.
     */
    private double cnRcdAmt;
    //待认定
    private double uncnRcdAmt;
    //已发放
    private double cnPayAmt;
    //待发放
    private double uncnPayAmt;
    //签到人数
    private int signUser;
    //签到天数
    private int signDate;
    //未签到天数
    private int norSignDate;
    //未签到人数
    private int norSignUser;

    /**
     * Member count as an int; it reads 0 when never set, which looks the same as a project with no
     * members.
     */
    private int prjMembers;
    //实际开始时间
    private String actStDt;

    public int getCountRcdAmt() {
        return countRcdAmt;
    }

    public void setCountRcdAmt(int countRcdAmt) {
        this.countRcdAmt = countRcdAmt;
    }

    public double getCnRcdAmt() {
        return cnRcdAmt;
    }

    public void setCnRcdAmt(double cnRcdAmt) {
        this.cnRcdAmt = cnRcdAmt;
    }

    public double getUncnRcdAmt() {
        return uncnRcdAmt;
    }

    public void setUncnRcdAmt(double uncnRcdAmt) {
        this.uncnRcdAmt = uncnRcdAmt;
    }

    public double getCnPayAmt() {
        return cnPayAmt;
    }

    public void setCnPayAmt(double cnPayAmt) {
        this.cnPayAmt = cnPayAmt;
    }

    public double getUncnPayAmt() {
        return uncnPayAmt;
    }

    public void setUncnPayAmt(double uncnPayAmt) {
        this.uncnPayAmt = uncnPayAmt;
    }

    public int getSignUser() {
        return signUser;
    }

    public void setSignUser(int signUser) {
        this.signUser = signUser;
    }

    public int getSignDate() {
        return signDate;
    }

    public void setSignDate(int signDate) {
        this.signDate = signDate;
    }

    public int getNorSignDate() {
        return norSignDate;
    }

    public void setNorSignDate(int norSignDate) {
        this.norSignDate = norSignDate;
    }
    public int getNorSignUser() {
        return norSignUser;
    }

    public void setNorSignUser(int norSignUser) {
        this.norSignUser = norSignUser;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getPrjNm() {
        return prjNm;
    }

    public void setPrjNm(String prjNm) {
        this.prjNm = prjNm;
    }

    public String getPrjSts() {
        return prjSts;
    }

    public void setPrjSts(String prjSts) {
        this.prjSts = prjSts;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Returns the child ids as one string, unlike the List<Long> that Project uses under the same
     * name; no parsing or splitting is done here.
     */
    public String getSonPrjIds() {
        return sonPrjIds;
    }

    public void setSonPrjIds(String sonPrjIds) {
        this.sonPrjIds = sonPrjIds;
    }

    public String getActStDt() {
        return actStDt;
    }

    public void setActStDt(String actStDt) {
        this.actStDt = actStDt;
    }

    public int getPrjMembers() {
        return prjMembers;
    }

    public void setPrjMembers(int prjMembers) {
        this.prjMembers = prjMembers;
    }
}
