// A plain stand-in for Alibaba Cloud push (com.alibaba.sdk.android.push), written for this app so its
// code runs without the push service: only the members the app calls.
package com.alibaba.sdk.android.push;

public interface CloudPushService {
    /** Ties this device's pushes to an account. */
    void bindAccount(String account, CommonCallback callback);
}
