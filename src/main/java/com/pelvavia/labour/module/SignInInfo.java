/*
 * Read-only result of one sign action: an id, the isSupSign int and the signState and wkDt
 * strings, the same names that ReplaceSignInfo sets.
 */
package com.pelvavia.labour.module;

import com.pelvavia.labour.net.api.BaseData;

/**
 * 一条签到/签退记录
 */
public class SignInInfo extends BaseData {
    private long id;
    private int isSupSign;
    private String signState;
    private String wkDt;

    public long getId() {
        return id;
    }

    public int getIsSupSign() {
        return isSupSign;
    }

    public String getSignState() {
        return signState;
    }

    public String getWkDt() {
        return wkDt;
    }
}
