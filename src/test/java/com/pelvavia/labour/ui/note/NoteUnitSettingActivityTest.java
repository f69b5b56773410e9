/*
 * Tests setting a worker's day rate. One member is stored, the unit setting screen is routed with
 * the project, and the first row's setting button opens a dialog fragment. 320 is typed there and
 * confirm is pressed. On success a PUT must reach the project-members endpoint and the dialog must
 * close. On a server refusal the server's message must be toasted and the dialog must stay
 * showing.
 */
package com.pelvavia.labour.ui.note;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvavia.labour.R;
import com.pelvavia.labour.TestServer;
import com.pelvavia.labour.arouter.ARouterUtils;
import com.pelvavia.labour.module.Member;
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
public class NoteUnitSettingActivityTest {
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
     * Returns the dialog with the rate typed but not confirmed, so each test chooses when to press
     * confirm.
     */
    private DialogFragment openRateDialog() throws Exception {
        Member member = new Member();
        member.setCstId(70);
        member.setName("张三");
        server.put(member);
        ARouterUtils.startNoteUnitSettingActivity(NoteTestSupport.project());
        NoteUnitSettingActivity activity = NoteTestSupport.open(NoteUnitSettingActivity.class, NoteTestSupport.started());
        RecyclerView rows = activity.findViewById(R.id.recyclerview);
        // Waits for the single row and only then lays out, so position 0 has a view holder.
        assertTrue(TestServer.await(() -> rows.getAdapter().getItemCount() == 1));
        NoteTestSupport.layout(activity);
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_setting).performClick();
        // Idling commits the fragment transaction, so the dialog fragment and its dialog exist
        // before the search.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = null;
        // Keeps the last DialogFragment found; if none was added, dialog stays null.
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment) dialog = (DialogFragment) f;
        }
        ((EditText) dialog.getDialog().findViewById(R.id.et_salary)).setText("320");
        return dialog;
    }

    /** A worker's day rate is sent for the project and the dialog closes. */
    @Test
    public void rateIsSaved() throws Exception {
        DialogFragment dialog = openRateDialog();
        dialog.getDialog().findViewById(R.id.tv_sure).performClick();
        // A dialog that is released counts as closed, and so does one that is only hidden.
        assertTrue(TestServer.await(() -> dialog.getDialog() == null || !dialog.getDialog().isShowing()));
        assertTrue(server.requests().contains("PUT /api/project-members/ephor"));
    }

    /** A refused rate keeps the dialog and shows why. */
    @Test
    public void refusedRateShowsTheMessage() throws Exception {
        // Registered before the screen opens, so the rate request is answered with status 400 and
        // this message.
        server.fail("reverseWorkerToPro", 400, "E4002", "工价超出范围");
        DialogFragment dialog = openRateDialog();
        View sure = dialog.getDialog().findViewById(R.id.tv_sure);
        sure.performClick();
        assertTrue(TestServer.await(() -> "工价超出范围".equals(ShadowToast.getTextOfLatestToast())));
        // After the refusal the dialog is expected to stay up.
        assertEquals(true, dialog.getDialog().isShowing());
    }
}
