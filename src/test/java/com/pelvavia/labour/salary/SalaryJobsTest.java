/*
 * Drives the salary, cost, auth, agreement and QR screens, one job per test. Each test opens its
 * activity through an ARouterUtils start method with its extras, fills fields or feeds activity
 * results, taps, and then checks toasts, finishing and the request log of a LabourServer. setUp
 * starts the server, clears the cached project and stores a logged-in user with usrId 5 and cstId
 * 6, so every screen sees the same user. Tests that need a current or enterprise project set it
 * themselves. The fixtures project(), member(), sent() and card() build the models used as extras
 * or server data, and requested, pick and sendToTicked are the shared steps.
 */
package com.pelvavia.labour.salary;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvavia.labour.R;
import com.pelvavia.labour.Screens;
import com.pelvavia.labour.TestServer;
import com.pelvavia.labour.arouter.ARouterUtils;
import com.pelvavia.labour.module.AuthInformation;
import com.pelvavia.labour.ui.auth.AuthActivity;
import com.pelvavia.labour.ui.auth.GroupAuthActivity;
import com.pelvavia.labour.ui.auth.PersonAuthActivity;
import com.pelvavia.labour.ui.mine.CardsActivity;
import com.pelvavia.labour.ui.cost.CostApplyActivity;
import com.pelvavia.labour.ui.cost.CostChoiceActivity;
import com.pelvavia.labour.ui.cost.CostSettingActivity;
import com.pelvavia.labour.ui.cost.CostHistoryActivity;
import com.pelvavia.labour.ui.qrcode.QrcodeAddActivity;
import android.view.ViewGroup;
import com.pelvavia.labour.module.CostApplyInfo;
import com.pelvavia.labour.module.Enterprise;
import com.pelvavia.labour.module.IDCardInfo;
import com.pelvavia.labour.module.Member;
import com.pelvavia.labour.module.Project;
import com.pelvavia.labour.module.SalarySendHistoryInfo;
import com.pelvavia.labour.module.SalarySendMember;
import com.pelvavia.labour.module.StatisticWorkerSalaryAllInfo;
import com.pelvavia.labour.module.UserInfo;
import com.pelvavia.labour.server.LabourServer;
import com.pelvavia.labour.ui.agreement.PreviewGalleryActivity;
import com.pelvavia.labour.ui.agreement.UploadEditActivity;
import com.pelvavia.labour.ui.auth.AuthEditActivity;
import com.pelvavia.labour.ui.auth.AuthMessageActivity;
import com.pelvavia.labour.ui.auth.EnterpriseDisplayActivity;
import com.pelvavia.labour.ui.cost.CostApproveRefuseActivity;
import com.pelvavia.labour.ui.qrcode.QRCodeActivity;
import com.pelvavia.labour.ui.qrcode.QrcodeJoinProActivity;
import com.pelvavia.labour.ui.qrcode.QrcodeResultActivity;
import com.pelvavia.labour.ui.salary.QuestionUploadActivity;
import com.pelvavia.labour.ui.salary.SalaryReverseActivity;
import com.pelvavia.labour.ui.salary.SalarySendDetailActivity;
import com.pelvavia.labour.ui.salary.SalarySendManagerActivity;
import com.pelvavia.labour.ui.salary.SalarySureDetailActivity;
import com.pelvavia.labour.utils.CurrentProjectUtils;
import com.pelvavia.labour.utils.UserUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.RequestBody;
import okio.Buffer;

