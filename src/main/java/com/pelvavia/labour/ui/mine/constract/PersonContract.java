/*
 * Pairs the profile screen's two requests with their callbacks. sendAvatar takes a local image
 * path and answers with the uploaded file's AvatarInfo. getBankCardInfo takes an id, which
 * PersonActivity fills with the cst id, and answers with a list of cards, of which that screen
 * reads only the first.
 */
package com.pelvavia.labour.ui.mine.constract;

import android.content.Context;

import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseView;
import com.pelvavia.labour.module.AvatarInfo;
import com.pelvavia.labour.module.BankCardInfo;

import java.util.List;

/**
 * Contract between the personal profile screen and its presenter.
 */
public interface PersonContract {
    interface View extends BaseView {
        void sendAvatorResult(AvatarInfo avatarInfo);
        void getBankCardInfo(List<BankCardInfo> bankCardInfos);
    }

    abstract class Presenter extends BasePresenter<View> {
        public Presenter(Context context, View mView) {
            super(context, mView);
        }

        public abstract void sendAvatar(String imageUrl);
        public abstract void getBankCardInfo(long userId);
    }
}
