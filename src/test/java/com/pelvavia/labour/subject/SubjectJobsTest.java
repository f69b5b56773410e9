/*
 * Drives the project-management screens under Robolectric in the same way: seed the test server,
 * open a screen through its ARouter start call, act on views, then await a toast, a finished
 * screen or a logged request. setUp gives each test a new server, no cached project and a named
 * user, and tearDown settles leftover work. project() and enterprise() build new records that
 * tests change freely. clickInRow lays a list out so its rows exist, confirmDialog accepts a
 * titled dialog, and joinWorker walks the worker-entry steps up to the wage form that two tests
 * continue from.
 */
package com.pelvavia.labour.subject;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvavia.labour.R;
import com.pelvavia.labour.Screens;
import com.pelvavia.labour.TestServer;
import com.pelvavia.labour.arouter.ARouterUtils;
import com.pelvavia.labour.module.Enterprise;
import com.pelvavia.labour.module.Member;
import com.pelvavia.labour.module.PhoneSearchInfo;
import com.pelvavia.labour.module.Project;
import com.pelvavia.labour.module.UserInfo;
import com.pelvavia.labour.server.LabourServer;
import com.pelvavia.labour.ui.subject.AddWorkerActivity;
import com.pelvavia.labour.ui.subject.ChildProjectCreateActivity;
import com.pelvavia.labour.ui.subject.ChildProjectDetailActivity;
import com.pelvavia.labour.ui.subject.ChildProjectManagerActivity;
import com.pelvavia.labour.ui.subject.InviteWorkerActivity;
import com.pelvavia.labour.ui.subject.ProjectCreateActivity;
import com.pelvavia.labour.ui.subject.ProjectInformationActivity;
import com.pelvavia.labour.ui.subject.ProjectStatisticActivity;
import com.pelvavia.labour.ui.subject.SearchEpPrjActivity;
import com.pelvavia.labour.ui.subject.SignRelationActivity;
import com.pelvavia.labour.ui.subject.StepJoinProjectActivity;
import com.common.utils.utils.GsonUtil;
import com.pelvavia.labour.utils.CurrentProjectUtils;
import com.pelvavia.labour.utils.SpUtil;
import com.pelvavia.labour.utils.UserUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.pelvavia.labour.Screens.find;
import static com.pelvavia.labour.Screens.open;
import static com.pelvavia.labour.Screens.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Project jobs of ui/subject, each started by its ARouter path with its extras, answered by the
 * stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class SubjectJobsTest {

    /**
     * A new server per test; tests read its request log and put records into it before opening
     * screens.
     */
    private LabourServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        CurrentProjectUtils.clearCacheAll();
        UserInfo user = new UserInfo();
        user.setUsrId(5);
        user.setCstId(6);
        // Unlike the attendance tests, the user here also has a name set.
        user.setName("张三");
        UserUtils.setUserInfo(user);
    }

    @After
    public void tearDown() throws Exception {
        TestServer.settle();
    }

    /**
     * Package-visible and static so other tests in this package can build the same project; id 7
     * is the id expected in request paths.
     */
    static Project project() {
        Project project = new Project();
        project.setId(7);
        project.setPrjNm("青山项目");
        project.setPrjRole("PJ85001");
        return project;
    }

    /**
     * Enterprise id 3 is the first number in the path that the member-add test checks for.
     */
    static Enterprise enterprise() {
        Enterprise enterprise = new Enterprise();
        enterprise.setId(3);
        enterprise.setOrgNmCns("青山建筑");
        return enterprise;
    }

    /** Lays the list out and clicks a child view of one row. */
    static void clickInRow(RecyclerView list, int position, int id) {
        // A 1000-wide, up to 4000-tall pass followed by layout makes the RecyclerView bind its
        // rows; before any layout, findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1000, 4000);
        // A row that does not fit in the 4000-pixel height has no holder, and this line then
        // throws.
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(id).performClick();
    }

    @Test
    public void signRelation_switchOnSendsFlag() throws Exception {
        Project stored = project();
        stored.setSignRelation("PJ87001");
        // Only the stored copy has sign relation PJ87001, so the expected path shows that the
        // switch call uses the loaded project.
        server.put(stored);
        Activity activity = open(() -> ARouterUtils.startSignRelationActivity(project(), SignRelationActivity.SIGN), SignRelationActivity.class);
        Switch sw = activity.findViewById(R.id.sw_btn);
        // The switch starts unchecked after the stored project loads.
        assertFalse(sw.isChecked());
        sw.setPressed(true);
        sw.performClick();
        assertTrue(TestServer.await(() -> "设置考勤记工关联成功".equals(ShadowToast.getTextOfLatestToast())));
        // get(0) requires the relation call to be the first request logged.
        assertTrue(server.requests().get(0).contains("/api/project-infos/7/PJ87001/signRelation"));
    }

    @Test
    public void createProject_emptyNameSendsNothing() throws Exception {
        Activity activity = open(() -> ARouterUtils.startProjectCreateActivity(enterprise()), ProjectCreateActivity.class);
        activity.findViewById(R.id.tv_create).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("名称不能为空", ShadowToast.getTextOfLatestToast());
        // An empty log shows that the empty-name check stops the create before any request.
        assertTrue(server.requests().isEmpty());
    }

    @Test
    public void childTeams_listThenCreateUnderParent() throws Exception {
        Project child = new Project();
        child.setPrjNm("一班");
        child.setParentId(7);
        // The stored child has parentId 7, which matches the project the manager screen is opened
        // with.
        server.put(child);
        Activity manager = open(() -> ARouterUtils.startChildProjectManagerActivity(project()), ChildProjectManagerActivity.class);
        RecyclerView list = manager.findViewById(R.id.recyclerview);
        assertTrue(TestServer.await(() -> rows(list) == 1));

        manager.findViewById(R.id.tv_create_children).performClick();
        // The create intent is captured instead of started, so the test can add the enterprise
        // extra itself and then build the activity from it.
        Intent intent = Screens.nextStarted(manager);
        assertEquals(ChildProjectCreateActivity.class.getName(), intent.getComponent().getClassName());
        intent.putExtra("enterprise", enterprise());
        Activity create = Robolectric.buildActivity(ChildProjectCreateActivity.class, intent).setup().get();
        // The parent name field is filled from the project passed down through the intent.
        assertEquals("青山项目", ((TextView) create.findViewById(R.id.et_parent_project_name)).getText().toString());
        ((EditText) create.findViewById(R.id.et_choose_project_name)).setText("二班");
        create.findViewById(R.id.tv_create).performClick();
        assertTrue(TestServer.await(create::isFinishing));
        assertTrue(server.requests().contains("POST /api/project-infos/new"));
    }

    @Test
    public void inviteProjectMember_searchThenInvite() throws Exception {
        PhoneSearchInfo worker = new com.google.gson.Gson().fromJson(
                "{\"usrId\":9,\"custId\":9,\"name\":\"孙七\",\"mphNo\":\"13900000009\"}", PhoneSearchInfo.class);
        server.put(worker);
        Activity activity = open(() -> ARouterUtils.startInviteWorkerActivity("PJ85001", project()), InviteWorkerActivity.class);
        ((EditText) activity.findViewById(R.id.et_search)).setText("13900000009");
        activity.findViewById(R.id.iv_search).performClick();
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        assertTrue(TestServer.await(() -> rows(list) >= 1));
        // clickInRow lays out the list first, since the row may not have a holder yet.
        clickInRow(list, 0, R.id.tv_worker_add);
        assertTrue(TestServer.await(() -> "邀请成功".equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void searchAndJoinEnterprise() throws Exception {
        server.put(enterprise());
        Activity activity = open(() -> ARouterUtils.startSearchEpPrjActivity(SearchEpPrjActivity.ONLY_ENTERPRISE), SearchEpPrjActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) activity.findViewById(R.id.et_search)).setText("青山");
        activity.findViewById(R.id.iv_search).performClick();
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        // The adapter can still be unset when the first results arrive, so it is checked before
        // counting rows.
        assertTrue(TestServer.await(() -> list.getAdapter() != null && rows(list) >= 1));
        clickInRow(list, 0, R.id.tv_add);
        assertTrue(TestServer.await(() -> "申请已发送，等待审核".equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void inviteEnterpriseMember_searchThenApply() throws Exception {
        server.put(new com.google.gson.Gson().fromJson(
                "{\"usrId\":9,\"custId\":9,\"name\":\"孙七\",\"mphNo\":\"13900000009\"}", PhoneSearchInfo.class));
        Activity activity = open(() -> ARouterUtils.startAddWorkerActivity("PJ85001", enterprise()), AddWorkerActivity.class);
        ((EditText) activity.findViewById(R.id.et_search)).setText("13900000009");
        activity.findViewById(R.id.iv_search).performClick();
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        assertTrue(TestServer.await(() -> rows(list) >= 1));
        clickInRow(list, 0, R.id.tv_worker_add);
        assertTrue(TestServer.await(() -> "添加成功".equals(ShadowToast.getTextOfLatestToast())));
        // "/3/9" is enterprise id 3 followed by the worker's usrId 9.
        assertTrue(server.requests().stream().anyMatch(r -> r.contains("/3/9")));
    }

    @Test
    public void projectSettings_createChild_ownerOpensForm_workerIsRefused() throws Exception {
        Project running = project();
        running.setPrjSts("PJ41021"); // a running project: the role check keeps the screen open
        server.put(running);
        Enterprise owner = enterprise();
        // The tap's outcome depends on the enterprise role set with setEpProject: PJ85001 opens
        // the child-project form.
        owner.setPrjRole("PJ85001");
        CurrentProjectUtils.setEpProject(owner);
        Activity activity = open(() -> ARouterUtils.startProjectInformationActivity(project(), "PJ85001"), ProjectInformationActivity.class);
        Screens.click(activity.findViewById(R.id.ll_project_create));
        assertEquals(ChildProjectCreateActivity.class.getName(), Screens.nextScreen(activity));

        Enterprise worker = enterprise();
        worker.setPrjRole("PJ85003");
        CurrentProjectUtils.setEpProject(worker);
        // The same screen, tapped again after the role changes to PJ85003, shows a refusal toast
        // and starts nothing.
        Screens.click(activity.findViewById(R.id.ll_project_create));
        assertEquals("没有管理权限", ShadowToast.getTextOfLatestToast());
        assertEquals(null, Screens.nextStarted(activity));
    }

    @Test
    public void projectSettings_rename() throws Exception {
        Project stored = project();
        stored.setPrjNm("新青山项目");
        // The rename reply already holds the new name; the stored copy keeps the old one, which is
        // shown first.
        server.answer("reverseProjectName", stored);
        server.put(project());
        Activity activity = open(() -> ARouterUtils.startProjectInformationActivity(project(), "PJ85001"), ProjectInformationActivity.class);
        TextView name = activity.findViewById(R.id.tv_project_name);
        assertTrue(TestServer.await(() -> "青山项目".contentEquals(name.getText())));
        activity.findViewById(R.id.rl_project_name).performClick();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) dialog.findViewById(R.id.et_project_name)).setText("新青山项目");
        dialog.findViewById(R.id.tv_create).performClick();
        assertTrue(TestServer.await(() -> "新青山项目".contentEquals(name.getText())));
        // The rename goes out as a GET whose path starts with the project id 7.
        assertTrue(server.requests().stream().anyMatch(r -> r.startsWith("GET /api/project-infos/update/7/")));
    }

    @Test
    public void projectSettings_renameSearchedProjectLeavesCurrentOne() throws Exception {
        // 青山项目 is the current project (a running one: the role check keeps it)
        Project current = project();
        current.setPrjSts("PJ41021");
        server.put(current);
        CurrentProjectUtils.setCurrentProject(current);
        // The current project is kept both in memory and in SpUtil, and both copies are checked
        // after the rename.
        SpUtil.setCurrentProject(GsonUtil.toJson(current));
        Project other = project();
        other.setId(8);
        other.setPrjNm("绿水项目");
        server.put(other);
        Project renamed = project();
        renamed.setId(8);
        renamed.setPrjNm("新绿水项目");
        server.answer("reverseProjectName", renamed);
        // the settings of another project, opened from the search list
        Activity activity = open(() -> ARouterUtils.startProjectInformationActivity(other, "PJ85001"), ProjectInformationActivity.class);
        TextView name = activity.findViewById(R.id.tv_project_name);
        assertTrue(TestServer.await(() -> "绿水项目".contentEquals(name.getText())));
        activity.findViewById(R.id.rl_project_name).performClick();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) dialog.findViewById(R.id.et_project_name)).setText("新绿水项目");
        dialog.findViewById(R.id.tv_create).performClick();
        assertTrue(TestServer.await(() -> "新绿水项目".contentEquals(name.getText())));
        // Renaming project 8 must leave the current project as id 7 with its old name, both in
        // memory and in the saved JSON.
        assertEquals("青山项目", CurrentProjectUtils.getCurrentProject().getPrjNm());
        Project saved = GsonUtil.toBean(SpUtil.getCurrentProject(), Project.class);
        assertEquals(7, saved.getId());
        assertEquals("青山项目", saved.getPrjNm());
    }

    @Test
    public void dataSummary_listsTeamsAndDials() throws Exception {
        // Parsing into Object makes Gson return a list of maps, one team row with a phone.
        server.answer("getChildStatistic", new com.google.gson.Gson().fromJson(
                "[{\"id\":8,\"prjNm\":\"一班\",\"phone\":\"13900000009\"}]", Object.class));
        Activity activity = open(() -> ARouterUtils.startProjectStatisticActivity(project()), ProjectStatisticActivity.class);
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        assertTrue(TestServer.await(() -> rows(list) == 1));
        // CALL_PHONE is granted after the list loads and before the call tap.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CALL_PHONE);
        clickInRow(list, 0, R.id.tv_call_phone);
        shadowOf(Looper.getMainLooper()).idle();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        // The dial intent's data is "tel:" followed by the row's phone.
        assertEquals("tel:13900000009", dial.getDataString());
    }

    /** Waits for the dialog titled title, then taps its 确定. */
    private static void confirmDialog(String title) throws Exception {
        assertTrue(TestServer.await(() -> ShadowDialog.getLatestDialog() != null
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), title) != null));
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Finds the worker 孙七 by phone, adds him to the project and opens the wage step. */
    private Activity joinWorker() throws Exception {
        // verifyUser is answered with raw JSON: a result code and the found worker, userId 9.
        server.answer("verifyUser", "{\"code\":\"4001114\",\"entity\":{\"name\":\"孙七\",\"mphNo\":\"13900000009\",\"userId\":9,\"cstId\":9}}");
        Activity activity = open(() -> ARouterUtils.startStepJoinProjectActivity(project()), StepJoinProjectActivity.class);
        ((EditText) activity.findViewById(R.id.et_phone_number)).setText("13900000009");
        activity.findViewById(R.id.tv_search).performClick();
        // The join dialog must be confirmed before the wage dialog appears, so the two waits run
        // in this order.
        confirmDialog("加入项目");
        confirmDialog("设置工资");
        return activity;
    }

    @Test
    public void workerEntry_joinThenSetWage() throws Exception {
        Activity activity = joinWorker();
        // The add path is project 7 followed by worker 9.
        assertTrue(server.requests().contains("GET /api/project-infos/workers/add/7/9"));
        ((EditText) activity.findViewById(R.id.et_salary)).setText("300");
        Thread.sleep(600); // ClickUtil drops a second tap within 500 ms
        activity.findViewById(R.id.rl_sava).performClick();
        assertTrue(TestServer.await(() -> "设置工资成功".equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void workerEntry_wageNotANumberIsRefused() throws Exception {
        Activity activity = joinWorker();
        ((EditText) activity.findViewById(R.id.et_salary)).setText("abc");
        // The click goes through Screens.click, and the toast is read right after it.
        Screens.click(activity.findViewById(R.id.rl_sava));
        assertEquals("请输入数字", ShadowToast.getTextOfLatestToast());
        // Settling first lets any pending save go out, so the missing PUT is not just a request
        // still in flight.
        TestServer.settle();
        assertFalse(server.requests().contains("PUT /api/project-members/ephor"));
    }

    @Test
    public void workerEntry_shortPhoneIsRefused() throws Exception {
        Activity activity = open(() -> ARouterUtils.startStepJoinProjectActivity(project()), StepJoinProjectActivity.class);
        ((EditText) activity.findViewById(R.id.et_phone_number)).setText("1390000");
        activity.findViewById(R.id.tv_search).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请输入正确的工友手机号码", ShadowToast.getTextOfLatestToast());
        assertTrue(server.requests().isEmpty());
    }

    @Test
    public void teamDetail_showsLeaderAndHeadcount() throws Exception {
        // One stored member gives a headcount of 1, and their name is shown as the team leader.
        server.put(new com.google.gson.Gson().fromJson("{\"name\":\"王五\",\"mphNo\":\"13800000000\",\"prjRole\":\"PJ85001\"}", Member.class));
        Activity activity = open(() -> ARouterUtils.startChildProjectDetailActivity(project()), ChildProjectDetailActivity.class);
        TextView count = activity.findViewById(R.id.tv_project_worker);
        assertTrue(TestServer.await(() -> "班组人数：1人".contentEquals(count.getText())));
        assertEquals("班组负责人：王五", ((TextView) activity.findViewById(R.id.tv_name)).getText().toString());
    }
}
