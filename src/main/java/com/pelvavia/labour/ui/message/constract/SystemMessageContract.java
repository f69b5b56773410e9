/*
 * Defines the message center's requests and the callbacks they pair with. The two paged message
 * queries, deal and notify, share a single list callback. Marking one message read pairs with
 * isReadResult, which takes a message id, and marking all read pairs with readUpdate. Project and
 * enterprise lookups by id pair with callbacks that carry the full record.
 */
package com.pelvavia.labour.ui.message.constract;

import android.content.Context;

import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseView;
import com.pelvavia.labour.module.Enterprise;
import com.pelvavia.labour.module.LoopMessageInfo;
import com.pelvavia.labour.module.Project;

import java.util.List;

/**
 * Contract between the message center and its presenter.
 */
public interface SystemMessageContract {
    interface View extends BaseView {
        void getSystemMessageResult(List<LoopMessageInfo> list);
        void isReadResult(long id);
        void getProjectMsg(Project project);
        void getEnterpriseMsg(Enterprise enterprise);
        void readUpdate();
    }

    abstract class Presenter extends BasePresenter<View> {
        public Presenter(Context context, View mView) {
            super(context, mView);
        }

        public abstract void getDealSystemMessage(int page);
        public abstract void getNotifySystemMessage(int page);
        public abstract void updateIsRead(long id);
        public abstract void getProjectMsg(long projectId);
        public abstract void getEnterpriseMsg(long enterpriseId);
        public abstract void updateAllRead();
    }
}
