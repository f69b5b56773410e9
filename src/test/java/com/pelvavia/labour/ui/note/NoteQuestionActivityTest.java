/*
 * Tests the appeal screen for one note record. A record with id 31 is routed in, a reason is
 * typed, and submit is clicked. On success the screen must finish, post a NoteQuestionUpdateEvent
 * carrying the record and send a PUT to the appeal endpoint. On a server refusal it must toast the
 * server's message, stay open and post nothing. Appeals keeps only the record from the event, and
 * it is registered on the default EventBus for the length of each test.
 */
package com.pelvavia.labour.ui.note;

import android.widget.EditText;

import com.pelvavia.labour.R;
import com.pelvavia.labour.TestServer;
import com.pelvavia.labour.arouter.ARouterUtils;
import com.pelvavia.labour.event.NoteQuestionUpdateEvent;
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
public class NoteQuestionActivityTest {
    private LabourServer server;
    private final Appeals appeals = new Appeals();

    public static class Appeals {
        /**
         * Null until an event arrives, which the refused-appeal test relies on.
         */
        NoteHistoryDetail last;

        @Subscribe
        public void onAppeal(NoteQuestionUpdateEvent event) {
            last = event.getNoteHistoryDetail();
        }
    }

    @Before
    public void setUp() {
        server = NoteTestSupport.start();
        EventBus.getDefault().register(appeals);
    }

    @After
    public void tearDown() throws Exception {
        EventBus.getDefault().unregister(appeals);
        TestServer.settle();
    }

    /**
     * Both tests submit the same record and reason; only the server's answer differs.
     */
    private NoteQuestionActivity open() {
        NoteHistoryDetail record = new NoteHistoryDetail();
        record.setId(31);
        record.setPrcTp("PJ10111");
        record.setCnfmSts("PJ80002");
        record.setRcdWkDt("20240302");
        ARouterUtils.startNoteQuestionActivity(record);
        NoteQuestionActivity activity = NoteTestSupport.open(NoteQuestionActivity.class, NoteTestSupport.started());
        ((EditText) activity.findViewById(R.id.et_reason)).setText("少记了半天");
        return activity;
    }

    /** The reason is sent and the screens showing the record are told. */
    @Test
    public void appealIsSent() throws Exception {
        NoteQuestionActivity activity = open();
        activity.findViewById(R.id.tv_submit).performClick();
        // The request runs asynchronously, so the test waits for the screen to finish before
        // checking the event and the request log.
        assertTrue(TestServer.await(activity::isFinishing));
        assertEquals(31, appeals.last.getId());
        // startsWith allows anything after the endpoint path.
        assertTrue(server.requests().stream().anyMatch(r -> r.startsWith("PUT /api/project-manhours/appeal")));
    }

    /** A refused appeal shows the server's message and keeps the screen. */
    @Test
    public void refusedAppealShowsTheMessage() throws Exception {
        // Registered before the screen opens, so the submit request gets status 400 with this code
        // and message; the message is what the toast should show.
        server.fail("projectNoteQuestion", 400, "E4001", "该记录已申诉");
        NoteQuestionActivity activity = open();
        activity.findViewById(R.id.tv_submit).performClick();
        assertTrue(TestServer.await(() -> "该记录已申诉".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(activity.isFinishing());
        // Still null, which shows that no update event was posted.
        assertEquals(null, appeals.last);
    }
}
