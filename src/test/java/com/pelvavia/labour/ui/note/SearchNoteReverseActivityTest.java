/*
 * Robolectric tests for correcting a note record's amount. Workers and records are seeded in the
 * LabourServer from NoteTestSupport.start(), and the search screen is opened for
 * NoteTestSupport.project(). shownDialog and laidOut work as a pair: the first idles the main
 * looper and returns the newest DialogFragment, the second lays out that fragment's dialog so
 * views inside it can be found and tapped. Success is judged by the toast and by the requests the
 * server logs.
 */
package com.pelvavia.labour.ui.note;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvavia.labour.R;
import com.pelvavia.labour.Screens;
import com.pelvavia.labour.TestServer;
import com.pelvavia.labour.arouter.ARouterUtils;
import com.pelvavia.labour.module.Member;
import com.pelvavia.labour.module.NoteReverseBean;
import com.pelvavia.labour.server.LabourServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SearchNoteReverseActivityTest {
    /**
     * Set anew in setUp for each test; used to store members and records and to read the request
     * log.
     */
    private LabourServer server;

    @Before
    public void setUp() {
        server = NoteTestSupport.start();
    }

    @After
    public void tearDown() throws Exception {
        TestServer.settle();
    }

    /**
     * Measures the decor at exactly 1080 wide and at most 1920 tall, then lays it out to its
     * measured height; without this the dialog's RecyclerView has no view holders to find. The
     * fragment's dialog must already exist, or getDialog() yields no dialog to lay out.
     */
    private static View laidOut(DialogFragment fragment) {
        Dialog dialog = fragment.getDialog();
        View decor = dialog.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        decor.layout(0, 0, 1080, decor.getMeasuredHeight());
        return decor;
    }

    /**
     * Idles the main looper so pending fragment commits run, then returns the last DialogFragment
     * in the manager's list, or null when none is attached.
     */
    private static DialogFragment shownDialog(SearchNoteReverseActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment last = null;
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment) last = (DialogFragment) f;
        }
        return last;
    }

    /** A worker's record is found by the worker and its amount corrected. */
    @Test
    public void correctsAWorkersRecord() throws Exception {
        // The member's cstId 70 matches the record's cstId, so picking this worker lists that
        // record.
        Member member = new Member();
        member.setCstId(70);
        member.setName("张三");
        server.put(member);
        NoteReverseBean record = new NoteReverseBean();
        record.setId(61);
        record.setCstId(70);
        record.setPrcTp("PJ10111");
        record.setRcdWkDt("20240302");
        // Both amounts start at 300; the correction below enters 320.
        record.setOnWkAmt(300);
        record.setRcdWkAmt(300);
        record.setCnfmSts("PJ80001");
        server.put(record);

        ARouterUtils.startSearchNoteReverseActivity(NoteTestSupport.project());
        SearchNoteReverseActivity activity = NoteTestSupport.open(SearchNoteReverseActivity.class, NoteTestSupport.started());
        RecyclerView records = activity.findViewById(R.id.recyclerview);
        // The opening by-date list (sent once the workers are in) has landed: the rows below are the worker's own.
        assertTrue(TestServer.await(() -> records.getAdapter().getItemCount() >= 1));
        // The by-date request for the project must be among the logged requests before a worker is
        // picked.
        assertTrue(server.requests().stream().anyMatch(r -> r.startsWith("GET /api/project-manhours/getByPrjIdAndRcdWkDt/11/")));

        // Opens the worker picker; its row 0 is the one member stored above.
        activity.findViewById(R.id.rl_worker_item).performClick();
        RecyclerView workers = laidOut(shownDialog(activity)).findViewById(R.id.recyclerview);
        workers.findViewHolderForAdapterPosition(0).itemView.performClick();

        assertTrue(TestServer.await(() -> records.getAdapter().getItemCount() >= 1));
        // Lays out the screen so the record's view holder exists before its tv_reverse is tapped.
        NoteTestSupport.layout(activity);
        records.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_reverse).performClick();
        View amount = laidOut(shownDialog(activity));
        ((EditText) amount.findViewById(R.id.et_reverse_data)).setText("320");
        amount.findViewById(R.id.tv_sure).performClick();

        // The success toast is awaited, then the PUT must be logged and the by-worker list for
        // cstId 70 requested again.
        assertTrue(TestServer.await(() -> "校正记工成功".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(server.requests().contains("PUT /api/project-manhours/ephor"));
        assertTrue(TestServer.await(() -> server.requests().stream().anyMatch(r -> r.startsWith("GET /api/project-manhours/getByPrjIdAndCstId/11/70"))));
    }

    /** An empty amount is refused with a toast, and the amount dialog stays open for the amount. */
    @Test
    public void correctRecord_emptyAmountKeepsDialogOpen() throws Exception {
        // No member is stored here; the screen is opened through Screens.open instead, and exactly
        // one record row must appear.
        NoteReverseBean record = new NoteReverseBean();
        record.setId(61);
        record.setCstId(70);
        record.setPrcTp("PJ10111");
        record.setRcdWkAmt(300);
        record.setCnfmSts("PJ80001");
        server.put(record);
        SearchNoteReverseActivity activity = Screens.open(() -> ARouterUtils.startSearchNoteReverseActivity(NoteTestSupport.project()),
                SearchNoteReverseActivity.class);
        RecyclerView records = activity.findViewById(R.id.recyclerview);
        assertTrue(TestServer.await(() -> Screens.rows(records) == 1));
        Screens.click(Screens.row(records, 0).findViewById(R.id.tv_reverse));
        DialogFragment amount = shownDialog(activity);
        // Sure is tapped while the amount field is still empty.
        Screens.clickInDialog(activity, R.id.tv_sure);
        assertEquals("请输入修改后的记工金额", ShadowToast.getTextOfLatestToast());
        // After the refusal the amount dialog must still be added and showing.
        assertTrue(amount.isAdded() && amount.getDialog().isShowing());
    }
}
