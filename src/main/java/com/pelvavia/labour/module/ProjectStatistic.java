/*
 * Carries summary statistics for one project: name, status, creation date, image link, creator
 * name and phone, a count and amounts for confirmed, pending, paid and unpaid items, and sign-in
 * user and day counts. It holds the same statistic fields as ProjectChildStatisticInfo but without
 * the child ids, missed sign-in counts, member count and start date, and it adds the creation date
 * and image link. All values pass through plain getters and setters, and no totals are computed.
 */
package com.pelvavia.labour.module;

import com.pelvavia.labour.net.api.BaseData;

public class ProjectStatistic extends BaseData {

    //记录id
    private long id;
    //项目名称
    private String prjNm;
    //项目状态
    private String prjSts;
    //创建时间
    private String createdDate;
    //照片
    private String imageUrl;
    //创建人
    private String firstName;
    //创建人手机号
    private String phone;
    //已认定
    private int countRcdAmt;
    /**
     * Has no comment of its own; it is a double while countRcdAmt above is an int, so the count
     * and this amount keep separate types.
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

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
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

    /**
     * Both sign-in figures are ints that default to 0, so an unset value cannot be told apart from
     * zero sign-ins.
     */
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
}
