/*
 * Drives the app's wallet, top-up, withdrawal, transfer, bill and VIP screens under Robolectric.
 * Each test gives response beans to the LabourServer from TestServer.start, opens a screen through
 * the same ARouterUtils call the app uses, then taps views and waits on the server's recorded
 * requests, the screen's text or its finishing state. setUp must run router before any navigation,
 * because next reads the launch Intent from the Context that router writes into ARouter's statics.
 * click and clickInDialog reset ClickUtil's lastClickTime first, so the double-tap guard does not
 * swallow those taps.
 */
package com.pelvavia.labour.ui.pay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.utils.utils.ClickUtil;
import com.google.gson.Gson;
import com.pelvavia.labour.R;
import com.pelvavia.labour.Screens;
import com.pelvavia.labour.TestServer;
import com.pelvavia.labour.arouter.ARouterUtils;
import com.pelvavia.labour.module.CashHistory;
import com.pelvavia.labour.module.Enterprise;
import com.pelvavia.labour.module.EnterpriseVIPInfo;
import com.pelvavia.labour.module.EnterpriseWallet;
import com.pelvavia.labour.module.PayAccountDate;
import com.pelvavia.labour.module.PersonWallet;
import com.pelvavia.labour.module.UserInfo;
import com.pelvavia.labour.module.VIPPayType;
import com.pelvavia.labour.server.LabourServer;
import com.pelvavia.labour.utils.SpUtil;
import com.pelvavia.labour.utils.UserUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The wallet and VIP jobs, each started by its ARouter path and extras, answered by the stand-in
 * server. WeChat is not installed here, so every WeChat payment stays unpaid.
 */
@RunWith(RobolectricTestRunner.class)
public class PayJobsTest {

