/*
 * Robolectric tests for exporting a project's note records. The export screen builds a download
 * URL from the ticked columns, the time range and the logged-in user, and its submit tap starts
 * FileDownloadActivity, which requests that URL from the LabourServer. The first test follows a
 * good download through to the view and share intents it starts. The second makes the server fail
 * the same path and checks the error text. setUp grants permissions, adds an external dir and logs
 * in a user before any screen opens.
 */
package com.pelvavia.labour.ui.note;

import android.Manifest;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvavia.labour.R;
import com.pelvavia.labour.Screens;
import com.pelvavia.labour.TestServer;
import com.pelvavia.labour.arouter.ARouterUtils;
import com.pelvavia.labour.module.Project;
import com.pelvavia.labour.module.UserInfo;
import com.pelvavia.labour.server.LabourServer;
import com.pelvavia.labour.utils.UserUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Team note export: columns ticked, export URL downloaded by the file screen, then opened. */
@RunWith(RobolectricTestRunner.class)
// A sandbox of its own: RetrofitDownloadUtil keeps the download folder of the first test that used it in a static
// field, and Robolectric gives every test another folder, which FileProvider would then refuse to share.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NoteExportJobsTest {
    /**
     * Set anew in setUp for each test; used to set replies by path and read the request log.
     */
    private LabourServer server;

    @Before
    public void setUp() {
        server = TestServer.start();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        ShadowEnvironment.addExternalDir("sdcard");
        UserInfo user = new UserInfo();
        // usrId 7 is the userId the export URL must carry.
        user.setUsrId(7);
        UserUtils.setUserInfo(user);
    }

    @After
    public void tearDown() throws Exception {
        TestServer.settle();
    }

    @Test
    public void teamExport_tickedColumnsAreDownloadedAndOpened() throws Exception {
        Project project = new Project();
        // Project id 11 ends the export path, and the project name is expected in the opened
        // file's path.
        project.setId(11);
        project.setPrjNm("一号楼");
        GroupNoteDownloadActivity export = Screens.open(() ->
                ARouterUtils.startGroupNoteDownloadActivity(project, "1709251200000", "1711843200000"));
        RecyclerView rows = export.findViewById(R.id.recyclerview);
        // RecyclerView creates view holders only during layout, so the list is measured and laid
        // out by hand before findViewHolderForAdapterPosition.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        // Rows 1 and then 0 are ticked, yet paramsStr must list fields[0] before fields[1], so the
        // URL follows the array order, not the tap order.
        Screens.click(rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rl_layout));
        Screens.click(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_layout));
        String[] fields = export.getResources().getStringArray(R.array.group_download_field);
        String path = "/api/export/project-manhours/project/customize/time/list/11";
        // The body xlsx is four bytes, which the screen must report as 4.00B.
        server.answer(path, "xlsx");

        // Screens.open returns the activity that the submit tap starts.
        FileDownloadActivity download = Screens.open(() -> Screens.click(export.findViewById(R.id.tv_submit)));
        String url = download.getIntent().getStringExtra("url");
        assertTrue(url, url.endsWith(path + "?startDate=2024-03-01&endDate=2024-03-31&userId=7&type=PJ00000&paramsStr="
                + fields[0] + "," + fields[1]));
        // Advances the main looper clock by 300 ms so tasks posted with a delay up to that run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        TextView message = download.findViewById(R.id.tv_file_msg);
        // The await result is not asserted; the assert after it repeats the check so a failure
        // reports the actual text.
        TestServer.await(() -> message.getText().toString().startsWith("下载完成 4.00B"));
        assertTrue(message.getText().toString(), message.getText().toString().startsWith("下载完成 4.00B"));
        // The request log keeps the method and the path with its query, so the URL is cut to start
        // at the path.
        assertTrue(server.requests().toString(), server.requests().contains("GET " + url.substring(url.indexOf(path))));

        Screens.click(download.findViewById(R.id.tv_open));
        // The open tap must start an ACTION_VIEW intent whose URI comes from the app's
        // FileProvider authority.
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("com.pelvavia.labour.fileprovider", open.getData().getAuthority());
        assertTrue(open.getData().getPath(), open.getData().getPath().contains("/一号楼记工统计"));

        // A share target is registered with an ACTION_SEND filter for any type so the share tap
        // has an activity to resolve; the share intent must name that package and attach the same
        // URI as the view intent.
        ComponentName wechat = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI");
        IntentFilter send = new IntentFilter(Intent.ACTION_SEND);
        send.addCategory(Intent.CATEGORY_DEFAULT);
        send.addDataType("*/*");
        shadowOf(download.getPackageManager()).addActivityIfNotPresent(wechat);
        shadowOf(download.getPackageManager()).addIntentFilterForActivity(wechat, send);
        Screens.click(download.findViewById(R.id.tv_share));
        Intent share = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.tencent.mm", share.getPackage());
        assertEquals(open.getData(), share.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    // The shared sandbox: in this class's own, the first test fixes the download folder the open-and-share test needs.
    @GraphicsMode(GraphicsMode.Mode.LEGACY)
    public void teamExport_failedDownloadIsReportedNotFinished() throws Exception {
        Project project = new Project();
        project.setId(11);
        project.setPrjNm("一号楼");
        GroupNoteDownloadActivity export = Screens.open(() ->
                ARouterUtils.startGroupNoteDownloadActivity(project, "1709251200000", "1711843200000"));
        // Same path as the good export, now answered with a 404.
        server.fail("/api/export/project-manhours/project/customize/time/list/11", 404, "404", "no such file");

        FileDownloadActivity download = Screens.open(() -> Screens.click(export.findViewById(R.id.tv_submit)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        TextView message = download.findViewById(R.id.tv_file_msg);
        // Waits until the message shows any text starting with 下载; the result is not asserted.
        TestServer.await(() -> message.getText().toString().startsWith("下载"));
        // an onFinish the download thread posts after its failure would land here
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        // After the extra wait and idle, both the message and the latest toast must hold the error
        // text.
        assertEquals("下载出错，请重试", message.getText().toString());
        assertEquals("下载出错，请重试", ShadowToast.getTextOfLatestToast());
    }
}
