/*
 * Robolectric tests for the day's note form hosted in NoteBaseActivity. An Updates subscriber on
 * the default EventBus counts NoteUpdateEvent posts; it is registered in setUp and removed in
 * tearDown, so it never outlives a test. Saving needs a chosen worker, passed in as a
 * NoteMemberChooseEvent, and a confirmation dialog. The date sheet borrows the CalendarUtils marks
 * and must give back those the calendar screen set.
 */
package com.pelvavia.labour.ui.note;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.pelvavia.labour.R;
import com.pelvavia.labour.Screens;
import com.pelvavia.labour.TestServer;
import com.pelvavia.labour.arouter.ARouterUtils;
import com.pelvavia.labour.component.calendar.CalendarUtils;
import com.pelvavia.labour.event.NoteMemberChooseEvent;
import com.pelvavia.labour.event.NoteUpdateEvent;
import com.pelvavia.labour.module.Member;
import com.pelvavia.labour.module.MemberCheck;
import com.pelvavia.labour.server.LabourServer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NoteBaseActivityTest {
    private LabourServer server;
    /**
     * One instance per test object; the count only sees posts made while it is registered.
     */
    private final Updates updates = new Updates();

    public static class Updates {
        int count;

        @Subscribe
        public void onUpdate(NoteUpdateEvent event) {
            count++;
        }
    }

    @Before
    public void setUp() {
        server = NoteTestSupport.start();
        EventBus.getDefault().register(updates);
    }

    @After
    public void tearDown() throws Exception {
        // Unregistering stops a later test's posts from reaching this object on the shared default
        // bus.
        EventBus.getDefault().unregister(updates);
        TestServer.settle();
    }

    /**
     * Opens the form for the day 20240302 and returns the first fragment the activity holds, which
     * is the form.
     */
    private Fragment openForm() {
        ARouterUtils.startNoteBaseActivity(NoteTestSupport.project(), "20240302", 0);
        NoteBaseActivity activity = NoteTestSupport.open(NoteBaseActivity.class, NoteTestSupport.started());
        return activity.getSupportFragmentManager().getFragments().get(0);
    }

    /** A day's work for a chosen worker is sent and the other screens are told to reload. */
    @Test
    public void savingADayPostsTheRecordAndAnUpdate() throws Exception {
        Fragment form = openForm();
        Member member = new Member();
        member.setId(5L);
        member.setCstId(70);
        member.setName("张三");
        List<MemberCheck> chosen = new ArrayList<>();
        chosen.add(new MemberCheck(member, true));
        EventBus.getDefault().post(new NoteMemberChooseEvent(chosen));
        // Idles the main looper so the form has taken the chosen worker before save is clicked.
        shadowOf(Looper.getMainLooper()).idle();

        form.getView().findViewById(R.id.cv_note).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The save click opens a confirmation dialog as the form's first child fragment;
        // confirming it sends the record.
        DialogFragment summation = (DialogFragment) form.getChildFragmentManager().getFragments().get(0);
        summation.getDialog().findViewById(R.id.tv_sure).performClick();

        // Exactly one update is posted for one saved day.
        assertTrue(TestServer.await(() -> updates.count == 1));
        assertTrue(server.requests().stream().anyMatch(r -> r.startsWith("POST /api/project-manhours/ephors/files")));
    }

    /** The date sheet starts from the form's own day, not from the days the calendar screen marked, and gives those back. */
    @Test
    public void dateSheetStartsFromItsOwnDay() throws Exception {
        server.answer("getNoteDay", Collections.singletonList("20240307"));
        ARouterUtils.startNoteChoiceActivity();
        NoteTestSupport.open(NoteChoiceActivity.class, NoteTestSupport.started());
        // The marks are read through this CalendarUtils instance; they change as the screens run,
        // so it is shared with them.
        CalendarUtils marks = CalendarUtils.getInstance(null);
        // The marks the answer sets (day 7 of the month shown); marks left from before may already be there.
        Calendar now = Calendar.getInstance();
        // Keys are year:month with Calendar's zero-based month; values are the marked days.
        Map<String, List<Integer>> answered = Collections.singletonMap(
                now.get(Calendar.YEAR) + ":" + now.get(Calendar.MONTH), Collections.singletonList(7));
        assertTrue(TestServer.await(() -> answered.equals(marks.getsMonthTaskHint())));
        // A copy, because the map is compared again after the form has changed and restored the
        // marks.
        Map<String, List<Integer>> screenMarks = new HashMap<>(marks.getsMonthTaskHint());

        Fragment form = openForm();
        TextView day = form.getView().findViewById(R.id.tv_note_data);
        String shown = day.getText().toString();
        Screens.click(form.getView().findViewById(R.id.rl_note_data_choose));
        DialogFragment sheet = (DialogFragment) form.getChildFragmentManager().getFragments().get(0);
        // The form's day 20240302 gives key 2024:2, which is March with zero-based months, and day
        // 2.
        assertEquals(Collections.singletonMap("2024:2", Collections.singletonList(2)), marks.getsMonthTaskHint());
        sheet.getDialog().findViewById(R.id.tv_sure).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Confirming without picking a day leaves the shown day unchanged and restores the
        // calendar screen's marks.
        assertEquals(shown, day.getText().toString());
        assertEquals(screenMarks, marks.getsMonthTaskHint());
    }

    /** Without a worker nothing is sent. */
    @Test
    public void savingWithoutAWorkerIsRefused() {
        Fragment form = openForm();
        View save = form.getView().findViewById(R.id.cv_note);
        save.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // With no worker chosen, the save click shows a toast and no update is posted.
        assertEquals("请选择工人", ShadowToast.getTextOfLatestToast());
        assertEquals(0, updates.count);
    }
}
