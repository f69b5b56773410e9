/*
 * One Robolectric test ticks two columns on the note download screen and checks the export URL it
 * hands to FileDownloadActivity: the worker's cstId, the start of the range as a date, and the
 * ticked columns in list order.
 */
package com.pelvavia.labour.ui.note;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvavia.labour.R;
import com.pelvavia.labour.TestServer;
import com.pelvavia.labour.arouter.ARouterUtils;
import com.pelvavia.labour.constant.AppConstant;
import com.pelvavia.labour.module.Member;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LabourNoteDownloadActivityTest {
    @Before
    public void setUp() {
        // The returned server is not needed; no request is checked here.
        NoteTestSupport.start();
    }

    @After
    public void tearDown() throws Exception {
        TestServer.settle();
    }

    /** The ticked columns go to the download in list order, for this worker and range. */
    @Test
    public void tickedColumnsMakeTheExportUrl() {
        Member member = new Member();
        member.setCstId(70);
        member.setName("张三");
        ARouterUtils.startLabourNoteDownloadActivity(NoteTestSupport.project(), "1709251200000", "1711843200000", member);
        LabourNoteDownloadActivity activity = NoteTestSupport.open(LabourNoteDownloadActivity.class, NoteTestSupport.started());
        RecyclerView rows = activity.findViewById(R.id.recyclerview);
        NoteTestSupport.layout(activity);
        // Row 2 is ticked before row 0, yet paramsStr must list row 0's column first, which shows
        // the URL follows list order, not tick order.
        rows.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.rl_layout).performClick();
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_layout).performClick();
        // Runs the work the clicks posted to the main looper before submit reads the ticks.
        shadowOf(Looper.getMainLooper()).idle();

        activity.findViewById(R.id.tv_submit).performClick();
        Intent download = NoteTestSupport.started();
        assertEquals(FileDownloadActivity.class.getName(), download.getComponent().getClassName());
        String url = download.getStringExtra("url");
        // The URL is passed as the failure message. The start string given at launch must appear
        // as startDate=2024-03-01.
        assertTrue(url, url.startsWith(AppConstant.Download.LABOUR_NOTE_SELF_FILE + "11?cstId=70&startDate=2024-03-01"));
        assertTrue(url, url.endsWith("&paramsStr=rcdWkDt,wkLnth"));
    }
}
