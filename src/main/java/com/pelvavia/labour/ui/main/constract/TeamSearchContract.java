/*
 * Declares two callbacks that take TeamInfo lists, searchResult and searchAllResult. Presenter
 * declares no requests, so a subclass names them.
 */
package com.pelvavia.labour.ui.main.constract;

import android.content.Context;

import com.pelvavia.labour.module.TeamInfo;

import java.util.List;

import com.pelvavia.labour.base.BasePresenter;
import com.pelvavia.labour.base.BaseView;

public interface TeamSearchContract {
    interface View extends BaseView {
        void searchResult(List<TeamInfo> teamInfo);

        void searchAllResult(List<TeamInfo> teamInfos);
    }

    abstract class Presenter extends BasePresenter<View> {
        public Presenter(Context mContext, View mView) {
            super(mContext, mView);
        }

    }
}
