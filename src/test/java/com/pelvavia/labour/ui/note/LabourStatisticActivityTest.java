/*
 * Robolectric tests for a single worker's statistics screens. The sign-in search is checked
 * against a fixed reply. The summary screen is checked against a note statistic reply, after which
 * each of its three rows is clicked and the started intents are checked in turn. The last intent
 * is opened as the note search to confirm the member reaches the request query.
 */
package com.pelvavia.labour.ui.note;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvavia.labour.R;
import com.pelvavia.labour.TestServer;
import com.pelvavia.labour.arouter.ARouterUtils;
import com.pelvavia.labour.module.Member;
import com.pelvavia.labour.module.NoteHistoryDetail;
import com.pelvavia.labour.module.SearchNoteStatisticInfo;
import com.pelvavia.labour.server.LabourServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LabourStatisticActivityTest {
    private LabourServer server;

    @Before
    public void setUp() {
        server = NoteTestSupport.start();
    }

    @After
    public void tearDown() throws Exception {
        TestServer.settle();
    }

    /** A worker's sign-in history shows his sign count under 签到次数. */
    @Test
    public void signHistoryShowsTheSignCount() throws Exception {
        // With cstCount 20 and abNormalCount 3, the screen shows 20 under the sign count and 17,
        // that is 20 minus 3, under tv_sign_in_day.
        server.answer("searchWorkerSignInStatistic", "{\"cstCount\":20,\"abNormalCount\":3}");
        Member member = new Member();
        member.setCstId(70);
        member.setUserId(7);
        ARouterUtils.startWorkerSignSearchActivity(member, NoteTestSupport.project());
        WorkerSignSearchActivity sign = NoteTestSupport.open(WorkerSignSearchActivity.class, NoteTestSupport.started());
        TextView count = sign.findViewById(R.id.tv_sign_in_count);
        assertTrue(TestServer.await(() -> "20".equals(count.getText().toString())));
        // Read without waiting: the day count is expected to be set by the time the count is.
        assertEquals("17", ((TextView) sign.findViewById(R.id.tv_sign_in_day)).getText().toString());
    }

    /** A worker's summary shows his note totals and opens his note, salary and sign-in histories. */
    @Test
    public void summaryOpensTheWorkersHistories() throws Exception {
        SearchNoteStatisticInfo notes = new SearchNoteStatisticInfo();
        notes.setRcdWkAmt(900);
        notes.setSureRcdWkAmt(600);
        notes.setDayCount(3);
        // answer takes an object here as well as a JSON string.
        server.answer("searchWorkerNoteStatistic", notes);
        NoteHistoryDetail record = new NoteHistoryDetail();
        record.setCstId(70);
        record.setPrcTp("PJ10111");
        record.setCnfmSts("PJ80001");
        record.setRcdWkDt("20240302");
        // A record for the note search to list once it opens.
        server.put(record);
        Member member = new Member();
        member.setCstId(70);
        member.setUserId(7);
        member.setName("张三");

        ARouterUtils.startLabourStatisticActivity(member, NoteTestSupport.project());
        LabourStatisticActivity summary = NoteTestSupport.open(LabourStatisticActivity.class, NoteTestSupport.started());
        TextView days = summary.findViewById(R.id.tv_note_worker_number);
        // dayCount 3 must reach tv_note_worker_number.
        assertTrue(TestServer.await(() -> "3".equals(days.getText().toString())));
        // rcdWkAmt 900 is shown with two decimals, as 900.00; startsWith allows text after it.
        assertTrue(((TextView) summary.findViewById(R.id.tv_note_all_amt)).getText().toString().startsWith("900.00"));

        // Each click's intent is read before the next click.
        summary.findViewById(R.id.rl_salary_statistic).performClick();
        assertEquals(WorkerSalarySearchActivity.class.getName(), NoteTestSupport.started().getComponent().getClassName());
        summary.findViewById(R.id.rl_sign_statistic).performClick();
        assertEquals(WorkerSignSearchActivity.class.getName(), NoteTestSupport.started().getComponent().getClassName());
        summary.findViewById(R.id.rl_note_statistic).performClick();
        Intent history = NoteTestSupport.started();
        // The member travels as a Serializable extra, and its cstId 70 survives the trip.
        assertEquals(70, ((Member) history.getSerializableExtra("member")).getCstId());

        WorkerNoteSearchActivity notesScreen = NoteTestSupport.open(WorkerNoteSearchActivity.class, history);
        RecyclerView rows = notesScreen.findViewById(R.id.recyclerview);
        assertTrue(TestServer.await(() -> rows.getAdapter().getItemCount() >= 1));
        // The note search must query with cstId=70 from the member passed through.
        assertTrue(server.requests().stream().anyMatch(r -> r.startsWith("GET /api/project-manhours/project/time/list/user/11?cstId=70")));
    }
}
