/*
 * Tests the worker picker reached from the note form. Two members, one signed in and one not, are
 * stored on the test server. The form is routed and its choose-worker button starts the picker.
 * The picker hands its choice back as a NoteMemberChooseEvent on the default EventBus, which
 * Choices captures. Registering in setUp and unregistering in tearDown keeps the bus from holding
 * a subscriber across tests.
 */
package com.pelvavia.labour.ui.note;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvavia.labour.R;
import com.pelvavia.labour.TestServer;
import com.pelvavia.labour.arouter.ARouterUtils;
import com.pelvavia.labour.event.NoteMemberChooseEvent;
import com.pelvavia.labour.module.Member;
import com.pelvavia.labour.module.Project;
import com.pelvavia.labour.server.LabourServer;
import com.pelvavia.labour.utils.CurrentProjectUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class NoteMemberChooseActivityTest {
    private LabourServer server;
    private final Choices choices = new Choices();

    /**
     * Only the latest event is kept; last stays null until one is posted.
     */
    public static class Choices {
        NoteMemberChooseEvent last;

        @Subscribe
        public void onChoose(NoteMemberChooseEvent event) {
            last = event;
        }
    }

    @Before
    public void setUp() {
        server = NoteTestSupport.start();
        EventBus.getDefault().register(choices);
    }

    @After
    public void tearDown() throws Exception {
        EventBus.getDefault().unregister(choices);
        TestServer.settle();
    }

    /**
     * Returns the picker once both rows have loaded and been laid out, so tests can click rows
     * straight away.
     */
    private NoteMemberChooseActivity openFromTheForm() throws Exception {
        Member signed = new Member();
        signed.setUserId(51);
        signed.setName("张三");
        signed.setIsSign(1);
        // Store order sets the row order: row 0 is the signed member and row 1 the unsigned one.
        server.put(signed);
        Member unsigned = new Member();
        unsigned.setUserId(52);
        unsigned.setName("李四");
        unsigned.setIsSign(0);
        server.put(unsigned);

        // Reads the current project at this point, so a test that changes the project must do so
        // before calling this helper.
        ARouterUtils.startNoteBaseActivity(CurrentProjectUtils.getCurrentProject(), "20240302", 0);
        NoteBaseActivity form = NoteTestSupport.open(NoteBaseActivity.class, NoteTestSupport.started());
        // The form's first fragment holds the choose-worker button.
        Fragment note = form.getSupportFragmentManager().getFragments().get(0);
        note.getView().findViewById(R.id.tv_note_choose_worker).performClick();
        Intent choose = NoteTestSupport.started();
        assertEquals(NoteMemberChooseActivity.class.getName(), choose.getComponent().getClassName());
        NoteMemberChooseActivity activity = NoteTestSupport.open(NoteMemberChooseActivity.class, choose);
        RecyclerView rows = activity.findViewById(R.id.recyclerview);
        // Layout happens only after both rows arrive; laid out earlier, the rows would have no
        // view holders.
        assertTrue(TestServer.await(() -> rows.getAdapter().getItemCount() == 2));
        NoteTestSupport.layout(activity);
        return activity;
    }

    /** Choosing all workers of the day hands them to the note form. */
    @Test
    public void chosenWorkersGoBackToTheForm() throws Exception {
        NoteMemberChooseActivity activity = openFromTheForm();
        // With the default project, which sets no sign relation, choose-all ticks both members,
        // the unsigned one included.
        activity.findViewById(R.id.tv_choose_all).performClick();
        activity.findViewById(R.id.tv_submit).performClick();
        List<?> chosen = choices.last.getMemberChecks();
        assertEquals(2, chosen.size());
        assertTrue(activity.isFinishing());
    }

    /** When notes need a sign-in, a worker who did not sign in that day cannot be ticked. */
    @Test
    public void unsignedWorkerCannotBeTicked() throws Exception {
        Project project = NoteTestSupport.project();
        // Must be set before openFromTheForm, which reads the current project when it routes the
        // form.
        project.setSignRelation("PJ87001");
        CurrentProjectUtils.setCurrentProject(project);
        NoteMemberChooseActivity activity = openFromTheForm();
        RecyclerView rows = activity.findViewById(R.id.recyclerview);
        // Position 1 is the member stored with isSign 0.
        rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ll_layout).performClick();
        assertEquals("未签到，不能记工", ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.tv_submit).performClick();
        // Submit still posts an event, now with an empty list, so last is not null here.
        assertEquals(0, choices.last.getMemberChecks().size());
    }
}
