/*
 * Checks that the risk screen's route reaches ProjectRiskActivity and that the boolean passed to
 * the route decides whether the tab strip is shown. Each launch uses a fresh project copy and a
 * separate activity built from the Intent that route call started.
 */
package com.pelvavia.labour.ui.note;

import android.content.Intent;
import android.view.View;

import com.pelvavia.labour.R;
import com.pelvavia.labour.TestServer;
import com.pelvavia.labour.arouter.ARouterUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ProjectRiskActivityTest {
    @Before
    public void setUp() {
        // The returned server is not kept, because no request is checked.
        NoteTestSupport.start();
    }

    @After
    public void tearDown() throws Exception {
        TestServer.settle();
    }

    /** The route under /uo/note/ opens the screen, and the settings flag sent as a serializable is read back. */
    @Test
    public void settingsFlagShowsOrHidesTheSettingsTab() {
        ARouterUtils.startProjectRiskActivity(NoteTestSupport.project(), true);
        Intent withSettings = NoteTestSupport.started();
        assertEquals(ProjectRiskActivity.class.getName(), withSettings.getComponent().getClassName());
        ProjectRiskActivity shown = NoteTestSupport.open(ProjectRiskActivity.class, withSettings);
        // A true flag shows the tab strip.
        assertEquals(View.VISIBLE, shown.findViewById(R.id.tab_layout).getVisibility());

        ARouterUtils.startProjectRiskActivity(NoteTestSupport.project(), false);
        // started() returns the Intent from the second route call, because the first one was
        // already collected above.
        ProjectRiskActivity hidden = NoteTestSupport.open(ProjectRiskActivity.class, NoteTestSupport.started());
        assertEquals(View.GONE, hidden.findViewById(R.id.tab_layout).getVisibility());
    }
}
