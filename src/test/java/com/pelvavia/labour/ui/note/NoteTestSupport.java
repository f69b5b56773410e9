/*
 * start must run first in each test. It starts the test server, initialises the app's SDKs, and
 * stores a signed-in user along with the project from project() as the current project, which
 * screens read later. Screens are then opened in two steps: a route call starts an Intent,
 * started() collects it, and open() builds the activity from it and drains the main looper.
 */
package com.pelvavia.labour.ui.note;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.facade.Postcard;
import com.pelvavia.labour.Screens;
import com.pelvavia.labour.TestServer;
import com.pelvavia.labour.base.BaseApplication;
import com.pelvavia.labour.module.Project;
import com.pelvavia.labour.module.UserInfo;
import com.pelvavia.labour.server.LabourServer;
import com.pelvavia.labour.utils.CurrentProjectUtils;
import com.pelvavia.labour.utils.UserUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * Shared set-up for the ui/note tests: the stand-in server, a signed-in user, a current project,
 * and opening a screen the way the app does (its ARouter path and extras).
 */
final class NoteTestSupport {
    private NoteTestSupport() {
    }

    /**
     * Stores a fresh project as current on every call; a test that wants a different current
     * project must set it after this.
     */
    static LabourServer start() {
        LabourServer server = TestServer.start();
        BaseApplication.application.initSDk();
        UserInfo user = new UserInfo();
        user.setUsrId(7);
        user.setCstId(70);
        user.setName("班组长");
        UserUtils.setUserInfo(user);
        CurrentProjectUtils.setCurrentProject(project());
        return server;
    }

    /**
     * Builds a new object on each call, so a test that changes its copy, such as setting a sign
     * relation, leaves other callers unaffected.
     */
    static Project project() {
        Project project = new Project();
        project.setId(11);
        project.setPrjNm("一号楼");
        project.setCreatedDate("20240101");
        project.setPrjRole("PJ85001");
        project.setPrjSts("PJ41001");
        project.setUserName("班组长");
        return project;
    }

    /** Navigates the postcard and returns the Intent ARouter started. */
    static Intent route(Postcard postcard) {
        // ARouter starts the activity from navigation(); started() then collects that Intent.
        postcard.navigation();
        return started();
    }

    /** The next activity Intent started since the last call, after the main looper ran. */
    static Intent started() {
        return Screens.nextStarted(RuntimeEnvironment.getApplication());
    }

    /** Measures and lays out the screen, so list rows exist as views. */
    static void layout(Activity activity) {
        android.view.View decor = activity.getWindow().getDecorView();
        // EXACTLY gives the decor a fixed 1080 by 1920 size whatever its content, so lists get
        // room for their rows.
        decor.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start and resume and makes it visible; idling
        // the main looper then runs the work posted during those steps before any views are read.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }
}
