/*
 * Robolectric tests for four screens: the help video, the image viewer's download, the salary
 * message list and the message hub. Every test starts with the test server running, the SDKs
 * initialised and a stored user whose cstId is 7, which the hub treats as signed in. The Screens
 * helpers open a screen through its ARouter call, click views and report which screen was started
 * next, so each test checks one step of navigation or one server effect.
 */
package com.pelvavia.labour.ui.message;

import android.Manifest;
import android.app.Activity;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvavia.labour.R;
import com.pelvavia.labour.Screens;
import com.pelvavia.labour.TestServer;
import com.pelvavia.labour.arouter.ARouterUtils;
import com.pelvavia.labour.base.BaseApplication;
import com.pelvavia.labour.module.UserInfo;
import com.pelvavia.labour.server.LabourServer;
import com.pelvavia.labour.ui.main.dialog.AuthDialog;
import com.pelvavia.labour.ui.mine.AvatarActivity;
import com.pelvavia.labour.ui.mine.HelpCenterActivity;
import com.pelvavia.labour.ui.salary.SalarySureDetailActivity;
import com.pelvavia.labour.utils.UserUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import cn.jzvd.JzvdStd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The help video, the image viewer, salary messages and the message hub. The last two have no route
 * and nothing starts them, so they are built directly.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageMoreJobsTest {
    private LabourServer server;

    @Before
    public void setUp() {
        // Started first, so every request the screens make in this test reaches it and shows up in
        // server.requests().
        server = TestServer.start();
        // as after the privacy terms: the screens without a route are built directly and start others through ARouter
        BaseApplication.application.initSDk();
        // Only cstId is set; the hub test later swaps this user for a fresh UserInfo to reach the
        // unauthenticated branch.
        UserInfo user = new UserInfo();
        user.setCstId(7);
        UserUtils.setUserInfo(user);
    }

    @After
    public void tearDown() throws Exception {
        TestServer.settle();
    }

    @Test
    public void helpVideo_playerHoldsTheVideo() throws Exception {
        Activity help = Screens.open(ARouterUtils::startHelpCenterActivity, HelpCenterActivity.class);
        JzvdStd player = help.findViewById(R.id.jz_video);
        // Only the .mp4 ending is checked, so any host in the video address passes.
        assertTrue(player.jzDataSource.getCurrentUrl().toString().endsWith(".mp4"));
        assertTrue(Screens.texts(help).contains(help.getString(R.string.help_center)));
    }

    @Test
    public void imageViewer_downloadsTheImage() throws Exception {
        // Granted before the viewer opens, so it finds both permissions already held when the
        // download is clicked.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        ShadowEnvironment.addExternalDir("sdcard");
        // The image URL is built on the test server's own address; the same path reappears as GET
        // /files/a.png in the request log.
        Activity viewer = Screens.open(() -> ARouterUtils.startAvatarActivity(server.url() + "files/a.png",
                AvatarActivity.URI_HTTP), AvatarActivity.class);
        Screens.click(viewer.findViewById(R.id.iv_download));
        // Polls until a toast starts with the success text; only the prefix is compared because
        // the rest of the message is not fixed by this test.
        assertTrue(TestServer.await(() -> ShadowToast.getTextOfLatestToast() != null
                && ShadowToast.getTextOfLatestToast().startsWith(viewer.getString(R.string.file_download_success_save_to))));
        assertTrue(server.requests().contains("GET /files/a.png"));
    }

    @Test
    public void salaryMessages_rowOpensSalaryDetail() throws Exception {
        Activity messages = Robolectric.buildActivity(SalaryMessageActivity.class).setup().get();
        RecyclerView list = messages.findViewById(R.id.recyclerview);
        // Ten rows are expected without any answer set up in this test.
        assertEquals(10, Screens.rows(list));
        Screens.click(Screens.row(list, 0));
        assertEquals(SalarySureDetailActivity.class.getName(), Screens.nextScreen(messages));
    }

    @Test
    public void messageHub_opensSystemMessages_unauthenticatedGetsAuthDialog() throws Exception {
        FragmentActivity hub = Robolectric.buildActivity(MessageActivity.class).setup().get();
        Screens.click(hub.findViewById(R.id.rl_system));
        assertEquals(SystemMessageActivity.class.getName(), Screens.nextScreen(hub));

        // A fresh UserInfo, with no cstId set, replaces the user, and the same click must now show
        // AuthDialog instead of opening a screen.
        UserUtils.setUserInfo(new UserInfo());
        Screens.click(hub.findViewById(R.id.rl_system));
        assertTrue(hub.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof AuthDialog));
        // nextStarted gives null when nothing was started, showing the click stopped at the
        // dialog.
        assertNull(Screens.nextStarted(hub));
    }
}
