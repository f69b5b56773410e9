/*
 * One Robolectric test walks from the team note statistics search to one member's record history.
 * The server is seeded with a member summary and a work record for cstId 70 and with the project's
 * first note. The search screen is then opened from the intent ARouter records, a member row is
 * clicked, and the resulting intent is opened as the detail screen. The checks follow the chosen
 * time range and the member from one screen to the next and into the request log.
 */
package com.pelvavia.labour.ui.note;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvavia.labour.R;
import com.pelvavia.labour.TestServer;
import com.pelvavia.labour.arouter.ARouterUtils;
import com.pelvavia.labour.module.NoteHistoryDetail;
import com.pelvavia.labour.module.SearchNoteTimeDetailInfo;
import com.pelvavia.labour.server.LabourServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class GroupNoteSearchActivityTest {
    private LabourServer server;

    @Before
    public void setUp() {
        // NoteTestSupport.start returns the server it starts, kept here for put, answer and the
        // request log.
        server = NoteTestSupport.start();
    }

    @After
    public void tearDown() throws Exception {
        TestServer.settle();
    }

    /** The team's note statistics list members; a member row opens his records over the same range. */
    @Test
    public void memberRowOpensHisRecords() throws Exception {
        SearchNoteTimeDetailInfo member = new SearchNoteTimeDetailInfo();
        member.setCstId(70);
        member.setName("张三");
        member.setMphNo("13800000000");
        member.setTotalDays(2);
        member.setPayableAmtAll(600);
        server.put(member);
        NoteHistoryDetail record = new NoteHistoryDetail();
        record.setCstId(70);
        record.setPrcTp("PJ10111");
        record.setCnfmSts("PJ80001");
        record.setRcdWkDt("20240302");
        record.setRcdWkAmt(600);
        server.put(record);

        // The project's first record; the list is searched once it is known.
        server.answer("getFirstNote", "{\"first\":{\"id\":5,\"rcdWkDt\":\"20240301\"}}");
        // Both ends of the range are passed as strings; start must come back unchanged as the
        // detail's start_time extra.
        String start = String.valueOf(1709251200000L);
        String end = String.valueOf(1711843200000L);
        ARouterUtils.startGroupNoteSearchActivity(NoteTestSupport.project(), start, end);
        GroupNoteSearchActivity search = NoteTestSupport.open(GroupNoteSearchActivity.class, NoteTestSupport.started());
        RecyclerView list = search.findViewById(R.id.recyclerview);
        // The stand-in server does not page, so later pages repeat the member: only the first row counts.
        assertTrue(TestServer.await(() -> list.getAdapter().getItemCount() >= 1));
        // Lays the screen out so view holders exist before row 0 is clicked.
        NoteTestSupport.layout(search);

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = NoteTestSupport.started();
        assertEquals(NoteHistoryDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(start, detail.getStringExtra("start_time"));

        NoteHistoryDetailActivity records = NoteTestSupport.open(NoteHistoryDetailActivity.class, detail);
        RecyclerView rows = records.findViewById(R.id.recyclerview);
        assertTrue(TestServer.await(() -> rows.getAdapter().getItemCount() >= 1));
        // Only the prefix is compared, so text after the name may vary.
        assertTrue(((TextView) records.findViewById(R.id.tv_name)).getText().toString().startsWith("张三"));
        // Only the path prefix is matched, leaving the query open.
        assertTrue(server.requests().stream().anyMatch(r -> r.startsWith("GET /api/project-manhours/project/time/list/user/11")));
    }
}
