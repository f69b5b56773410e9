/*
 * Tests the note-check switch on the risk settings tab. setUp answers the settings load for
 * project 11 with empty lists. openSettings routes the risk screen with its settings tab and
 * selects that tab, and press clicks the switch. With both day counts filled in, two setting POSTs
 * and a success toast are expected. With none filled in, a prompt is toasted, the switch stays off
 * and no POST is sent.
 */
package com.pelvavia.labour.ui.note;

import android.os.Looper;
import android.widget.EditText;
import android.widget.Switch;

import com.google.android.material.tabs.TabLayout;
import com.pelvavia.labour.R;
import com.pelvavia.labour.TestServer;
import com.pelvavia.labour.arouter.ARouterUtils;
import com.pelvavia.labour.server.LabourServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RiskSettingFragmentTest {
    private LabourServer server;

    @Before
    public void setUp() {
        server = NoteTestSupport.start();
        // The answer is raw JSON; with empty setting lists nothing is switched on when the tab
        // opens, so the switch starts unchecked.
        server.answer("getRiskMonitSetup", "{\"prjId\":11,\"prjRiskMonitSetups\":[],\"prjPlanRisks\":[]}");
    }

    @After
    public void tearDown() throws Exception {
        TestServer.settle();
    }

    private ProjectRiskActivity openSettings() {
        ARouterUtils.startProjectRiskActivity(NoteTestSupport.project(), true);
        ProjectRiskActivity activity = NoteTestSupport.open(ProjectRiskActivity.class, NoteTestSupport.started());
        ((TabLayout) activity.findViewById(R.id.tab_layout)).getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void press(Switch s) {
        // Sets the pressed state first, as a user's touch would leave it, and then clicks.
        s.setPressed(true);
        s.performClick();
    }

    /** Switching the note check on with both day counts sends both settings. */
    @Test
    public void noteCheckIsSwitchedOn() throws Exception {
        ProjectRiskActivity activity = openSettings();
        ((EditText) activity.findViewById(R.id.et_note_sure_risk)).setText("3");
        ((EditText) activity.findViewById(R.id.et_note_miss_risk)).setText("2");
        press(activity.findViewById(R.id.sw_note));
        // The answer to the second setting (PJ93002) confirms the change.
        assertTrue(TestServer.await(() -> "修改风险设置成功".equals(ShadowToast.getTextOfLatestToast())));
        // Both settings go to the same endpoint, one POST each, so exactly two matching entries
        // are expected.
        assertEquals(2, server.requests().stream().filter(r -> r.equals("POST /api/prj-risk-monit-setups")).count());
    }

    /** Without the day counts the note check stays off and nothing is sent. */
    @Test
    public void noteCheckNeedsTheDayCounts() {
        ProjectRiskActivity activity = openSettings();
        Switch note = activity.findViewById(R.id.sw_note);
        press(note);
        // The check runs during the click, so the toast is read without waiting.
        assertEquals("请输入风险控制天数", ShadowToast.getTextOfLatestToast());
        assertFalse(note.isChecked());
        assertFalse(server.requests().contains("POST /api/prj-risk-monit-setups"));
    }
}
