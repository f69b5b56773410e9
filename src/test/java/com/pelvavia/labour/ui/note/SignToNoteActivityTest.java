/*
 * Checks that the sign-to-note screen starts its time range at the first sign-in day the server
 * answers, and that submitting sends a manhour change for that range and closes the screen. The
 * server comes from NoteTestSupport.start and is scripted before the screen opens, and
 * TestServer.settle runs after every test.
 */
package com.pelvavia.labour.ui.note;

import android.widget.TextView;

import com.pelvavia.labour.R;
import com.pelvavia.labour.TestServer;
import com.pelvavia.labour.arouter.ARouterUtils;
import com.pelvavia.labour.server.LabourServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SignToNoteActivityTest {
    private LabourServer server;

    @Before
    public void setUp() {
        server = NoteTestSupport.start();
    }

    @After
    public void tearDown() throws Exception {
        TestServer.settle();
    }

    /** The range starts at the first sign-in day; submitting turns that range into work hours. */
    @Test
    public void turnsSignInsFromTheFirstDayIntoHours() throws Exception {
        // The answer is registered before the screen starts, so its first load sees that day.
        server.answer("getFirstSignData", "2024-03-01");
        ARouterUtils.startSignToNoteActivity(NoteTestSupport.project());
        SignToNoteActivity activity = NoteTestSupport.open(SignToNoteActivity.class, NoteTestSupport.started());
        TextView range = activity.findViewById(R.id.tv_time_start);
        // The range shows up only after an asynchronous answer, so the test polls the text rather
        // than reading it once.
        assertTrue(TestServer.await(() -> range.getText().toString().startsWith("2024年03月01日")));

        activity.findViewById(R.id.tv_submit).performClick();
        assertTrue(TestServer.await(activity::isFinishing));
        // The check matches by prefix, so only the project segment and the start day are fixed and
        // the rest of the path is left open.
        assertTrue(server.requests().stream().anyMatch(r -> r.startsWith("GET /api/project-sign/signChangeManhour/11/2024-03-01/")));
    }
}
