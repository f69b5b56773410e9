/*
 * Drives three salary-deal screens under Robolectric against the in-process LabourServer returned
 * by TestServer.start(). Each test seeds records with server.put and opens a screen through its
 * ARouterUtils launcher via Screens.open. It then clicks through the screen and polls with
 * TestServer.await until the server's request log, the list rows or the latest toast show the
 * outcome. setUp installs a logged-in user (userId 5, cstId 6) and enterprise 3 on a cleared
 * project cache, and tearDown calls TestServer.settle after every test.
 */
package com.pelvavia.labour.deal;

import android.app.Activity;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.pelvavia.labour.R;
import com.pelvavia.labour.Screens;
import com.pelvavia.labour.TestServer;
import com.pelvavia.labour.arouter.ARouterUtils;
import com.pelvavia.labour.event.NoteMemberChooseEvent;
import com.pelvavia.labour.module.Enterprise;
import com.pelvavia.labour.module.Member;
import com.pelvavia.labour.module.Project;
import com.pelvavia.labour.module.SalaryAllDeal;
import com.pelvavia.labour.module.SalarySendHistoryInfo;
import com.pelvavia.labour.module.UserInfo;
import com.pelvavia.labour.server.LabourServer;
import com.pelvavia.labour.ui.deal.ReplaceNSMemberActivity;
import com.pelvavia.labour.ui.deal.ReplaceSalaryActivity;
import com.pelvavia.labour.ui.deal.WorkerSalaryDealActivity;
import com.pelvavia.labour.ui.task.dialog.MessageSureDialog;
import com.pelvavia.labour.utils.CurrentProjectUtils;
import com.pelvavia.labour.utils.UserUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** More ui/deal jobs: a worker's salary confirmed by his SMS code, picking an unconfirmed member, my salary. */
@RunWith(RobolectricTestRunner.class)
public class DealMoreJobsTest {
    private LabourServer server;

    @Before
    public void setUp() {
        // A fresh server for every test, started before the caches are reset, so no records or
        // request log carry over between tests.
        server = TestServer.start();
        CurrentProjectUtils.clearCacheAll();
        // The user ids 5 and 6 set here reappear in the paths mySalary expects:
        // getNotConfirmAcctPayInfoList/7/5 ends in the userId, and allWorker/7/6 ends in the
        // cstId.
        UserInfo user = bean("{userId:5,cstId:6,name:'张三'}", UserInfo.class);
        UserUtils.setUserInfo(user);
        CurrentProjectUtils.setEpProject(bean("{id:3,orgNmCns:'青山建筑'}", Enterprise.class));
    }

    @After
    public void tearDown() throws Exception {
        TestServer.settle();
    }

    /**
     * Gson's default parsing accepts the short JSON used here, with unquoted keys and
     * single-quoted strings, so each bean fits on one line.
     */
    private static <T> T bean(String json, Class<T> type) {
        return new Gson().fromJson(json, type);
    }

    private static Project project() {
        // Project id 7 is the 7 in every request path the tests check, such as unconfirmed/7/...
        // and getNotConfirmAcctPayInfoList/7/5.
        return bean("{id:7,prjNm:'青山项目',prjRole:'PJ85001'}", Project.class);
    }

