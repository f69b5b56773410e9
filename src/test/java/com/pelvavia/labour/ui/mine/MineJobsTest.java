/*
 * Robolectric tests for the personal pages: the card summary, left projects, bank card binding,
 * the profile, the phone-change password check, the invoice flow and the enterprise and project
 * member cards. setUp starts the test server, runs the shared router() helper and stores a
 * logged-in user with ids 7 and the phone 13800000000 that the profile test reads back. Each test
 * seeds the server with answer (a fixed reply for a named call) or put (a record built by bean
 * from a JSON literal), opens a screen through its ARouter call, then waits with TestServer.await
 * for the asynchronous reply to reach the views. Flows across screens are chained by hand: the
 * next started intent is built into its own activity, and results are fed back with receiveResult.
 */
package com.pelvavia.labour.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvavia.labour.R;
import com.pelvavia.labour.TestServer;
import com.pelvavia.labour.arouter.ARouterUtils;
import com.pelvavia.labour.base.BaseApplication;
import com.pelvavia.labour.module.BankCardInfo;
import com.pelvavia.labour.module.CardEnterprise;
import com.pelvavia.labour.module.Enterprise;
import com.pelvavia.labour.module.EnterpriseWorker;
import com.pelvavia.labour.module.InvoiceDate;
import com.pelvavia.labour.module.Member;
import com.pelvavia.labour.module.Project;
import com.pelvavia.labour.module.UserInfo;
import com.pelvavia.labour.server.LabourServer;
import com.pelvavia.labour.utils.CurrentProjectUtils;
import com.pelvavia.labour.utils.SpUtil;
import com.pelvavia.labour.utils.UserUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import static com.pelvavia.labour.ui.pay.PayJobsTest.bean;
import static com.pelvavia.labour.ui.pay.PayJobsTest.click;
import static com.pelvavia.labour.ui.pay.PayJobsTest.next;
import static com.pelvavia.labour.ui.pay.PayJobsTest.open;
import static com.pelvavia.labour.ui.pay.PayJobsTest.requested;
import static com.pelvavia.labour.ui.pay.PayJobsTest.router;
import static com.pelvavia.labour.ui.pay.PayJobsTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The personal pages: cards, left projects, bank card, member cards and changing the phone
 * number, each started by its ARouter path and answered by the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class MineJobsTest {

    private LabourServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        // Shared helper from PayJobsTest; it runs before any screen opens, since every test here
        // starts its screens by ARouter path.
        router();
        SpUtil.setIsLogin(true);
        UserInfo user = new UserInfo();
        user.setUsrId(7);
        user.setCstId(7);
        // Name and phone are read back by screens: the profile test expects tv_number to show this
        // phone.
        user.setName("张三");
        user.setMphNo("13800000000");
        UserUtils.setUserInfo(user);
    }

    @After
    public void tearDown() throws Exception {
        TestServer.settle();
    }

    @Test
    public void cards_showCountsAndEnterprises() throws Exception {
        // The two counts come back as 3 and 2 and must land in history_pro_count and
        // tv_group_history_count respectively.
        server.answer("getJoinCount", "{\"historyProjects\":3}");
        server.answer("getProCount", "{\"myProjects\":2}");
        server.put(bean(CardEnterprise.class, "{orgNmCns:'青山建筑'}"));
        CardsActivity activity = open(ARouterUtils::startCardsActivity, CardsActivity.class);
        // One CardEnterprise was put, so exactly one row is expected.
        assertTrue(TestServer.await(() -> rows(activity) == 1));
        assertTrue(TestServer.await(() -> "3".equals(((TextView) activity.findViewById(R.id.history_pro_count)).getText().toString())));
        assertTrue(TestServer.await(() -> "2".equals(((TextView) activity.findViewById(R.id.tv_group_history_count)).getText().toString())));
    }

    @Test
    public void leftProjects_areListed() throws Exception {
        server.put(bean(Project.class, "{prjNm:'一号楼'}"));
        EndWorkerProjectActivity activity = open(ARouterUtils::startEndWorkerProjectActivity, EndWorkerProjectActivity.class);
        // the stand-in answers every page alike, so load-more may repeat the row
        assertTrue(TestServer.await(() -> rows(activity) >= 1));
        // Once a row exists, the no-more-data view must stay hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.rl_no_more_date).getVisibility());
    }

    @Test
    public void bankCard_pickBankFromList_thenSubmit() throws Exception {
        UploadBankCardActivity upload = open(() -> ARouterUtils.startUploadBankCardActivity(null), UploadBankCardActivity.class);
        // Submitting before a bank is chosen is refused with a toast, read straight after the
        // click.
        click(upload, R.id.tv_submit);
        assertEquals("请选择开户银行", ShadowToast.getTextOfLatestToast());

        click(upload, R.id.tv_bank_name);
        // The bank name field starts BankActivity for a result; its intent is reused to build the
        // picker, so both sides share it.
        ShadowActivity.IntentForResult picker = shadowOf(upload).getNextStartedActivityForResult();
        assertEquals(BankActivity.class.getName(), picker.intent.getComponent().getClassName());
        BankActivity bank = Robolectric.buildActivity(BankActivity.class, picker.intent).setup().get();
        RecyclerView list = bank.findViewById(R.id.recyclerview);
        // Measure and layout are forced so view holders exist; without them
        // findViewHolderForAdapterPosition returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        // The list holds fifteen banks with no server answer set up here.
        assertEquals(15, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_name).performClick();
        assertTrue(bank.isFinishing());
        // The chosen bank travels in the bank extra; whatever row 0 holds, that name must end up
        // in the upload form.
        Intent chosen = shadowOf(bank).getResultIntent();
        String name = chosen.getStringExtra("bank");
        // Robolectric does not route a result between separately built activities, so it is handed
        // back to the upload screen by hand.
        shadowOf(upload).receiveResult(picker.intent, Activity.RESULT_OK, chosen);
        assertEquals(name, ((TextView) upload.findViewById(R.id.tv_bank_name)).getText().toString());

        ((EditText) upload.findViewById(R.id.et_card_num)).setText("6222000011112222");
        click(upload, R.id.tv_submit);
        // With a bank and a card number, submit sends POST /api/bank-cards/addcard and the screen
        // finishes once the reply is handled.
        assertTrue(requested(server, "POST /api/bank-cards/addcard"));
        assertTrue(TestServer.await(upload::isFinishing));
    }

    @Test
    public void profile_showsBoundCard() throws Exception {
        server.put(bean(BankCardInfo.class, "{bankName:'招商银行',cardNo:'6222000011112222'}"));
        PersonActivity activity = open(ARouterUtils::startPersonActivity, PersonActivity.class);
        TextView bankName = activity.findViewById(R.id.tv_bank_name);
        assertTrue(TestServer.await(() -> "招商银行".equals(bankName.getText().toString())));
        // A bound card hides the add-card row.
        assertEquals(View.GONE, activity.findViewById(R.id.rl_add_card).getVisibility());
        assertEquals("13800000000", ((TextView) activity.findViewById(R.id.tv_number)).getText().toString());
    }

    @Test
    public void changePhone_wrongPasswordIsRefused_rightOneGoesOnToVerify() throws Exception {
        SpUtil.setPassword("abc12345");
        InputPasswordActivity activity = open(ARouterUtils::startInputPasswordActivity, InputPasswordActivity.class);
        ((EditText) activity.findViewById(R.id.et_password)).setText("abc00000");
        // The stored password is abc12345, so abc00000 is refused with a toast.
        click(activity, R.id.tv_reset);
        assertEquals("密码不正确", ShadowToast.getTextOfLatestToast());

        ((EditText) activity.findViewById(R.id.et_password)).setText("abc12345");
        click(activity, R.id.tv_reset);
        // The next screen is compared as a class-name string, for a class in the login package.
        Intent intent = next();
        assertEquals("com.pelvavia.labour.ui.login.VerifyPhoneActivity", intent.getComponent().getClassName());
    }

    @Test
    public void invoice_chooseBill_thenSubmitForm() throws Exception {
        BaseApplication.application.initSDk(); // the form keeps a local copy (LitePal)
        server.put(bean(InvoiceDate.class, "{id:3,transNo:'B1',cstCNm:'青山建筑',purchDt:'2024-05-01',payAmt:100,invoiceFlg:'MB30001'}"));
        InvoiceActivity bills = open(() -> ARouterUtils.startInvoiceActivity(9), InvoiceActivity.class);
        RecyclerView list = bills.findViewById(R.id.recyclerview);
        // Layout runs on every poll because the bills arrive asynchronously; a holder for position
        // 0 appears only after the adapter has a row and a layout pass.
        assertTrue(TestServer.await(() -> {
            list.measure(0, 0);
            list.layout(0, 0, 1000, 2000);
            return list.findViewHolderForAdapterPosition(0) != null;
        }));
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Selecting a bill makes the bottom layout visible before moving on.
        assertEquals(View.VISIBLE, bills.findViewById(R.id.ll_bottom_layout).getVisibility());
        click(bills, R.id.cv_next);
        // The form is built from the intent that cv_next started.
        InvoiceSubmitActivity form = Robolectric.buildActivity(InvoiceSubmitActivity.class, next()).setup().get();
        click(form, R.id.tv_submit);
        // An empty form is refused at the mailing address first.
        assertEquals("请输入邮寄地址", ShadowToast.getTextOfLatestToast());

        ((EditText) form.findViewById(R.id.et_email_address)).setText("a@b.cn");
        ((EditText) form.findViewById(R.id.et_constant_name)).setText("张三");
        ((EditText) form.findViewById(R.id.et_constant_phone_number)).setText("13800000000");
        ((EditText) form.findViewById(R.id.et_normal_company_name)).setText("青山建筑");
        ((EditText) form.findViewById(R.id.et_normal_number)).setText("91330000");
        // With all five fields filled, the application is posted and the form finishes.
        click(form, R.id.tv_submit);
        assertTrue(requested(server, "POST /api/fin-invc-infos/applyMarkInvoice"));
        assertTrue(TestServer.await(form::isFinishing));
    }

    @Test
    public void enterpriseMemberCard_listsProjects_ownerRemovesMember() throws Exception {
        // The current enterprise has id 9 and the worker userId 21; the removal request path is
        // built from both, as out/9/21.
        CurrentProjectUtils.setEpProject(bean(Enterprise.class, "{id:9,orgNmCns:'青山建筑',prjRole:'PJ85001'}"));
        server.put(bean(Project.class, "{prjNm:'一号楼',prjRole:'PJ85003'}"));
        EnterpriseWorker worker = bean(EnterpriseWorker.class, "{userId:21,userName:'李四',mphNo:'13900000000',prjRole:'PJ85003'}");
        PersonInformationActivity activity = open(() -> ARouterUtils.startPersonInformationActivity(worker), PersonInformationActivity.class);
        TextView count = activity.findViewById(R.id.tv_project_number);
        // One Project was put, so the project count reads 1.
        assertTrue(TestServer.await(() -> "1".equals(count.getText().toString())));
        click(activity, R.id.tv_delete);
        assertTrue(requested(server, "DELETE /api/project-resources/out/9/21"));
        assertTrue(TestServer.await(activity::isFinishing));
        // The success toast must be the latest one once the screen has finished.
        assertEquals("企业移除人员成功", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Builds a Member from a JSON literal through the shared bean helper.
     */
    private static Member member(String json) {
        return bean(Member.class, json);
    }

    @Test
    public void projectMemberCard_managerSavesWages_workerMayNotEdit() throws Exception {
        Project project = bean(Project.class, "{id:5,prjNm:'一号楼'}");
        Member worker = member("{cstId:21,userId:21,name:'李四',mphNo:'13900000000',prjRole:'PJ85003'}");
        server.put(worker);
        // Opened with role PJ85001 and false: editing opens ll_edit_layout, and saving 300 sends
        // PUT /api/project-members/ephor.
        ProjectWorkerManagerActivity manager = open(() -> ARouterUtils.startProjectWorkerManagerActivity(worker, "PJ85001", false, project),
                ProjectWorkerManagerActivity.class);
        click(manager, R.id.ll_edit);
        assertEquals(View.VISIBLE, manager.findViewById(R.id.ll_edit_layout).getVisibility());
        ((EditText) manager.findViewById(R.id.et_salary)).setText("300");
        click(manager, R.id.rl_sava);
        assertTrue(requested(server, "PUT /api/project-members/ephor"));
        assertTrue(TestServer.await(() -> "设置成功".equals(ShadowToast.getTextOfLatestToast())));

        // Reopened for the same worker with PJ85003 and true: the note row is hidden and edit is
        // refused with a toast.
        ProjectWorkerManagerActivity labour = open(() -> ARouterUtils.startProjectWorkerManagerActivity(worker, "PJ85003", true, project),
                ProjectWorkerManagerActivity.class);
        assertEquals(View.GONE, labour.findViewById(R.id.ll_note_message).getVisibility());
        click(labour, R.id.ll_edit);
        assertEquals("工友没有权限设置角色", ShadowToast.getTextOfLatestToast());
        // assertFalse on VISIBLE lets the layout be either GONE or INVISIBLE.
        assertFalse(labour.findViewById(R.id.ll_edit_layout).getVisibility() == View.VISIBLE);
    }
}
