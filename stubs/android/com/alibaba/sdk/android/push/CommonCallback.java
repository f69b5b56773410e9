// A plain stand-in for Alibaba Cloud push (com.alibaba.sdk.android.push), written for this app so its
// code runs without the push service: only the members the app calls. Answer of a push-service call.
package com.alibaba.sdk.android.push;

public interface CommonCallback {
    void onSuccess(String response);

    void onFailed(String errorCode, String errorMessage);
}
