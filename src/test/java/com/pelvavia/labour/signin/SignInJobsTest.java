/*
 * Drives the attendance screens end to end under Robolectric: each test hands an ARouterUtils
 * start call and the expected activity class to Screens.open, then taps views and checks toasts,
 * list rows and what the TestServer recorded. setUp starts a fresh server, clears the cached
 * project and installs a user with ids 5 and 6; tearDown settles leftover work. Tests script
 * replies with server.answer keyed by a call name, store objects with server.put, and read back
 * through server.requests, server.all or TestServer.calls. Results that arrive asynchronously are
 * waited for with TestServer.await on a condition, while idling the main looper flushes posted UI
 * work such as toasts and dialogs.
 */
package com.pelvavia.labour.signin;

import android.app.Activity;
import java.lang.reflect.Field;
import android.content.Intent;
import android.app.Dialog;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.pelvavia.labour.R;
import com.pelvavia.labour.Screens;
import com.pelvavia.labour.TestServer;
import com.pelvavia.labour.arouter.ARouterUtils;
import com.pelvavia.labour.base.BaseApplication;
import com.pelvavia.labour.module.MonthSignInfo;
import com.pelvavia.labour.module.Project;
import com.pelvavia.labour.module.ProjectFence;
import com.pelvavia.labour.module.SearchSignInTimeInfo;
import com.pelvavia.labour.module.SignInDetailInfo;
import com.pelvavia.labour.module.SignInDetailInfoCheck;
import com.pelvavia.labour.module.SignInInfo;
import com.pelvavia.labour.module.UserInfo;
import com.pelvavia.labour.server.LabourServer;
import com.pelvavia.labour.ui.signin.FaceCameraCollectActivity;
import com.pelvavia.labour.ui.signin.FaceMsgCollectActivity;
import com.pelvavia.labour.ui.signin.FaceSignInActivity;
import com.pelvavia.labour.ui.signin.SignDealActivity;
import com.pelvavia.labour.ui.signin.SignFenceActivity;
import com.pelvavia.labour.ui.signin.SignFenceSettingActivity;
import com.pelvavia.labour.ui.signin.SignInActivity;
import com.pelvavia.labour.ui.signin.SignInDetailActivity;
import com.pelvavia.labour.ui.signin.SignMonthStatisticActivity;
import com.pelvavia.labour.ui.signin.SupplementActivity;
import com.pelvavia.labour.ui.signin.fragment.ReplaceSupplementFragment;
import com.pelvavia.labour.utils.CurrentProjectUtils;
import com.pelvavia.labour.utils.SpUtil;
import com.pelvavia.labour.utils.UserUtils;
import com.pelvavia.labour.utils.location.PointLatLon;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import okhttp3.MultipartBody;

