/*
 * Runs two requests through the ApiFactory singleton. One sends an image URL as the avatar and
 * returns AvatarInfo; the other loads a user's BankCardInfo list. Results go to the view's
 * matching method and failures go to onErrorCode, in each case only when mView is not null.
 */
package com.pelvavia.labour.ui.mine.presenter;

import android.content.Context;

import com.pelvavia.labour.module.AvatarInfo;
import com.pelvavia.labour.module.BankCardInfo;
import com.pelvavia.labour.net.api.ApiFactory;
import com.pelvavia.labour.net.api.CommonCallBack;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.mine.constract.PersonContract;

import java.util.List;

public class PersonPresenter extends PersonContract.Presenter {

    public PersonPresenter(Context context, PersonContract.View view) {
        super(context, view);
    }

    /**
     * imageUrl is forwarded to sendAvatorCard as given, and the view receives the returned
     * AvatarInfo through sendAvatorResult.
     */
    public void sendAvatar(String imageUrl) {
        ApiFactory.getInstance().sendAvatorCard(imageUrl, new CommonCallBack<AvatarInfo>() {
            @Override
            public void onResponse(AvatarInfo baseData) {
                if (null != mView) {
                    mView.sendAvatorResult(baseData);
                }
            }

            @Override
            public void onFailture(ErrorCode errorCode) {
                if (null != mView) {
                    mView.onErrorCode(errorCode);
                }
            }
        });
    }

    /**
     * The view receives the whole BankCardInfo list returned for userId, not a single card.
     */
    public void getBankCardInfo(long userId) {
        ApiFactory.getInstance().getBankCardInfo(userId, new CommonCallBack<List<BankCardInfo>>() {
            @Override
            public void onResponse(List<BankCardInfo> baseData) {
                if (null != mView) {
                    mView.getBankCardInfo(baseData);
                }
            }

            @Override
            public void onFailture(ErrorCode errorCode) {
                if (null != mView) {
                    mView.onErrorCode(errorCode);
                }
            }
        });
    }
}
