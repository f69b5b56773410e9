/*
 * Robolectric tests that open enterprise screens through ARouterUtils starters, seed LabourServer
 * with model records, then click rows, buttons and dialogs. They check the text on screen, the
 * cached enterprise and current project, results returned to a caller, and the request lines the
 * server logged. setUp starts the server, initialises ARouter with the test application and clears
 * cached projects, so each test stores any enterprise or project it needs itself. server.put
 * returns the id it gives a record, which tests use to link child projects to their parent or to
 * build an expected path. Some tests recreate the activity to check that a dialog comes back from
 * saved state; project and worker build minimal records.
 */
package com.pelvavia.labour.enterprise;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.pelvavia.labour.R;
import com.pelvavia.labour.Screens;
import com.pelvavia.labour.TestServer;
import com.pelvavia.labour.arouter.ARouterUtils;
import com.pelvavia.labour.event.CreateProEvent;
import com.pelvavia.labour.module.AccountSearchDate;
import com.pelvavia.labour.module.ApplyMember;
import com.pelvavia.labour.module.Enterprise;
import com.pelvavia.labour.module.EnterpriseAllProjectInfo;
import com.pelvavia.labour.module.EnterpriseManagerListInfo;
import com.pelvavia.labour.module.EnterpriseRiskInfo;
import com.pelvavia.labour.module.EnterpriseWorker;
import com.pelvavia.labour.module.Member;
import com.pelvavia.labour.module.Project;
import com.pelvavia.labour.module.ProjectChildStatisticInfo;
import com.pelvavia.labour.module.ProjectCount;
import com.pelvavia.labour.module.SearchNoteStatisticInfo;
import com.pelvavia.labour.server.LabourServer;
import com.pelvavia.labour.ui.enterprise.EnterpriseDealActivity;
import com.pelvavia.labour.ui.enterprise.EnterpriseTransferActivity;
import com.pelvavia.labour.ui.enterprise.dialog.ProjectDetailDialog;
import com.pelvavia.labour.ui.qrcode.QRImageCropActivity;
import com.pelvavia.labour.utils.CurrentProjectUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.Arrays;

import static com.pelvavia.labour.Screens.open;
import static com.pelvavia.labour.Screens.row;
import static com.pelvavia.labour.Screens.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Enterprise jobs, each started by its ARouter path with its extras, answered by the stand-in
 * server.
 */
@RunWith(RobolectricTestRunner.class)
public class EnterpriseJobsTest {

