/*
 * Drives the settings screen and the screens reached from it under Robolectric: gesture lock, push
 * switch, update check, agreement and about pages, file clearing, the hidden test page, logout,
 * account cancellation, contact, feedback, ended work and projects, the help manual and the
 * information center. Each test opens a screen through ARouterUtils or a tap, takes the Intent it
 * started with next, builds that Activity from it, then checks toasts, views, SpUtil values or the
 * requests seen by the LabourServer from TestServer.start. setUp clears SpUtil, so login has to
 * set up any user a test needs. Most of the tap and list helpers come from Screens.
 */
package com.pelvavia.labour.ui.setting;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pelvavia.labour.R;
import com.pelvavia.labour.Screens;
import com.pelvavia.labour.TestServer;
import com.pelvavia.labour.arouter.ARouterUtils;
import com.pelvavia.labour.component.gesture.GestureLockViewGroup;
import com.pelvavia.labour.module.EndEnterpriseMsg;
import com.pelvavia.labour.module.Enterprise;
import com.pelvavia.labour.module.Project;
import com.pelvavia.labour.module.UserInfo;
import com.pelvavia.labour.server.LabourServer;
import com.pelvavia.labour.ui.setting.tool.AggrementEnum;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;

import static com.pelvavia.labour.Screens.click;
import static com.pelvavia.labour.Screens.clickInDialog;
import static com.pelvavia.labour.Screens.open;
import static com.pelvavia.labour.Screens.row;
import static com.pelvavia.labour.Screens.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The settings jobs, each started by its ARouter path and extras, answered by the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingJobsTest {

    /**
     * Set anew in every setUp; the tests read the calls it recorded through requests and queue
     * answers through put.
     */
    private LabourServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        router();
        // Wipes the earlier test's login, gesture and phone values, so a test that needs a user
        // calls login itself.
        SpUtil.clear();
    }

    @After
    public void tearDown() throws Exception {
        TestServer.settle();
    }

    /**
     * ARouter keeps its first test's main-thread Handler in a static (TestServer points its Application
     * at this test's); point it at this test's main looper, so its navigation reaches this test.
     */
    public static void router() throws Exception {
        ARouter.init(RuntimeEnvironment.getApplication());
        Class<?> c = Class.forName("com.alibaba.android.arouter.launcher._ARouter");
        Field handler = c.getDeclaredField("mHandler");
        handler.setAccessible(true);
        // Only the Handler is swapped here, onto this test's main looper, so posted navigation
        // runs when that looper is idled.
        handler.set(null, new Handler(Looper.getMainLooper()));
    }

    /**
     * Logs in user 7 with the given certnRst. The two push tests pass different values and expect
     * the request to be sent for one and refused for the other.
     */
    private static void login(String certnRst) {
        SpUtil.setIsLogin(true);
        UserInfo user = new UserInfo();
        user.setUsrId(7);
        user.setCertnRst(certnRst);
        UserUtils.setUserInfo(user);
    }

    /** The next screen ARouter started from its application context, or null. */
    private static Intent next() throws Exception {
        // Reads the queue of the RuntimeEnvironment Application, whereas PayJobsTest.next reads
        // the Context stored in ARouter.
        return Screens.next(RuntimeEnvironment.getApplication());
    }

    /**
     * Consumes the next started Intent and compares its class name as a string, so screens from
     * other packages need no import.
     */
    private static void assertStarted(String className) throws Exception {
        Intent intent = next();
        assertNotNull("nothing started, expected " + className, intent);
        assertEquals(className, intent.getComponent().getClassName());
    }

    private static SettingActivity settings() throws Exception {
        return open(ARouterUtils::startSettingActivity, SettingActivity.class);
    }

    /**
     * Touches the 3×3 grid at cell centres. Points run 1 to 9 row by row, so point 6 has id 5,
     * column 5%3 = 2 and row 5/3 = 1. In a 900×900 view, cell is 300 and the margins are 0, giving
     * x = 2.5·300 = 750 and y = 1.5·300 = 450.
     */
    private static void draw(GestureLockViewGroup view, int... points) {
        // The grid is a square on the shorter side; the margin terms in x and y centre it in a
        // view that is not square.
        float cell = Math.min(view.getWidth(), view.getHeight()) / 3f;
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < points.length; i++) {
            int id = points[i] - 1;
            float x = (view.getWidth() - 3 * cell) / 2f + (id % 3 + 0.5f) * cell;
            float y = (view.getHeight() - 3 * cell) / 2f + (id / 3 + 0.5f) * cell;
            // The first point is ACTION_DOWN and the rest ACTION_MOVE, all with the same
            // timestamp.
            view.onTouchEvent(MotionEvent.obtain(t, t, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x, y, 0));
        }
        // ACTION_UP ends the stroke, so the view checks the pattern drawn so far.
        view.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 0, 0, 0));
    }

    @Test
    public void gestureLock_switchOpensSetup_patternTwiceIsSaved() throws Exception {
        SettingActivity setting = settings();
        ((Switch) setting.findViewById(R.id.switchButton)).setChecked(true);
        Intent intent = next();
        assertEquals(SetGestureActivity.class.getName(), intent.getComponent().getClassName());

        SetGestureActivity activity = Robolectric.buildActivity(SetGestureActivity.class, intent).setup().get();
        GestureLockViewGroup lock = activity.findViewById(R.id.id_gestureLockViewGroup);
        // draw needs a size: without this layout, width and height are 0, cell is 0 and every
        // touch lands at (0,0).
        lock.layout(0, 0, 900, 900);
        draw(lock, 1, 2, 3);
        assertEquals("不能少于4个点", ShadowToast.getTextOfLatestToast());
        // The same four points drawn twice set and then confirm the pattern; the screen then
        // returns RESULT_OK and stores the points as "1236".
        draw(lock, 1, 2, 3, 6);
        draw(lock, 1, 2, 3, 6);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(shadowOf(activity).getResultIntent().getBooleanExtra("isSet", false));
        assertTrue(SpUtil.getGesture());
        assertEquals("1236", SpUtil.getGestureStr());
    }

    @Test
    public void push_switchSendsSettingForAuthenticatedUser() throws Exception {
        login("US04011");
        SettingActivity activity = settings();
        Switch push = activity.findViewById(R.id.sw_btn);
        // The push switch starts in the on position for this user.
        assertTrue(push.isChecked());
        // Pressed before the click, as a finger tap would be; the click then turns the switch off.
        push.setPressed(true);
        push.performClick();
        assertTrue(TestServer.await(() -> "设置成功".equals(ShadowToast.getTextOfLatestToast())));
        // Turning push off sends isMsg=PB00000 for user 7, and the stored user and the label
        // follow.
        assertTrue(server.requests().toString().contains("updateIsMsg?userId=7&isMsg=PB00000"));
        assertEquals("PB00000", UserUtils.getUserInfo().getIsMsg());
        assertEquals("关", ((TextView) activity.findViewById(R.id.tv_swb_status)).getText().toString());
    }

    @Test
    public void push_notAuthenticatedSendsNothing() throws Exception {
        login("US04010");
        SettingActivity activity = settings();
        Switch push = activity.findViewById(R.id.sw_btn);
        push.setPressed(true);
        push.performClick();
        // With this certnRst, the toggle stops at the toast and the server records no request at
        // all.
        assertEquals("请先完成实名认证", ShadowToast.getTextOfLatestToast());
        assertTrue(server.requests().isEmpty());
    }

    @Test
    public void update_noNewerVersionSaysLatest() throws Exception {
        SettingActivity activity = settings();
        activity.findViewById(R.id.tv_update).performClick();
        // With no newer version known to the server, the check ends in this toast after the getNew
        // request.
        assertTrue(TestServer.await(() -> "您已经是最新版本了".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(server.requests().contains("GET /api/app-update-infos/getNew"));
    }

    @Test
    public void agreement_showsAssetPage() throws Exception {
        settings().findViewById(R.id.tv_aggrement).performClick();
        Intent intent = next();
        HtmlActivity activity = Robolectric.buildActivity(HtmlActivity.class, intent).setup().get();
        assertEquals("用户协议", activity.getTitle().toString());
        assertEquals("file:///android_asset/html/user.html", shadowOf((WebView) activity.findViewById(R.id.webview)).getLastLoadedUrl());
        // Opening the asset throws if html/user.html is missing, so this checks that the loaded
        // page really exists in the assets.
        activity.getAssets().open("html/user.html").close();
        // The agreement type travels inside a bundle extra named "bundle", not as a top-level
        // extra.
        assertEquals(AggrementEnum.USER.getValue(), intent.getBundleExtra("bundle").getString("type"));
    }

    @Test
    public void aboutUs_opensWebPageWithTitle() throws Exception {
        settings().findViewById(R.id.tv_about_us).performClick();
        Intent intent = next();
        assertEquals(H5EassyActivity.class.getName(), intent.getComponent().getClassName());
        H5EassyActivity activity = Robolectric.buildActivity(H5EassyActivity.class, intent).setup().get();
        assertEquals("关于我们", ((TextView) activity.findViewById(R.id.base_tv_title)).getText().toString());
        // The page loads exactly the url extra it was started with.
        assertEquals(intent.getStringExtra("url"), shadowOf((WebView) activity.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void clearFiles_confirmDeletesImages() throws Exception {
        // A 2048-byte file under SpUtil's image path, its folders created first, for the clear to
        // delete.
        File image = new File(SpUtil.getImagePath(), "a.jpg");
        image.getParentFile().mkdirs();
        java.nio.file.Files.write(image.toPath(), new byte[2048]);
        settings().findViewById(R.id.tv_clear).performClick();
        FileClearActivity activity = Robolectric.buildActivity(FileClearActivity.class, next()).setup().get();
        activity.findViewById(R.id.tv_image_clear).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(TestServer.await(() -> !image.exists()));
        assertEquals("清理完成", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void version_tenthTapOpensTestPage() throws Exception {
        SettingActivity activity = settings();
        View version = activity.findViewById(R.id.tv_version);
        // Nine taps start nothing; the looper is idled so that any posted navigation would already
        // be queued when peek checks.
        for (int i = 0; i < 9; i++) version.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Application app = RuntimeEnvironment.getApplication();
        assertNull(shadowOf(app).peekNextStartedActivity());
        // The tenth tap opens the test page.
        version.performClick();
        assertStarted("com.pelvavia.labour.ui.main.UploadAPkActivity");
    }

    @Test
    public void quit_confirmClearsLoginAndOpensLogin() throws Exception {
        // Only this test, the one that goes through logout, initialises LitePal on this test's
        // Application.
        LitePal.initialize(RuntimeEnvironment.getApplication());
        login("US04011");
        SpUtil.setPhoneNumber("13800000000");
        SettingActivity activity = settings();
        activity.findViewById(R.id.tv_quit).performClick();
        clickInDialog(activity, R.id.tv_sure);
        // Confirming logs out, clears the saved phone number to "", starts LoginActivity and
        // closes settings.
        assertFalse(SpUtil.getIsLogin());
        assertEquals("", SpUtil.getPhoneNumber());
        assertStarted("com.pelvavia.labour.ui.login.LoginActivity");
        assertTrue(activity.isFinishing());
    }

    @Test
    public void cancelAccount_matchingAccountIsSubmitted_wrongPasswordIsRefused() throws Exception {
        login("US04011");
        // The stored phone and password are what the cancel screen compares the typed account and
        // password with.
        SpUtil.setPhoneNumber("13800000000");
        SpUtil.setPassword("abc12345");
        settings().findViewById(R.id.tv_end_account).performClick();
        Intent intent = next();
        ActivityAccountCancel activity = Robolectric.buildActivity(ActivityAccountCancel.class, intent).setup().get();
        ((EditText) activity.findViewById(R.id.et_account)).setText("13800000000");
        ((EditText) activity.findViewById(R.id.et_password)).setText("abc99999");
        // Screens.click takes the view itself, unlike PayJobsTest.click, which takes an activity
        // and an id.
        click(activity.findViewById(R.id.tv_sure));
        assertEquals("输入密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        ((EditText) activity.findViewById(R.id.et_password)).setText("abc12345");
        click(activity.findViewById(R.id.tv_sure));
        assertTrue(activity.isFinishing());
        assertEquals("提交申请成功，我们将于15日内处理您的注销申请", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void contactUs_signatureOpensForResult() throws Exception {
        settings().findViewById(R.id.tv_call).performClick();
        CustomerActivity activity = Robolectric.buildActivity(CustomerActivity.class, next()).setup().get();
        // The number button starts SignatureActivity.
        click(activity.findViewById(R.id.tv_num_call));
        assertStarted("com.pelvavia.labour.ui.agreement.SignatureActivity");
    }

    @Test
    public void feedback_sendsTextAndCloses_shortTextIsRefused() throws Exception {
        FeedbackActivity activity = open(ARouterUtils::startFeedbackActivity, FeedbackActivity.class);
        ((EditText) activity.findViewById(R.id.et_msg)).setText("太短");
        // Two characters fall under the ten-character minimum, so the screen toasts and nothing is
        // sent.
        activity.findViewById(R.id.tv_send).performClick();
        assertEquals("请输入大于10个字的产品建议", ShadowToast.getTextOfLatestToast());
        assertTrue(server.requests().isEmpty());
        ((EditText) activity.findViewById(R.id.et_msg)).setText("考勤页面希望能按班组筛选显示");
        activity.findViewById(R.id.tv_send).performClick();
        // The longer text is posted to customer-feedback/create, and the screen closes.
        assertTrue(TestServer.await(activity::isFinishing));
        assertTrue(server.requests().contains("POST /api/customer-feedback/create"));
    }

    @Test
    public void endedWork_listsEnterpriseThenShowsItsEndDetail() throws Exception {
        Enterprise enterprise = new Enterprise();
        enterprise.setOrgNmCns("青山建筑");
        enterprise.setCreatedDate("2024-01-02 08:00:00");
        // The queued enterprise fills the list of ended work.
        server.put(enterprise);
        ProjectEndActivity activity = open(ARouterUtils::startProjectEndActivity, ProjectEndActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        // The list belongs to the screen's first fragment, found through that fragment's view once
        // the idle above has attached it.
        RecyclerView list = activity.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.recyclerview);
        assertTrue(TestServer.await(() -> rows(list) >= 1));

        // The end-detail answer: salary 1200 is expected as "1200.00元", and the two members joined
        // with a comma.
        EndEnterpriseMsg msg = new com.google.gson.Gson().fromJson(
                "{\"endDate\":\"2024-06-30 00:00:00\",\"salary\":1200,\"members\":[\"张三\",\"李四\"]}", EndEnterpriseMsg.class);
        server.put(msg);
        row(list, 0).performClick();
        EndEnterpriseActivity detail = Robolectric.buildActivity(EndEnterpriseActivity.class, next()).setup().get();
        TextView members = detail.findViewById(R.id.ftv_enterprise_worker);
        assertTrue(TestServer.await(() -> "张三,李四".equals(members.getText().toString())));
        assertEquals("1200.00元", ((TextView) detail.findViewById(R.id.tv_send_salary)).getText().toString());
        // Tapping the members opens a dialog, and tv_sure closes it, so no dialog fragment is left
        // showing its dialog.
        members.performClick();
        clickInDialog(detail, R.id.tv_sure);
        assertTrue(detail.getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing()));
    }

    @Test
    public void endedProject_rowsFromAssetAndContractDownload() throws Exception {
        Project project = new Project();
        project.setId(55);
        project.setPrjNm("一号楼");
        project.setPrjRole("PJ85001");
        project.setCreatedDate("2024-01-02 08:00:00");
        EndProjectMsgActivity activity = open(() -> ARouterUtils.startEndProjectMsgActivity(project), EndProjectMsgActivity.class);
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        // No server bean is queued, yet the list holds nine rows right after open.
        assertEquals(9, list.getAdapter().getItemCount());
        row(list, 0).findViewById(R.id.tv_download).performClick();
        clickInDialog(activity, R.id.tv_sure);
        Intent intent = next();
        assertEquals("com.pelvavia.labour.ui.note.FileDownloadActivity", intent.getComponent().getClassName());
        // The download url ends with the project id 55, and the file name begins with the project
        // name.
        assertTrue(intent.getStringExtra("url").endsWith("55"));
        assertTrue(intent.getStringExtra("file_name").startsWith("一号楼劳务合同"));
    }

    @Test
    public void helpManual_loadsUrlAndJumpsFromPage() throws Exception {
        String url = "https://manual.example/h5/index.html#/course?platform=0&type=0";
        HelpManualActivity activity = open(() -> ARouterUtils.startHelpManualActivity(url), HelpManualActivity.class);
        assertEquals(url, shadowOf(activity.mWebView).getLastLoadedUrl());
        login("US04011");
        // jumpActivity, the call the page makes, with "联系我们" starts CustomerActivity once a user
        // is logged in.
        activity.jumpActivity("联系我们");
        assertStarted(CustomerActivity.class.getName());
    }

    @Test
    public void helpManual_loadsOnlyLinksOfTheHelpSite() throws Exception {
        String url = "https://www.labour-app.example/h5/index.html#/course?platform=0&type=0";
        HelpManualActivity activity = open(() -> ARouterUtils.startHelpManualActivity(url), HelpManualActivity.class);
        // The WebView is the first child of ll_contain. Its client loads a page on the help site's
        // host but ignores a link to another host, so the last loaded url stays the help page.
        WebView web = (WebView) ((LinearLayout) activity.findViewById(R.id.ll_contain)).getChildAt(0);
        String page = "https://www.labour-app.example/h5/index.html#/course/detail?id=3";
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, page);
        assertEquals(page, shadowOf(web).getLastLoadedUrl());
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://other.example/index.html");
        assertEquals(page, shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void informationCenter_previewPageOffersDownload() throws Exception {
        InformationCenterActivity activity = open(ARouterUtils::startInformationCenterActivity, InformationCenterActivity.class);
        WebView web = activity.mWebView;
        assertEquals("https://docs.example/h5/index.html#/knowledgeBank", shadowOf(web).getLastLoadedUrl());
        View card = activity.findViewById(R.id.cv_download);
        assertEquals(View.GONE, card.getVisibility());
        // A preview url finishing to load shows the download card and hides the call-us row.
        shadowOf(web).getWebViewClient().onPageFinished(web,
                "https://docs.example/h5/index.html#/preview?src=https://docs.example/f/plan.pdf&v=1&title=plan.pdf");
        assertEquals(View.VISIBLE, card.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_call_us).getVisibility());
    }
}