import static com.pelvavia.labour.Screens.layout;
import static com.pelvavia.labour.Screens.open;
import static com.pelvavia.labour.Screens.resetTapGuards;
import static com.pelvavia.labour.Screens.row;
import static com.pelvavia.labour.Screens.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs of ui/salary, ui/cost, ui/auth, ui/agreement and ui/qrcode, each started by its ARouter
 * path with its extras, answered by the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class SalaryJobsTest {

    private LabourServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        // The project cache is cleared first, so a current or enterprise project set by an earlier
        // test through CurrentProjectUtils does not carry into this one.
        CurrentProjectUtils.clearCacheAll();
        UserInfo user = new UserInfo();
        user.setUsrId(5);
        user.setCstId(6);
        user.setName("张三");
        UserUtils.setUserInfo(user);
    }

    @After
    public void tearDown() throws Exception {
        TestServer.settle();
    }

    /**
     * Project id 7 reappears in request paths and server data below (workers/add/7/, prjId 7), so
     * changing it means changing those as well.
     */
    private static Project project() {
        Project project = new Project();
        project.setId(7);
        project.setPrjNm("青山项目");
        project.setPrjRole("PJ85001");
        return project;
    }

    /**
     * Paid 150 against recorded work 200 gives the 75.00% share checked below. cstId 11 is the id
     * a batch send carries for this member.
     */
    private static SalarySendMember member() {
        SalarySendMember member = new SalarySendMember();
        member.setFirstName("李四");
        member.setLogin("13800000000");
        member.setCstId(11);
        member.setUserId(12);
        member.setPrjRole("PJ85001");
        member.setRcdWkAmt(200.0);
        member.setPayAmt(150.0);
        return member;
    }

    /**
     * Matches by substring over the logged requests, whose entries read like "POST /api/…". A part
     * may therefore be a method plus a path, a bare path fragment or a route name. An empty log
     * gives false.
     */
    private static boolean requested(LabourServer server, String part) {
        for (String r : server.requests()) {
            if (r.contains(part)) return true;
        }
        return false;
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void salaryList_showsPaidShareOfRecordedWork() throws Exception {
        server.put(member());
        Project project = project();
        Activity activity = open(() -> ARouterUtils.startSalarySendDetailActivity(project), SalarySendDetailActivity.class);
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        assertTrue(TestServer.await(() -> rows(list) == 1));
        // The share is payAmt over rcdWkAmt from member(): 150 / 200 = 0.75, shown with two
        // decimals as 75.00%.
        assertEquals("75.00%", ((TextView) row(list, 0).findViewById(R.id.tv_percent)).getText().toString());
    }

    @Test
    public void salaryList_rightIconOpensBatchSend_supervisorsLeftOut() throws Exception {
        // Three members go to the server: one with role PJ85002 and two with PJ85001 that differ
        // only by cstId. The list must hold just the two PJ85001 rows, with a PJ85001 row first.
        SalarySendMember supervisor = member();
        supervisor.setPrjRole("PJ85002");
        server.put(supervisor);
        server.put(member());
        SalarySendMember other = member();
        other.setCstId(21);
        server.put(other);
        Project project = project();
        SalarySendDetailActivity activity = open(() -> ARouterUtils.startSalarySendDetailActivity(project), SalarySendDetailActivity.class);
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        assertTrue(TestServer.await(() -> rows(list) == 2));
        assertEquals("PJ85001", ((SalarySendMember) ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().get(0)).getPrjRole());
        // The tick column stays hidden until the right title icon is tapped, which puts the list
        // into batch mode.
        assertEquals(View.GONE, activity.findViewById(R.id.ll_more_check).getVisibility());
        activity.findViewById(R.id.base_iv_right).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_more_check).getVisibility());
        row(list, 0).findViewById(R.id.iv_all_check).performClick();
        // the ticked row shows the checked icon, the other the unchecked one
        assertEquals(R.mipmap.icon_salary_checked, shadowOf(((ImageView) row(list, 0).findViewById(R.id.iv_all_check)).getDrawable()).getCreatedFromResId());
        assertEquals(R.mipmap.icon_salary_uncheck, shadowOf(((ImageView) row(list, 1).findViewById(R.id.iv_all_check)).getDrawable()).getCreatedFromResId());
        sendToTicked(activity);
        assertTrue(requested(server, "POST /api/acct-pay-info-ps/batchPay"));
    }

    /** Sends 100 to the ticked members and waits for the success toast. */
    private static void sendToTicked(Activity activity) throws Exception {
        resetTapGuards();
        activity.findViewById(R.id.tv_send).performClick();
        // The amount dialog is the latest dialog shown. Its money field gets 100 and its confirm
        // button sends. The wait ends on the success toast, so callers may read the request log
        // right after this returns.
        View dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((TextView) dialog.findViewById(R.id.et_money)).setText("100");
        dialog.findViewById(R.id.tv_sure).performClick();
        assertTrue(TestServer.await(() -> "工资发放成功".equals(toast())));
    }

    @Test
    public void salaryList_batchSendPaysOnlyMembersTickedOnShownTab() throws Exception {
        SalarySendMember left = member();
        left.setFirstName("王五");
        left.setCstId(21);
        // The workers tab and the left-workers tab load from separate routes, so each route
        // answers one member: 李四 with cstId 11 here, and 王五 with cstId 21 on the other tab.
        server.answer("getSalaryList", Arrays.asList(member()));
        server.answer("getEndSalaryList", Arrays.asList(left));
        // The returned list collects the arguments of each sendListSalary call as it arrives. It
        // is read only after sendToTicked has waited for the success toast.
        List<Object[]> sent = TestServer.calls("sendListSalary");
        Project project = project();
        SalarySendDetailActivity activity = open(() -> ARouterUtils.startSalarySendDetailActivity(project), SalarySendDetailActivity.class);
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        assertTrue(TestServer.await(() -> rows(list) == 1));
        activity.findViewById(R.id.base_iv_right).performClick();
        // 李四 is ticked on the workers tab, then 王五 on the left-workers tab
        row(list, 0).findViewById(R.id.iv_all_check).performClick();
        Screens.click(activity.findViewById(R.id.tv_leave_labour));
        // The wait checks the name as well as the count, because both tabs hold one row and only
        // 王五 shows that the second tab has loaded.
        assertTrue(TestServer.await(() -> rows(list) == 1
                && "王五".contentEquals(((TextView) row(list, 0).findViewById(R.id.tv_name)).getText())));
        row(list, 0).findViewById(R.id.iv_all_check).performClick();
        sendToTicked(activity);
        assertEquals(1, sent.size());
        // The request body is written into an okio Buffer and parsed as JSON. cstIdList must be
        // [21], so the tick made on the first tab (cstId 11) is not sent along with the second.
        Buffer description = new Buffer();
        ((RequestBody) sent.get(0)[0]).writeTo(description);
        assertEquals("[21]", com.google.gson.JsonParser.parseString(description.readUtf8())
                .getAsJsonObject().get("cstIdList").toString());
    }

    @Test
    public void paySalary_sendsAmountAndFillsTotals() throws Exception {
        // The current project is set before opening. The server's totals answer payableAmtAll 500,
        // which appears as 500.00 once loaded, and the wait holds the test until then.
        CurrentProjectUtils.setCurrentProject(project());
        StatisticWorkerSalaryAllInfo totals = new StatisticWorkerSalaryAllInfo();
        totals.setPayableAmtAll(500);
        totals.setPayAmt(150);
        server.put(totals);
        Activity activity = open(() -> ARouterUtils.startSalarySendManagerActivity(member(), false), SalarySendManagerActivity.class);
        TextView payable = activity.findViewById(R.id.tv_have_send);
        assertTrue(TestServer.await(() -> payable.getText().toString().contains("500.00")));
        ((EditText) activity.findViewById(R.id.et_money)).setText("300");
        // 300 is sent as the amount. Success is judged by the toast and by the batch pay route in
        // the log, not by the totals.
        activity.findViewById(R.id.tv_sure).performClick();
        assertTrue(TestServer.await(() -> "工资发放成功".equals(toast())));
        assertTrue(requested(server, "POST /api/acct-pay-info-ps/batchPay"));
    }

    @Test
    public void paySalary_emptyAmountSendsNothing() throws Exception {
        CurrentProjectUtils.setCurrentProject(project());
        Activity activity = open(() -> ARouterUtils.startSalarySendManagerActivity(member(), false), SalarySendManagerActivity.class);
        // With et_money left empty, the tap ends at the amount toast. The main looper is idled so
        // the posted toast exists before it is read, and no batchPay request appears.
        activity.findViewById(R.id.tv_sure).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请输入正确的金额", toast());
        assertFalse(requested(server, "batchPay"));
    }

    /**
     * A payment with id 21 to cstId 11, with 300 actually paid. The reverse and dispute screens
     * take it as their extra.
     */
    private static SalarySendHistoryInfo sent() {
        SalarySendHistoryInfo info = new SalarySendHistoryInfo();
        info.setId(21);
        info.setName("李四");
        info.setCstId(11);
        info.setPayAmtAct(300);
        info.setPayDesc("三月工资");
        info.setPayDate("20260301");
        return info;
    }

    @Test
    public void reverseSalary_sendsNewAmountAndCloses() throws Exception {
        // 280 replaces the 300 paid, and tapping cv_note submits it. The test waits for the screen
        // to finish, then checks the toast and the PUT route.
        Activity activity = open(() -> ARouterUtils.startSalaryReverseActivity(sent(), project()), SalaryReverseActivity.class);
        ((EditText) activity.findViewById(R.id.et_salary)).setText("280");
        activity.findViewById(R.id.cv_note).performClick();
        assertTrue(TestServer.await(activity::isFinishing));
        assertEquals("工资修改成功", toast());
        assertTrue(requested(server, "PUT /api/acct-pay-info-ps/updateSalary"));
    }

    @Test
    public void disputeSalary_sendsReasonAndCloses() throws Exception {
        Activity activity = open(() -> ARouterUtils.startQuestionUploadActivity(sent()), QuestionUploadActivity.class);
        ((EditText) activity.findViewById(R.id.et_reason)).setText("少发了两天");
        activity.findViewById(R.id.tv_submit).performClick();
        assertTrue(TestServer.await(activity::isFinishing));
        assertEquals("提交成功，等待审核", toast());
    }

    /**
     * Builds the identity card data the auth message screen starts from. Only the number differs
     * between tests: 18 characters here, 14 in the short-number test.
     */
    private static IDCardInfo card(String number) {
        IDCardInfo card = new IDCardInfo();
        card.setId(6);
        card.setPsnNmCns("张三");
        card.setIdcNo(number);
        card.setHomeAddr("青山路1号");
        card.setLisSiDt("20200101");
        card.setLisPovDt("20400101");
        card.setBthDt("19900101");
        return card;
    }

    @Test
    public void idCardAuth_withOptionalDataSendsBothAndCloses() throws Exception {
        // Changing the home address adds the optional data. With it, the screen sends both the
        // core info PUT and the extension POST before finishing.
        Activity activity = open(() -> ARouterUtils.startAuthMessageActivity(card("110101199001011234")), AuthMessageActivity.class);
        ((EditText) activity.findViewById(R.id.et_home_address)).setText("青山路2号");
        activity.findViewById(R.id.tv_next).performClick();
        assertTrue(TestServer.await(activity::isFinishing));
        assertEquals("认证成功", toast());
        assertTrue(requested(server, "PUT /api/cust-core-info-ps"));
        assertTrue(requested(server, "POST /api/cust-ext-info-ps"));
    }

    @Test
    public void idCardAuth_shortNumberSendsNothing() throws Exception {
        // The 14-character number is refused with the re-upload toast. The idle lets the toast
        // appear before it is read.
        Activity activity = open(() -> ARouterUtils.startAuthMessageActivity(card("11010119900101")), AuthMessageActivity.class);
        activity.findViewById(R.id.tv_next).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("身份证号码错误，请重新上传", toast());
        // (a late answer of the previous test may still be logged: only this screen's routes count)
        assertFalse(server.requests().toString().contains("/api/cust-"));
    }

    /** A picked file comes back as the activity result of the last started chooser. */
    private static void pick(Activity activity, File file) {
        // A chooser must already have been started for a result; otherwise
        // getNextStartedActivityForResult has nothing to answer. The result is RESULT_OK with the
        // file's URI as data. The looper is idled so the screen has handled it before the caller
        // goes on.
        ShadowActivity shadow = shadowOf(activity);
        Intent chooser = shadow.getNextStartedActivityForResult().intent;
        shadow.receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static File image() throws Exception {
        // A temp file with a .jpg suffix and three bytes of content. The tests that use it check
        // requests and screen state, not the picture.
        File file = File.createTempFile("pic", ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{1, 2, 3});
        }
        return file;
    }

    @Test
    public void enterpriseAuth_sendsLicenceThenShowsReview() throws Exception {
        Enterprise enterprise = new Enterprise();
        enterprise.setId(3);
        enterprise.setOrgNmCns("青山建筑");
        Activity activity = open(() -> ARouterUtils.startAuthEditActivity(enterprise, AuthEditActivity.ENTERPRISE_EDIT), AuthEditActivity.class);
        // Tapping the licence image starts the chooser that pick answers. After submit come the
        // review toast, the company route and, after an idle, the status text.
        activity.findViewById(R.id.iv_licence).performClick();
        pick(activity, image());
        activity.findViewById(R.id.tv_submit).performClick();
        assertTrue(TestServer.await(() -> "提交成功，等待审核".equals(toast())));
        assertTrue(requested(server, "POST /api/auth-dets/company"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("财务审核中", ((TextView) activity.findViewById(R.id.tv_auth_status)).getText().toString());
    }

    @Test
    public void enterpriseAuth_noLicenceSendsNothing() throws Exception {
        Enterprise enterprise = new Enterprise();
        enterprise.setId(3);
        Activity activity = open(() -> ARouterUtils.startAuthEditActivity(enterprise, AuthEditActivity.ENTERPRISE_EDIT), AuthEditActivity.class);
        // Submitting without a licence stops at the upload-licence toast, and no company auth
        // request is made.
        activity.findViewById(R.id.tv_submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请上传营业执照", toast());
        assertFalse(requested(server, "/api/auth-dets/company"));
    }

    @Test
    public void paperContract_uploadsPhotoAndCloses() throws Exception {
        Enterprise enterprise = new Enterprise();
        enterprise.setId(3);
        // The enterprise project with id 3 is set before opening, as in the online contract test,
        // and the member's userId 12 is passed in the extras.
        CurrentProjectUtils.setEpProject(enterprise);
        Member member = new Member();
        member.setUserId(12);
        Activity activity = open(() -> ARouterUtils.startUploadEditActivity(project(), member, UploadEditActivity.AGREEMENT_UPLOAD_EDIT), UploadEditActivity.class);
        RecyclerView pics = activity.findViewById(R.id.recyclerview);
        // Row 0 is the only item at first, and tapping it starts the chooser. After the pick the
        // list holds two items, the picked photo having been added.
        row(pics, 0).performClick();
        pick(activity, image());
        assertEquals(2, pics.getAdapter().getItemCount());
        activity.findViewById(R.id.tv_submit).performClick();
        assertTrue(TestServer.await(activity::isFinishing));
        assertTrue(requested(server, "POST /api/parttime-laborcontr/getPaperFormalContr"));
    }

    @Test
    public void gallery_countsPages() throws Exception {
        // Both URLs point at port 1 on the local host, so neither picture loads. The counter still
        // reads 1/2: the first page of two.
        ArrayList<String> urls = new ArrayList<>(Arrays.asList("http://127.0.0.1:1/a.jpg", "http://127.0.0.1:1/b.jpg"));
        Activity activity = open(() -> ARouterUtils.startPreviewGalleryActivity(urls), PreviewGalleryActivity.class);
        assertEquals("1/2", ((TextView) activity.findViewById(R.id.tv_count)).getText().toString());
    }

    @Test
    public void qrScan_plainTextOpensResultScreen() throws Exception {
        Activity scanner = open(() -> ARouterUtils.startQRCodeActivity(project()), QRCodeActivity.class);
        ShadowActivity shadow = shadowOf(scanner);
        // The scanner starts its scan for a result with SCAN_ACTION. Feeding back plain text under
        // SCAN_RESULT makes it open the result screen and finish.
        Intent scan = shadow.getNextStartedActivityForResult().intent;
        assertEquals(QRCodeActivity.SCAN_ACTION, scan.getAction());
        shadow.receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra(QRCodeActivity.SCAN_RESULT, "青山工地"));
        // The result screen has already been started by the scan result, so open is given an empty
        // action and returns that QrcodeResultActivity.
        Activity result = open(() -> { }, QrcodeResultActivity.class);
        assertEquals("青山工地", ((TextView) result.findViewById(R.id.tv_result)).getText().toString());
        assertTrue(scanner.isFinishing());
    }

    @Test
    public void joinByQr_appliesAndCloses() throws Exception {
        // The server answers the project, so its name 青山项目 appears once loaded. Joining then calls
        // the workers add route with project id 7 in the path.
        server.put(project());
        Activity activity = open(() -> ARouterUtils.startQrcodeJoinProActivity(project()), QrcodeJoinProActivity.class);
        TextView name = activity.findViewById(R.id.tv_project_name);
        assertTrue(TestServer.await(() -> "青山项目".equals(name.getText().toString())));
        activity.findViewById(R.id.tv_add).performClick();
        assertTrue(TestServer.await(activity::isFinishing));
        assertTrue(requested(server, "GET /api/project-infos/workers/add/7/"));
    }

    @Test
    public void refuseDeclaration_needsReasonThenSendsIt() throws Exception {
        CostApplyInfo info = new CostApplyInfo();
        info.setId(31);
        Activity activity = open(() -> ARouterUtils.startCostApproveRefuseActivity(info), CostApproveRefuseActivity.class);
        // With no reason, the tap only shows the reason toast and the request log stays empty, so
        // no route at all was called. With a reason, declaration 31 (the id set on the info) is
        // updated.
        activity.findViewById(R.id.tv_submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请输入拒绝原因", toast());
        assertTrue(server.requests().isEmpty());
        ((EditText) activity.findViewById(R.id.et_reason)).setText("产值偏高");
        activity.findViewById(R.id.tv_submit).performClick();
        assertTrue(TestServer.await(activity::isFinishing));
        assertTrue(requested(server, "/api/output_value_declare/update/31"));
    }

    @Test
    public void personCard_showsSkillsThenEditSendsThem() throws Exception {
        // Stored auth entries are told apart by authDefId: 1 carries the skill and 3 the home
        // town. The card shows the home town in tv_address and one skill view in mf_layout.
        AuthInformation skill = new AuthInformation();
        skill.setAuthDefId(1);
        skill.setAuthContent("木工");
        server.put(skill);
        AuthInformation home = new AuthInformation();
        home.setAuthDefId(3);
        home.setAuthContent("浙江,杭州");
        server.put(home);
        Activity cards = open(ARouterUtils::startCardsActivity, CardsActivity.class);
        Activity card = open(() -> cards.findViewById(R.id.cv_person_card).performClick(), PersonAuthActivity.class);
        TextView address = card.findViewById(R.id.tv_address);
        assertTrue(TestServer.await(() -> "浙江,杭州".equals(address.getText().toString())));
        assertEquals(1, ((ViewGroup) card.findViewById(R.id.mf_layout)).getChildCount());

        card.findViewById(R.id.rl_auth_edit).performClick();
        // The edit screen was started by the tap just before, so open gets an empty action. The
        // time field is filled before submit.
        Activity edit = open(() -> { }, AuthEditActivity.class);
        // the edit form starts from the stored skill and home town
        assertEquals("浙江,杭州", ((TextView) edit.findViewById(R.id.tv_group_address)).getText().toString());
        ((TextView) edit.findViewById(R.id.tv_group_time)).setText("2010-03-01");
        edit.findViewById(R.id.tv_submit).performClick();
        assertTrue(TestServer.await(edit::isFinishing));
        // showedToast looks at every toast shown, not only the latest, so the check holds even if
        // another toast follows the success one.
        assertTrue(ShadowToast.showedToast("提交认证信息成功"));
        assertTrue(requested(server, "/api/auth-dets"));

        // the team-lead card opens its auth; its edit form takes the region from id 6, not the
        // start date (id 5) listed after it
        server.answer("authInformation", "[{\"authDefId\":6,\"authContent\":\"浙江,宁波\"},{\"authDefId\":5,\"authContent\":\"2012-05-01\"}]");
        Activity group = open(() -> cards.findViewById(R.id.cv_group_card).performClick(), GroupAuthActivity.class);
        assertTrue(TestServer.await(() -> "浙江,宁波".equals(((TextView) group.findViewById(R.id.tv_address)).getText().toString())));
        group.findViewById(R.id.rl_auth_edit).performClick();
        Activity groupEdit = open(() -> { }, AuthEditActivity.class);
        assertEquals("浙江,宁波", ((TextView) groupEdit.findViewById(R.id.tv_group_address)).getText().toString());
    }

    @Test
    public void declarationHistory_openedFromCostControlListsDeclarations() throws Exception {
        // The history screen is reached through the cost choice screen. The declaration has prjId
        // 7, matching the current project, and its aprSts PJ91002 drives the status text checked
        // below.
        CurrentProjectUtils.setCurrentProject(project());
        CostApplyInfo info = new CostApplyInfo();
        info.setPrjId(7);
        info.setAprSts("PJ91002");
        info.setStartDt("20260101");
        info.setEndDt("20260131");
        info.setCreatedDate("20260201");
        server.put(info);
        Activity choice = open(ARouterUtils::startCostChoiceActivity, CostChoiceActivity.class);
        choice.findViewById(R.id.tv_cost_history).performClick();
        Activity history = open(() -> { }, CostHistoryActivity.class);
        RecyclerView list = history.findViewById(R.id.recyclerview);
        assertTrue(TestServer.await(() -> rows(list) == 1));
        assertEquals("已通过", ((TextView) row(list, 0).findViewById(R.id.tv_cost_status)).getText().toString());
    }

    @Test
    public void addByQr_addsScannedWorkerToProject() throws Exception {
        UserInfo worker = new UserInfo();
        worker.setUsrId(40);
        worker.setCstId(41);
        worker.setName("王五");
        server.put(worker);
        // The scanned worker, usrId 40 and cstId 41, is both the extra and the server answer, so
        // its name appears once loaded. Adding it posts to the project-members ephor route.
        Activity activity = open(() -> ARouterUtils.startQrcodeAddProActivity(worker, project()), QrcodeAddActivity.class);
        TextView name = activity.findViewById(R.id.tv_name);
        assertTrue(TestServer.await(() -> "王五".equals(name.getText().toString())));
        activity.findViewById(R.id.tv_add).performClick();
        assertTrue(TestServer.await(activity::isFinishing));
        assertTrue(requested(server, "POST /api/project-members/ephor"));
    }

    @Test
    public void idCardAuth_needsBothPhotos() throws Exception {
        // Sending before both card photos are set stops at the photo toast and leaves the request
        // log empty.
        Activity activity = open(ARouterUtils::startAuthActivity, AuthActivity.class);
        activity.findViewById(R.id.tv_send).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请先上传身份证照片", toast());
        assertTrue(server.requests().isEmpty());
    }

    @Test
    public void costPreset_cycleValueMustExceedWorkTotal() throws Exception {
        Enterprise enterprise = new Enterprise();
        enterprise.setId(3);
        CurrentProjectUtils.setEpProject(enterprise);
        // The one cycle has allRcdWkAmt 1000. The preset must be greater than that, so 800 is
        // refused with the toast and 1500 is saved.
        server.answer("getAllCostData", "{\"projectInfo\":{\"id\":7,\"projectAmtRelation\":\"PJ90001\",\"scheStDt\":\"20260101\","
                + "\"scheFnDt\":\"20260331\",\"amtVerifyCycle\":\"1\",\"verifyTimePoint\":\"15\"},"
                + "\"outputValueSetList\":[{\"id\":51,\"prjId\":7,\"startDt\":\"20260101\",\"endDt\":\"20260115\",\"allRcdWkAmt\":1000}]}");
        server.answer("getFirstNote", "{}");
        Activity activity = open(() -> ARouterUtils.startCostSettingActivity(project()), CostSettingActivity.class);
        RecyclerView cycles = activity.findViewById(R.id.recyclerview);
        assertTrue(TestServer.await(() -> rows(cycles) == 1));
        View row = row(cycles, 0);
        ((EditText) row.findViewById(R.id.et_set_cost)).setText("800");
        // The tap guards are reset before each of the two taps on the same save button.
        resetTapGuards();
        row.findViewById(R.id.tv_sava_time).performClick();
        assertEquals("预设产值必须大于记工总额", toast());
        resetTapGuards();
        ((EditText) row.findViewById(R.id.et_set_cost)).setText("1500");
        row.findViewById(R.id.tv_sava_time).performClick();
        assertTrue(TestServer.await(() -> "修改成功".equals(toast())));
        assertTrue(requested(server, "POST /api/output_value_set/update"));
        // the screen then reloads the periods: the server (answering as set above) gives the cycle
        // without a preset, so its input is emptied
        assertTrue(TestServer.await(() -> ((EditText) row(cycles, 0).findViewById(R.id.et_set_cost)).getText().length() == 0));
    }

    @Test
    public void costDeclaration_valueAtLeastWorkTotalIsSent() throws Exception {
        CurrentProjectUtils.setCurrentProject(project());
        // This period's labour total, answered by getStartEndNoteAmt, is 1000. The declared value
        // must be at least that, so 500 is refused and 1200 is sent.
        server.answer("getAllCostData", "{\"projectInfo\":{\"id\":7,\"projectAmtRelation\":\"PJ90001\"},"
                + "\"outputValueSetList\":[{\"id\":51,\"prjId\":7,\"startDt\":\"20260101\",\"endDt\":\"20260115\",\"estValue\":5000}]}");
        server.answer("getStartEndNoteAmt", "1000");
        // The list reloaded after the declaration: a real server gives each one its review state.
        server.answer("getCostApplyAll", "[]");
        server.answer("getCostApplyDeal", "[]");
        Activity activity = open(ARouterUtils::startCostApplyActivity, CostApplyActivity.class);
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        assertTrue(TestServer.await(() -> {
            // The list is laid out on every poll and tv_note_time is looked up anew, which may
            // give null until then. The wait ends when it shows 1000.00.
            layout(list);
            TextView total = activity.findViewById(R.id.tv_note_time);
            return total != null && total.getText().toString().contains("1000.00");
        }));
        EditText value = activity.findViewById(R.id.et_set_cost);
        value.setText("500");
        activity.findViewById(R.id.tv_sava_time).performClick();
        assertEquals("提交预设产值必须大于等于记工总额", toast());
        value.setText("1200");
        // the screen reloads after the declaration and shows the next period's labour total
        server.answer("getStartEndNoteAmt", "300");
        // The labour total answer was changed to 300 before this tap, so seeing 300.00 shows that
        // the screen reloaded after declaring.
        activity.findViewById(R.id.tv_sava_time).performClick();
        assertTrue(TestServer.await(() -> ((TextView) activity.findViewById(R.id.tv_note_time)).getText().toString().contains("300.00")));
        assertTrue(requested(server, "POST /api/output_value_declare"));
    }

    @Test
    public void enterprisePrivileges_pageLeadsManagerToEnterpriseAuth() throws Exception {
        Enterprise enterprise = new Enterprise();
        enterprise.setId(3);
        enterprise.setPrjRole("PJ85001");
        CurrentProjectUtils.setEpProject(enterprise);
        server.put(enterprise);
        EnterpriseDisplayActivity activity = open(ARouterUtils::startEnterpriseDisplayActivity, EnterpriseDisplayActivity.class);
        // mEpEnterprise is read by reflection only to wait until the enterprise has loaded before
        // jumpActivity is called.
        Field loaded = EnterpriseDisplayActivity.class.getDeclaredField("mEpEnterprise");
        loaded.setAccessible(true);
        assertTrue(TestServer.await(() -> loaded.get(activity) != null));
        // what the page's script calls through the "labour" bridge
        activity.jumpActivity();
        // The auth edit screen is started with type ENTERPRISE_EDIT, and the privileges page then
        // finishes.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AuthEditActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(AuthEditActivity.ENTERPRISE_EDIT, started.getStringExtra("type"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void salaryConfirm_workerConfirmsOnePayment() throws Exception {
        // One payment to the logged-in user's cstId 6 in project 7, given as raw JSON.
        server.answer("searchWorkerSure", "[{\"id\":21,\"prjId\":7,\"cstId\":6,\"prjNm\":\"青山项目\",\"payAmtAct\":300,\"payDate\":\"20260301\"}]");
        Activity activity = open(ARouterUtils::startSalarySureDetailActivity, SalarySureDetailActivity.class);
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        assertTrue(TestServer.await(() -> rows(list) == 1));
        // Confirming the one row puts to the worker route. The server gives the same payment
        // again, so the reloaded list returns to one row.
        row(list, 0).findViewById(R.id.tv_sure).performClick();
        assertTrue(TestServer.await(() -> ShadowToast.showedToast("确认成功")));
        assertTrue(requested(server, "PUT /api/acct-pay-info-ps/worker"));
        // the screen then reloads the list (emptied on the toast)
        assertTrue(TestServer.await(() -> rows(list) == 1));
    }
}
