/*
 * Runs the login screens under Robolectric against a per-test server that keeps accounts, the
 * codes it sends and the passwords it stores. Typing a phone asks the server whether that number
 * is registered, and the answer decides between password login and sign-up with a code. The tests
 * read the sent code back from the server instead of an SMS, then check the next screen opened,
 * the stored login state in SpUtil, or the password the server now holds. The gesture test draws
 * on the lock view with synthetic touch events through the draw helper.
 */
package com.pelvavia.labour.ui.login;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.pelvavia.labour.R;
import com.pelvavia.labour.Screens;
import com.pelvavia.labour.TestServer;
import com.pelvavia.labour.arouter.ARouterUtils;
import com.pelvavia.labour.component.gesture.GestureLockViewGroup;
import com.pelvavia.labour.server.LabourServer;
import com.pelvavia.labour.ui.main.HomeActivity;
import com.pelvavia.labour.utils.SpUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Login jobs: log in, sign up, forgotten password, gesture unlock; screens opened by their routes. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {
    /**
     * One number is shared by all tests; whether it is registered depends only on the fresh server
     * of each test.
     */
    private static final String PHONE = "13800000002";
    private LabourServer server;

    @Before
    public void setUp() {
        server = TestServer.start();
    }

    @After
    public void tearDown() throws Exception {
        TestServer.settle();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Opens the login screen and types a phone, which asks the server whether it is registered. */
    private LoginActivity loginWith(String phone) throws Exception {
        // Called before the server is told anything else in the sign-up test, so there the phone
        // is still unknown.
        LoginActivity login = Screens.open(() -> ARouterUtils.startLoginActivity(false));
        type(login, R.id.et_account, phone);
        // The await result is ignored; if the check never returns, the later taps fail instead.
        TestServer.await(() -> login.findViewById(R.id.tv_login).getVisibility() == View.VISIBLE);
        Screens.click(login.findViewById(R.id.iv_read));
        return login;
    }

    @Test
    public void registeredPhoneWithRightPasswordGoesHomeWithTokenStored() throws Exception {
        // Registering before loginWith makes the check report the phone as known, so the password
        // path is used.
        server.register(PHONE, "secret1");
        LoginActivity login = loginWith(PHONE);
        type(login, R.id.et_password, "secret1");
        Screens.click(login.findViewById(R.id.tv_login));
        assertEquals(HomeActivity.class.getName(), Screens.nextScreen(login));
        // A successful login must leave a non-empty token and the logged-in flag in SpUtil.
        assertFalse(SpUtil.getToken().isEmpty());
        assertTrue(SpUtil.getIsLogin());
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() throws Exception {
        server.register(PHONE, "secret1");
        LoginActivity login = loginWith(PHONE);
        type(login, R.id.et_password, "wrong12");
        Screens.click(login.findViewById(R.id.tv_login));
        TestServer.await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
        // A failed login starts no screen.
        assertNull(Screens.nextStarted(login));
    }

    @Test
    public void emptyPhoneIsRefusedByTheAppsOwnCheck() throws Exception {
        LoginActivity login = Screens.open(() -> ARouterUtils.startLoginActivity(false));
        // The request count is taken before the tap; an equal count after it shows the empty phone
        // was refused locally without any call.
        int sent = server.requests().size();
        Screens.click(login.findViewById(R.id.send_verify));
        assertEquals(login.getString(R.string.account_cant_be_null), ShadowToast.getTextOfLatestToast());
        assertEquals(sent, server.requests().size());
    }

    @Test
    public void newPhoneSignsUpWithTheSentCodeAndIsLoggedIn() throws Exception {
        LoginActivity login = loginWith(PHONE);
        Screens.click(login.findViewById(R.id.send_verify));
        // The server records the code it sent; the test waits for it and types it in.
        TestServer.await(() -> server.code(PHONE) != null);
        type(login, R.id.et_verify, server.code(PHONE));
        type(login, R.id.et_password, "secret2");
        Screens.click(login.findViewById(R.id.tv_login));
        assertEquals(HomeActivity.class.getName(), Screens.nextScreen(login));
        // The sign-up must have stored the password typed on screen.
        assertEquals("secret2", server.password(PHONE));
        assertTrue(SpUtil.getIsLogin());
    }

    @Test
    public void forgottenPasswordIsReplacedAfterTheCode() throws Exception {
        server.register(PHONE, "secret1");
        Activity verify = Screens.open(() -> ARouterUtils.startVerifyPhoneActivity(VerifyPhoneActivity.FORGET_PASSWORD));
        type(verify, R.id.et_account, PHONE);
        Screens.click(verify.findViewById(R.id.send_vertify));
        TestServer.await(() -> server.code(PHONE) != null);
        type(verify, R.id.et_vertify, server.code(PHONE));
        Screens.click(verify.findViewById(R.id.tv_login));

        // The empty launch makes open take up the screen started by the previous tap; the class
        // check confirms it is the reset screen.
        Activity forget = Screens.open(() -> { });
        assertEquals(ForgetPasswordActivity.class, forget.getClass());
        type(forget, R.id.et_password, "newpass1");
        type(forget, R.id.et_password_again, "newpass1");
        Screens.click(forget.findViewById(R.id.tv_send_password));
        // The reset screen finishes after the server accepts the new password.
        TestServer.await(forget::isFinishing);
        assertEquals("newpass1", server.password(PHONE));
    }

    /** Draws a pattern of points (1 to 9, rows from the top) over the lock view. */
    private static void draw(GestureLockViewGroup lock, int... points) {
        // Cells are a third of the shorter side, and left and top centre the square grid. For
        // example, with width 900 and height 1200, cell is 300, left 0 and top 150, so point 5
        // lands at x 450, y 600.
        float cell = Math.min(lock.getWidth(), lock.getHeight()) / 3f;
        float left = (lock.getWidth() - 3 * cell) / 2f;
        float top = (lock.getHeight() - 3 * cell) / 2f;
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < points.length; i++) {
            float x = left + ((points[i] - 1) % 3 + 0.5f) * cell;
            float y = top + ((points[i] - 1) / 3 + 0.5f) * cell;
            // The first point is a DOWN and the rest are MOVEs, all with one timestamp; the UP
            // after the loop ends the pattern.
            lock.dispatchTouchEvent(MotionEvent.obtain(t, t, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x, y, 0));
        }
        lock.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 0, 0, 0));
    }

    @Test
    public void storedGestureUnlocksAndAWrongOneIsRefused() throws Exception {
        SpUtil.setGesture(true);
        // The stored pattern is 1235, so 1,2,3,6 differs only in the last point and is refused,
        // while 1,2,3,5 opens home.
        SpUtil.setGestureStr("1235");
        Activity gesture = Screens.open(ARouterUtils::startGestureVerifyActivity);
        GestureLockViewGroup lock = gesture.findViewById(R.id.id_gestureLockViewGroup);
        // Without a layout the width is 0, so every cell would be 0 and all points would land in
        // one corner.
        assertTrue("lock view is laid out", lock.getWidth() > 0);

        draw(lock, 1, 2, 3, 6);
        assertEquals(gesture.getString(R.string.secret_is_un_correct), ShadowToast.getTextOfLatestToast());
        assertNull(Screens.nextStarted(gesture));

        draw(lock, 1, 2, 3, 5);
        assertEquals(HomeActivity.class.getName(), Screens.nextScreen(gesture));
    }
}
