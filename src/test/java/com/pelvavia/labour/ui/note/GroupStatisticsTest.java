/*
 * Robolectric tests for the team's salary and attendance lists. Each list is seeded on the server
 * and opened from the intent its ARouter call records. Its first row is clicked once firstRowShown
 * has waited for data and laid the screen out. The salary list opens salary management for a
 * manager but shows a toast and starts nothing for the helper role; the attendance list passes its
 * first sign-in day on as a start time.
 */
package com.pelvavia.labour.ui.note;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvavia.labour.R;
import com.pelvavia.labour.TestServer;
import com.pelvavia.labour.arouter.ARouterUtils;
import com.pelvavia.labour.module.Project;
import com.pelvavia.labour.module.SearchSalaryListInfo;
import com.pelvavia.labour.server.LabourServer;
import com.pelvavia.labour.utils.CurrentProjectUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class GroupStatisticsTest {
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
     * Waits until the adapter has a row, then lays the activity out so
     * findViewHolderForAdapterPosition(0) is not null for the caller.
     */
    private static RecyclerView firstRowShown(Activity activity) throws Exception {
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        assertTrue(TestServer.await(() -> list.getAdapter().getItemCount() >= 1));
        NoteTestSupport.layout(activity);
        return list;
    }

    /**
     * Puts one worker for the list to return and opens the salary search through ARouter; the role
     * in force is whatever the caller set beforehand.
     */
    private GroupSalarySearchActivity openSalaries() {
        SearchSalaryListInfo worker = new SearchSalaryListInfo();
        worker.setUserId(7);
        worker.setFirstName("张三");
        worker.setSureAmt(500);
        server.put(worker);
        ARouterUtils.startGroupSalarySearchActivity();
        return NoteTestSupport.open(GroupSalarySearchActivity.class, NoteTestSupport.started());
    }

    /** The team's salary list opens a worker's salary management. */
    @Test
    public void salaryRowOpensSalaryManagement() throws Exception {
        GroupSalarySearchActivity salaries = openSalaries();
        firstRowShown(salaries).findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = NoteTestSupport.started();
        // Compared as a class-name string, so the target class need not be among this test's
        // imports.
        assertEquals("com.pelvavia.labour.ui.salary.SalarySendManagerActivity", next.getComponent().getClassName());
    }

    /** A project helper (PJ85002) sees the list but may not manage salaries. */
    @Test
    public void helperMayNotManageSalaries() throws Exception {
        Project project = NoteTestSupport.project();
        // The role is set on the current project before the screen opens, so the row click sees
        // it.
        project.setPrjRole("PJ85002");
        CurrentProjectUtils.setCurrentProject(project);
        GroupSalarySearchActivity salaries = openSalaries();
        firstRowShown(salaries).findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("没有管理权限", ShadowToast.getTextOfLatestToast());
        // started() yields null here, so the refusal starts no screen.
        assertNull(NoteTestSupport.started());
    }

    /** The attendance list starts at the first sign-in day and opens a worker's sign-ins. */
    @Test
    public void attendanceRowOpensSignInDetail() throws Exception {
        server.answer("getFirstSignData", "2024-03-01");
        server.answer("searchSignInTimeDetail", "[{\"userId\":7,\"userName\":\"张三\",\"signDays\":3}]");
        ARouterUtils.startGroupSignSearchActivity();
        GroupSignSearchActivity attendance = NoteTestSupport.open(GroupSignSearchActivity.class, NoteTestSupport.started());
        firstRowShown(attendance).findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = NoteTestSupport.started();
        assertEquals("com.pelvavia.labour.ui.signin.SignInDetailActivity", next.getComponent().getClassName());
        // The expected start_time is computed with the same TimeUtils call, so it matches in any
        // time zone the test runs under.
        assertEquals(com.common.utils.utils.TimeUtils.dateToStamp("2024-03-01", "yyyy-MM-dd"), next.getStringExtra("start_time"));
    }
}
