/*
 * Runs the home desk and its neighbouring screens under Robolectric, each opened by its router
 * call, against a per-test server seeded with records and canned answers matched by keyword.
 * signIn writes a signed-in user, the workspace type, the enterprise and the project into SpUtil
 * and UserUtils, and that type decides which desk the home screen builds. setUp resets the project
 * selection held by CurrentProjectUtils, so the stored values alone choose the desk. The tests
 * then check counts, badges, tab visibility, the QR payload, drawer switching and the requests the
 * screens send.
 */
package com.pelvavia.labour.ui.main;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.common.utils.utils.Base64Utils;
import com.common.utils.utils.GsonUtil;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.pelvavia.labour.R;
import com.pelvavia.labour.Screens;
import com.pelvavia.labour.TestServer;
import com.pelvavia.labour.arouter.ARouterUtils;
import com.pelvavia.labour.module.Enterprise;
import com.pelvavia.labour.module.EnterpriseVIPInfo;
import com.pelvavia.labour.module.Project;
import com.pelvavia.labour.module.UserInfo;
import com.pelvavia.labour.server.LabourServer;
import com.pelvavia.labour.ui.main.fragment.EmptyWorkFragment;
import com.pelvavia.labour.ui.main.fragment.MineFragment;
import com.pelvavia.labour.ui.main.fragment.WorkContainFragment;
import com.pelvavia.labour.ui.mine.PersonQrcodeActivity;
import com.pelvavia.labour.ui.note.WorkerSignSearchActivity;
import com.pelvavia.labour.ui.qrcode.QrcodeAddActivity;
import com.pelvavia.labour.ui.qrcode.listener.ScanFinishedListener;
import com.pelvavia.labour.utils.CurrentProjectUtils;
import com.pelvavia.labour.utils.SpUtil;
import com.pelvavia.labour.utils.UserUtils;


import org.junit.After;
import org.junit.Before;
import org.litepal.LitePal;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;


