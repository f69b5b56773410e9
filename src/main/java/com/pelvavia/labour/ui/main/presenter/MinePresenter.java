/*
 * Serves the personal page by fetching the unread message count and the BasicUserDays record
 * through ApiFactory and handing each to the HomeContract view. The unread count is turned into
 * display text before delivery and is capped at "99+". Both requests report failures through
 * onErrorCode and drop their results when no view is set.
 */
package com.pelvavia.labour.ui.main.presenter;

import android.content.Context;

import com.pelvavia.labour.module.BasicUserDays;
import com.pelvavia.labour.module.UnreadMsgInfo;
import com.pelvavia.labour.net.api.ApiFactory;
import com.pelvavia.labour.net.api.CommonCallBack;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.main.constract.HomeContract;

public class MinePresenter extends HomeContract.Presenter {

    public MinePresenter(Context context, HomeContract.View view) {
        super(context, view);
    }

    @Override
    public void getUnreadCount() {
        ApiFactory.getInstance().unreadMsgCount(new CommonCallBack<UnreadMsgInfo>() {
            @Override
            public void onResponse(UnreadMsgInfo msgInfo) {
                if (null != mView) {
                    // getMsgCount is read only inside the mView check, and the view receives a
                    // string rather than the number.
                    mView.unReadCount(transformCount(msgInfo.getMsgCount()));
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

    @Override
    public void getBasicInfo() {
        ApiFactory.getInstance().getBasicInfo(new CommonCallBack<BasicUserDays>() {
            @Override
            public void onResponse(BasicUserDays basicUserDays) {
                if (null != mView) {
                    mView.getBasicDays(basicUserDays);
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
     * Caps the badge text: 150 gives "99+", 99 gives "99" and 0 gives "0". There is no lower
     * bound, so a negative count is shown as it is.
     */
    private String transformCount(int msgCount) {
        if (msgCount > 99) {
            return "99+";
        }
        return String.valueOf(msgCount);
    }
}
