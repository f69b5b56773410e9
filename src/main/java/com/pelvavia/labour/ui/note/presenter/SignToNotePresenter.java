/*
 * Runs two server calls for a project. getSignToNoteList takes a start and end date and only
 * signals completion. getFirstSignData passes the raw body text to the view. The first goes
 * through CommonCallBack; the second uses a plain Retrofit Callback and reads the body itself.
 */
package com.pelvavia.labour.ui.note.presenter;

import android.content.Context;

import com.pelvavia.labour.net.api.ApiFactory;
import com.pelvavia.labour.net.api.BaseData;
import com.pelvavia.labour.net.api.CommonCallBack;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.note.constract.SignToNoteContract;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SignToNotePresenter extends SignToNoteContract.Presenter {
    public SignToNotePresenter(Context context, SignToNoteContract.View view) {
        super(context, view);
    }


    @Override
    public void signToNoteData(long prjId, String startDt, String endDt) {
        ApiFactory.getInstance().getSignToNoteList(prjId, startDt, endDt, new CommonCallBack<BaseData>() {
            @Override
            public void onResponse(BaseData baseData) {
                if (mView != null) {
                    mView.signToNoteResult();
                }
            }

            @Override
            public void onFailture(ErrorCode errorCode) {
                if (mView != null) {
                    mView.onErrorCode(errorCode);
                }
            }
        });
    }

    @Override
    public void getFirstSignData(long prjId) {
        ApiFactory.getInstance().getFirstSignData(prjId, new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Only a successful HTTP status is read; other statuses reach neither
                // firstSignData nor onErrorCode.
                if (response.isSuccessful() && mView != null) {
                    try {
                        // string() reads the whole body once; an IOException is only printed, and
                        // the view hears nothing. A body starting with the exact lowercase text
                        // <!doctype html> is an HTML page rather than data and is skipped.
                        String result = response.body().string();
                        if (result != null && !result.startsWith("<!doctype html>")) {
                            mView.firstSignData(result);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Network failures become a fixed ErrorCode with code 500 and a fixed message, so
                // the view handles them like server errors.
                if (mView != null) {
                    mView.onErrorCode(new ErrorCode("500", "服务器内部错误,请联系管理员"));
                }
            }
        });
    }
}