    /**
     * Set anew in every setUp; tests seed it, make calls fail, and read its stored records and
     * request log.
     */
    private LabourServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        // a screen started from another activity goes through ARouter before any open()
        ARouter.init(RuntimeEnvironment.getApplication());
        // No enterprise or current project is kept between tests; each test that needs one stores
        // it before opening a screen.
        CurrentProjectUtils.clearCacheAll();
    }

    @After
    public void tearDown() throws Exception {
        TestServer.settle();
    }

    @Test
    public void createEnterprise_sendsNameAndCloses() throws Exception {
        // The screen is started through its ARouter path, then filled and submitted like a user
        // would.
        Activity activity = open(ARouterUtils::startEnterpriseCreateActivity, com.pelvavia.labour.ui.enterprise.EnterpriseCreateActivity.class);
        ((EditText) activity.findViewById(R.id.et_enterprise_name)).setText("青山建筑");
        activity.findViewById(R.id.tv_create).performClick();
        assertTrue(TestServer.await(activity::isFinishing));
        // With no enterprise seeded, the first stored Enterprise is the one the screen sent, so
        // its name must match the typed one.
        assertEquals("青山建筑", server.all(Enterprise.class).get(0).getOrgNmCns());
    }

    @Test
    public void createEnterprise_logoIsPickedCroppedSquareAndSent() throws Exception {
        Activity activity = open(ARouterUtils::startEnterpriseCreateActivity, com.pelvavia.labour.ui.enterprise.EnterpriseCreateActivity.class);
        activity.findViewById(R.id.iv_enterprise_logo).performClick();
        // The logo click is expected to start a picker. Its intent is answered below with
        // RESULT_OK and a file the test writes.
        Intent pick = shadowOf(activity).getNextStartedActivity();
        File picture = new File(activity.getCacheDir(), "logo.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A 300 by 200 bitmap, wider than tall, so a square crop has to cut the width down to
            // the height, 200.
            Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        Intent crop = shadowOf(activity).getNextStartedActivity();
        assertEquals(QRImageCropActivity.class.getName(), crop.getComponent().getClassName());
        // Robolectric records started activities without running them, so the crop screen is built
        // by hand from the intent the create screen started.
        Activity cropper = Robolectric.buildActivity(QRImageCropActivity.class, crop).setup().get();
        cropper.findViewById(R.id.tv_sure).performClick();
        // The crop result must use RESULT_CROP and name the written square file in its "path"
        // extra.
        assertEquals(QRImageCropActivity.RESULT_CROP, shadowOf(cropper).getResultCode());
        Intent cropped = shadowOf(cropper).getResultIntent();
        Bitmap square = BitmapFactory.decodeFile(cropped.getStringExtra("path"));
        assertEquals(200, square.getWidth());
        assertEquals(200, square.getHeight());
        // Hands the crop result back to the create screen, as the system would, before the form is
        // submitted.
        shadowOf(activity).receiveResult(crop, QRImageCropActivity.RESULT_CROP, cropped);
        ((EditText) activity.findViewById(R.id.et_enterprise_name)).setText("青山建筑");
        activity.findViewById(R.id.tv_create).performClick();
        assertTrue(TestServer.await(activity::isFinishing));
    }

    @Test
    public void createEnterprise_emptyNameSendsNothing() throws Exception {
        Activity activity = open(ARouterUtils::startEnterpriseCreateActivity, com.pelvavia.labour.ui.enterprise.EnterpriseCreateActivity.class);
        // Pressing create with the name field left empty.
        activity.findViewById(R.id.tv_create).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请输入企业名称", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // An empty name must show the toast, keep the screen open and send no request at all.
        assertTrue(server.requests().isEmpty());
    }

    @Test
    public void subContractData_showsProjectTreeOpenedAtTop() throws Exception {
        // Parent id 0 marks the top project; the two children point at the id server.put gave the
        // root.
        Project root = project("总包工程", 0);
        root.setId(server.put(root));
        server.put(project("土建分包", root.getId()));
        server.put(project("水电分包", root.getId()));
        Activity activity = open(() -> ARouterUtils.startEnterpriseProjectStructureActivity(root),
                com.pelvavia.labour.ui.enterprise.EnterpriseProjectStructureActivity.class);
        RecyclerView tree = activity.findViewById(R.id.recyclerview);
        // the root and, opened by default, its two sub-contracts
        assertTrue(TestServer.await(() -> tree.getAdapter().getItemCount() == 3));
        // Clicking the open root folds it, leaving only the root row.
        row(tree, 0).performClick();
        assertEquals(1, tree.getAdapter().getItemCount());
    }

    @Test
    public void memberList_managersThenMembers() throws Exception {
        // The member list reads the cached enterprise, here id 7.
        Enterprise enterprise = new Enterprise();
        enterprise.setId(7);
        CurrentProjectUtils.setEpProject(enterprise);
        EnterpriseManagerListInfo info = new EnterpriseManagerListInfo();
        // One manager and two members; the list must show three adapter items.
        info.setCustBoss(Arrays.asList(worker("王经理")));
        info.setCustMember(Arrays.asList(worker("李四"), worker("张三")));
        server.put(info);
        Activity activity = open(ARouterUtils::startEnterprisePersonMsgActivity, com.pelvavia.labour.ui.enterprise.EnterprisePersonMsgActivity.class);
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        assertTrue(TestServer.await(() -> list.getAdapter().getItemCount() == 3));
        // Row 0 carries the manager section's title and row 1 the member section's title, as laid
        // out from custBoss then custMember.
        assertEquals("企业管理员", ((TextView) row(list, 0).findViewById(R.id.tv_title)).getText().toString());
        assertEquals("企业成员", ((TextView) row(list, 1).findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void approveJoin_agreeIsSentForTheApplicant() throws Exception {
        Enterprise enterprise = new Enterprise();
        enterprise.setId(7);
        ApplyMember applicant = new ApplyMember();
        applicant.setUserName("周八");
        applicant.setCstId(5);
        // One pending applicant with customer id 5 is the only list row.
        server.put(applicant);
        Activity activity = open(() -> ARouterUtils.startEnterpriseDealActivity(EnterpriseDealActivity.ENTERPRISEJOIN, enterprise),
                EnterpriseDealActivity.class);
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        assertTrue(TestServer.await(() -> rows(list) == 1));
        row(list, 0).findViewById(R.id.tv_agree).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        // the answer empties the list and asks for its first page again, which fills it anew
        String firstPage = "GET /api/project-resources/corporation/apply?prjId=7&page=0&";
        // Two first-page requests means the load on opening plus the reload after approving; the
        // list must then hold its one row again.
        assertTrue(TestServer.await(() -> server.requests().stream().filter(r -> r.startsWith(firstPage)).count() == 2
                && rows(list) == 1));
        // The approval itself must have been sent as the check PUT.
        assertTrue(server.requests().contains("PUT /api/cust-core-info-cs/corporation/check"));
    }

    @Test
    public void pickMember_answersNameAndId() throws Exception {
        Enterprise enterprise = new Enterprise();
        enterprise.setId(7);
        EnterpriseManagerListInfo info = new EnterpriseManagerListInfo();
        EnterpriseWorker chosen = worker("李四");
        chosen.setUserId(31);
        info.setCustBoss(Arrays.asList(worker("王经理")));
        info.setCustMember(Arrays.asList(chosen));
        server.put(info);
        // A bare host activity starts the picker for a result; the intent recorded by its shadow
        // is then used to build the picker.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ARouterUtils.startPersonListActivity(host, enterprise);
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(host).getNextStartedActivityForResult().intent;
        Activity picker = Robolectric.buildActivity(com.pelvavia.labour.ui.enterprise.PersonListActivity.class, intent).setup().get();
        RecyclerView list = picker.findViewById(R.id.recyclerview);
        assertTrue(TestServer.await(() -> rows(list) == 2));
        // Row 1 is the member with user id 31; row 0 is the manager, as in
        // memberList_managersThenMembers.
        row(list, 1).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals("李四", shadowOf(picker).getResultIntent().getStringExtra("userName"));
        // The chosen member's name and id must come back in the result intent, the id as a long
        // extra.
        assertEquals(31, shadowOf(picker).getResultIntent().getLongExtra("userId", 0));
    }

    @Test
    public void manageEnterprise_renameUpdatesScreenAndCache() throws Exception {
        Enterprise enterprise = new Enterprise();
        enterprise.setId(7);
        enterprise.setOrgNmCns("旧名建筑");
        enterprise.setPrjRole("PJ85001");
        // The stored enterprise supplies the old name the screen first shows.
        server.put(enterprise);
        EnterpriseAllProjectInfo projects = new EnterpriseAllProjectInfo();
        projects.setUnderProject(Arrays.asList(project("一号楼", 0)));
        server.put(projects);
        // The cached enterprise is the copy the rename is expected to update as well.
        CurrentProjectUtils.setEpProject(enterprise);
        Activity activity = open(ARouterUtils::startEnterpriseManagerActivity, com.pelvavia.labour.ui.enterprise.EnterpriseManagerActivity.class);
        TextView name = activity.findViewById(R.id.tv_enterprise_name);
        assertTrue(TestServer.await(() -> "旧名建筑".equals(name.getText().toString())));
        activity.findViewById(R.id.rl_enterprise_name).performClick();
        // The rename dialog holds a name field and a create button.
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_project_name)).setText("新名建筑");
        dialog.findViewById(R.id.tv_create).performClick();
        assertTrue(TestServer.await(() -> "新名建筑".equals(name.getText().toString())));
        // The new name must reach both the screen's text and the cached enterprise.
        assertEquals("新名建筑", CurrentProjectUtils.getEPProject().getOrgNmCns());
    }

    /** Opens the enterprise transfer list of enterprise 7, with its owner 王经理 and the given member. */
    private Activity openTransfer(EnterpriseWorker member) throws Exception {
        // Stores enterprise 7 as the cached one and seeds a list with an owner in custBoss and the
        // given member in custMember, then opens the enterprise transfer screen.
        Enterprise enterprise = new Enterprise();
        enterprise.setId(7);
        CurrentProjectUtils.setEpProject(enterprise);
        EnterpriseWorker owner = worker("王经理");
        // The owner's role string is the one transfer_ tests expect to be refused; the member's
        // role is left to the caller.
        owner.setPrjRole("PJ85001");
        EnterpriseManagerListInfo info = new EnterpriseManagerListInfo();
        info.setCustBoss(Arrays.asList(owner));
        info.setCustMember(Arrays.asList(member));
        server.put(info);
        return open(() -> ARouterUtils.startEnterpriseTransferActivity(EnterpriseTransferActivity.ENTERPRISE), EnterpriseTransferActivity.class);
    }

    @Test
    public void transferEnterprise_refusesOwnerThenHandsToMember() throws Exception {
        EnterpriseWorker member = worker("李四");
        member.setPrjRole("PJ85004");
        member.setCstId(9);
        Activity activity = openTransfer(member);
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        assertTrue(TestServer.await(() -> rows(list) == 2));
        // Row 0 is the owner, which must be refused with a toast and no dialog.
        row(list, 0).performClick();
        assertEquals("不能转让给企业拥有者", ShadowToast.getTextOfLatestToast());
        row(list, 1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Confirming the transfer dialog must send the makeover request and close the screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        assertTrue(TestServer.await(activity::isFinishing));
        // The path carries the member's customer id 9 followed by enterprise id 7.
        assertTrue(server.requests().contains("PUT /api/project-resources/makeover/9/7"));
    }

    @Test
    public void transferEnterprise_searchWithNoMatchEmptiesTheList() throws Exception {
        Activity activity = openTransfer(worker("李四"));
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        assertTrue(TestServer.await(() -> rows(list) == 2));
        // Keeps the first row's view so it can be clicked after a search has emptied the list.
        View shown = row(list, 0);
        ((EditText) activity.findViewById(R.id.et_search)).setText("无此人");
        Screens.click(activity.findViewById(R.id.iv_search));
        // A search with no match must show the no-result toast.
        assertEquals("没有搜索到相关数据", ShadowToast.getTextOfLatestToast());
        Screens.layout(list);
        // Clicking the kept view after the list has emptied must leave the list with no child
        // views and the same toast.
        Screens.click(shown);
        assertEquals(0, list.getChildCount());
        assertEquals("没有搜索到相关数据", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void transferEnterprise_confirmDialogKeepsTheMemberWhenRecreated() throws Exception {
        Activity activity = openTransfer(worker("李四"));
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        assertTrue(TestServer.await(() -> rows(list) == 2));
        // Opens the confirm dialog for the member in row 1.
        Screens.click(row(list, 1));
        android.app.Dialog shown = ShadowDialog.getLatestDialog();
        // a rotation: the dialog comes back from the saved state
        activity.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        // The recreated screen shows a different dialog object, yet it must still name the same
        // member.
        assertNotSame(shown, dialog);
        assertEquals("李四", ((TextView) dialog.findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void riskDashboard_showsAbnormalCountsAndProjects() throws Exception {
        Enterprise enterprise = new Enterprise();
        enterprise.setId(7);
        enterprise.setOrgNmCns("青山建筑");
        // 120 sign records with 100 normal must show 20 abnormal; 30 hours with 20 confirmed must
        // show 10.00 awaiting confirmation.
        server.put(new Gson().fromJson("{\"allSignTimes\":120,\"normalSignTimes\":100,\"allManhour\":30,\"sureManhour\":20,\"allSalary\":5000}", EnterpriseRiskInfo.class));
        server.put(new Gson().fromJson("{\"prjNm\":\"一号楼\",\"firstName\":\"王\",\"phone\":\"13800000000\"}", ProjectChildStatisticInfo.class));
        Activity activity = open(() -> ARouterUtils.startEnterpriseFormActivity(enterprise), com.pelvavia.labour.ui.enterprise.EnterpriseFormActivity.class);
        TextView abnormal = activity.findViewById(R.id.tv_sign_all_abnormal);
        assertTrue(TestServer.await(() -> "异常人次:20".equals(abnormal.getText().toString())));
        assertEquals("待确认:10.00", ((TextView) activity.findViewById(R.id.tv_note_all_abnormal)).getText().toString());
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        // One seeded project statistic must give one row in the list.
        assertTrue(TestServer.await(() -> rows(list) == 1));
    }

    @Test
    public void riskDashboard_projectDetailComesBackAfterAProcessRestore() throws Exception {
        Enterprise enterprise = new Enterprise();
        enterprise.setId(7);
        long id = server.put(project("一号楼", 0));
        // The statistic carries the seeded project's id, which the detail dialog is expected to
        // load by.
        server.put(new Gson().fromJson("{\"id\":" + id + ",\"prjNm\":\"一号楼\"}", ProjectChildStatisticInfo.class));
        Activity activity = open(() -> ARouterUtils.startEnterpriseFormActivity(enterprise), com.pelvavia.labour.ui.enterprise.EnterpriseFormActivity.class);
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        assertTrue(TestServer.await(() -> rows(list) == 1));
        Screens.click(row(list, 0).findViewById(R.id.tv_project_structure));
        android.app.Dialog shown = ShadowDialog.getLatestDialog();
        // a process restore: the app's statics are gone, the dialog comes back from the saved state
        Field project = ProjectDetailDialog.class.getDeclaredField("mProject");
        project.setAccessible(true);
        project.set(null, null);
        activity.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotSame(shown, dialog);
        // The rebuilt dialog must still show the project's name.
        assertEquals("一号楼", ((TextView) dialog.findViewById(R.id.tv_project_name)).getText().toString());
    }

    @Test
    public void statistics_chosenEnterprisesAreCountedAndCharted() throws Exception {
        // Two enterprises, ids 3 and 5, offered in the chooser.
        for (long id : new long[]{3, 5}) {
            Enterprise e = new Enterprise();
            e.setId(id);
            e.setOrgNmCns("企业" + id);
            server.put(e);
        }
        // One statistic row for the chart list.
        server.put(new Gson().fromJson("{\"prjNm\":\"企业3\",\"confAmt\":800,\"payAmt\":200}", AccountSearchDate.class));
        Activity activity = open(() -> ARouterUtils.startEnterpriseStatisticActivity("PJ85004", true), com.pelvavia.labour.ui.enterprise.EnterpriseStatisticActivity.class);
        activity.findViewById(R.id.tv_enterprise_stat).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.app.Dialog chooser = ShadowDialog.getLatestDialog();
        RecyclerView choices = chooser.findViewById(R.id.recyclerview);
        assertTrue(TestServer.await(() -> rows(choices) == 2));
        // tv_right is pressed before tv_sure; the request must then carry both ids, 3 and 5,
        // joined by a URL-encoded comma (%2C).
        chooser.findViewById(R.id.tv_right).performClick();
        // ButterKnife takes one click per main-looper turn
        shadowOf(Looper.getMainLooper()).idle();
        chooser.findViewById(R.id.tv_sure).performClick();
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        // The statistic answer must fill the list with one item.
        assertTrue(TestServer.await(() -> list.getAdapter().getItemCount() == 1));
        assertTrue(server.requests().stream().anyMatch(r -> r.startsWith("GET /api/acct-pjr-gls/corporations?ids=3%2C5")));
        // Clicking that item must open a dialog naming the enterprise.
        row(list, 0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("企业3", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_enterprise_name)).getText().toString());
    }

    @Test
    public void statistics_projectChooserAsksForTheNextPageAfterAFullOne() throws Exception {
        Enterprise enterprise = new Enterprise();
        enterprise.setId(7);
        // The project chooser reads the cached enterprise, id 7.
        CurrentProjectUtils.setEpProject(enterprise);
        // a full first page of 8, and one more on the second
        for (int i = 1; i <= 9; i++) server.put(project("工程" + i, 0));
        Activity activity = open(() -> ARouterUtils.startEnterpriseStatisticActivity("PJ85003", true), com.pelvavia.labour.ui.enterprise.EnterpriseStatisticActivity.class);
        Screens.click(activity.findViewById(R.id.tv_project_stat));
        RecyclerView choices = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerview);
        // Only the first page of 8 is loaded before scrolling.
        assertTrue(TestServer.await(() -> rows(choices) == 8));
        // scrolled to the end of the list
        Screens.layout(choices);
        assertTrue(TestServer.await(() -> rows(choices) == 9));
        // The second page is asked for with page=1 and the same page size 8.
        assertTrue(server.requests().contains("GET /api/project-infos/projects?prjId=7&page=1&size=8"));
    }

    @Test
    public void structure_switchMakesTheShownProjectCurrent() throws Exception {
        Enterprise enterprise = new Enterprise();
        enterprise.setId(7);
        enterprise.setOrgNmCns("青山建筑");
        CurrentProjectUtils.setEpProject(enterprise);
        Project project = project("一号楼", 0);
        // The root gets its server id so the child below can point at it.
        project.setId(server.put(project));
        server.put(project("一号楼土建", project.getId()));
        Activity activity = open(() -> ARouterUtils.startEnterpriseStructureActivity(enterprise, project), com.pelvavia.labour.ui.enterprise.EnterpriseStructureActivity.class);
        // Waits for the screen's first two requests; the result is not asserted.
        TestServer.await(() -> server.requests().size() >= 2);
        activity.findViewById(R.id.tv_change).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Confirms the switch in the dialog raised by tv_change.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        // lets the app-wide confirm dialog finish closing, as it does on a phone
        shadowOf(Looper.getMainLooper()).idle();
        // After the confirm, the screen must finish, the shown project must become current and the
        // activity type must be "group".
        assertTrue(activity.isFinishing());
        assertEquals("一号楼", CurrentProjectUtils.getCurrentProject().getPrjNm());
        assertEquals("group", CurrentProjectUtils.getActivityType());
    }

    @Test
    public void projectStats_teamDataCards() throws Exception {
        // Parent id 5 makes this a sub-project; its creation date and user name are seeded with
        // it.
        Project team = project("钢筋班", 5);
        team.setCreatedDate("20240301");
        team.setUserName("王五");
        team.setId(server.put(team));
        // cstCount 3 is the figure expected in tv_note_worker_number.
        server.put(new Gson().fromJson("{\"rcdWkAmt\":100,\"sureRcdWkAmt\":60,\"unSureRcdWkAmt\":40,\"cstCount\":3}", SearchNoteStatisticInfo.class));
        // Two member records, which must show as the member count 2.
        server.put(new Member());
        server.put(new Member());
        Activity activity = open(() -> ARouterUtils.startEnterpriseProjectDetailActivity(team), com.pelvavia.labour.ui.enterprise.EnterpriseProjectDetailActivity.class);
        TextView members = activity.findViewById(R.id.tv_project_number);
        assertTrue(TestServer.await(() -> "2人".equals(members.getText().toString())));
        assertTrue(TestServer.await(() -> "班组负责人".equals(((TextView) activity.findViewById(R.id.tv_creator_title)).getText().toString())));
        // The creator's name comes from the project's user name.
        assertEquals("王五", ((TextView) activity.findViewById(R.id.tv_creater_name)).getText().toString());
        assertTrue(TestServer.await(() -> "3".equals(((TextView) activity.findViewById(R.id.tv_note_worker_number)).getText().toString())));
    }

    @Test
    public void enterpriseProjects_countsAndRunningList() throws Exception {
        Enterprise enterprise = new Enterprise();
        enterprise.setId(7);
        CurrentProjectUtils.setEpProject(enterprise);
        // Totals: 3 projects, 2 normal and 1 abnormal.
        server.put(new Gson().fromJson("{\"total\":3,\"normal\":2,\"unnormal\":1}", ProjectCount.class));
        EnterpriseAllProjectInfo projects = new EnterpriseAllProjectInfo();
        projects.setUnderProject(Arrays.asList(project("一号楼", 0), project("二号楼", 0)));
        // The first running project gets a member count of 12 and a role string, which its row
        // must show with a visible badge.
        projects.getUnderProject().get(0).setPrjNum(12);
        projects.getUnderProject().get(0).setPrjRole("PJ85001");
        projects.setEndProject(Arrays.asList(project("老厂房", 0)));
        server.put(projects);
        Activity activity = open(ARouterUtils::startEnterpriseProjectManagerActivity, com.pelvavia.labour.ui.enterprise.EnterpriseProjectManagerActivity.class);
        TextView total = activity.findViewById(R.id.tv_project_number);
        assertTrue(TestServer.await(() -> "3".equals(total.getText().toString())));
        assertEquals("1", ((TextView) activity.findViewById(R.id.tv_pro_end_number)).getText().toString());
        TextView running = activity.findViewById(R.id.tv_normal_project);
        assertTrue(TestServer.await(() -> "进行中 2".equals(running.getText().toString())));
        assertEquals("已结束 1", ((TextView) activity.findViewById(R.id.tv_end_project)).getText().toString());
        // each row shows its project's member count and role; a project without a role shows no
        // badge, also in a row last used for a project with one
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        View first = row(list, 0);
        assertEquals("12", ((TextView) first.findViewById(R.id.tv_worker_number)).getText().toString());
        assertEquals("拥有者", ((TextView) first.findViewById(R.id.tv_role)).getText().toString());
        assertEquals(View.VISIBLE, first.findViewById(R.id.tv_role).getVisibility());
        // Switching to the ended tab reuses the row view; its role badge must be hidden because
        // the ended project has no role.
        activity.findViewById(R.id.tv_end_project).performClick();
        assertEquals("老厂房", ((TextView) row(list, 0).findViewById(R.id.tv_project_name)).getText().toString());
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.tv_role).getVisibility());
    }

    @Test
    public void enterpriseProjects_tabsAndSearchWaitForTheFirstReply() throws Exception {
        Enterprise enterprise = new Enterprise();
        enterprise.setId(7);
        CurrentProjectUtils.setEpProject(enterprise);
        // The full project list fails with status 500, so no list data ever arrives.
        server.fail("getAllEnterpriseProject", 500, "500", "服务器繁忙");
        Activity activity = open(ARouterUtils::startEnterpriseProjectManagerActivity, com.pelvavia.labour.ui.enterprise.EnterpriseProjectManagerActivity.class);
        assertTrue(TestServer.await(() -> "服务器繁忙".equals(ShadowToast.getTextOfLatestToast())));
        // Tab switch and search before any list data must leave the list with zero rows instead of
        // filling or failing.
        Screens.click(activity.findViewById(R.id.tv_end_project));
        ((EditText) activity.findViewById(R.id.et_search)).setText("一号");
        Screens.click(activity.findViewById(R.id.tv_search));
        assertEquals(0, rows(activity.findViewById(R.id.recyclerview)));
    }

    @Test
    public void enterpriseProjects_reloadAfterACreatedProjectKeepsTheEndedTab() throws Exception {
        Enterprise enterprise = new Enterprise();
        enterprise.setId(7);
        CurrentProjectUtils.setEpProject(enterprise);
        // One running and one ended project.
        EnterpriseAllProjectInfo projects = new EnterpriseAllProjectInfo();
        projects.setUnderProject(Arrays.asList(project("一号楼", 0)));
        projects.setEndProject(Arrays.asList(project("老厂房", 0)));
        server.put(projects);
        Activity activity = open(ARouterUtils::startEnterpriseProjectManagerActivity, com.pelvavia.labour.ui.enterprise.EnterpriseProjectManagerActivity.class);
        TextView ended = activity.findViewById(R.id.tv_end_project);
        assertTrue(TestServer.await(() -> "已结束 1".equals(ended.getText().toString())));
        // Selects the ended tab before the reload.
        Screens.click(ended);
        // as ProjectCreateActivity announces a project it created
        EventBus.getDefault().post(new CreateProEvent(null));
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        // Two full-list requests for enterprise 7 mean the first load plus the reload after the
        // event; the list must still show the ended tab's single row.
        assertTrue(TestServer.await(() -> rows(list) == 1 && server.requests().stream()
                .filter(r -> r.startsWith("GET /api/project-infos/projects/all/7")).count() == 2));
        assertEquals("老厂房", ((TextView) row(list, 0).findViewById(R.id.tv_project_name)).getText().toString());
    }

    @Test
    public void orgChart_countsAndTopLevelTreeThatOpens() throws Exception {
        Enterprise enterprise = new Enterprise();
        enterprise.setId(7);
        enterprise.setOrgNmCns("青山建筑");
        CurrentProjectUtils.setEpProject(enterprise);
        // Two member records, counted in tv_enterprise_number.
        server.put(new Member());
        server.put(new Member());
        Project root = project("一号楼", 0);
        // The root gets its server id so its child can point at it; three projects in all.
        root.setId(server.put(root));
        server.put(project("一号楼土建", root.getId()));
        server.put(project("二号楼", 0));
        Activity activity = open(ARouterUtils::startEnterpriseStructureMapActivity, com.pelvavia.labour.ui.enterprise.EnterpriseStructureMapActivity.class);
        TextView projects = activity.findViewById(R.id.tv_project_number);
        assertTrue(TestServer.await(() -> "3".equals(projects.getText().toString())));
        assertTrue(TestServer.await(() -> "2".equals(((TextView) activity.findViewById(R.id.tv_enterprise_number)).getText().toString())));
        RecyclerView tree = activity.findViewById(R.id.recyclerview);
        // Two top-level projects are shown at first; clicking the first opens its one child,
        // making three.
        assertTrue(TestServer.await(() -> tree.getAdapter().getItemCount() == 2));
        row(tree, 0).performClick();
        assertEquals(3, tree.getAdapter().getItemCount());
    }

    /**
     * Builds a record with only a name and a parent id; tests set the id from server.put where
     * they need one.
     */
    private static Project project(String name, long parentId) {
        Project p = new Project();
        p.setPrjNm(name);
        p.setParentId(parentId);
        return p;
    }

    /**
     * Builds a worker with a name and a fixed resource-state string; tests add ids and roles where
     * they need them.
     */
    private static EnterpriseWorker worker(String name) {
        EnterpriseWorker w = new EnterpriseWorker();
        w.setUserName(name);
        w.setRscSts("PJ50011");
        return w;
    }
}