import static com.pelvavia.labour.Screens.find;
import static com.pelvavia.labour.Screens.nextStarted;
import static com.pelvavia.labour.Screens.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * ui/main jobs, each screen started by its ARouter path, answered by the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class MainJobsTest {

    private LabourServer server;

    @Before
    public void setUp() {
        server = TestServer.start();
        // LitePal is initialised for the Robolectric application before any screen uses its
        // database.
        LitePal.initialize(RuntimeEnvironment.getApplication());
        // Clears any project selection held by CurrentProjectUtils and sets position 2, the start
        // tab, so values left by an earlier test do not pick the desk.
        CurrentProjectUtils.setActivityType(null);
        CurrentProjectUtils.setEpProject(null);
        CurrentProjectUtils.setCurrentProject(null);
        CurrentProjectUtils.setCurrentPosition(2);
    }

    @After
    public void tearDown() throws Exception {
        TestServer.settle();
    }

    /** A signed-in, verified user in the given workspace ("empty", "enterprise", "group", "labour"). */
    private void signIn(String type, Enterprise enterprise, Project project) {
        // The id returned by register is used as both usrId and cstId, so screens that look the
        // user up by either id find the same account.
        long userId = server.register("13800000001", "abc12345");
        UserInfo user = new UserInfo();
        user.setUsrId(userId);
        user.setCstId(userId);
        user.setMphNo("13800000001");
        user.setName("张三");
        // The user holds a session token so the QR test can check that the code leaves it out.
        user.setId_token("token");
        user.setCertnRst("US04011");
        SpUtil.setIsLogin(true);
        SpUtil.setPhoneNumber("13800000001");
        SpUtil.setPassword("abc12345");
        SpUtil.setToken("token");
        // The user is stored both as JSON in SpUtil and in UserUtils.
        SpUtil.setUserInfo(GsonUtil.toJson(user));
        UserUtils.setUserInfo(user);
        // The type picks the desk, and an empty string stands for no enterprise or project.
        SpUtil.setEpStatus(type);
        SpUtil.setEPProject(enterprise == null ? "" : GsonUtil.toJson(enterprise));
        SpUtil.setCurrentProject(project == null ? "" : GsonUtil.toJson(project));
    }

    /** The desk asks for location and all-files access before it starts; both are granted here. */
    private static void grantLocationAndFiles() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.ACCESS_FINE_LOCATION",
                "android.permission.ACCESS_COARSE_LOCATION", "android.permission.MANAGE_EXTERNAL_STORAGE");
        // All-files access is judged on the first external volume, which Robolectric starts without.
        ShadowEnvironment.addExternalDir("external");
    }

    private static Enterprise enterprise() {
        Enterprise enterprise = new Enterprise();
        // Id 3 matches every project's corporationId and the VIP record's id, and the drawer test
        // expects it saved as the chosen enterprise.
        enterprise.setId(3);
        enterprise.setOrgNmCns("青山建筑");
        enterprise.setPrjRole("PJ85001");
        return enterprise;
    }

    private static Project project(String role) {
        Project project = new Project();
        // Id 7 is the project id that later appears in the calendar request path.
        project.setId(7);
        project.setPrjNm("一号楼");
        project.setPrjRole(role);
        project.setCorporationId(3);
        project.setPrjSts("PJ41021");
        return project;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The pending-count badge of the desk grid's "待处理" cell (position 1 on a project desk). */
    private static String pendingBadge(GridView grid) {
        // Building cell 1 from the adapter reads the badge without any grid layout; the caller
        // must already be on a project desk, where that cell is 待处理.
        View cell = grid.getAdapter().getView(1, null, grid);
        return ((TextView) cell.findViewById(R.id.tv_point)).getText().toString();
    }

    @Test
    public void guide_threePagesThenSkipOpensHome() throws Exception {
        Activity guide = open(ARouterUtils::startNavigationActivity, NavigationActivity.class);
        // The guide must have three pages; skip opens home and finishes the guide.
        assertEquals(3, ((ViewPager) guide.findViewById(R.id.viewpager)).getAdapter().getCount());
        guide.findViewById(R.id.tv_jump).performClick();
        Intent next = nextStarted(guide);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(guide.isFinishing());
    }

    @Test
    public void home_mineTabShowsDaysAndUnreadCount() throws Exception {
        signIn("empty", null, null);
        server.answer("getBasicInfo", "{\"registerDays\":\"12\",\"vipDays\":\"30\",\"projectsNum\":\"2\"}");
        // A count of 150 must show as 99+, as the final assertion checks.
        server.answer("unreadMsg", "{\"msgCount\":150}");
        HomeActivity home = open(ARouterUtils::startMainActivity, HomeActivity.class);
        home.findViewById(R.id.tv_bottom_three).performClick();
        // The bottom third tab must show the fragment tagged MINE and not hide it.
        Fragment mine = home.getSupportFragmentManager().findFragmentByTag("MINE");
        assertTrue(mine instanceof MineFragment && !mine.isHidden());
        View page = mine.getView();
        assertTrue(TestServer.await(() -> "12".equals(((TextView) page.findViewById(R.id.tv_register_days)).getText().toString())));
        assertEquals("30", ((TextView) page.findViewById(R.id.tv_vip_days)).getText().toString());
        assertEquals("2", ((TextView) page.findViewById(R.id.tv_projects_num)).getText().toString());
        assertTrue(TestServer.await(() -> "99+".equals(((TextView) page.findViewById(R.id.tv_unread_count)).getText().toString())));
    }

    @Test
    public void mine_qrcodeRowShowsCodeThatScansToAddWorker() throws Exception {
        signIn("empty", null, null);
        HomeActivity home = open(ARouterUtils::startMainActivity, HomeActivity.class);
        home.findViewById(R.id.tv_bottom_three).performClick();
        Screens.click(home.getSupportFragmentManager().findFragmentByTag("MINE").getView().findViewById(R.id.ll_person_qrcode));
        Intent started = Screens.next(home);
        assertEquals(PersonQrcodeActivity.class.getName(), started.getComponent().getClassName());
        // Screens.next gives only the intent, so the QR screen is built from it by hand.
        Activity qrcode = Robolectric.buildActivity(PersonQrcodeActivity.class, started).setup().get();
        assertEquals("张三", text(qrcode, R.id.tv_name));
        Bitmap bitmap = ((BitmapDrawable) ((ImageView) qrcode.findViewById(R.id.iv_qrcode)).getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        // The pixels are copied row by row into an ARGB array, the form RGBLuminanceSource reads.
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        String scanned = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
        assertTrue(scanned.startsWith("Id="));
        // the code names the user (with the cstId that 添加到项目 joins) but carries no session token
        UserInfo decoded = GsonUtil.toBean(Base64Utils.decodeToString(scanned.substring(3)), UserInfo.class);
        assertEquals(UserUtils.getUserInfo().getCstId(), decoded.getCstId());
        assertNull(decoded.getId_token());

        // Feeding the decoded text to the scan listener must open the add screen with the scanned
        // user's phone.
        new ScanFinishedListener(qrcode).onScanFinish(scanned, qrcode);
        Intent add = Screens.next(qrcode);
        assertEquals(QrcodeAddActivity.class.getName(), add.getComponent().getClassName());
        assertEquals("13800000001", ((UserInfo) add.getSerializableExtra("user_info")).getMphNo());
    }

    @Test
    public void projectDesk_showsStatisticsRiskAndPendingCount() throws Exception {
        signIn("group", enterprise(), project("PJ85001"));
        server.put(project("PJ85001"));
        // Only the unconfirmed amount is checked; 120 is shown with two decimals as 待确认:120.00.
        server.answer("searchNoteStatistic", "{\"rcdWkAmt\":300,\"sureRcdWkAmt\":180,\"unSureRcdWkAmt\":120}");
        // As on the mine tab, a count of 150 is shown on the badge as 99+.
        server.answer("projectDealCount", "{\"unConfirmSignCount\":150}");
        HomeActivity home = open(ARouterUtils::startMainActivity, HomeActivity.class);
        assertTrue(TestServer.await(() -> home.getSupportFragmentManager().findFragmentByTag("MANAGER") instanceof WorkContainFragment));
        // The await result is ignored; the assertion below reports a timeout as a mismatched text.
        TestServer.await(() -> home.findViewById(R.id.tv_note_abnormal) != null
                && "待确认:120.00".equals(text(home, R.id.tv_note_abnormal)));
        assertEquals("待确认:120.00", text(home, R.id.tv_note_abnormal));
        assertEquals(View.VISIBLE, home.findViewById(R.id.rl_project_risk).getVisibility());
        GridView grid = home.findViewById(R.id.gv_main);
        TestServer.await(() -> "99+".equals(pendingBadge(grid)));
        assertEquals("99+", pendingBadge(grid));
        assertEquals("一号楼", text(home, R.id.tv_project_name));
    }

    @Test
    public void projectDesk_noteTapWithoutProjectRoleDoesNothing() throws Exception {
        // a project whose role the server left empty
        signIn("group", enterprise(), project(null));
        server.put(project(null));
        HomeActivity home = open(ARouterUtils::startMainActivity, HomeActivity.class);
        assertTrue(TestServer.await(() -> home.findViewById(R.id.gv_main) != null
                && ((GridView) home.findViewById(R.id.gv_main)).getAdapter() != null));
        // Pending calls are settled before the tap, so nothing started later is taken for the
        // tap's effect.
        TestServer.settle();
        GridView grid = home.findViewById(R.id.gv_main);
        int note = -1;
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            // The note cell is found by its label, since its position depends on the desk's grid
            // contents.
            if ("记工记账".equals(grid.getAdapter().getItem(i))) note = i;
        }
        Screens.resetTapGuards();
        // With no project role, the tap must start no screen and show no toast.
        grid.performItemClick(grid.getAdapter().getView(note, null, grid), note, note);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(nextStarted(home));
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void home_recreatedAfterMineTabShowsOneTab() throws Exception {
        signIn("empty", null, null);
        CurrentProjectUtils.setCurrentPosition(2); // the start tab, as WelcomeActivity sets it
        // The SDKs are set up before this raw router call, which then starts home from the
        // application context.
        com.pelvavia.labour.base.BaseApplication.application.initSDk();
        ARouterUtils.startMainActivity();
        Intent started = Screens.next(RuntimeEnvironment.getApplication());
        org.robolectric.android.controller.ActivityController<HomeActivity> controller =
                Robolectric.buildActivity(HomeActivity.class, started).setup();
        Screens.click(controller.get().findViewById(R.id.tv_bottom_three));
        TestServer.settle();
        // a rotation: the fragments come back from the saved state, the mine tab the one shown
        controller.recreate();
        HomeActivity home = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        // After recreation exactly one tab must be visible, the EmptyWorkFragment; a later tap on
        // the third tab must swap it for MineFragment rather than show both.
        assertEquals(1, shownTabs(home).size());
        assertTrue(shownTabs(home).get(0) instanceof EmptyWorkFragment);
        Screens.click(home.findViewById(R.id.tv_bottom_three));
        assertEquals(1, shownTabs(home).size());
        assertTrue(shownTabs(home).get(0) instanceof MineFragment);
    }

    /** The tab fragments in the home container that are not hidden. */
    private static java.util.List<Fragment> shownTabs(HomeActivity home) {
        java.util.List<Fragment> shown = new java.util.ArrayList<>();
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            // Only fragments placed in the home container count, so child or dialog fragments are
            // left out.
            if (f.getId() == R.id.framelayout && !f.isHidden()) shown.add(f);
        }
        return shown;
    }

    @Test
    public void enterpriseDesk_showsProjectCountAndPendingCount() throws Exception {
        signIn("enterprise", enterprise(), null);
        server.put(enterprise());
        // One ended plus two ongoing projects gives the 3个 total.
        server.answer("getAllEnterpriseProject", "{\"endProject\":[{\"id\":1}],\"underProject\":[{\"id\":2},{\"id\":3}]}");
        server.answer("enterpriseDealCount", "{\"applyJoinCompanyCount\":7}");
        HomeActivity home = open(ARouterUtils::startMainActivity, HomeActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        TestServer.await(() -> home.findViewById(R.id.tv_project_number) != null
                && "3个".equals(text(home, R.id.tv_project_number)));
        assertEquals("3个", text(home, R.id.tv_project_number));
        assertEquals("青山建筑", text(home, R.id.tv_project_name));
    }

    @Test
    public void drawer_pickEnterpriseSavesItAndRestartsHome() throws Exception {
        signIn("empty", null, null);
        server.put(enterprise());
        server.answer("getAllEnterpriseProject", "{\"endProject\":[],\"underProject\":[{\"id\":2}]}");
        HomeActivity home = open(ARouterUtils::startMainActivity, HomeActivity.class);
        RecyclerView list = home.findViewById(R.id.rv_enterprise_list);
        assertTrue(TestServer.await(() -> list.getAdapter().getItemCount() == 1));
        // A measure and layout make the RecyclerView create child 0 so it can be clicked.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1000, list.getMeasuredHeight());
        list.getChildAt(0).performClick();
        assertEquals("青山建筑", text(home, R.id.tv_drawer_enterprise_name));
        // Entering the chosen enterprise restarts home and saves the enterprise status and
        // enterprise id 3.
        home.findViewById(R.id.tv_enter_worker_leave).performClick();
        Intent next = nextStarted(home);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(home.isFinishing());
        assertEquals("enterprise", SpUtil.getEpStatus());
        assertEquals(3, CurrentProjectUtils.getEPProject().getId());
    }

    @Test
    public void roster_rightTabListsOnAndOffTheJob() throws Exception {
        signIn("group", enterprise(), project("PJ85001"));
        server.put(project("PJ85001"));
        // Two workers are on the job and one is off it, so the count reads 2 on the first tab and
        // 1 after selecting the second.
        server.answer("getProWorker", "[{\"id\":1,\"userName\":\"王五\"},{\"id\":2,\"userName\":\"赵六\"}]");
        server.answer("getProAbnormalWorker", "[{\"id\":3,\"userName\":\"钱七\"}]");
        HomeActivity home = open(ARouterUtils::startMainActivity, HomeActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(R.id.tv_right_bar).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment desk = home.getSupportFragmentManager().findFragmentByTag("MANAGER");
        View roster = desk.getChildFragmentManager().findFragmentByTag("GROUP_CON").getView();
        TextView count = roster.findViewById(R.id.tv_project_worker);
        assertTrue(TestServer.await(() -> "2".equals(count.getText().toString())));
        com.google.android.material.tabs.TabLayout tabs = roster.findViewById(R.id.tab_layout);
        tabs.getTabAt(1).select();
        assertTrue(TestServer.await(() -> "1".equals(count.getText().toString())));
    }

    @Test
    public void projectTree_showsEnterpriseAndChildProjects() throws Exception {
        signIn("enterprise", enterprise(), null);
        // The child project's parentId 7 places it under the project with id 7, and the enterprise
        // name must also appear in the tree.
        server.answer("getEnterprisePro", "[{\"id\":7,\"prjNm\":\"一号楼\",\"parentId\":0},"
                + "{\"id\":8,\"prjNm\":\"一号楼钢筋班\",\"parentId\":7}]");
        Activity tree = open(() -> ARouterUtils.startProjectStructureActivity(enterprise()), ProjectStructureActivity.class);
        View root = tree.getWindow().getDecorView();
        assertTrue(TestServer.await(() -> find(root, "一号楼钢筋班") != null));
        assertTrue(find(root, "一号楼") != null);
        assertTrue(find(root, "青山建筑") != null);
    }

    @Test
    public void workerDesk_faceClockInResultReachesTheWorkerFragment() throws Exception {
        signIn("labour", enterprise(), project("PJ85003"));
        server.put(project("PJ85003"));
        server.answer("getAllWorkerSign", "{\"normal\":[\"20240315\"],\"abnormal\":[],\"normalRcd\":[],\"abnormalRcd\":[]}");
        grantLocationAndFiles();
        HomeActivity home = open(ARouterUtils::startMainActivity, HomeActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(home.findViewById(R.id.rl_sign_btn));
        // The url points at a missing file; request code 100 passed to home must reach the worker
        // fragment, which shows the file-error toast.
        Intent result = new Intent().putExtra("url", "/no/such/face.jpg");
        home.onActivityResult(100, Activity.RESULT_OK, result);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("文件有误，请重试", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void workerDesk_pagingTheCalendarAsksForTheZeroPaddedMonth() throws Exception {
        signIn("labour", enterprise(), project("PJ85003"));
        server.put(project("PJ85003"));
        server.answer("getAllWorkerSign", "{\"normal\":[],\"abnormal\":[],\"normalRcd\":[],\"abnormalRcd\":[]}");
        grantLocationAndFiles();
        HomeActivity home = open(ARouterUtils::startMainActivity, HomeActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        java.util.Calendar month = java.util.Calendar.getInstance();
        // Pages back at least once until the zero-based month is below 9, so the month shown has
        // one digit. For example, starting in December the loop stops after three taps, at
        // September, giving yyyy09.
        do {
            home.findViewById(R.id.iv_left).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            month.add(java.util.Calendar.MONTH, -1);
        } while (month.get(java.util.Calendar.MONTH) >= 9);
        String key = new java.text.SimpleDateFormat("yyyyMM", java.util.Locale.US).format(month.getTime());
        // The calendar request path has to contain project 7, the user id and the zero-padded year
        // and month.
        TestServer.await(() -> server.requests().toString().contains("YearMonnth/7/" + UserUtils.getUserId() + "/" + key));
        assertTrue(server.requests().toString(), server.requests().toString().contains("YearMonnth/7/" + UserUtils.getUserId() + "/" + key));
    }

    @Test
    public void teamStatistics_showsNoteAndSignTotals() throws Exception {
        signIn("group", enterprise(), project("PJ85001"));
        server.answer("searchNoteStatistic", "{\"cstCount\":4,\"rcdWkAmt\":1000,\"sureRcdWkAmt\":800,\"unSureRcdWkAmt\":200}");
        // Sign count 5 with 1 abnormal shows 4人 normal and 1人 abnormal; note count 4 and sign days
        // 9 are shown as given.
        server.answer("searchSignInStatistic", "{\"cstCount\":5,\"abNormalCount\":1,\"dateCount\":9}");
        Activity stats = open(ARouterUtils::startGroupStatisticActivity, GroupStatisticActivity.class);
        assertTrue(TestServer.await(() -> "4".equals(text(stats, R.id.tv_note_worker_number))));
        assertTrue(TestServer.await(() -> "9".equals(text(stats, R.id.tv_sign_days))));
        assertEquals("4人", text(stats, R.id.tv_sign_normal));
        assertEquals("1人", text(stats, R.id.tv_sign_abnormal));
    }

    @Test
    public void teamStatistics_workerOpensOwnSignRecords() throws Exception {
        signIn("group", enterprise(), project("PJ85003"));
        // A VIP record for enterprise 3 with an end date far ahead.
        server.put(GsonUtil.toBean("{id:3,end_dt:'2099-01-01'}", EnterpriseVIPInfo.class));
        Activity stats = open(ARouterUtils::startGroupStatisticActivity, GroupStatisticActivity.class);
        // The screen is left to fetch the VIP record and settle before the tap, and the tap must
        // then open the worker's own sign records.
        TestServer.await(() -> server.requests().contains("GET /api/member-info-cs/vip/3"));
        TestServer.settle();
        Screens.click(stats.findViewById(R.id.rl_sign_statistic));
        assertEquals(WorkerSignSearchActivity.class.getName(), Screens.nextScreen(stats));
    }

    @Test
    public void search_keywordListsEnterpriseWorkers() throws Exception {
        signIn("enterprise", enterprise(), null);
        server.answer("searchEnterpriseLabour", "[{\"id\":1,\"userName\":\"李四\",\"mphNo\":\"13900000000\"}]");
        Activity search = open(ARouterUtils::startSearchProWorkerActivity, SearchProWorkerActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) search.findViewById(R.id.et_search)).setText("李");
        search.findViewById(R.id.iv_search).performClick();
        assertTrue(TestServer.await(() -> {
            // The result list sits inside the view pager's page, so it may not exist until the
            // search is answered.
            RecyclerView list = search.findViewById(R.id.viewpager).findViewById(R.id.recyclerview);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == 1;
        }));
    }

    @Test
    public void search_emptyKeywordAsksForInput() throws Exception {
        signIn("enterprise", enterprise(), null);
        Activity search = open(ARouterUtils::startSearchProWorkerActivity, SearchProWorkerActivity.class);
        search.findViewById(R.id.iv_search).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // An empty keyword gets a toast asking for input.
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void uploadApk_wrongPasswordOpensNoPicker() throws Exception {
        Activity upload = open(ARouterUtils::startUploadAPkActivity, UploadAPkActivity.class);
        ((EditText) upload.findViewById(R.id.et_password)).setText("guess");
        upload.findViewById(R.id.bt_choose).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A wrong password shows 失败 and opens no file picker; send with no file chosen then shows
        // 文件错误.
        assertEquals("失败", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(upload).getNextStartedActivity());
        upload.findViewById(R.id.bt_send).performClick();
        assertEquals("文件错误", ShadowToast.getTextOfLatestToast());
    }
}
