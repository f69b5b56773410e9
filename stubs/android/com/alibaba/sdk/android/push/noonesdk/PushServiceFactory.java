// A plain stand-in for Alibaba Cloud push (com.alibaba.sdk.android.push), written for this app so its
// code runs without the push service: only the members the app calls. The service here keeps the bound
// account in memory and answers at once, with no network: success for an account, failure for none.
package com.alibaba.sdk.android.push.noonesdk;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;

public final class PushServiceFactory {

    private static final LocalPushService SERVICE = new LocalPushService();

    private PushServiceFactory() {
    }

    public static CloudPushService getCloudPushService() {
        return SERVICE;
    }

    private static final class LocalPushService implements CloudPushService {
        private String mAccount;

        @Override
        public void bindAccount(String account, CommonCallback callback) {
            if (account == null || account.trim().isEmpty()) {
                if (callback != null) {
                    callback.onFailed("ACCOUNT_EMPTY", "no account to bind");
                }
                return;
            }
            mAccount = account;
            if (callback != null) {
                callback.onSuccess(mAccount);
            }
        }
    }
}