import static com.pelvavia.labour.Screens.find;
import static com.pelvavia.labour.Screens.open;
import static com.pelvavia.labour.Screens.row;
import static com.pelvavia.labour.Screens.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Attendance jobs of ui/signin, each started by its ARouter path with its extras, answered by the
 * stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInJobsTest {

    /**
     * Replaced in every setUp, so scripted answers and the recorded request lines (strings such as
     * "POST /api/add/project-sign") belong to one test only.
     */
    private LabourServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        // The project cache is cleared on each run, so a test that needs a current project sets it
        // itself, as memberAttendanceDetail and openSignIn do.
        CurrentProjectUtils.clearCacheAll();
        UserInfo user = new UserInfo();
        user.setUsrId(5);
        user.setCstId(6);
        UserUtils.setUserInfo(user);
    }

    @After
    public void tearDown() throws Exception {
        // Settling here lets work still pending from the test end before the next test starts a
        // new server.
        TestServer.settle();
    }

    /**
     * A new Project on every call with id 7; that id is what later shows up in request paths such
     * as "/api/project-infos/7/..." and in the saved fence's prjId.
     */
    private static Project project() {
        Project project = new Project();
        project.setId(7);
        project.setPrjNm("青山项目");
        project.setPrjRole("PJ85001");
        return project;
    }

    @Test
    public void supplement_pickTimeAndSubmit() throws Exception {
        // The first argument is the current time in milliseconds as a string; the boolean is true
        // here and false in the next test, and both are passed through unchanged.
        Activity activity = open(() -> ARouterUtils.startSupplementActivity(String.valueOf(System.currentTimeMillis()), true, project()), SupplementActivity.class);
        activity.findViewById(R.id.tv_sign_time).performClick();
        // Tapping the time field opens a picker dialog; its "确定" button is found by its text
        // inside the dialog's decor view and tapped to accept the shown time.
        Dialog picker = ShadowDialog.getLatestDialog();
        find(picker.getWindow().getDecorView(), "确定").performClick();
        ((EditText) activity.findViewById(R.id.et_remark)).setText("手机没电");
        activity.findViewById(R.id.tv_submit).performClick();
        // Submitting ends the screen once the server has answered, so the test waits for
        // isFinishing before it checks the recorded POST line.
        assertTrue(TestServer.await(activity::isFinishing));
        assertTrue(server.requests().contains("POST /api/add/project-sign/supplement"));
    }

    @Test
    public void supplement_withoutTimeSendsNothing() throws Exception {
        Activity activity = open(() -> ARouterUtils.startSupplementActivity(String.valueOf(System.currentTimeMillis()), false, project()), SupplementActivity.class);
        activity.findViewById(R.id.tv_submit).performClick();
        // The toast is posted to the main looper, so the looper is idled before the latest toast
        // text is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请选择补卡时间", ShadowToast.getTextOfLatestToast());
        // With no time picked, the screen stops at the toast and the server records no request at
        // all.
        assertTrue(server.requests().isEmpty());
    }

    @Test
    public void memberAttendanceDetail_showsDays() throws Exception {
        CurrentProjectUtils.setCurrentProject(project());
        // One detail row is built from JSON with Gson and scripted as the
        // "searchSignInPersonDetail" answer.
        SignInDetailInfo day = new Gson().fromJson("{\"id\":1,\"signDate\":\"2026-12-01\",\"signType\":0}", SignInDetailInfo.class);
        server.answer("searchSignInPersonDetail", Collections.singletonList(day));
        SearchSignInTimeInfo member = new Gson().fromJson("{\"userId\":9,\"userName\":\"孙七\",\"signDays\":1}", SearchSignInTimeInfo.class);
        long now = System.currentTimeMillis();
        // Start and end are both the current time, and the last argument is an empty string.
        Activity activity = open(() -> ARouterUtils.startSignInDetailActivity(member, String.valueOf(now), String.valueOf(now), ""), SignInDetailActivity.class);
        // The name comes from the member passed in the route, so it can be read right away, while
        // the rows only appear after the server's answer, hence the await.
        assertEquals("孙七", ((TextView) activity.findViewById(R.id.tv_name)).getText().toString());
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        assertTrue(TestServer.await(() -> rows(list) >= 1));
    }

    @Test
    public void monthStatistic_dayThenDeleteRecord() throws Exception {
        // The month list gets one day row from the scripted "monthSignData" answer; the record
        // with id 11 answers "prjSignDayDate" for the day that is tapped.
        answerOneMonthDay();
        SignInDetailInfo record = new Gson().fromJson("{\"id\":11,\"userName\":\"孙七\"}", SignInDetailInfo.class);
        server.answer("prjSignDayDate", Collections.singletonList(record));
        Activity activity = open(() -> ARouterUtils.startSignMonthStatisticActivity(project()), SignMonthStatisticActivity.class);
        RecyclerView month = activity.findViewById(R.id.recyclerview);
        assertTrue(TestServer.await(() -> rows(month) == 1));
        row(month, 0).performClick();
        RecyclerView records = activity.findViewById(R.id.recyclerview_day);
        assertTrue(TestServer.await(() -> rows(records) == 1));
        // Delete on the record row opens a confirm dialog; idling the looper lets it show before
        // "确定" is searched for in it.
        row(records, 0).findViewById(R.id.tv_delete).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        assertTrue(TestServer.await(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast())));
        // The record's id 11 from its JSON is the last path segment of the delete request.
        assertTrue(server.requests().contains("GET /api/project-sign/deleteSign/11"));
        // the day is loaded again after the delete
        assertTrue(TestServer.await(() -> rows(records) == 1));
    }

    /** The month statistic answers one day: 3 signed, 1 of them not. */
    private void answerOneMonthDay() {
        // The sheet test expects "正常人数：2人" and "异常人数：1人" from these numbers, that is 3 signed
        // minus 1 not signed gives 2 normal.
        MonthSignInfo day = new MonthSignInfo();
        day.setSignDate("2026-12-01");
        day.setSignDays(3);
        day.setUnSignDays(1);
        server.answer("monthSignData", Collections.singletonList(day));
    }

    @Test
    public void monthStatistic_daySheetKeepsCountsWhenRecreated() throws Exception {
        answerOneMonthDay();
        // The route is started by hand in this test, so the application's SDK setup is run first.
        BaseApplication.application.initSDk();
        ARouterUtils.startSignMonthStatisticActivity(project());
        // Screens.next takes the intent the route produced, so Robolectric builds the activity
        // through a controller that the test can recreate later.
        ActivityController<SignMonthStatisticActivity> controller = Robolectric.buildActivity(
                SignMonthStatisticActivity.class, Screens.next(RuntimeEnvironment.getApplication())).setup();
        RecyclerView month = controller.get().findViewById(R.id.recyclerview);
        assertTrue(TestServer.await(() -> rows(month) == 1));
        row(month, 0).performClick();
        // Settling lets the day's loading finish before the activity is recreated.
        TestServer.settle();
        // a rotation with the day's sheet showing
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        // The counts are read from the recreated instance, controller.get(), not from the one that
        // was tapped.
        assertTrue(Screens.texts(controller.get()).containsAll(Arrays.asList("正常人数：2人", "异常人数：1人")));
    }

    @Test
    public void fenceSetting_savesCentreAndRange() throws Exception {
        // The fence carries only the project id 7; latitude, longitude and range come from the
        // three fields filled in below.
        ProjectFence fence = new ProjectFence();
        fence.setPrjId(7);
        Activity activity = open(() -> ARouterUtils.startSignFenceSettingActivity(fence), SignFenceSettingActivity.class);
        ((EditText) activity.findViewById(R.id.et_latitude)).setText("30.5");
        ((EditText) activity.findViewById(R.id.et_longitude)).setText("114.3");
        ((EditText) activity.findViewById(R.id.et_punch_range)).setText("300");
        activity.findViewById(R.id.tv_save).performClick();
        assertTrue(TestServer.await(activity::isFinishing));
        // The first ProjectFence the server received must keep prjId 7 and the typed range 300;
        // the 0.01 tolerance is there because the range is compared as a floating value.
        ProjectFence saved = server.all(ProjectFence.class).get(0);
        assertEquals(7, saved.getPrjId());
        assertEquals(300, saved.getPunchRange(), 0.01);
    }

    @Test
    public void fence_showsFenceAndSwitchesFenceSign() throws Exception {
        // searchFence is answered with raw JSON, with no model object built first.
        server.answer("searchFence", "{\"latitude\":30.5,\"longitude\":114.3,\"punchRange\":300}");
        Project stored = project();
        // The stored copy of project 7 carries fenceRelation "PJ88001", and that same value
        // appears in the path of the switch request checked below.
        stored.setFenceRelation("PJ88001");
        server.put(stored);
        Activity activity = open(() -> ARouterUtils.startSignFenceActivity(project()), SignFenceActivity.class);
        TextView range = activity.findViewById(R.id.tv_punch_range);
        // The range 300 is shown in its double form, "300.0", inside the label text.
        assertTrue(TestServer.await(() -> "打卡范围：300.0米".contentEquals(range.getText())));
        Switch fence = activity.findViewById(R.id.sw_fence);
        // The switch is marked pressed before the click, as a real touch would leave it.
        fence.setPressed(true);
        fence.performClick();
        assertTrue(TestServer.await(() -> server.requests().contains("GET /api/project-infos/7/PJ88001/fenceRelation")));
        assertTrue(TestServer.await(() -> "设置成功".equals(ShadowToast.getTextOfLatestToast())));
        // After the success toast the switch is still on.
        assertTrue(fence.isChecked());
    }

    @Test
    public void proxySign_listsMembersAndNeedsPhoto() throws Exception {
        // One member with signType 1 answers "searchSignMember"; the screen gets the project, an
        // address, a point at 30.5, 114.3 and true.
        SignInDetailInfoCheck member = new Gson().fromJson("{\"id\":1,\"cstId\":9,\"userId\":9,\"name\":\"孙七\",\"signType\":1}", SignInDetailInfoCheck.class);
        server.answer("searchSignMember", Collections.singletonList(member));
        Activity activity = open(() -> ARouterUtils.startSignDealActivity(project(), "青山路1号", new PointLatLon(30.5, 114.3), true), SignDealActivity.class);
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        assertTrue(TestServer.await(() -> rows(list) == 1));
        // tv_sign_out is bound through a raw id in @OnClick: the tap must reach the fragment
        activity.findViewById(R.id.tv_sign_out).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After the switch to signing out, the row's button reads "代签退".
        TextView sure = row(list, 0).findViewById(R.id.tv_replace_sure);
        assertEquals("代签退", sure.getText().toString());
        int before = server.requests().size();
        sure.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // With no photo taken for the row, tapping the button adds no request, so the count is
        // unchanged.
        assertEquals(before, server.requests().size());
    }

    /** Taps the row's camera icon and answers as the camera does (the photo written where asked); returns the photo's name. */
    private static String takePhoto(Activity activity, RecyclerView list, int position) throws Exception {
        // Screens.click taps the row's camera icon; the camera intent it starts carries the output
        // Uri in MediaStore.EXTRA_OUTPUT.
        Screens.click(row(list, position).findViewById(R.id.iv_image));
        Intent camera = shadowOf(activity).getNextStartedActivityForResult().intent;
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The file is written under SpUtil.getImagePath() with the Uri's last segment as its name,
        // which is where the screen asked the camera to put it, so the reply intent can stay
        // empty.
        File photo = new File(SpUtil.getImagePath(), output.getLastPathSegment());
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, new Intent());
        shadowOf(Looper.getMainLooper()).idle();
        // The returned name lets the caller match the photo against the uploaded part's filename.
        return photo.getName();
    }

    @Test
    public void proxySign_uploadsThePhotoTakenForThatMember() throws Exception {
        // Camera and storage permissions are granted and an external dir is added so the camera
        // path can be taken before any photo is asked for.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        ShadowEnvironment.addExternalDir("sdcard");
        SignInDetailInfoCheck first = new Gson().fromJson("{\"id\":1,\"cstId\":9,\"userId\":9,\"name\":\"孙七\",\"signType\":1}", SignInDetailInfoCheck.class);
        SignInDetailInfoCheck second = new Gson().fromJson("{\"id\":2,\"cstId\":10,\"userId\":10,\"name\":\"周八\",\"signType\":1}", SignInDetailInfoCheck.class);
        server.answer("searchSignMember", Arrays.asList(first, second));
        // The list of captured "replaceSign" calls is taken before the screen opens; each entry
        // holds that call's arguments, and index 1 is the photo part.
        List<Object[]> sent = TestServer.calls("replaceSign");
        Activity activity = open(() -> ARouterUtils.startSignDealActivity(project(), "青山路1号", new PointLatLon(30.5, 114.3), true), SignDealActivity.class);
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        assertTrue(TestServer.await(() -> rows(list) == 2));
        // a photo for 孙七, then one for 周八; then 孙七 is signed
        String photo = takePhoto(activity, list, 0);
        String other = takePhoto(activity, list, 1);
        // The two photos must have different names, otherwise a mix-up between rows could not be
        // seen in the filename check.
        assertFalse(photo.equals(other));
        Screens.click(row(list, 0).findViewById(R.id.tv_replace_sure));
        assertTrue(TestServer.await(() -> "代打卡成功".equals(ShadowToast.getTextOfLatestToast())));
        // the list is loaded again after the sign
        assertTrue(TestServer.await(() -> rows(list) == 2));
        // Only the sign for 孙七 is sent, so exactly one call is captured.
        assertEquals(1, sent.size());
        String upload = ((MultipartBody.Part) sent.get(0)[1]).headers().get("Content-Disposition");
        // The ".jpg" ending is cut off before the check, so for a photo "p1.jpg" the header must
        // contain filename="p1 and thus start with that base name.
        assertTrue("sent " + upload + ", 孙七's photo " + photo, upload.contains("filename=\"" + photo.replace(".jpg", "")));
    }

    @Test
    public void faceEnrolment_photoCheckedThenSaved() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        // Environment.isExternalStorageManager needs an external storage volume
        ShadowEnvironment.addExternalDir("sdcard");
        // Taking a photo must start FaceCameraCollectActivity for a result; the test answers it
        // with a "url" extra that points at a three-byte temp file.
        Activity activity = open(ARouterUtils::startFaceMsgCollectActivity, FaceMsgCollectActivity.class);
        activity.findViewById(R.id.tv_take_photo).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent camera = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(FaceCameraCollectActivity.class.getName(), camera.getComponent().getClassName());
        File photo = File.createTempFile("face", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("url", photo.getPath()));
        // The check runs after the result, so the test waits until a dialog shows "验证通过" before it
        // taps its "确定".
        assertTrue(TestServer.await(() -> ShadowDialog.getLatestDialog() != null
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "验证通过") != null));
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        assertTrue(TestServer.await(activity::isFinishing));
        // After confirming, the screen ends and the last toast reads "完成人脸采集".
        assertEquals("完成人脸采集", ShadowToast.getTextOfLatestToast());
    }

    /** Opens the sign screen for a running project at a known position; waits until it is in range. */
    private Activity openSignIn(Project project) throws Exception {
        project.setPrjSts("PJ41021"); // a running project: the role check keeps the screen open
        CurrentProjectUtils.setCurrentProject(project);
        // The same project is stored on the server as well as set as the current project.
        server.put(project);
        android.app.Application app = RuntimeEnvironment.getApplication();
        // Location permissions are granted, then both the GPS and network providers are turned on
        // with the same last known spot, so either provider the screen asks gives 30.5, 114.3.
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_COARSE_LOCATION,
                android.Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = app.getSystemService(LocationManager.class);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(30.5);
        here.setLongitude(114.3);
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            shadowOf(manager).setProviderEnabled(provider, true);
            shadowOf(manager).setLastKnownLocation(provider, here);
        }
        Activity activity = open(ARouterUtils::startSignInActivity, SignInActivity.class);
        TextView status = activity.findViewById(R.id.tv_address_status);
        // The screen is returned only after the status reads "已在范围内", so every caller starts from
        // a located screen.
        assertTrue(TestServer.await(() -> "已在范围内".contentEquals(status.getText())));
        return activity;
    }

    /** The web map answers the address through its JavaScript bridge. */
    private static void mapAnswersAddress(Activity activity) throws Exception {
        // The map's WebView is the first child of web_contain; its bridge is the object registered
        // under the name "Android".
        WebView web = (WebView) ((ViewGroup) activity.findViewById(R.id.web_contain)).getChildAt(0);
        Object bridge = shadowOf(web).getJavascriptInterface("Android");
        // getMethod finds the public requestAddress; setAccessible lets the call go through even
        // when the bridge's class itself is not public.
        Method requestAddress = bridge.getClass().getMethod("requestAddress", String.class);
        requestAddress.setAccessible(true);
        // The reply has status "0" and a formatted_address, as a map answer would have.
        requestAddress.invoke(bridge, "{\"status\":\"0\",\"formatted_address\":\"青山路1号\"}");
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(1100); // ClickUtil drops a second tap within 1 s
    }

    @Test
    public void clockIn_waitsForMapAddressThenSigns() throws Exception {
        Activity activity = openSignIn(project());
        // The first tap comes before any address is known, so the screen only shows "正在定位，请稍候" and
        // signs nothing.
        activity.findViewById(R.id.rl_sign_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("正在定位，请稍候", ShadowToast.getTextOfLatestToast());
        mapAnswersAddress(activity);
        // The second tap comes after the address and more than a second after the first, so it
        // goes through and posts the sign.
        activity.findViewById(R.id.rl_sign_btn).performClick();
        assertTrue(TestServer.await(activity::isFinishing));
        assertTrue(server.requests().contains("POST /api/add/project-sign"));
    }

    @Test
    public void clockOut_asksToConfirmClockingOutThenSigns() throws Exception {
        // A stored sign record with id 3 and isSupSign 0 is what makes the next tap ask about
        // clocking out, as the texts checked below show.
        server.put(new Gson().fromJson("{\"id\":3,\"isSupSign\":0,\"signState\":\"PJ82001\"}", SignInInfo.class));
        Activity activity = openSignIn(project());
        mapAnswersAddress(activity);
        activity.findViewById(R.id.rl_sign_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Screens.texts(activity).containsAll(java.util.Arrays.asList("下班打卡", "确定下班打卡吗？")));
        // The confirm button is tapped inside the dialog shown by the fragment activity.
        Screens.clickInDialog((FragmentActivity) activity, R.id.tv_sure);
        assertTrue(TestServer.await(activity::isFinishing));
        assertTrue(server.requests().contains("POST /api/add/project-sign"));
    }

    @Test
    public void faceClockIn_sendsCapturedFace() throws Exception {
        // The current user's face state and the project's faceRelation are both set, and the sign
        // tap then opens FaceSignInActivity rather than signing at once.
        UserUtils.getUserInfo().setFaceState("PB01001");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        ShadowEnvironment.addExternalDir("sdcard");
        Project project = project();
        project.setFaceRelation("PJ94001");
        Activity activity = openSignIn(project);
        mapAnswersAddress(activity);
        activity.findViewById(R.id.rl_sign_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent camera = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(FaceSignInActivity.class.getName(), camera.getComponent().getClassName());
        File face = File.createTempFile("face", ".jpg");
        Files.write(face.toPath(), new byte[]{1, 2, 3});
        // The face result comes back as a "url" extra pointing at a three-byte file, and the face
        // sign endpoint is posted after it.
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("url", face.getPath()));
        assertTrue(TestServer.await(activity::isFinishing));
        assertTrue(server.requests().contains("POST /api/add/project-sign/face"));
    }

    @Test
    public void makeUpSign_pastDayTickedMemberGetsBothTimes() throws Exception {
        SignInDetailInfoCheck member = new Gson().fromJson("{\"id\":1,\"cstId\":9,\"userId\":9,\"name\":\"孙七\",\"signType\":1}", SignInDetailInfoCheck.class);
        server.answer("searchSignMember", Collections.singletonList(member));
        // The same member and route as the proxy-sign tests are used, then the make-up date is
        // changed through the time picker.
        SignDealActivity activity = open(() -> ARouterUtils.startSignDealActivity(project(), "青山路1号", new PointLatLon(30.5, 114.3), true), SignDealActivity.class);
        // a day of last year: the year wheel is turned back one step
        Thread.sleep(600);
        activity.findViewById(R.id.tv_choose_time).performClick();
        ViewGroup picker = (ViewGroup) ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // findPicker returns the first NumberPicker in the dialog, which this test treats as the
        // year wheel.
        NumberPicker year = findPicker(picker);
        // NumberPicker.setValue does not call the value-change listener, so the listener is read
        // from the private mOnValueChangeListener field and called with the old value (current +
        // 1) and the new one.
        year.setValue(year.getValue() - 1);
        Field listener = NumberPicker.class.getDeclaredField("mOnValueChangeListener");
        listener.setAccessible(true);
        ((NumberPicker.OnValueChangeListener) listener.get(year)).onValueChange(year, year.getValue() + 1, year.getValue());
        find(picker, "确定").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View supplement = null;
        // The make-up list lives in a ReplaceSupplementFragment, so its view is taken from the
        // fragment manager.
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof ReplaceSupplementFragment) supplement = f.getView();
        }
        RecyclerView list = supplement.findViewById(R.id.recyclerview);
        assertTrue(TestServer.await(() -> rows(list) == 1));
        // Tapping rl_layout ticks the member, then rl_send sends the make-up for all ticked
        // members.
        row(list, 0).findViewById(R.id.rl_layout).performClick();
        supplement.findViewById(R.id.rl_send).performClick();
        assertTrue(TestServer.await(() -> "补卡成功".equals(ShadowToast.getTextOfLatestToast())));
        // the sign-in batch goes first, the sign-out batch after it
        assertEquals(2, server.requests().stream().filter(r -> r.equals("POST /api/addBatch/project-sign/supplement")).count());
    }

    /**
     * Walks the views depth first in child order and returns the first NumberPicker it meets, or
     * null when the subtree has none.
     */
    private static NumberPicker findPicker(View view) {
        if (view instanceof NumberPicker) return (NumberPicker) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                NumberPicker found = findPicker(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
