/*
 * Sends team-search requests through the ApiFactory singleton and passes each asynchronous result
 * back to the bound view. A successful list goes to searchResult or searchAllResult, depending on
 * which query was made. A failure from either query goes to the shared onErrorCode. Every callback
 * checks mView for null first, so a reply that arrives while there is no view is dropped without
 * error.
 */
package com.pelvavia.labour.ui.main.presenter;

import android.content.Context;

import com.pelvavia.labour.module.TeamInfo;
import com.pelvavia.labour.net.api.ApiFactory;
import com.pelvavia.labour.net.api.CommonCallBack;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.main.constract.TeamSearchContract;

import java.util.List;

/**
 * 搜索相关的Presenter
 */
public class TeamSearchPresenter extends TeamSearchContract.Presenter {

    public TeamSearchPresenter(Context context, TeamSearchContract.View view) {
        super(context, view);
    }

    /**
     * Looks up teams for one cstId; the view gets the list through searchResult, separate from the
     * filtered browse below.
     */
    public void searchTeamMsg(long cstId) {
        ApiFactory.getInstance().searchTeamMsg(cstId, new CommonCallBack<List<TeamInfo>>() {
            @Override
            public void onResponse(List<TeamInfo> teamInfo) {
                // The callback runs later than the call, so the view may have been cleared by
                // then; the guard avoids a NullPointerException.
                if (mView != null) {
                    mView.searchResult(teamInfo);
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

    /**
     * The scale range, status, skill label and page are passed to the API unchanged, with no range
     * or null checks here, so callers must send values the server accepts.
     */
    public void searchAllTeamMsg(int minTeamScale, int maxTeamScale, String atteStatus, String skillLabel, int page) {
        ApiFactory.getInstance().searchAllTeamMsg(minTeamScale, maxTeamScale, atteStatus, skillLabel, page, new CommonCallBack<List<TeamInfo>>() {
            @Override
            public void onResponse(List<TeamInfo> teamInfo) {
                if (mView != null) {
                    mView.searchAllResult(teamInfo);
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

}
