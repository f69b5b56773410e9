/*
 * Robolectric tests that each open one deal or task screen through an ARouterUtils starter and
 * drive clicks on its views, rows and dialogs. They then check the toasts, list rows and HTTP
 * request lines that follow. setUp starts a LabourServer through TestServer, clears cached
 * projects and stores a user (user id 5, customer id 6) and an enterprise (id 3) that the screens
 * read; tearDown lets TestServer settle. Records are seeded with server.put, often built from JSON
 * by bean, and sent requests are read back from server.requests() as "METHOD path" strings. The
 * helpers dialog, page and list reach through fragment managers to find dialogs and the lists
 * inside TaskCenterActivity's pages.
 */
package com.pelvavia.labour.deal;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvavia.labour.R;
import com.pelvavia.labour.Screens;
import com.pelvavia.labour.TestServer;
import com.pelvavia.labour.arouter.ARouterUtils;
import com.pelvavia.labour.module.DealSignInInfo;
import com.pelvavia.labour.module.Enterprise;
import com.pelvavia.labour.module.GroupRiskDataInfo;
import com.pelvavia.labour.module.GroupSignInDetailInfo;
import com.pelvavia.labour.module.NoteAllDeal;
import com.pelvavia.labour.module.NoteHistoryDetail;
import com.pelvavia.labour.module.Project;
import com.pelvavia.labour.module.SalarySendHistoryInfo;
import com.pelvavia.labour.module.SearchWorkerSignInfo;
import com.pelvavia.labour.module.SignInDetailInfo;
import com.pelvavia.labour.module.UserInfo;
import com.pelvavia.labour.server.LabourServer;
import com.pelvavia.labour.ui.deal.DealActivity;
import com.pelvavia.labour.ui.deal.EnterpriseRiskActivity;
import com.pelvavia.labour.ui.deal.GroupRiskDealActivity;
import com.pelvavia.labour.ui.deal.GroupSignDealActivity;
import com.pelvavia.labour.ui.deal.ReplaceNoteActivity;
import com.pelvavia.labour.ui.deal.WorkerNoteDealActivity;
import com.pelvavia.labour.ui.deal.WorkerSignDealActivity;
import com.pelvavia.labour.ui.deal.WorkerTodayDealActivity;
import com.pelvavia.labour.ui.subject.TaskCenterActivity;
import com.pelvavia.labour.ui.task.fragment.GroupNoteDealFragment;
import com.pelvavia.labour.ui.task.fragment.GroupSignInDealFragment;
import com.pelvavia.labour.ui.task.fragment.WorkerNoteDealFragment;
import com.pelvavia.labour.ui.task.fragment.WorkerSalaryDealFragment;
import com.pelvavia.labour.ui.task.fragment.WorkerSignInDealFragment;
import com.pelvavia.labour.ui.task.fragment.WorkerSignInFragment;
import com.pelvavia.labour.utils.CurrentProjectUtils;
import com.pelvavia.labour.utils.UserUtils;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


