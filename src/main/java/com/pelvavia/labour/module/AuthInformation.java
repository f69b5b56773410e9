/*
 * Carries twelve fields between Android components by implementing Parcelable: writeToParcel
 * flattens them, and CREATOR rebuilds an instance through the protected Parcel constructor. A
 * Parcel holds no field names, so both sides rely on the same order, three longs and nine strings
 * interleaved exactly as written. The public no-arg constructor and the setters build an instance
 * by hand before it is parcelled.
 */
package com.pelvavia.labour.module;

import android.os.Parcel;
import android.os.Parcelable;

public class AuthInformation implements Parcelable {

    private long id;
    private long cstId;
    private String cstTp;
    private String cstNm;
    private String authContent;
    private String remark;
    private long authDefId;
    private String authResult;
    private String licenceNm;
    private String saveAddr;
    private String authPerson;
    private String licenceTp;

    /**
     * Android looks up this public static CREATOR field by name when unparcelling; newArray
     * returns an array whose slots are all null.
     */
    public static final Creator<AuthInformation> CREATOR = new Creator<AuthInformation>() {
        @Override
        public AuthInformation createFromParcel(Parcel in) {
            return new AuthInformation(in);
        }

        @Override
        public AuthInformation[] newArray(int size) {
            return new AuthInformation[size];
        }
    };

    /**
     * Reads must mirror writeToParcel one for one: if a long were written after id but not read
     * here, its value would land in cstId, every later field would shift, and the read would be
     * garbled or fail.
     */
    protected AuthInformation(Parcel in) {
        id = in.readLong();
        cstId = in.readLong();
        cstTp = in.readString();
        cstNm = in.readString();
        authContent = in.readString();
        remark = in.readString();
        authDefId = in.readLong();
        authResult = in.readString();
        licenceNm = in.readString();
        saveAddr = in.readString();
        authPerson = in.readString();
        licenceTp = in.readString();
    }

    /**
     * Leaves the longs at zero and the strings at null until the setters run.
     */
    public AuthInformation() {

    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getCstId() {
        return cstId;
    }

    public void setCstId(long cstId) {
        this.cstId = cstId;
    }

    public String getCstTp() {
        return cstTp;
    }

    public void setCstTp(String cstTp) {
        this.cstTp = cstTp;
    }

    public String getCstNm() {
        return cstNm;
    }

    public void setCstNm(String cstNm) {
        this.cstNm = cstNm;
    }

    public String getAuthContent() {
        return authContent;
    }

    public void setAuthContent(String authContent) {
        this.authContent = authContent;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public long getAuthDefId() {
        return authDefId;
    }

    public void setAuthDefId(long authDefId) {
        this.authDefId = authDefId;
    }

    public String getAuthResult() {
        return authResult;
    }

    public void setAuthResult(String authResult) {
        this.authResult = authResult;
    }

    public String getLicenceNm() {
        return licenceNm;
    }

    public void setLicenceNm(String licenceNm) {
        this.licenceNm = licenceNm;
    }

    public String getSaveAddr() {
        return saveAddr;
    }

    public void setSaveAddr(String saveAddr) {
        this.saveAddr = saveAddr;
    }

    public String getAuthPerson() {
        return authPerson;
    }

    public void setAuthPerson(String authPerson) {
        this.authPerson = authPerson;
    }

    public String getLicenceTp() {
        return licenceTp;
    }

    public void setLicenceTp(String licenceTp) {
        this.licenceTp = licenceTp;
    }

    /**
     * Zero means the parcelled data holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is not consulted; a null string is written as null and read back as null by the Parcel
     * constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeLong(cstId);
        dest.writeString(cstTp);
        dest.writeString(cstNm);
        dest.writeString(authContent);
        dest.writeString(remark);
        dest.writeLong(authDefId);
        dest.writeString(authResult);
        dest.writeString(licenceNm);
        dest.writeString(saveAddr);
        dest.writeString(authPerson);
        dest.writeString(licenceTp);
    }
}