    @Test
    public void replaceSalary_confirmedWithTheWorkersSmsCode() throws Exception {
        // One salary record for the worker, so the list must settle at exactly one row before
        // sending is tried.
        server.put(bean("{id:31,cstId:19,userId:19,dfrSts:'AC05011',payAmtAct:120.5}", SalarySendHistoryInfo.class));
        SalaryAllDeal worker = bean("{userId:19,name:'李四',mphNo:'13900000019'}", SalaryAllDeal.class);
        // The worker's mphNo is the number the SMS code is issued to, and server.code reads the
        // code back by that same number.
        FragmentActivity screen = Screens.open(() -> ARouterUtils.startReplaceSalaryActivity(project(), worker),
                ReplaceSalaryActivity.class);
        RecyclerView list = screen.findViewById(R.id.recyclerview);
        assertTrue(TestServer.await(() -> Screens.rows(list) == 1));
        Screens.click(screen.findViewById(R.id.tv_send));
        // get() throws if tapping tv_send did not show a MessageSureDialog, which fails the test
        // at this point.
        DialogFragment dialog = (DialogFragment) screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MessageSureDialog).findFirst().get();
        Screens.click(dialog.getDialog().findViewById(R.id.tv_send_verify));
        // server.code stays null until the verify tap has reached the server, so the test waits
        // here before typing the code in.
        assertTrue(TestServer.await(() -> server.code("13900000019") != null));
        ((EditText) dialog.getDialog().findViewById(R.id.et_code)).setText(server.code("13900000019"));
        Screens.click(dialog.getDialog().findViewById(R.id.tv_send));
        assertTrue(TestServer.await(() -> "确认成功".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(server.requests().contains("POST /api/project-manhours/proxyRecordHoursOrSalary"));
    }

    /** Catches the members the picker hands back. */
    public static class Picked {
        final List<Member> members = new ArrayList<>();

        @Subscribe
        public void on(NoteMemberChooseEvent event) {
            // Appends every checked member of each event, so two submits would leave duplicates in
            // the list.
            members.addAll(event.getMemberChecks());
        }
    }

    @Test
    public void unconfirmedMemberPicker_handsBackTheOneTapped() throws Exception {
        // Two unconfirmed members, cstId 19 and 20; row 1 of the list is expected to be cstId 20.
        server.put(bean("{cstId:19,name:'李四'}", Member.class));
        server.put(bean("{cstId:20,name:'王五'}", Member.class));
        Activity picker = Screens.open(() -> ARouterUtils.startReplaceNSMemberActivity(project(), 19,
                ReplaceNSMemberActivity.SALARYTYPE), ReplaceNSMemberActivity.class);
        RecyclerView list = picker.findViewById(R.id.recyclerview);
        assertTrue(TestServer.await(() -> Screens.rows(list) == 2));
        assertTrue(server.requests().contains("GET /api/project-members/unconfirmed/7/PB12006"));
        Screens.click(Screens.row(list, 1));
        Picked picked = new Picked();
        // Registered only around the submit tap and released in finally, so the subscriber sees
        // only that event and never stays on the default bus into later tests.
        EventBus.getDefault().register(picked);
        try {
            Screens.click(picker.findViewById(R.id.tv_submit));
        } finally {
            EventBus.getDefault().unregister(picked);
        }
        // The asserts right after the click rely on the event already being delivered during the
        // click.
        assertEquals(1, picked.members.size());
        assertEquals(20, picked.members.get(0).getCstId());
        assertTrue(picker.isFinishing());
    }

    @Test
    public void mySalary_remindAppealThenConfirmAll() throws Exception {
        // A single unconfirmed record for user 5 / cstId 6, so every reload below must come back
        // to exactly one row.
        server.put(bean("{id:41,cstId:6,userId:5,createdBy:9,dfrSts:'AC05041',isMsg:0,payAmtAct:80}", SalarySendHistoryInfo.class));
        Activity screen = Screens.open(() -> ARouterUtils.startWorkerSalaryDealActivity(project()), WorkerSalaryDealActivity.class);
        RecyclerView list = screen.findViewById(R.id.recyclerview);
        assertTrue(TestServer.await(() -> Screens.rows(list) == 1));
        // each answer below empties the list and loads it again
        String reload = "GET /api/acct-info-ps/getNotConfirmAcctPayInfoList/7/5?page=0&size=8";
        // Taking the log size before the click makes lastIndexOf(reload) > before prove a reload
        // after the click, not the initial load.
        int before = server.requests().size();
        Screens.click(Screens.row(list, 0).findViewById(R.id.tv_project_rebuild));
        assertTrue(TestServer.await(() -> server.requests().lastIndexOf(reload) > before && Screens.rows(list) == 1));
        // indexOf gives the first reminder post, so >= before also shows that none was sent before
        // the tap.
        assertTrue(server.requests().indexOf("POST /api/pub-msg-infos/public") >= before);

        int beforeAll = server.requests().size();
        Screens.click(screen.findViewById(R.id.tv_salary_sure_all));
        // The confirm-all tap opens a plain dialog, and its tv_sure carries out the request.
        Screens.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));
        assertTrue(TestServer.await(() -> server.requests().lastIndexOf(reload) > beforeAll && Screens.rows(list) == 1));
        // allWorker/7/6 is built from project 7 and the user's cstId 6.
        assertTrue(server.requests().indexOf("GET /api/acct-pay-info-ps/allWorker/7/6") >= beforeAll);
    }
}