import static com.pelvavia.labour.Screens.open;
import static com.pelvavia.labour.Screens.row;
import static com.pelvavia.labour.Screens.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs of ui/deal and ui/task, each screen started by its ARouter path and extras and answered by
 * the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class DealJobsTest {

    /**
     * Set anew in every setUp; tests seed it with records and read its request log and issued SMS
     * codes.
     */
    private LabourServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        // Clears cached project state so a test only sees a current project if it sets one itself,
        // as taskCenter_withoutProjectCountsForTheCurrentOne does.
        CurrentProjectUtils.clearCacheAll();
        UserInfo user = new UserInfo();
        // User id 5 and customer id 6 show up in checked paths, for example the ".../7/5" list
        // queries and the trailing "/6" of the sign approval.
        user.setUsrId(5);
        user.setCstId(6);
        user.setName("张三");
        UserUtils.setUserInfo(user);
        Enterprise enterprise = new Enterprise();
        // Enterprise id 3 is what enterpriseRisk_listsProjects expects at the end of its request
        // path.
        enterprise.setId(3);
        enterprise.setOrgNmCns("青山建筑");
        CurrentProjectUtils.setEpProject(enterprise);
    }

    @After
    public void tearDown() throws Exception {
        TestServer.settle();
    }

    /**
     * Builds a model from a JSON literal with a plain Gson, so the literal's keys must match the
     * model's serialized field names; unknown keys are ignored by Gson.
     */
    private static <T> T bean(String json, Class<T> type) {
        return new com.google.gson.Gson().fromJson(json, type);
    }

    /**
     * Project id 7 is the id that project-scoped paths such as "/exception/7" and ".../7/5" carry;
     * name and role are passed as given.
     */
    private static Project project() {
        Project project = new Project();
        project.setId(7);
        project.setPrjNm("青山项目");
        project.setPrjRole("PJ85001");
        return project;
    }

    @Test
    public void dealHub_cardAsksForVipThenOpensWallet() throws Exception {
        Activity activity = open(() -> ARouterUtils.startDealActivity(project()), DealActivity.class);
        activity.findViewById(R.id.tv_replace_note).performClick();
        // Idling the main looper lets the dialog shown by the click be created before
        // getLatestDialog reads it.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        Intent wallet = Screens.nextStarted(activity);
        assertEquals("com.pelvavia.labour.ui.pay.WalletActivity", wallet.getComponent().getClassName());
    }

    @Test
    public void enterpriseRisk_listsProjects() throws Exception {
        // One seeded risk record must give exactly one row in the list.
        server.put(bean("{\"prjId\":7,\"prjNm\":\"青山项目\"}", GroupRiskDataInfo.class));
        Activity activity = open(ARouterUtils::startEnterpriseRiskActivity, EnterpriseRiskActivity.class);
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        assertTrue(TestServer.await(() -> rows(list) == 1));
        // The id at the end of the path is the enterprise id 3 stored in setUp.
        assertTrue(server.requests().contains("GET /api/project-infos/abnorDataByCorporationId/3"));
    }

    @Test
    public void groupRisk_rowLoadsProjectForDetail() throws Exception {
        server.put(bean("{\"prjId\":7,\"prjNm\":\"青山项目\"}", GroupRiskDataInfo.class));
        server.put(project());
        Activity activity = open(() -> ARouterUtils.startGroupRiskDealActivity(project()), GroupRiskDealActivity.class);
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        assertTrue(TestServer.await(() -> rows(list) == 1));
        // Measuring and laying out by hand gives the RecyclerView child views, without which
        // findViewHolderForAdapterPosition(0) would return null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        // Requests up to this index come from loading the screen, so the first one at this index
        // must be the project lookup caused by the click.
        int before = server.requests().size();
        Thread.sleep(510);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // the project's answer opens its detail screen
        assertEquals("com.pelvavia.labour.ui.enterprise.EnterpriseProjectDetailActivity", Screens.nextScreen(activity));
        assertEquals("GET /api/project-infos/projects/info/7", server.requests().get(before));
    }

    @Test
    public void groupSign_makeUpMissingSignOut() throws Exception {
        // The seeded day has a sign-in time and no sign-out time, so only a sign-out is missing.
        server.put(bean("{\"cstId\":9,\"userId\":19,\"signDate\":\"2024-03-05\","
                + "\"signInDt\":\"2024-03-05 08:01:00\",\"signType\":1}", GroupSignInDetailInfo.class));
        Activity activity = open(() -> ARouterUtils.startGroupSignDealActivity(project()), GroupSignDealActivity.class);
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        assertTrue(TestServer.await(() -> rows(list) == 1));
        // Requests from here on are the ones caused by the make-up click.
        int before = server.requests().size();
        row(list, 0).findViewById(R.id.tv_replace_sign).performClick();
        // Only the sign-out is missing: one make-up request, then the list reloads with its answer.
        String makeUp = "POST /api/addBatch/project-sign/supplement", reload = "GET /api/project-sign/exception/7";
        // Waits until a reload has been sent after the click and the list holds its one row again.
        assertTrue(TestServer.await(() -> server.requests().lastIndexOf(reload) > before && rows(list) == 1));
        List<String> sent = server.requests();
        // indexOf equals lastIndexOf only when the make-up line appears once, so a second make-up
        // request would fail this check.
        assertTrue(sent.indexOf(makeUp) >= before && sent.indexOf(makeUp) == sent.lastIndexOf(makeUp));
        // The make-up must come before the last reload, proving the reload follows its answer.
        assertTrue(sent.indexOf(makeUp) < sent.lastIndexOf(reload));
    }

    @Test
    public void replaceNote_confirmWithWorkersSmsCode() throws Exception {
        // The worker is passed as an extra rather than seeded on the server; its phone number is
        // where the SMS code is issued.
        NoteAllDeal worker = bean("{\"userId\":19,\"name\":\"李四\",\"mphNo\":\"13900000019\"}", NoteAllDeal.class);
        FragmentActivity activity = open(() -> ARouterUtils.startReplaceNoteActivity(project(), worker), ReplaceNoteActivity.class);
        // The screen sends at least two requests on opening; the test waits for them before
        // pressing send.
        assertTrue(TestServer.await(() -> server.requests().size() >= 2));
        Thread.sleep(510);
        activity.findViewById(R.id.tv_send).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The code dialog is a DialogFragment, found by the helper in the activity or in one of
        // its fragments.
        DialogFragment dialog = dialog(activity);
        Thread.sleep(510);
        dialog.getDialog().findViewById(R.id.tv_send_verify).performClick();
        // server.code gives the code issued for that phone number and stays null until the verify
        // request has arrived; the test types it back into the dialog.
        assertTrue(TestServer.await(() -> server.code("13900000019") != null));
        ((EditText) dialog.getDialog().findViewById(R.id.et_code)).setText(server.code("13900000019"));
        Thread.sleep(510);
        // The first request after this index must be the confirmation caused by the next click.
        int before = server.requests().size();
        dialog.getDialog().findViewById(R.id.tv_send).performClick();
        assertTrue(TestServer.await(() -> "确认记工账单成功".equals(ShadowToast.getTextOfLatestToast())));
        // Checks that the first request after the click is a POST, besides the success toast.
        assertTrue(server.requests().get(before).startsWith("POST"));
    }

    @Test
    public void replaceNote_emptyCodeSendsNothing() throws Exception {
        // No name in this record; only the phone number is set.
        NoteAllDeal worker = bean("{\"userId\":19,\"mphNo\":\"13900000019\"}", NoteAllDeal.class);
        FragmentActivity activity = open(() -> ARouterUtils.startReplaceNoteActivity(project(), worker), ReplaceNoteActivity.class);
        Thread.sleep(510);
        activity.findViewById(R.id.tv_send).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(TestServer.await(() -> server.requests().size() >= 2));
        int before = server.requests().size();
        Thread.sleep(510);
        dialog(activity).getDialog().findViewById(R.id.tv_send).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // With the code field left empty, a toast is expected and the request count must stay as
        // it was before the click.
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        assertEquals(before, server.requests().size());
    }

    @Test
    public void workerSign_abnormalDayMakeUpSignIn() throws Exception {
        // A sign day built with setters instead of JSON, seeded as the only abnormal record.
        SignInDetailInfo day = new SignInDetailInfo();
        day.setSignDate("2024-03-05");
        day.setSignType(1);
        server.put(day);
        Activity activity = open(() -> ARouterUtils.startWorkerSignDealActivity(project()), WorkerSignDealActivity.class);
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        assertTrue(TestServer.await(() -> rows(list) == 1));
        // One click on the row's make-up button must end in the success toast.
        row(list, 0).findViewById(R.id.tv_supplement_sign_in).performClick();
        assertTrue(TestServer.await(() -> "补卡申请成功".equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void workerToday_serverErrorShowsMessage() throws Exception {
        // server.fail makes the searchNoteDetail call answer with status 400, error code "E1" and
        // the given message; the screen must show that message as a toast.
        server.fail("searchNoteDetail", 400, "E1", "查询失败");
        open(() -> ARouterUtils.startWorkerTodayDealActivityPath(project(), "20240305"), WorkerTodayDealActivity.class);
        assertTrue(TestServer.await(() -> "查询失败".equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void taskCenter_groupApprovesMakeUpRequest() throws Exception {
        // server.put returns the id it gave the stored record; the approval path is expected to
        // end with it.
        long id = server.put(bean("{\"name\":\"李四\",\"wkDt\":\"2024-03-05 08:00\","
                + "\"signState\":\"PJ82001\",\"signTime\":\"2024-03-04\"}", DealSignInInfo.class));
        // CREATE takes the team pages and SIGN_DEAL opens the sign page; the final boolean is
        // passed through to the starter as given.
        FragmentActivity activity = open(() -> ARouterUtils.startTaskCenterActivity(TaskCenterActivity.CREATE,
                TaskCenterActivity.SIGN_DEAL, project(), true), TaskCenterActivity.class);
        // list returns null until the pager has built the page, so await keeps retrying until the
        // page's list exists and holds one row.
        assertTrue(TestServer.await(() -> rows(list(activity, GroupSignInDealFragment.class)) == 1));
        row(list(activity, GroupSignInDealFragment.class), 0).findViewById(R.id.tv_sure).performClick();
        assertTrue(TestServer.await(() -> "处理成功".equals(ShadowToast.getTextOfLatestToast())));
        // The path carries the seeded record id, a state string, and customer id 6 from setUp.
        assertTrue(server.requests().contains("POST /api/update/project-sign/supplement/" + id + "/PJ81001/6"));
    }

    @Test
    public void taskCenter_workerConfirmsNote() throws Exception {
        NoteHistoryDetail note = new NoteHistoryDetail();
        note.setCnfmSts("PJ80002");
        note.setPrcTp("PJ10111");
        // The id given to the seeded note is the one the worker's PUT path must carry.
        long id = server.put(note);
        FragmentActivity activity = open(() -> ARouterUtils.startTaskCenterActivity(TaskCenterActivity.WORKER,
                TaskCenterActivity.NOTE_DEAL, project(), true), TaskCenterActivity.class);
        assertTrue(TestServer.await(() -> rows(list(activity, WorkerNoteDealFragment.class)) == 1));
        Thread.sleep(510);
        // Requests from here on are the ones caused by the confirm click.
        int before = server.requests().size();
        row(list(activity, WorkerNoteDealFragment.class), 0).findViewById(R.id.tv_project_rebuild).performClick();
        // the confirmation's answer empties the list and loads it again
        assertTrue(TestServer.await(() -> server.requests().lastIndexOf("GET /api/project-manhours/getNotConfirmList/7/5?page=0&size=8") > before
                && rows(list(activity, WorkerNoteDealFragment.class)) == 1));
        // The confirm PUT for the seeded note must be among the requests sent after the click.
        assertTrue(server.requests().indexOf("PUT /api/project-manhours/worker/" + id) >= before);
    }

    @Test
    public void taskCenter_withoutProjectCountsForTheCurrentOne() throws Exception {
        // No "project" extra is passed below, so TaskCenterActivity falls back to this current
        // project, id 7.
        CurrentProjectUtils.setCurrentProject(project());
        // server.answer sets the raw JSON body of labourDealCount, the endpoint a WORKER screen
        // asks; the other counts are absent.
        server.answer("labourDealCount", "{\"manHourUnConfirmCount\":2}");
        FragmentActivity activity = open(() -> ARouterUtils.startTaskCenterActivity(TaskCenterActivity.WORKER,
                TaskCenterActivity.NOTE_DEAL, null, false), TaskCenterActivity.class);
        TextView noteCount = activity.findViewById(R.id.tv_note_remind);
        // showCount turns the count 2 into the text "2" and makes the note badge visible.
        assertTrue(TestServer.await(() -> "2".equals(noteCount.getText().toString())));
    }

    @Test
    public void taskCenter_workerConfirmsSalary() throws Exception {
        // The salary record carries customer id 6, the same as the user stored in setUp.
        server.put(bean("{\"id\":31,\"cstId\":6,\"dfrSts\":\"AC05011\",\"payAmtAct\":120.5}", SalarySendHistoryInfo.class));
        FragmentActivity activity = open(() -> ARouterUtils.startTaskCenterActivity(TaskCenterActivity.WORKER,
                TaskCenterActivity.SALARY_DEAL, project(), false), TaskCenterActivity.class);
        assertTrue(TestServer.await(() -> rows(list(activity, WorkerSalaryDealFragment.class)) == 1));
        Thread.sleep(510);
        int before = server.requests().size();
        row(list(activity, WorkerSalaryDealFragment.class), 0).findViewById(R.id.tv_project_rebuild).performClick();
        // the confirmation's answer empties the list and loads it again
        assertTrue(TestServer.await(() -> server.requests().lastIndexOf("GET /api/acct-info-ps/getNotConfirmAcctPayInfoList/7/5?page=0&size=8") > before
                && rows(list(activity, WorkerSalaryDealFragment.class)) == 1));
        // The worker's salary confirmation PUT must be among the requests sent after the click.
        assertTrue(server.requests().indexOf("PUT /api/acct-pay-info-ps/worker") >= before);
    }

    @Test
    public void workerNote_confirmAll() throws Exception {
        // Confirm-all is expected to raise a confirm dialog; confirming it must request the
        // all-worker path for project 7 and user 5.
        FragmentActivity activity = open(() -> ARouterUtils.startWorkerNoteDealActivity(project()), WorkerNoteDealActivity.class);
        Thread.sleep(510);
        activity.findViewById(R.id.tv_note_sure_all).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        assertTrue(TestServer.await(() -> server.requests().contains("GET /api/project-manhours/allWorker/7/5")));
    }

    @Test
    public void workerToday_makeUpMissingSignIn() throws Exception {
        // The record has a sign-out time and no sign-in time, so the screen is expected to show
        // the make-up sign-in button.
        server.put(bean("{\"id\":41,\"signType\":1,\"signDate\":\"2024-03-05\",\"signOutDt\":\"2024-03-05 18:02\"}",
                SearchWorkerSignInfo.class));
        Activity activity = open(() -> ARouterUtils.startWorkerTodayDealActivityPath(project(), "20240305"), WorkerTodayDealActivity.class);
        TextView makeUp = activity.findViewById(R.id.tv_supplement_signin);
        // The button only becomes visible after the record's answer arrives, hence the wait before
        // clicking.
        assertTrue(TestServer.await(() -> makeUp.getVisibility() == android.view.View.VISIBLE));
        Thread.sleep(510);
        makeUp.performClick();
        assertTrue(TestServer.await(() -> "补卡成功，待班组审核同意".equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void taskCenter_groupConfirmsNotesWithSmsCode() throws Exception {
        // Seeds one worker with a phone number, which is where the team's SMS code is issued.
        server.put(bean("{\"userId\":19,\"name\":\"李四\",\"mphNo\":\"13900000019\"}", NoteAllDeal.class));
        FragmentActivity activity = open(() -> ARouterUtils.startTaskCenterActivity(TaskCenterActivity.CREATE,
                TaskCenterActivity.NOTE_DEAL, project(), true), TaskCenterActivity.class);
        assertTrue(TestServer.await(() -> rows(list(activity, GroupNoteDealFragment.class)) == 1));
        Thread.sleep(510);
        row(list(activity, GroupNoteDealFragment.class), 0).findViewById(R.id.tv_message_sure).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = dialog(activity);
        Thread.sleep(510);
        dialog.getDialog().findViewById(R.id.tv_send_verify).performClick();
        assertTrue(TestServer.await(() -> server.code("13900000019") != null));
        ((EditText) dialog.getDialog().findViewById(R.id.et_code)).setText(server.code("13900000019"));
        Thread.sleep(510);
        dialog.getDialog().findViewById(R.id.tv_send).performClick();
        assertTrue(TestServer.await(() -> "确认成功".equals(ShadowToast.getTextOfLatestToast())));
        // A successful team confirmation must have sent the proxy record request.
        assertTrue(server.requests().contains("POST /api/project-manhours/proxyRecordHoursOrSalary"));
    }

    @Test
    public void taskCenter_workerRemindsMakeUpRequest() throws Exception {
        // The record's isMsg is 0; the test expects its row to offer a reminder button.
        server.put(bean("{\"id\":51,\"isMsg\":0,\"wkDt\":\"2024-03-05 08:00\",\"signState\":\"PJ82001\","
                + "\"signTime\":\"2024-03-04 09:00\"}", DealSignInInfo.class));
        FragmentActivity activity = open(() -> ARouterUtils.startTaskCenterActivity(TaskCenterActivity.WORKER,
                TaskCenterActivity.SIGN_DEAL, project(), false), TaskCenterActivity.class);
        // The worker sign page exists only once the pager has built it, so the test waits before
        // reaching into its view.
        assertTrue(TestServer.await(() -> page(activity, WorkerSignInDealFragment.class) != null));
        // The tab's right bar shows the make-up records.
        page(activity, WorkerSignInDealFragment.class).getView().findViewById(R.id.tv_right_bar).performClick();
        assertTrue(TestServer.await(() -> rows(list(activity, WorkerSignInFragment.class)) == 1));
        int before = server.requests().size();
        row(list(activity, WorkerSignInFragment.class), 0).findViewById(R.id.tv_remind).performClick();
        // the reminder's answer empties the list and loads it again
        assertTrue(TestServer.await(() -> server.requests().lastIndexOf("GET /api/project-sign/search/personalSup/7/PJ83002?page=0&size=8") > before
                && rows(list(activity, WorkerSignInFragment.class)) == 1));
        // The reminder POST must be among the requests sent after the click.
        assertTrue(server.requests().indexOf("POST /api/pub-msg-infos/public") >= before);
    }

    /** The dialog shown by the screen or by one of its tabs. */
    private static DialogFragment dialog(FragmentActivity activity) {
        // Looks at each activity-level fragment, then at the children of each added one, and
        // returns the first DialogFragment found. Fragments not yet added are skipped, since
        // getChildFragmentManager throws for a fragment with no host.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment) return (DialogFragment) f;
            for (Fragment child : f.isAdded() ? f.getChildFragmentManager().getFragments() : new java.util.ArrayList<Fragment>()) {
                if (child instanceof DialogFragment) return (DialogFragment) child;
            }
        }
        // Failing here names the missing dialog instead of leaving a null to fail later.
        throw new AssertionError("no dialog");
    }

    /** The task-center page that holds a tab of this class, once the pager has built it. */
    private static Fragment page(FragmentActivity activity, Class<? extends Fragment> tab) {
        // Returns the activity-level fragment whose child fragments include a tab of the given
        // class with a created view; pages not yet added are skipped.
        for (Fragment page : activity.getSupportFragmentManager().getFragments()) {
            if (!page.isAdded()) continue;
            for (Fragment f : page.getChildFragmentManager().getFragments()) {
                if (tab.isInstance(f) && f.getView() != null) return page;
            }
        }
        // Null until the pager has built that page, which is why callers poll through
        // TestServer.await.
        return null;
    }

    /** The list of the task-center tab of this class. */
    private static RecyclerView list(FragmentActivity activity, Class<? extends Fragment> tab) {
        // Reuses page, then takes the first matching tab's view and looks up its RecyclerView by
        // the recyclerview id.
        Fragment page = page(activity, tab);
        if (page == null) return null;
        for (Fragment f : page.getChildFragmentManager().getFragments()) {
            if (tab.isInstance(f) && f.getView() != null) return f.getView().findViewById(R.id.recyclerview);
        }
        return null;
    }
}
