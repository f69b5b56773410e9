/*
 * Filled in by the caller: every field has a setter, but only the map has a getter, so within Java
 * the other values can be written but not read back.
 */
package com.pelvavia.labour.module;

import com.pelvavia.labour.net.api.BaseData;
import java.util.Map;

/**
 * 代签/补签提交的内容
 */
public class ReplaceSignInfo extends BaseData {
    private long prjId;
    private String signState;
    private String wkDt;
    private String memo;
    private String signAddress;
    /**
     * isSupSign is an int stored as given. The class does not tie it to signState.
     */
    private int isSupSign;
    /**
     * The coordinates default to 0.0 when never set, and 0.0 is a valid point, so an unset value
     * and one set to zero look the same.
     */
    private double latitude;
    private double longitude;
    /**
     * Keys and values are boxed Long. The setter keeps the caller's map instance, so later changes
     * the caller makes to that map show in this object.
     */
    private Map<Long, Long> cstIdUserIdMap;

    public void setPrjId(long prjId) {
        this.prjId = prjId;
    }

    public void setSignState(String signState) {
        this.signState = signState;
    }

    public void setWkDt(String wkDt) {
        this.wkDt = wkDt;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setSignAddress(String signAddress) {
        this.signAddress = signAddress;
    }

    public void setIsSupSign(int isSupSign) {
        this.isSupSign = isSupSign;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public Map<Long, Long> getCstIdUserIdMap() {
        return cstIdUserIdMap;
    }

    public void setCstIdUserIdMap(Map<Long, Long> cstIdUserIdMap) {
        this.cstIdUserIdMap = cstIdUserIdMap;
    }
}
