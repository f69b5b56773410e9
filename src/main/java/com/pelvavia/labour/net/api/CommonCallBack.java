/*
 * Adapts Retrofit's Callback to two abstract hooks: onResponse(T) for a 2xx reply and
 * onFailture(ErrorCode) for every other outcome. A non-2xx error body is parsed as ErrorCode JSON.
 * An empty, unparsable or incomplete body becomes code 500, an I/O error while reading it becomes
 * -1, and a transport failure becomes 1000. Each Retrofit callback ends in exactly one hook call.
 */
package com.pelvavia.labour.net.api;

import android.text.TextUtils;

import com.common.utils.utils.GsonUtil;
import com.common.utils.utils.log.LogUtil;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * @Description 统一网络请求返回处理
 */

public abstract class CommonCallBack<T> implements Callback<T> {

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (response.isSuccessful()) {
            // body() can be null for a 2xx reply with no content, such as 204, and is passed on
            // unchecked.
            onResponse(response.body());
        } else {
            try {
                // Reading the error body can throw IOException, which the outer catch maps to code
                // -1.
                String responseError = response.errorBody().string();
                if (TextUtils.isEmpty(responseError)) {
                    serviceErrorCode();
                } else {
                    ErrorCode errorCode = null;
                    try {
                        errorCode = GsonUtil.toBean(responseError, ErrorCode.class);
                    } catch (Exception e) {
                        // 解析失败时 errorCode 为空，由下方统一回调一次错误
                        errorCode = null;
                    }
                    // A JSON body that lacks code or message is handled like an unreadable one, so
                    // this path never delivers an ErrorCode with a null code or message.
                    if (errorCode == null || errorCode.getCode() == null || errorCode.getMessage() == null) {
                        LogUtil.i("errorBody:" + responseError + response.code());
                        serviceErrorCode();
                    } else {
                        onFailture(errorCode);
                    }
                }
            } catch (IOException e) {
                ErrorCode errorCode = new ErrorCode("-1", "请求失败");
                onFailture(errorCode);
                LogUtil.i("IOException:" + e.getMessage());
                e.printStackTrace();
            }
        }
    }

    private void serviceErrorCode() {
        ErrorCode errorCode = new ErrorCode("500", "500 服务器内部错误,请联系管理员");
        onFailture(errorCode);
    }

    public abstract void onFailture(ErrorCode errorCode);

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        // Retrofit calls this when no HTTP response arrived, for example no connection or a
        // timeout; it is always reported as code 1000.
        ErrorCode errorCode = new ErrorCode("1000", "请检查你的网络");
        LogUtil.i("errorCode:" + t.toString());
        onFailture(errorCode);
    }

    public abstract void onResponse(T baseDataResultData);

}
