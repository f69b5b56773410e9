/*
 * Looks up workers by phone number one page at a time, turns a chosen search hit into a
 * TeamMemberInfo and submits it to be added to a team. Searches and adds both go through the
 * shared ApiFactory and report to the bound view: a list of PhoneSearchInfo for a search, or a
 * bare success signal for an add.
 */
package com.pelvavia.labour.ui.team.presenter;

import android.content.Context;

import com.pelvavia.labour.module.PhoneSearchInfo;
import com.pelvavia.labour.module.TeamMemberInfo;
import com.pelvavia.labour.net.api.ApiFactory;
import com.pelvavia.labour.net.api.CommonCallBack;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.team.constract.TeamAddPersonContract;

import java.util.List;

public class TeamAddPersonPresenter extends TeamAddPersonContract.Presenter {

    public TeamAddPersonPresenter(Context context, TeamAddPersonContract.View view) {
        super(context, view);
    }

    /**
     * The presenter keeps no paging state; the caller chooses page and receives only that page's
     * list, so loading more means calling again with the next page value.
     */
    public void searchByPhoneNumber(String phone, int page) {
        ApiFactory.getInstance().findWorkerAllByNumber(phone, page, new CommonCallBack<List<PhoneSearchInfo>>() {
            @Override
            public void onResponse(List<PhoneSearchInfo> phoneSearchInfos) {
                if (mView != null){
                    mView.searchResult(phoneSearchInfos);
                }
            }

            @Override
            public void onFailture(ErrorCode errorCode) {
                if (mView != null){
                    mView.onErrorCode(errorCode);
                }
            }
        });
    }

    public void inviteWorkerToTeam(TeamMemberInfo teamMemberInfo) {
        ApiFactory.getInstance().addTeamMember(teamMemberInfo, new CommonCallBack<TeamMemberInfo>() {
            @Override
            public void onResponse(TeamMemberInfo teamMemberInfo) {
                if (mView != null){
                    mView.addWorkerResult();
                }
            }

            @Override
            public void onFailture(ErrorCode errorCode) {
                if (mView != null){
                    mView.onErrorCode(errorCode);
                }
            }
        });
    }

    /**
     * Chooses how much of the search hit to copy based on its certification result. Only when
     * getCertnRst() equals "US04011" are name, getCustId and id-card number copied and real-name
     * state set to "PB01001". Any other value, including null, copies only the phone and sets
     * "PB01000". Role and address-book state are the same in both branches. searchInfo must not be
     * null.
     */
    public TeamMemberInfo getTeamInfo(long teamId, PhoneSearchInfo searchInfo) {
        TeamMemberInfo teamMemberInfo = new TeamMemberInfo();
        teamMemberInfo.setTeamId(teamId);
        // Calling equals on the constant keeps a null certification result from throwing and
        // routes it to the else branch.
        if ("US04011".equals(searchInfo.getCertnRst())){
            teamMemberInfo.setContactPhone(searchInfo.getMphNo());
            teamMemberInfo.setPersonName(searchInfo.getName());
            teamMemberInfo.setCustPId(searchInfo.getCustId());
            teamMemberInfo.setIdCard(searchInfo.getIdcNo());
            teamMemberInfo.setAddBookState("PB01001");
            teamMemberInfo.setRealNameState("PB01001");
            teamMemberInfo.setRole("US05002");
        }else {
            teamMemberInfo.setContactPhone(searchInfo.getMphNo());
            teamMemberInfo.setAddBookState("PB01001");
            teamMemberInfo.setRealNameState("PB01000");
            teamMemberInfo.setRole("US05002");
        }
        return teamMemberInfo;
    }
}
