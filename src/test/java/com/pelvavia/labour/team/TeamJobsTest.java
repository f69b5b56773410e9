/*
 * Robolectric tests for the team screens. Each test seeds the LabourServer from TestServer.start()
 * with records or canned answers, opens a screen through its ARouterUtils starter, and drives it
 * by clicks and typed text. It then checks both the screen and what the server stored or logged.
 * Replies arrive asynchronously, so TestServer.await polls a condition and its result is asserted.
 * A fresh server is made in setUp and TestServer.settle runs after each test.
 */
package com.pelvavia.labour.team;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import com.pelvavia.labour.R;
import com.pelvavia.labour.Screens;
import com.pelvavia.labour.TestServer;
import com.pelvavia.labour.arouter.ARouterUtils;
import com.pelvavia.labour.base.BaseApplication;
import com.pelvavia.labour.module.IDCardInfo;
import com.pelvavia.labour.module.PhoneSearchInfo;
import com.pelvavia.labour.module.TeamInfo;
import com.pelvavia.labour.module.TeamMemberInfo;
import com.pelvavia.labour.module.UserInfo;
import com.pelvavia.labour.utils.UserUtils;
import com.pelvavia.labour.server.LabourServer;
import com.pelvavia.labour.ui.team.ReplaceAuthAffirmActivity;
import com.pelvavia.labour.ui.team.TeamAddPersonActivity;
import com.pelvavia.labour.ui.team.TeamDetailActivity;
import com.pelvavia.labour.ui.team.TeamEditActivity;
import com.pelvavia.labour.ui.team.TeamMemberDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;


