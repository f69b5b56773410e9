/*
 * Robolectric tests that set the stored first-launch and login flags, start WelcomeActivity and
 * follow each screen it opens, printing every screen's visible texts and saving a PNG through
 * Screens. A fresh TestServer backs each test. next waits for the next started intent, checks its
 * target class and builds that activity. Three routes are covered: a first launch through the
 * privacy dialog and guide to home, a later launch while logged out, and a logged-in launch that
 * authenticates before reaching home.
 */
package com.pelvavia.labour;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.pelvavia.labour.server.LabourServer;
import com.pelvavia.labour.ui.main.HomeActivity;
import com.pelvavia.labour.ui.main.NavigationActivity;
import com.pelvavia.labour.ui.main.WelcomeActivity;
import com.pelvavia.labour.utils.SpUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/**
 * The app's start, as a phone runs it (README: `mvn -B test -Dtest=AppStart`): the launcher screen and
 * the routes it takes, each screen printed with its visible texts and saved as target/start/NAME.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    private LabourServer server;

    @Before
    public void setUp() {
        // Kept because the logged-in test registers an account on it and reads back the requests
        // it received.
        server = TestServer.start();
    }

    @After
    public void tearDown() throws Exception {
        TestServer.settle();
    }

    private static void show(Activity activity, String name) throws Exception {
        // Prints one line per screen: name, activity class, visible texts and the PNG path.
        System.out.println("== " + name + ": " + activity.getClass().getSimpleName() + " " + Screens.texts(activity)
                + " -> " + Screens.png(activity, name));
    }

    /** Waits for the next started screen, checks it is of the given class and opens it. */
    private static Activity next(Activity from, Class<? extends Activity> expected) throws Exception {
        // A one-element array lets the lambda store the intent it found.
        Intent[] started = new Intent[1];
        TestServer.await(() -> (started[0] = Screens.nextStarted(from)) != null);
        // If waiting ended without a start, this message names the screen that failed to move on.
        assertNotNull("no screen started from " + from.getClass().getSimpleName(), started[0]);
        assertEquals(expected.getName(), started[0].getComponent().getClassName());
        // setup drives the new activity through create, start and resume with the started intent,
        // so it sees that intent's extras.
        return Robolectric.buildActivity(expected, started[0]).setup().get();
    }

    @Test
    public void firstLaunchShowsPrivacyThenGuideThenHome() throws Exception {
        // The flags are stored before the activity is built so that its startup reads them.
        SpUtil.setIsFirst(true);
        SpUtil.setIsLogin(false);
        FragmentActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        show(welcome, "first-1-privacy");
        DialogFragment privacy = null;
        // Scans every fragment, and the last DialogFragment found is taken as the privacy dialog.
        for (Fragment f : welcome.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment) privacy = (DialogFragment) f;
        }
        assertNotNull("privacy dialog", privacy);
        // Agreeing to the terms is what lets the welcome screen move on to the guide.
        privacy.getDialog().findViewById(R.id.tv_sure).performClick();

        Activity guide = next(welcome, NavigationActivity.class);
        show(guide, "first-2-guide");
        guide.findViewById(R.id.tv_jump).performClick();
        show(next(guide, HomeActivity.class), "first-3-home");
    }

    @Test
    public void laterLaunchLoggedOutGoesHome() throws Exception {
        SpUtil.setIsFirst(false);
        SpUtil.setIsLogin(false);
        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        show(welcome, "later-1-welcome");
        show(next(welcome, HomeActivity.class), "later-2-home");
    }

    @Test
    public void loggedInLaunchLogsInAutomaticallyAndGoesHome() throws Exception {
        server.register("13900000009", "secret9");
        SpUtil.setIsFirst(false);
        SpUtil.setIsLogin(true);
        SpUtil.setPhoneNumber("13900000009");
        SpUtil.setPassword("secret9");
        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        show(welcome, "login-1-welcome");
        show(next(welcome, HomeActivity.class), "login-2-home");
        // Checks that the first request the server saw is the authentication call; subList throws
        // if no request was recorded.
        assertEquals("[POST /api/authenticate]", server.requests().subList(0, 1).toString());
    }
}
