/*
 * Six read-only strings for a WeChat Pay order. timeStamp and nonceStr are kept as text, so they
 * can be passed on exactly as received, with no number conversion.
 */
package com.pelvavia.labour.module;

import com.pelvavia.labour.net.api.BaseData;

/**
 * 微信支付下单参数
 */
public class PayMessage extends BaseData {
    private String appId;
    private String mchID;
    private String prepayId;
    private String nonceStr;
    private String timeStamp;
    private String paySign;

    public String getAppId() {
        return appId;
    }

    public String getMchID() {
        return mchID;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public String getPaySign() {
        return paySign;
    }
}