import static com.pelvavia.labour.Screens.find;
import static com.pelvavia.labour.Screens.open;
import static com.pelvavia.labour.Screens.resetTapGuards;
import static com.pelvavia.labour.Screens.row;
import static com.pelvavia.labour.Screens.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Team jobs, each started by its ARouter path with its extras, answered by the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class TeamJobsTest {

    /**
     * Set anew in setUp for each test; tests seed it with put or answer and read it back with all
     * and requests.
     */
    private LabourServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
    }

    @After
    public void tearDown() throws Exception {
        TestServer.settle();
    }

    /**
     * Minimal team with id 42 and a name; the name is what the detail screen's team title is
     * checked against.
     */
    private static TeamInfo team() {
        TeamInfo team = new TeamInfo();
        team.setId(42);
        team.setTeamNm("老王班组");
        return team;
    }

    @Test
    public void teamDetail_showsTeamAndMembers() throws Exception {
        // Both members carry teamId 42, the id of team(), so the detail list is expected to reach
        // exactly two items.
        for (String name : new String[]{"王五", "赵六"}) {
            TeamMemberInfo member = new TeamMemberInfo();
            member.setTeamId(42);
            member.setPersonName(name);
            member.setContactPhone("13800000000");
            server.put(member);
        }
        Activity activity = open(() -> ARouterUtils.startTeamDetailActivity(team()), TeamDetailActivity.class);
        // The title is asserted right after open without waiting, while the member list fills only
        // after the server reply, hence the await below.
        assertEquals("老王班组", ((TextView) activity.findViewById(R.id.tv_team_name)).getText().toString());
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        assertTrue(TestServer.await(() -> list.getAdapter().getItemCount() == 2));
    }

    @Test
    public void addMember_searchByPhoneThenInvite() throws Exception {
        // The search result is built from JSON so its field names match the server's; its phone
        // number is the one typed into the search box below.
        server.put(new Gson().fromJson("{\"custId\":9,\"name\":\"孙七\",\"mphNo\":\"13900000009\",\"certnRst\":\"US04011\"}", PhoneSearchInfo.class));
        Activity activity = open(() -> ARouterUtils.startTeamAddPersonActivity(team()), TeamAddPersonActivity.class);
        ((EditText) activity.findViewById(R.id.et_search)).setText("13900000009");
        activity.findViewById(R.id.iv_search).performClick();
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        // One result row appears once the search reply lands.
        assertTrue(TestServer.await(() -> rows(list) == 1));
        row(list, 0).findViewById(R.id.tv_worker_add).performClick();
        // Tapping add on that row makes the server store one TeamMemberInfo, whose person name
        // must come from the search result.
        assertTrue(TestServer.await(() -> server.all(TeamMemberInfo.class).size() == 1));
        List<TeamMemberInfo> members = server.all(TeamMemberInfo.class);
        assertEquals("孙七", members.get(0).getPersonName());
        assertTrue(TestServer.await(() -> {
            // The list is laid out again on every poll, so row 0 shows the adapter's current data
            // and its add button text can be read after the invite.
            list.layout(0, 0, 1000, 2000);
            return "已邀请".equals(((TextView) row(list, 0).findViewById(R.id.tv_worker_add)).getText().toString());
        }));
    }

    @Test
    public void teamMember_leaderStaysOthersAreRemoved() throws Exception {
        // With role US05001 and id 4, the remove tap yields the toast checked below.
        TeamMemberInfo leader = new Gson().fromJson("{\"id\":4,\"personName\":\"老王\",\"role\":\"US05001\"}", TeamMemberInfo.class);
        Activity leaderScreen = open(() -> ARouterUtils.startTeamMemberDetailActivity(leader), TeamMemberDetailActivity.class);
        leaderScreen.findViewById(R.id.tv_remove).performClick();
        assertEquals("不能移除班组负责人", ShadowToast.getTextOfLatestToast());

        // Tap guards are reset before the second screen's remove tap, as in the other tests that
        // tap more than once.
        resetTapGuards();
        // With role US05002 and id 5, the remove tap goes on to a confirm dialog; the idle lets
        // that dialog show before its sure button is tapped.
        TeamMemberInfo member = new Gson().fromJson("{\"id\":5,\"personName\":\"王五\",\"role\":\"US05002\"}", TeamMemberInfo.class);
        Activity activity = open(() -> ARouterUtils.startTeamMemberDetailActivity(member), TeamMemberDetailActivity.class);
        activity.findViewById(R.id.tv_remove).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        assertTrue(TestServer.await(activity::isFinishing));
        // The member id 5 is the last part of the delete path.
        assertTrue(server.requests().contains("DELETE /api/team-add-books/5"));
    }

    @Test
    public void teamMember_wageSheetKeepsWageWhenRecreated() throws Exception {
        TeamMemberInfo member = new Gson().fromJson("{\"id\":5,\"personName\":\"王五\",\"realNameState\":\"PB01001\",\"wkAmt\":300}", TeamMemberInfo.class);
        // The SDK is set up by hand and the activity is built with an ActivityController rather
        // than Screens.open, because the test needs the controller's recreate; Screens.next
        // supplies the intent used to build it after the starter call above.
        BaseApplication.application.initSDk();
        ARouterUtils.startTeamMemberDetailActivity(member);
        ActivityController<TeamMemberDetailActivity> controller = Robolectric.buildActivity(
                TeamMemberDetailActivity.class, Screens.next(RuntimeEnvironment.getApplication())).setup();
        Screens.click(controller.get().findViewById(R.id.tv_reverse));
        // a rotation with the wage sheet showing
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        // The member's wkAmt of 300 must still show as 300.00 on the screen after recreate.
        assertTrue(Screens.texts(controller.get()).contains("300.00"));
    }

    @Test
    public void myTeam_createWithAddressAndSkillFromLists() throws Exception {
        // A logged-in user with cstId 8 is set before the screen opens.
        UserInfo me = new UserInfo();
        me.setCstId(8);
        UserUtils.setUserInfo(me);
        // Canned reply for the team lookup, with an empty member list.
        server.answer("/api/team-infos", "{\"id\":42,\"teamNm\":\"老王班组\",\"skillLabel\":\"1\",\"teamAddBookVMs\":[]}");
        Activity activity = open(ARouterUtils::startTeamEditActivity, TeamEditActivity.class);
        TextView create = activity.findViewById(R.id.tv_create_team);
        ViewGroup skills = activity.findViewById(R.id.mf_layout);
        // no team yet: the answer opens the form to create one, with the "+" skill chip
        assertTrue(TestServer.await(() -> skills.getChildCount() == 1));
        // In this state the submit button reads 创建.
        assertEquals("创建", create.getText().toString());
        ((EditText) activity.findViewById(R.id.et_team_name)).setText("老王班组");
        // province and city from assets/province.json, first entries
        activity.findViewById(R.id.rl_team_address).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // 确定 is found by its text in the address dialog's decor view and tapped.
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        assertEquals("北京市,北京市", ((TextView) activity.findViewById(R.id.tv_team_address)).getText().toString());
        // a skill from assets/skill.json, picked with the "+" chip
        skills.getChildAt(0).findViewById(R.id.tv_content).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.app.Dialog chooser = ShadowDialog.getLatestDialog();
        find(chooser.getWindow().getDecorView(), "木工").performClick();
        chooser.findViewById(R.id.tv_sure).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The picked skill lands at index 1, after the "+" chip, which stays at index 0.
        assertEquals("木工", ((TextView) skills.getChildAt(1).findViewById(R.id.tv_content)).getText().toString());
        resetTapGuards();
        create.performClick();
        // After the create tap the button text is awaited to switch from 创建 to 编辑, and the request
        // log must show the POST.
        assertTrue(TestServer.await(() -> "编辑".equals(create.getText().toString())));
        assertTrue(server.requests().contains("POST /api/team-infos"));
    }

    @Test
    public void realNameAuth_sendsTheNumberAsCorrectedOnScreen() throws Exception {
        UserInfo worker = new UserInfo();
        worker.setUsrId(12);
        // This idcNo has 17 digits, and tapping next with it gives the error toast asserted below.
        IDCardInfo card = new Gson().fromJson("{\"psnNmCns\":\"孙七\",\"idcNo\":\"11010119800101001\",\"homeAddr\":\"北京市东城区\","
                + "\"lisSiDt\":\"20200101\",\"lisPovDt\":\"20400101\",\"bthDt\":\"19800101\"}", IDCardInfo.class);
        Activity activity = open(() -> ARouterUtils.startReplaceAuthAffirmActivity(worker, card), ReplaceAuthAffirmActivity.class);
        activity.findViewById(R.id.tv_next).performClick();
        assertEquals("身份证号码错误，请重新上传", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.et_idcard_number)).setText("110101198001010019");
        resetTapGuards();
        // The second tap, after the 18-digit number is typed, goes through and finishes the
        // screen.
        activity.findViewById(R.id.tv_next).performClick();
        assertTrue(TestServer.await(activity::isFinishing));
        // The stored IDCardInfo holds the number as edited on screen, not the card's, and has a
        // certnRst of US04011 that the card JSON did not carry.
        IDCardInfo sent = server.all(IDCardInfo.class).get(0);
        assertEquals("110101198001010019", sent.getIdcNo());
        assertEquals("US04011", sent.getCertnRst());
    }
}
