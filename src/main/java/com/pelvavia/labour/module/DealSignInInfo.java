/*
 * A pending request row whose fields are all read-only except check. check is a selection flag
 * that starts false and can be set, so a list can mark rows.
 */
package com.pelvavia.labour.module;

import com.pelvavia.labour.net.api.BaseData;

/**
 * 待处理的补卡申请
 */
public class DealSignInInfo extends BaseData {
    /**
     * id is a long, the only numeric key on the record.
     */
    private long id;
    private String name;
    private String mphNo;
    private String imageUrl;
    private String memo;
    private String signState;
    private String signTime;
    private String wkDt;
    /**
     * isMsg is an int, returned as is; nothing here maps its values.
     */
    private int isMsg;
    private boolean check;

    public long getId() {
        return id;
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

    public String getMemo() {
        return memo;
    }

    public String getSignState() {
        return signState;
    }

    public String getSignTime() {
        return signTime;
    }

    public String getWkDt() {
        return wkDt;
    }

    public int getIsMsg() {
        return isMsg;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
