/*
 * Holds one member row with text fields, two boxed amounts, two long identifiers and a prjRole
 * string, each through a plain getter and setter. It extends BaseData and has no logic of its own.
 */
package com.pelvavia.labour.module;

import com.pelvavia.labour.net.api.BaseData;

public class SalarySendMember extends BaseData {

    private String imageUrl;
    private String login;
    private String firstName;
    /**
     * payAmt and rcdWkAmt are boxed Double, unlike the primitive amounts in the other classes
     * here, so they stay null until set. Unboxing a null into a double, for example in arithmetic,
     * throws NullPointerException, so callers must null-check first.
     */
    private Double payAmt;
    private Double rcdWkAmt;
    private long userId;
    private long cstId;
    /**
     * prjRole is a free-form String; this class places no constraint on its value.
     */
    private String prjRole;

    public Double getRcdWkAmt() {
        return rcdWkAmt;
    }

    public void setRcdWkAmt(Double rcdWkAmt) {
        this.rcdWkAmt = rcdWkAmt;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getLogin() {
        return login;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public Double getPayAmt() {
        return payAmt;
    }

    public void setPayAmt(Double payAmt) {
        this.payAmt = payAmt;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public long getCstId() {
        return cstId;
    }

    public void setCstId(long cstId) {
        this.cstId = cstId;
    }

    public String getPrjRole() {
        return prjRole;
    }

    public void setPrjRole(String prjRole) {
        this.prjRole = prjRole;
    }
}
