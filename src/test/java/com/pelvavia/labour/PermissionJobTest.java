/*
 * Opens the team member detail screen for a member parsed from JSON, taps call, agrees in the
 * explanation dialog and checks that CALL_PHONE alone is requested. It then grants the permission
 * and hands the result to the activity itself, because Robolectric records the request but never
 * answers it. Finally it expects a dial intent for the member's number.
 */
package com.pelvavia.labour;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.google.gson.Gson;
import com.pelvavia.labour.arouter.ARouterUtils;
import com.pelvavia.labour.module.TeamMemberInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A screen asking for a permission it does not hold yet: the platform's request, then what the screen does next. */
@RunWith(RobolectricTestRunner.class)
public class PermissionJobTest {

    @Before
    public void setUp() {
        TestServer.start();
    }

    @After
    public void tearDown() throws Exception {
        TestServer.settle();
    }

    @Test
    public void callMember_asksForCallPermissionThenDials() throws Exception {
        // contactPhone here must match the tel: URI asserted at the end.
        TeamMemberInfo member = new Gson().fromJson("{\"id\":5,\"personName\":\"王五\",\"contactPhone\":\"13900000005\"}", TeamMemberInfo.class);
        Activity activity = Screens.open(() -> ARouterUtils.startTeamMemberDetailActivity(member));
        Screens.click(activity.findViewById(R.id.tv_call));
        // The explanation dialog first; agreeing starts the request.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        // Lets the posted permission request run before it is read back.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.CALL_PHONE}, asked.requestedPermissions);

        // Granting on the shadow application makes later permission checks pass, while the call
        // below delivers the result the screen is waiting for.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        // Runs whatever the result handler posted, such as starting the dialer.
        shadowOf(Looper.getMainLooper()).idle();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000005", dial.getDataString());
    }
}
