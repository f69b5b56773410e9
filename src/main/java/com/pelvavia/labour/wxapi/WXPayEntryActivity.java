/*
 * Receives WeChat's pay result. onCreate and onNewIntent hand the incoming intent to the WeChat
 * API, which calls back onReq or onResp. onResp shows a toast and posts PaySuccessEvent only for a
 * successful pay response, and the screen closes after any response.
 */
package com.pelvavia.labour.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.common.utils.utils.ToastUtil;
import com.pelvavia.labour.event.PaySuccessEvent;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat's payment result screen: WeChat opens it after a pay request. On success it posts
 * PaySuccessEvent with the pay type the request carried in extData, then closes.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * The app's id registered with WeChat.
     */
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, APP_ID);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent current when the existing instance is reused for a later
        // result.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Cancelled or failed payments post nothing and only close the screen; the PayResp cast
        // below relies on this type check.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                ToastUtil.showSysToast(this, "支付成功");
                EventBus.getDefault().post(new PaySuccessEvent(((PayResp) resp).extData));
            }
        }
        finish();
    }
}
