/*
 * Drives a register-on-behalf flow through the shared ApiFactory. verify sends a phone number to
 * the register verification endpoint. register submits the phone, password and verification value.
 * inviteWorkerToTeam adds a member to a team. getTeamInfo builds a TeamMemberInfo of the type
 * inviteWorkerToTeam takes, with no network call. Every request reports back through the bound
 * view, and failures from all three go to the same onErrorCode method.
 */
package com.pelvavia.labour.ui.team.presenter;

import android.content.Context;

import com.pelvavia.labour.module.TeamMemberInfo;
import com.pelvavia.labour.module.UserInfo;
import com.pelvavia.labour.module.Verify;
import com.pelvavia.labour.net.api.ApiFactory;
import com.pelvavia.labour.net.api.CommonCallBack;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.team.constract.ReplaceRegisterContract;

public class ReplaceRegisterPresenter extends ReplaceRegisterContract.Presenter {

    public ReplaceRegisterPresenter(Context context, ReplaceRegisterContract.View view) {
        super(context, view);
    }

    public void verify(String phoneNumber) {
        ApiFactory.getInstance().verifyRegister(phoneNumber, new CommonCallBack<Verify>() {
            @Override
            public void onResponse(Verify verify) {
                if (mView != null) {
                    mView.verifyResult(verify);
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
     * The third argument is passed through unchanged as the verification value; on success the
     * view receives the UserInfo returned by the server.
     */
    public void register(String phoneNumber, String password, String vefify) {
        ApiFactory.getInstance().register(phoneNumber, password, vefify, new CommonCallBack<UserInfo>() {
            @Override
            public void onResponse(UserInfo userInfo) {
                if (mView != null) {
                    mView.registerResult(userInfo);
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

    public void inviteWorkerToTeam(TeamMemberInfo teamMemberInfo) {
        ApiFactory.getInstance().addTeamMember(teamMemberInfo, new CommonCallBack<TeamMemberInfo>() {
            @Override
            public void onResponse(TeamMemberInfo teamMemberInfo) {
                if (mView != null) {
                    // The TeamMemberInfo returned by the server is ignored here; the view is only
                    // told that the add succeeded.
                    mView.addWorkerResult();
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
     * Builds a minimal member record from just a team id and phone number, with role and real-name
     * state fixed to the constant codes below. Name, id card and address-book state are left at
     * TeamMemberInfo's defaults, unlike the fuller record built by
     * TeamAddPersonPresenter.getTeamInfo.
     */
    public TeamMemberInfo getTeamInfo(long teamId, String phoneNum) {
        TeamMemberInfo teamMemberInfo = new TeamMemberInfo();
        teamMemberInfo.setTeamId(teamId);
        teamMemberInfo.setContactPhone(phoneNum);
        teamMemberInfo.setRole("US05002");
        teamMemberInfo.setRealNameState("PB01000");
        return teamMemberInfo;
    }
}
