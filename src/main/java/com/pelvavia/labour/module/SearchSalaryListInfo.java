/*
 * Holds one list row with imageUrl, login, a name, two long identifiers and two double amounts. It
 * extends BaseData. The name field is reached only through getFirstName and setFirstName, so code
 * that asks for a firstName property reads and writes this name field.
 */
package com.pelvavia.labour.module;

import com.pelvavia.labour.net.api.BaseData;

public class SearchSalaryListInfo extends BaseData {

    private String imageUrl;
    private long cstId;
    /**
     * sureAmt and unSureAmt are primitive doubles that read 0.0 until set.
     */
    private double sureAmt;
    private String login;
    /**
     * There is no getName or setName. Bean-style property lookup exposes this field as "firstName"
     * even though it is declared as name.
     */
    private String name;
    private long userId;
    private double unSureAmt;

    public double getUnSureAmt() {
        return unSureAmt;
    }

    public void setUnSureAmt(double unSureAmt) {
        this.unSureAmt = unSureAmt;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public long getCstId() {
        return cstId;
    }

    public void setCstId(long cstId) {
        this.cstId = cstId;
    }

    public double getSureAmt() {
        return sureAmt;
    }

    public void setSureAmt(double sureAmt) {
        this.sureAmt = sureAmt;
    }

    /**
     * Returns the name field; there is no separate firstName field behind this getter.
     */
    public String getFirstName() {
        return name;
    }

    public void setFirstName(String firstName) {
        this.name = firstName;
    }

    public String getLogin() {
        return login;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
