/*
 * Tests the correction screen for a record with a contract sum. A record with id 41 for customer
 * 70 is routed in with the shared project, an amount is typed into the contract field and the note
 * card is clicked. A filled amount must reach the server as a PUT, post exactly one
 * NoteReverseEvent and finish the screen. An empty amount must be stopped on the device with a
 * toast and no request.
 */
package com.pelvavia.labour.ui.note;

import android.widget.EditText;

import com.pelvavia.labour.R;
import com.pelvavia.labour.TestServer;
import com.pelvavia.labour.arouter.ARouterUtils;
import com.pelvavia.labour.event.NoteReverseEvent;
import com.pelvavia.labour.module.NoteHistoryDetail;
import com.pelvavia.labour.server.LabourServer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class NoteReverseActivityTest {
    private LabourServer server;
    private final Edits edits = new Edits();

    public static class Edits {
        /**
         * Starts at zero for each test, since every test instance builds its own Edits.
         */
        int count;

        @Subscribe
        public void onEdit(NoteReverseEvent event) {
            count++;
        }
    }

    @Before
    public void setUp() {
        server = NoteTestSupport.start();
        EventBus.getDefault().register(edits);
    }

    @After
    public void tearDown() throws Exception {
        EventBus.getDefault().unregister(edits);
        TestServer.settle();
    }

    /**
     * Both tests route the same record; only the typed amount differs.
     */
    private NoteReverseActivity open() {
        NoteHistoryDetail record = new NoteHistoryDetail();
        record.setId(41);
        record.setCstId(70);
        record.setPrcTp("PJ10111");
        record.setRcdWkDt("20240302");
        ARouterUtils.startNoteReverseActivity(record, NoteTestSupport.project());
        return NoteTestSupport.open(NoteReverseActivity.class, NoteTestSupport.started());
    }

    /** A contract record's new sum is sent and the lists are told to reload. */
    @Test
    public void editedSumIsSaved() throws Exception {
        NoteReverseActivity activity = open();
        ((EditText) activity.findViewById(R.id.et_note_constract)).setText("350");
        activity.findViewById(R.id.cv_note).performClick();
        assertTrue(TestServer.await(activity::isFinishing));
        assertEquals(1, edits.count);
        // contains needs the exact entry, so the PUT must carry no query string.
        assertTrue(server.requests().contains("PUT /api/project-manhours/ephor"));
    }

    /** A contract record without a sum is not sent. */
    @Test
    public void emptySumIsRefused() {
        NoteReverseActivity activity = open();
        ((EditText) activity.findViewById(R.id.et_note_constract)).setText("");
        // Validation runs during the click, so the toast is read at once without waiting.
        activity.findViewById(R.id.cv_note).performClick();
        assertEquals(activity.getString(R.string.please_enter_contact_salary), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // The empty log also shows that opening the screen sent no request.
        assertTrue(server.requests().isEmpty());
    }
}
