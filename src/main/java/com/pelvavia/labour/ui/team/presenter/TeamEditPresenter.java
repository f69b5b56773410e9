/*
 * Backs the team create and edit screen. The network methods each call the shared ApiFactory and
 * forward either the result or the ErrorCode to the bound view. The two transTeamInfo overloads
 * turn form text into a TeamInfo: one builds a new object, and the other edits one passed in.
 * paraProvinceJson reads the bundled province.json asset into JsonBean objects, which paraCityJson
 * then turns into per-province lists of city names.
 */
package com.pelvavia.labour.ui.team.presenter;

import android.content.Context;
import android.content.res.AssetManager;
import android.text.TextUtils;

import com.common.utils.utils.GsonUtil;
import com.google.gson.reflect.TypeToken;
import com.pelvavia.labour.base.BaseApplication;
import com.pelvavia.labour.module.AuthInformation;
import com.pelvavia.labour.module.JsonBean;
import com.pelvavia.labour.module.TeamInfo;
import com.pelvavia.labour.module.TeamMemberInfo;
import com.pelvavia.labour.net.api.ApiFactory;
import com.pelvavia.labour.net.api.BaseData;
import com.pelvavia.labour.net.api.CommonCallBack;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.team.constract.TeamEditContract;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class TeamEditPresenter extends TeamEditContract.Presenter {

    public TeamEditPresenter(Context context, TeamEditContract.View view) {
        super(context, view);
    }

    /**
     * A single id is sent, but the server answers with a list of TeamInfo, and the whole list goes
     * to the view.
     */
    public void searchTeamMsg(long id) {
        ApiFactory.getInstance().searchTeamMsg(id, new CommonCallBack<List<TeamInfo>>() {
            @Override
            public void onResponse(List<TeamInfo> teamInfos) {
                if (mView != null){
                    mView.searchResult(teamInfos);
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
     * teamIcon travels separately from teamInfo; the view receives the TeamInfo the server
     * returns, not the object passed in.
     */
    public void createTeam(TeamInfo teamInfo, String teamIcon) {
        ApiFactory.getInstance().createTeam(teamInfo, teamIcon, new CommonCallBack<TeamInfo>() {
            @Override
            public void onResponse(TeamInfo teamInfo) {
                if (mView != null){
                    mView.createResult(teamInfo);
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
     * Builds a new TeamInfo whose status is always "US04001". A non-empty skill string has its
     * last character dropped, so "brick,paint," becomes "brick,paint". A null or empty skill is
     * stored unchanged; the TextUtils check also keeps substring from getting an end index of -1,
     * which would throw.
     */
    public TeamInfo transTeamInfo(String etTeamName, String address, String skill, String desc) {
        TeamInfo teamInfo = new TeamInfo();
        teamInfo.setTeamNm(etTeamName);
        teamInfo.setDomicile(address);
        teamInfo.setAtteStatus("US04001");//默认关闭接单
        if (!TextUtils.isEmpty(skill)) {
            teamInfo.setSkillLabel(skill.substring(0, skill.length() - 1));
        }else {
            teamInfo.setSkillLabel(skill);
        }
        teamInfo.setTeamIntro(desc);
        return teamInfo;
    }

    /**
     * Edits the given team in place and returns the same object. When keepStatus is true the current
     * status is kept, not set to open, so a closed team stays closed; when false it is forced to
     * US04001.
     */
    public TeamInfo transTeamInfo(String etTeamName, String address, String skill, String desc, boolean keepStatus,TeamInfo teamInfos) {
        // Unlike the other overload, this one mutates and returns the caller's object, so all
        // fields not set below keep their values; teamInfos must not be null.
        teamInfos.setTeamNm(etTeamName);
        teamInfos.setDomicile(address);
        // Same trimming rule as the first overload: the final character of a non-empty skill is
        // cut off.
        if (!TextUtils.isEmpty(skill)) {
            teamInfos.setSkillLabel(skill.substring(0, skill.length() - 1));
        }else {
            teamInfos.setSkillLabel(skill);
        }
        if (keepStatus){//开始接单
            // Writing the current value back leaves the status exactly as it was.
            teamInfos.setAtteStatus(teamInfos.getAtteStatus());
        }else {
            teamInfos.setAtteStatus("US04001");//默认关闭接单
        }
        teamInfos.setTeamIntro(desc);
        return teamInfos;
    }

    public void updateTeam(TeamInfo teamInfo, String teamIcon) {
        ApiFactory.getInstance().updateTeam(teamInfo, teamIcon, new CommonCallBack<TeamInfo>() {
            @Override
            public void onResponse(TeamInfo teamInfo) {
                if (mView != null){
                    mView.updateResult(teamInfo);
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
     * Only success is signalled to the view; the BaseData body is not inspected.
     */
    public void authUserInformation(List<AuthInformation> authInformations) {
        ApiFactory.getInstance().authUserInformation(authInformations, new CommonCallBack<BaseData>() {
            @Override
            public void onResponse(BaseData baseData) {
                if (mView != null){
                    mView.authSuccess();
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
     * Same request as TeamDetailPresenter.searchTeamMember, but delivered to this screen's view.
     */
    public void searchTeamMember(long id, String state) {
        ApiFactory.getInstance().searchTeamMember(id, state, new CommonCallBack<List<TeamMemberInfo>>() {
            @Override
            public void onResponse(List<TeamMemberInfo> teamMemberInfos) {
                if (mView != null){
                    mView.searchTeamMember(teamMemberInfos);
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
     * The input comes from getJson, which yields an empty string when the asset cannot be read.
     */
    public ArrayList<JsonBean> paraProvinceJson() {
        String JsonData = getJson("province.json");//获取assets目录下的json文件数据
        ArrayList<JsonBean> options1Items = (ArrayList<JsonBean>) GsonUtil.toBean(JsonData,new TypeToken<List<JsonBean>>(){}.getType());
        //获取json中数据
        return options1Items;
    }

    /**
     * Produces one list per province, in the same order as the input, each holding that province's
     * city names in file order. For example, provinces with cities [A, B] and [C] give [[A, B],
     * [C]], so index j of the result matches province j in options1Items.
     */
    public ArrayList<ArrayList<String>> paraCityJson(List<JsonBean> options1Items) {
        ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
        //遍历省份
        for (int j = 0; j < options1Items.size(); j++) {
            ArrayList<String> cityList = new ArrayList<>();//该省的城市列表（第二级）
            //遍历该省份的所有城市
            for (int c = 0; c < options1Items.get(j).getCityList().size(); c++) {
                cityList.add(options1Items.get(j).getCityList().get(c).getName());
                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表
                City_AreaList.addAll(options1Items.get(j).getCityList().get(c).getArea());
            }
            options2Items.add(cityList);
        }

        return options2Items;
    }

    /**
     * Reads from the application's assets through BaseApplication, not through the context passed
     * to the constructor. readLine strips line breaks, so lines are joined with nothing between
     * them. Any IOException is printed and an empty string returned instead of partial content.
     */
    private String getJson(String fileName) {
        StringBuilder stringBuilder = new StringBuilder();
        try {
            AssetManager assetManager = BaseApplication.getContext().getAssets();
            BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName)));
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
        return stringBuilder.toString();
    }
}
