/*
 * Drives the first half of a worker's real-name check through the UI under Robolectric. The auth
 * screen is opened by its router call with a worker, and the pick helper supplies a gallery photo
 * for each ID-card side. Tapping send must post to the ID-card endpoint for that user id and start
 * the confirm screen with the parsed card and the same user. The server started in setUp gives the
 * canned card answer and keeps the request log that the last assertion reads. tearDown settles it
 * so calls still in flight do not reach the next test.
 */
package com.pelvavia.labour.team;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.pelvavia.labour.R;
import com.pelvavia.labour.Screens;
import com.pelvavia.labour.TestServer;
import com.pelvavia.labour.arouter.ARouterUtils;
import com.pelvavia.labour.module.IDCardInfo;
import com.pelvavia.labour.module.UserInfo;
import com.pelvavia.labour.server.LabourServer;
import com.pelvavia.labour.ui.team.ReplaceAuthActivity;
import com.pelvavia.labour.ui.team.ReplaceAuthAffirmActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Real-name auth for a team member, first half: both ID-card photos from the gallery, sent, confirm screen. */
@RunWith(RobolectricTestRunner.class)
public class ReplaceAuthJobTest {
    /**
     * Created fresh in every setUp; holds the canned answers and the list of requests received.
     */
    private LabourServer server;

    @Before
    public void setUp() {
        server = TestServer.start();
        // Camera and all-files access are granted ahead so the chooser flow is not stopped by a
        // permission prompt, and an external volume is added because Robolectric starts with none.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        ShadowEnvironment.addExternalDir("sdcard");
    }

    @After
    public void tearDown() throws Exception {
        TestServer.settle();
    }

    /** Taps a card side, picks "album" in the bottom dialog and hands back a photo as the gallery does. */
    private static void pick(ReplaceAuthActivity auth, int side, String name) throws Exception {
        Screens.click(auth.findViewById(side));
        // The chooser is taken to be the first attached fragment; the cast to DialogFragment fails
        // if some other fragment comes first.
        Fragment chooser = auth.getSupportFragmentManager().getFragments().get(0);
        Screens.click(((DialogFragment) chooser).getDialog().findViewById(R.id.tv_choose_photo));
        Intent gallery = shadowOf(auth).getNextStartedActivity();
        // Pins that the album row launches a gallery pick, not the camera.
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
        // A real file with three bytes is written so the returned file uri points at something
        // readable; the bytes are not image data.
        File photo = File.createTempFile(name, ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        // receiveResult hands the RESULT_OK intent to the screen's onActivityResult, with the file
        // uri as data, the way a gallery app returns.
        shadowOf(auth).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
    }

    @Test
    public void cardPhotosAreSentAndTheReadCardIsConfirmed() throws Exception {
        UserInfo worker = new UserInfo();
        worker.setUsrId(12);
        worker.setMphNo("13900000009");
        // The {userId} pattern lets the canned card match any user id in the path; the last
        // assertion checks that the id actually used was the worker's 12.
        server.answer("/api/idcards/{userId}", "{\"psnNmCns\":\"孙七\",\"idcNo\":\"110101198001010019\"}");
        ReplaceAuthActivity auth = Screens.open(() -> ARouterUtils.startReplaceAuthActivity(worker));
        pick(auth, R.id.rl_left, "front");
        pick(auth, R.id.rl_right, "back");

        Screens.click(auth.findViewById(R.id.tv_send));
        // A one-element array lets the polling lambda hand the started intent out, since a
        // captured local must be effectively final.
        Intent[] next = new Intent[1];
        assertTrue(TestServer.await(() -> (next[0] = Screens.nextStarted(auth)) != null));
        assertEquals(ReplaceAuthAffirmActivity.class.getName(), next[0].getComponent().getClassName());
        // The name must come from the canned server answer, and the worker object must travel on
        // unchanged as a serializable extra.
        assertEquals("孙七", ((IDCardInfo) next[0].getSerializableExtra("IDCardInfo")).getPsnNmCns());
        assertEquals(12, ((UserInfo) next[0].getSerializableExtra("user_info")).getUsrId());
        assertTrue(server.requests().contains("POST /api/idcards/12"));
    }
}
