/*
 * Walks the online contract flow from start to end. SignAgreementActivity, opened through
 * ARouterUtils for a member and a template code, downloads that member's unsigned contract PDF and
 * asks for its preview. It will not go on until the reading step is done, and then starts
 * SignatureActivity for a result. The pad's result is handed back to the first screen, which posts
 * the formal contract, shows its success toast and finishes.
 */
package com.pelvavia.labour.salary;

import android.Manifest;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.pelvavia.labour.R;
import com.pelvavia.labour.Screens;
import com.pelvavia.labour.TestServer;
import com.pelvavia.labour.arouter.ARouterUtils;
import com.pelvavia.labour.module.Enterprise;
import com.pelvavia.labour.module.Member;
import com.pelvavia.labour.server.LabourServer;
import com.pelvavia.labour.ui.agreement.SignAgreementActivity;
import com.pelvavia.labour.ui.agreement.SignatureActivity;
import com.pelvavia.labour.utils.CurrentProjectUtils;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Online contract signing: the contract PDF is previewed, read, signed on the pad and sent. */
@RunWith(RobolectricTestRunner.class)
public class AgreementJobsTest {
    private LabourServer server;

    @Before
    public void setUp() {
        server = TestServer.start();
        // Camera and external storage permissions and an sdcard external dir are prepared before
        // the test opens any screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        ShadowEnvironment.addExternalDir("sdcard");
    }

    @After
    public void tearDown() throws Exception {
        TestServer.settle();
    }

    @Test
    public void contractIsPreviewedReadSignedAndSent() throws Exception {
        Enterprise enterprise = new Enterprise();
        enterprise.setId(3);
        // The enterprise id 3 becomes the cstId of the preview request checked below. The member's
        // userId 12 names both the PDF path and the userId parameter.
        CurrentProjectUtils.setEpProject(enterprise);
        Member member = new Member();
        member.setUserId(12);
        // The PDF route answers with only a PDF header. The test checks that the file is
        // requested, not that it renders.
        server.answer("/pic/agreement/worker/unfile/12.pdf", "%PDF-1.4");
        SignAgreementActivity sign = Screens.open(() -> ARouterUtils.startSignAgreementActivity(member, "PB21003"));
        assertTrue(TestServer.await(() -> server.requests().contains("GET /pic/agreement/worker/unfile/12.pdf")));
        assertTrue(server.requests().contains("GET /api/parttime-laborcontr/getPreviewContr?cstId=3&userId=12&docTmplTp=PB21003"));

        // once the contract is downloaded, it must be read before signing
        assertTrue(TestServer.await(() -> {
            // Submit is tapped again on every poll, so the check retries until the screen answers
            // with the read-first toast, instead of relying on one tap landing after the download.
            Screens.click(sign.findViewById(R.id.tv_submit));
            return "请先阅读电子合同内容".equals(ShadowToast.getTextOfLatestToast());
        }));
        Screens.click(sign.findViewById(R.id.tv_read));
        Screens.click(sign.findViewById(R.id.tv_submit));
        // After tv_read, submit starts the pad for a result with request code 100. The same intent
        // is used below both to build SignatureActivity and to match its result.
        ShadowActivity.IntentForResult pad = shadowOf(sign).getNextStartedActivityForResult();
        assertEquals(SignatureActivity.class.getName(), pad.intent.getComponent().getClassName());
        assertEquals(100, pad.requestCode);

        SignatureActivity signature = Robolectric.buildActivity(SignatureActivity.class, pad.intent).setup().get();
        View padView = signature.findViewById(R.id.signature_pad);
        long t = SystemClock.uptimeMillis();
        // One down, move and up sequence draws a stroke from (10,10) through (60,40) to (90,50),
        // so the pad has a signature to save. All three events share one timestamp.
        padView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        padView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 60, 40, 0));
        padView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 90, 50, 0));
        Screens.click(signature.findViewById(R.id.btnSave));
        assertTrue(signature.isFinishing());
        Intent signed = shadowOf(signature).getResultIntent();
        // The pad's result code and intent are delivered to the sign screen by hand, matched by
        // the intent it was started with, so the sign screen handles the signature as it would
        // from a real pad.
        shadowOf(sign).receiveResult(pad.intent, shadowOf(signature).getResultCode(), signed);

        assertTrue(TestServer.await(sign::isFinishing));
        assertEquals("签订合同成功", ShadowToast.getTextOfLatestToast());
        assertTrue(server.requests().contains("POST /api/parttime-laborcontr/getFormalContr"));
        // The signature image named by the result's filePath extra no longer exists once the
        // contract has been sent.
        assertFalse(new File(signed.getStringExtra("filePath")).exists());
    }
}