    /**
     * Set anew in every setUp. Tests hand it beans through put and read the calls it saw through
     * requests, whose entries begin with the HTTP method and path, as the prefixes checked below
     * show.
     */
    private LabourServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        // Has to come before any open call: next reads the Context this stores in ARouter's static
        // field, and without it the Intent would be looked for on an earlier test's Application.
        router();
        // Marks the session as logged in and stores a user with fixed ids and phone number before
        // any screen opens, so every test starts from the same account.
        SpUtil.setIsLogin(true);
        UserInfo user = new UserInfo();
        user.setUsrId(7);
        user.setCstId(7);
        user.setName("张三");
        user.setMphNo("13800000000");
        UserUtils.setUserInfo(user);
    }

    @After
    public void tearDown() throws Exception {
        // Ends this test's server work before the next setUp starts another server.
        TestServer.settle();
    }

    /**
     * ARouter keeps its first test's Application and main-thread Handler in statics; point both at
     * this test's, so its navigation reaches this test's main looper.
     */
    public static void router() throws Exception {
        ARouter.init(RuntimeEnvironment.getApplication());
        // Both fields are static on this class, which is why get and set below pass null as the
        // instance.
        Class<?> c = Class.forName("com.alibaba.android.arouter.launcher._ARouter");
        Field handler = c.getDeclaredField("mHandler");
        handler.setAccessible(true);
        // A Handler on this test's main looper, so navigation posted through it runs when the test
        // idles that looper.
        handler.set(null, new Handler(Looper.getMainLooper()));
        Field context = c.getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
    }

    /**
     * Gson's fromJson reads leniently, so the inline snippets below can use unquoted keys and
     * single-quoted strings.
     */
    public static <T> T bean(Class<T> type, String json) {
        return new Gson().fromJson(json, type);
    }

    /** The next screen ARouter started from its application context, or null. */
    public static Intent next() throws Exception {
        // Reads back the Context that router stored, so the Intent is taken from the Application
        // ARouter really started the screen with.
        Field f = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        f.setAccessible(true);
        Context app = ((Context) f.get(null)).getApplicationContext();
        // await's result is ignored here: if nothing was started in time, getNextStartedActivity
        // returns null, and callers assert on that. Unlike peek, getNextStartedActivity removes
        // the Intent from the queue.
        TestServer.await(() -> shadowOf((android.app.Application) app).peekNextStartedActivity() != null);
        return shadowOf((android.app.Application) app).getNextStartedActivity();
    }

    /**
     * Runs the ARouterUtils call, checks that the started Intent names cls, then builds that
     * Activity from the same Intent so its extras reach it. setup drives it through create, start,
     * resume and visible.
     */
    public static <T extends Activity> T open(Runnable opener, Class<T> cls) throws Exception {
        opener.run();
        Intent intent = next();
        assertNotNull("nothing started, expected " + cls.getSimpleName(), intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** A tap after a pause: the double-tap guard (ClickUtil, 500 ms) lets it through. */
    public static void click(Activity activity, int id) throws Exception {
        pause();
        activity.findViewById(id).performClick();
        // Idling runs whatever the click posted to the main looper, such as a toast or a dialog
        // commit, before the test asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks a view of the dialog fragment the screen shows. */
    public static void clickInDialog(FragmentActivity activity, int id) throws Exception {
        pause();
        // Idle first so that a dialog fragment committed by the previous tap is attached and has
        // its view.
        shadowOf(Looper.getMainLooper()).idle();
        // The first DialogFragment whose view holds the id is clicked, so if two such dialogs were
        // shown, the fragment manager's order would decide.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && f.getView() != null && f.getView().findViewById(id) != null) {
                f.getView().findViewById(id).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        // Reached when no attached dialog fragment has that view, for example when the previous
        // tap never opened the dialog.
        throw new AssertionError("no dialog with that view");
    }

    /**
     * Zeroes the static lastClickTime, so the guard sees no recent tap.
     */
    public static void pause() throws Exception {
        Field last = ClickUtil.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.set(null, 0L);
    }

    /**
     * Text of the view with this id in the first dialog fragment that has it. Returns "" rather
     * than throwing while no dialog shows it yet, so await can poll it.
     */
    public static String dialogText(FragmentActivity activity, int id) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && f.getView() != null && f.getView().findViewById(id) != null) {
                return ((TextView) f.getView().findViewById(id)).getText().toString();
            }
        }
        return "";
    }

    /**
     * Waits until a recorded request starts with the prefix, for example "PUT
     * /api/member-wallet/withdraw", and hands back await's result for the caller to assert.
     */
    public static boolean requested(LabourServer server, String start) throws Exception {
        return TestServer.await(() -> server.requests().stream().anyMatch(r -> r.startsWith(start)));
    }

    /**
     * Counts the adapter's data rather than laid-out views, so it works before the list is
     * measured. It assumes the recyclerview's adapter is a BaseQuickAdapter.
     */
    public static int rows(Activity activity) {
        RecyclerView rv = activity.findViewById(R.id.recyclerview);
        return ((BaseQuickAdapter) rv.getAdapter()).getData().size();
    }

    /**
     * The balance is concatenated into the JSON as a double, so enterpriseWallet(200) yields
     * walletBlc:200.0.
     */
    private static EnterpriseWallet enterpriseWallet(double balance) {
        return bean(EnterpriseWallet.class, "{cstId:9,orgNmCns:'青山建筑',walletBlc:" + balance + ",prjRole:'PJ85001'}");
    }

    @Test
    public void wallet_showsPersonalAndEnterpriseBalances() throws Exception {
        // One personal and one enterprise wallet queued: the balance 88.5 is expected with two
        // decimals as "¥ 88.50", and the enterprise wallet as the single row.
        server.put(bean(PersonWallet.class, "{walletBlc:88.5}"));
        server.put(enterpriseWallet(200));
        WalletActivity activity = open(ARouterUtils::startWalletActivity, WalletActivity.class);
        TextView person = activity.findViewById(R.id.tv_person_wallet);
        assertTrue(TestServer.await(() -> "¥ 88.50".equals(person.getText().toString())));
        assertTrue(TestServer.await(() -> rows(activity) == 1));
    }

    @Test
    public void personalTopUp_needsAgreement_andStaysUnpaidWithoutWeChat() throws Exception {
        PersonWallet wallet = bean(PersonWallet.class, "{walletBlc:10}");
        PersonWalletRechargeActivity activity = open(() -> ARouterUtils.startPersonWalletRechargeActivity(
                PersonWalletRechargeActivity.PERSON_WALLET, wallet), PersonWalletRechargeActivity.class);
        // With the agreement not yet ticked, the pay tap only toasts.
        click(activity, R.id.cv_pay);
        assertEquals("请勾选同意会员服务条款", ShadowToast.getTextOfLatestToast());

        // Tapping the agreement text ticks it, so the second pay tap opens the payment dialog.
        click(activity, R.id.tv_agreement);
        click(activity, R.id.cv_pay);
        clickInDialog(activity, R.id.tv_pay);
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());
        // The pay button stops at the toast: no WeChat request reaches the server and the screen
        // stays open.
        assertFalse(server.requests().stream().anyMatch(r -> r.contains("/api/wechat/")));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void enterpriseTopUp_fromPersonalWallet_movesMoneyAndCloses() throws Exception {
        // The queued personal wallet answers the balance load that the dialog runs once the
        // personal-wallet option is picked.
        server.put(bean(PersonWallet.class, "{walletBlc:500}"));
        PersonWalletRechargeActivity activity = open(() -> ARouterUtils.startPersonWalletRechargeActivity(
                PersonWalletRechargeActivity.ENTERPRISE_WALLET, enterpriseWallet(0)), PersonWalletRechargeActivity.class);
        click(activity, R.id.tv_agreement);
        click(activity, R.id.cv_pay);
        clickInDialog(activity, R.id.rl_person_pay);
        // the personal wallet balance must have loaded before the wallet pay runs
        assertTrue(TestServer.await(() -> dialogText(activity, R.id.tv_person_money).contains("500.00")));
        clickInDialog(activity, R.id.tv_pay);
        // Money moves from the personal wallet to the enterprise through this PUT, after which the
        // screen closes with a toast.
        assertTrue(requested(server, "PUT /api/member-wallet/personalToCustInfoC"));
        assertTrue(TestServer.await(activity::isFinishing));
        assertEquals("充值成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withdraw_overBalanceIsRefused_thenConfirmedAmountIsSent() throws Exception {
        // Balance 50: entering 80 exceeds it, so the tap is refused with a toast before any dialog
        // opens.
        PersonWallet wallet = bean(PersonWallet.class, "{walletBlc:50}");
        PickCashActivity activity = open(() -> ARouterUtils.startPickCashActivity(wallet), PickCashActivity.class);
        ((EditText) activity.findViewById(R.id.et_input)).setText("80");
        click(activity, R.id.tv_pay);
        assertEquals("输入的提现金额超过了余金额，请重新输入", ShadowToast.getTextOfLatestToast());

        ((EditText) activity.findViewById(R.id.et_input)).setText("20");
        // 20 fits the balance, so this tap opens a confirm dialog, and only its tv_sure sends the
        // withdraw request.
        click(activity, R.id.tv_pay);
        clickInDialog(activity, R.id.tv_sure);
        assertTrue(requested(server, "PUT /api/member-wallet/withdraw"));
        assertTrue(TestServer.await(activity::isFinishing));
    }

    @Test
    public void withdrawHistory_listsRecords() throws Exception {
        // One history record queued; with a row present, the no-data placeholder stays hidden.
        server.put(bean(CashHistory.class, "{transNo:'T1',payAmt:20,transSts:'MB28002',lastModifiedDate:'2024-05-01T10:20:30'}"));
        PickCashHistoryActivity activity = open(ARouterUtils::startPickCashHistoryActivity, PickCashHistoryActivity.class);
        assertTrue(TestServer.await(() -> rows(activity) == 1));
        assertEquals(View.GONE, activity.findViewById(R.id.rl_no_more_date).getVisibility());
    }

    @Test
    public void withdrawHistory_reachingTheEndAsksForTheNextPage() throws Exception {
        server.put(bean(CashHistory.class, "{transNo:'T1',payAmt:20,transSts:'MB28002',lastModifiedDate:'2024-05-01T10:20:30'}"));
        // pages lists the arguments of each getCashHistory call, the initial load first.
        List<Object[]> pages = TestServer.calls("getCashHistory");
        PickCashHistoryActivity activity = open(ARouterUtils::startPickCashHistoryActivity, PickCashHistoryActivity.class);
        assertTrue(TestServer.await(() -> rows(activity) == 1));
        // the list scrolled to its end: the load-more row is shown
        Screens.layout(activity.findViewById(R.id.recyclerview));
        // A second call means load-more fired, and its first argument has to be 1.
        assertTrue(TestServer.await(() -> pages.size() == 2));
        assertEquals(1, pages.get(1)[0]);
    }

    @Test
    public void withdrawHistory_emptyShowsPlaceholder() throws Exception {
        PickCashHistoryActivity activity = open(ARouterUtils::startPickCashHistoryActivity, PickCashHistoryActivity.class);
        // No record is queued, so the history comes back empty and the placeholder becomes
        // visible.
        assertTrue(TestServer.await(() -> activity.findViewById(R.id.rl_no_more_date).getVisibility() == View.VISIBLE));
    }

    @Test
    public void transfer_enterpriseToPersonal_sendsAndCloses() throws Exception {
        // Balance 300 and amount 120: the tap sends the transfer at once, with no confirm dialog
        // in between.
        TransferActivity activity = open(() -> ARouterUtils.startTransferActivity(enterpriseWallet(300)), TransferActivity.class);
        ((EditText) activity.findViewById(R.id.et_input)).setText("120");
        click(activity, R.id.tv_pay);
        assertTrue(requested(server, "PUT /api/member-wallet/custInfoCToPersonal"));
        assertTrue(TestServer.await(activity::isFinishing));
        assertEquals("转出成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void bills_listThenDetailShowsPaymentType() throws Exception {
        // One bill record queued for the personal bill list.
        server.put(bean(PayAccountDate.class, "{transNo:'B7',transTp:'MB10004',transDirection:'MB14002',transAmt:99,opNm:'企业钱包'}"));
        AccountActivity activity = open(() -> ARouterUtils.startAccountActivity(AccountActivity.PERSON), AccountActivity.class);
        assertTrue(TestServer.await(() -> rows(activity) == 1));
        RecyclerView rv = activity.findViewById(R.id.recyclerview);
        // Lays the list out at 1000×2000 so position 0 gets a view holder; without a layout,
        // findViewHolderForAdapterPosition returns null.
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 2000);
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Tapping the row starts the detail screen through ARouter, so its Intent is caught the
        // same way as with open.
        Intent intent = next();
        assertEquals(AccountDetailActivity.class.getName(), intent.getComponent().getClassName());
        AccountDetailActivity detail = Robolectric.buildActivity(AccountDetailActivity.class, intent).setup().get();
        assertEquals("支付", ((TextView) detail.findViewById(R.id.tv_pay_type)).getText().toString());
        // The amount 99 comes back with a minus sign and two decimals.
        assertEquals("-99.00", ((TextView) detail.findViewById(R.id.tv_money)).getText().toString());
    }

    @Test
    public void vipStatus_notVipOffersPurchase_vipOffersRenewal() throws Exception {
        // No VIP info is queued, so the screen offers a purchase: the current price shows and the
        // VIP details stay hidden.
        RechargeActivity notVip = open(() -> ARouterUtils.startRechargeActivity(enterpriseWallet(0)), RechargeActivity.class);
        assertTrue(TestServer.await(() -> notVip.findViewById(R.id.tv_pay_current_money).getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, notVip.findViewById(R.id.ll_vip_more).getVisibility());

        // With VIP info queued, a second screen shows the details and the count 20 from
        // chrg_count.
        server.put(bean(EnterpriseVIPInfo.class, "{id:3,chrg_count:20,chrg_freq:'MB26001',begin_dt:'2024-01-01',end_dt:'2099-01-01'}"));
        RechargeActivity vip = open(() -> ARouterUtils.startRechargeActivity(enterpriseWallet(0)), RechargeActivity.class);
        assertTrue(TestServer.await(() -> vip.findViewById(R.id.ll_vip_more).getVisibility() == View.VISIBLE));
        assertEquals("20", ((TextView) vip.findViewById(R.id.tv_recharge_num)).getText().toString());
    }

    @Test
    public void vipPay_fromEnterpriseWallet_paysAndCloses() throws Exception {
        // The queued pay type sets the price shown, 99 as "¥99.00".
        server.put(bean(VIPPayType.class, "{chrgAmt:99,chrgCount:10,chrgFreq:'MB26001'}"));
        // The Enterprise is taken from the wallet bean built by enterpriseWallet(500).
        Enterprise enterprise = enterpriseWallet(500).getEnterprise();
        EnterpriseVIPInfo info = bean(EnterpriseVIPInfo.class, "{enterpriseWorker:8}");
        VIPPayActivity activity = open(() -> ARouterUtils.startVIPPayActivity(enterprise, VIPPayActivity.BUY, info), VIPPayActivity.class);
        TextView amt = activity.findViewById(R.id.tv_amt);
        assertTrue(TestServer.await(() -> "¥99.00".equals(amt.getText().toString())));
        click(activity, R.id.cv_pay);
        clickInDialog(activity, R.id.rl_enterprise_pay);
        clickInDialog(activity, R.id.tv_pay);
        // Paying from the enterprise wallet sends this POST, and the screen then closes.
        assertTrue(requested(server, "POST /api/member-wallet/rechargeVip/custCoreInfoC/new"));
        assertTrue(TestServer.await(activity::isFinishing));
    }

    @Test
    public void vipInfo_pageButtonLeadsOwnerToVipStatus() throws Exception {
        // The same bean is passed as an extra and queued, so the screen's info request for id 9
        // gets it back.
        Enterprise enterprise = bean(Enterprise.class, "{id:9,orgNmCns:'青山建筑',prjRole:'PJ85001'}");
        server.put(enterprise);
        VIPDisplayActivity activity = open(() -> ARouterUtils.startVIPDisplayActivity(enterprise), VIPDisplayActivity.class);
        assertTrue(requested(server, "GET /api/cust-core-info-cs/corporation/info/9"));
        // the enterprise has loaded: its answer takes the loading dialog down
        assertTrue(TestServer.await(() -> !ShadowDialog.getLatestDialog().isShowing()));
        // the H5 page's button calls labour.jumpActivity()
        activity.jumpActivity();
        Intent intent = next();
        assertEquals(RechargeActivity.class.getName(), intent.getComponent().getClassName());
        // jumpActivity closes the display screen after starting RechargeActivity.
        assertTrue(activity.isFinishing());
    }
}
