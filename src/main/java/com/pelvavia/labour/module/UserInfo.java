/*
 * Holds one user's profile: two long ids, name, phone, avatar location, a token String and four
 * status Strings, with plain accessors and a toString that prints every field. No accessor checks
 * or converts a value.
 */
package com.pelvavia.labour.module;

import com.pelvavia.labour.net.api.BaseData;

public class UserInfo extends BaseData {
    private long userId;
    private long cstId;
    private String name;//名字
    private String mphNo; //电话号码
    private String imageUrl; // 头像
    private String id_token;
    /**
     * Kept as a raw String; no method here maps it to the numbered levels.
     */
    private String certnRst; //L0 未实名验证1, L1验证实身份2 ,L2 三要素认证3，L3 四要素4
    private String authSts; //认证状态（pass 已认证），
    private String isMsg;  //Y 回访，N 不回访,//回访状态
    private String faceState; //人脸采集 Y或者N

    /**
     * Reads, and through setUsrId writes, the userId field even though the accessor names spell
     * UsrId.
     */
    public long getUsrId() {
        return userId;
    }

    public void setUsrId(long usrId) {
        this.userId = usrId;
    }

    public long getCstId() {
        return cstId;
    }

    public void setCstId(long cstId) {
        this.cstId = cstId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMphNo() {
        return mphNo;
    }

    public void setMphNo(String mphNo) {
        this.mphNo = mphNo;
    }

    public String getId_token() {
        return id_token;
    }

    public void setId_token(String id_token) {
        this.id_token = id_token;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * The parameter name differs, but the value goes into imageUrl, the same field getImageUrl
     * returns.
     */
    public void setImageUrl(String avator) {
        this.imageUrl = avator;
    }

    public String getCertnRst() {
        return certnRst;
    }

    public void setCertnRst(String certnRst) {
        this.certnRst = certnRst;
    }

    public String getAuthSts() {
        return authSts;
    }

    public void setAuthSts(String authSts) {
        this.authSts = authSts;
    }

    public String getIsMsg() {
        return isMsg;
    }

    public void setIsMsg(String isMsg) {
        this.isMsg = isMsg;
    }

    public String getFaceState() {
        return faceState;
    }

    public void setFaceState(String faceState) {
        this.faceState = faceState;
    }

    /**
     * Prints all ten fields on one line, Strings wrapped in single quotes; a null String prints as
     * the word null inside the quotes, for example name='null'.
     */
    @Override
    public String toString() {
        return "UserInfo{" +
                "userId=" + userId +
                ", cstId=" + cstId +
                ", name='" + name + '\'' +
                ", mphNo='" + mphNo + '\'' +
                ", id_token='" + id_token + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", certnRst='" + certnRst + '\'' +
                ", authSts='" + authSts + '\'' +
                ", isMsg='" + isMsg + '\'' +
                ", faceState='" + faceState + '\'' +
                '}';
    }
}
