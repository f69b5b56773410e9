/*
 * Result row of a lookup by phone number. The identity and status strings are read-only, and a
 * checked flag can be toggled through its setter.
 */
package com.pelvavia.labour.module;

import com.pelvavia.labour.net.api.BaseData;

/**
 * 按手机号查到的用户
 */
public class PhoneSearchInfo extends BaseData {
    /**
     * usrId and custId are separate longs, and both read 0 when absent.
     */
    private long usrId;
    private long custId;
    private String name;
    private String mphNo;
    private String imageUrl;
    private String authSts;
    private String certnRst;
    private String idcNo;
    /**
     * checked is the only mutable field and starts false on every new object.
     */
    private boolean checked;

    public long getUsrId() {
        return usrId;
    }

    public long getCustId() {
        return custId;
    }

    public String getName() {
        return name;
    }

    public String getMphNo() {
        return mphNo;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getAuthSts() {
        return authSts;
    }

    public String getCertnRst() {
        return certnRst;
    }

    public String getIdcNo() {
        return idcNo;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
