/*
 * Checks the note calendar screen. It primes the test server with a month statistic and an empty
 * day list, then opens the screen through its route and waits for the totals to render. It then
 * clicks the sign-in entry and inspects the Intent that click starts; the project id expected in
 * that Intent comes from the current project that NoteTestSupport.start stores.
 */
package com.pelvavia.labour.ui.note;

import android.content.Intent;
import android.widget.TextView;

import com.pelvavia.labour.R;
import com.pelvavia.labour.TestServer;
import com.pelvavia.labour.arouter.ARouterUtils;
import com.pelvavia.labour.module.Project;
import com.pelvavia.labour.module.SearchGroupNoteInfo;
import com.pelvavia.labour.server.LabourServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class NoteChoiceActivityTest {
    private LabourServer server;

    @Before
    public void setUp() {
        server = NoteTestSupport.start();
    }

    @After
    public void tearDown() throws Exception {
        TestServer.settle();
    }

    /** The calendar shows the month totals and its sign-in button opens the sign-ins to hours screen. */
    @Test
    public void showsMonthTotalsAndOpensSignToNote() throws Exception {
        SearchGroupNoteInfo info = new SearchGroupNoteInfo();
        info.setCountUser(3);
        info.setSumRcdWkAmt(450);
        info.setSureRcdWkAmt(300);
        info.setUnSureRcdWkAmt(150);
        // Answers are keyed by call name; the sum of 450 is expected back on screen formatted with
        // two decimals, as "450.00".
        server.answer("searchNoteTimeStatistic", info);
        server.answer("getNoteDay", Collections.emptyList());

        // The route call only starts the Intent: NoteTestSupport.started collects it and open
        // builds the activity from it.
        ARouterUtils.startNoteChoiceActivity();
        NoteChoiceActivity activity = NoteTestSupport.open(NoteChoiceActivity.class, NoteTestSupport.started());
        TextView all = activity.findViewById(R.id.tv_note_all_amt);
        // The statistic loads asynchronously, so the total is polled; the person count is read
        // only after it, since it comes in the same response.
        assertTrue(TestServer.await(() -> "450.00".equals(all.getText().toString())));
        assertEquals("3", ((TextView) activity.findViewById(R.id.tv_note_person_number)).getText().toString());

        activity.findViewById(R.id.ll_sign_to_note).performClick();
        Intent next = NoteTestSupport.started();
        assertEquals(SignToNoteActivity.class.getName(), next.getComponent().getClassName());
        // 11 is the id that NoteTestSupport.project() gives the current project.
        assertEquals(11, ((Project) next.getSerializableExtra("project")).getId());
    }
}
