/*
 * Drives the mall screens under Robolectric. Each test seeds or scripts the server, opens an
 * activity through an ARouterUtils start call and waits with TestServer.await for the asynchronous
 * answers to reach the views. It then clicks and checks the recorded requests, the toasts or the
 * next Intent. setUp starts a fresh server and registers routing before every test, and tearDown
 * lets pending work settle. The teamType and product helpers build the shared fixture, whose
 * service id 3 and type id 11 reappear in the request paths the tests assert.
 */
package com.pelvavia.labour.ui.mall;

import android.content.Intent;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.pelvavia.labour.R;
import com.pelvavia.labour.Screens;
import com.pelvavia.labour.TestServer;
import com.pelvavia.labour.arouter.ARouterUtils;
import com.pelvavia.labour.module.UserInfo;
import com.pelvavia.labour.server.LabourServer;
import com.pelvavia.labour.ui.mall.productBean.AgentMessage;
import com.pelvavia.labour.ui.setting.SettingJobsTest;
import com.pelvavia.labour.ui.mall.productBean.BaseProduct;
import com.pelvavia.labour.ui.mall.productBean.MallProduct;
import com.pelvavia.labour.ui.mall.productBean.SrmServiceSupTypeVMSBean;
import com.pelvavia.labour.utils.UserUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import static com.pelvavia.labour.Screens.clickInDialog;
import static com.pelvavia.labour.Screens.open;
import static com.pelvavia.labour.Screens.row;
import static com.pelvavia.labour.Screens.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The mall jobs, each started by its ARouter path and extras, answered by the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class MallJobsTest {

    /**
     * Replaced in setUp for every test; tests fill it with put or answer and read it back through
     * requests() and all().
     */
    private LabourServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        // Routing is registered after the server starts and before any ARouterUtils call, so the
        // start calls in the tests find their screens.
        SettingJobsTest.router();
    }

    @After
    public void tearDown() throws Exception {
        // Settling after each test keeps callbacks still queued by an activity from running into
        // the next test.
        TestServer.settle();
    }

    /** The next screen ARouter started from its application context. */
    private static Intent next() throws Exception {
        Intent intent = Screens.next(RuntimeEnvironment.getApplication());
        // Fails with "nothing started" when a click launched no screen, rather than with a later
        // NullPointerException on the intent.
        assertNotNull("nothing started", intent);
        return intent;
    }

    /**
     * Service id 3 is the id the recommended-list path ends in, sup type id 11 is what search
     * sends as supBusTypeId, and the service name becomes the family screen's title.
     */
    private static SrmServiceSupTypeVMSBean teamType() {
        SrmServiceSupTypeVMSBean bean = new SrmServiceSupTypeVMSBean();
        bean.setServiceId(3);
        bean.setServiceName("建筑服务");
        bean.setSupTypeId(11);
        bean.setSupTypeName("劳务队伍");
        bean.setSupTypeNum("SS0008");
        return bean;
    }

    /**
     * Only name, type and history are set; a test that needs an id sets it itself.
     */
    private static BaseProduct product(String name) {
        BaseProduct p = new BaseProduct();
        p.setSupName(name);
        p.setTypeName("劳务队伍");
        p.setTypeNum("SS0008");
        p.setHistPerf("三个住宅项目");
        return p;
    }

    @Test
    public void serviceFamily_listsRecommendedAndOpensDetail() throws Exception {
        server.put(product("青山劳务队"));
        ArrayList<SrmServiceSupTypeVMSBean> types = new ArrayList<>();
        types.add(teamType());
        // The list holds one type, so the title checked below is that type's service name.
        MallAllProductActivity activity = open(() -> ARouterUtils.startMallAllProductActivity(types), MallAllProductActivity.class);
        assertEquals("建筑服务", activity.getTitle().toString());
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        // The list fills asynchronously; await polls until the one stored product appears as a
        // row.
        assertTrue(TestServer.await(() -> rows(list) == 1));
        assertTrue(server.requests().contains("GET /api/srm/srm_sup_bus_info/recommended/3"));
        // Tapping the row is expected to start the detail screen with the product carried as the
        // Serializable extra "product".
        row(list, 0).performClick();
        Intent intent = next();
        assertEquals(MallDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("青山劳务队", ((BaseProduct) intent.getSerializableExtra("product")).getSupName());
    }

    @Test
    public void search_sendsKeywordAndShowsSuppliers() throws Exception {
        server.put(product("青山劳务队"));
        // Opened with no keyword, so the first load already lists the stored supplier and
        // requests().get(0) is that unfiltered load.
        MallSearchActivity activity = open(() -> ARouterUtils.startMallSearchActivity(teamType()), MallSearchActivity.class);
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        assertTrue(TestServer.await(() -> rows(list) == 1));
        ((EditText) activity.findViewById(R.id.et_search)).setText("青山");
        activity.findViewById(R.id.tv_search).performClick();
        // Waits for the search request carrying the likeStr value, then confirms that the earlier
        // first request carried type id 11.
        assertTrue(TestServer.await(() -> server.requests().stream().anyMatch(r -> r.contains("likeStr=%E9%9D%92%E5%B1%B1"))));
        assertTrue(server.requests().get(0).contains("supBusTypeId=11"));
        // The keyword query is answered from the same stored product, so one row is expected
        // again.
        assertTrue(TestServer.await(() -> rows(list) == 1));
        assertEquals("青山劳务队", ((TextView) row(list, 0).findViewById(R.id.tv_sup_name)).getText().toString());
    }

    @Test
    public void detail_showsSupplierAndOpensItsOtherType() throws Exception {
        // The JSON body is fixed for this path; id 7 matches the product built below, and its
        // single srmSupBusTypes entry becomes the one row of the other-types list.
        server.answer("/api/srm/srm_sup_manage_consult/7", "{\"id\":7,\"typeNum\":\"SS0005\",\"typeName\":\"管理咨询\","
                + "\"supName\":\"明达咨询\",\"supCont\":\"王五\",\"content\":\"<p>服务介绍</p>\",\"agentUserName\":\"李经纪\","
                + "\"srmSupBusTypes\":[{\"supId\":9,\"typeName\":\"劳务队伍\",\"typeNum\":\"SS0008\"}]}");
        BaseProduct p = new BaseProduct();
        p.setId(7L);
        p.setTypeNum("SS0005");
        p.setTypeName("管理咨询");
        MallDetailActivity activity = open(() -> ARouterUtils.startMallDetailActivity(p), MallDetailActivity.class);
        TextView name = activity.findViewById(R.id.tv_sup_name);
        // The detail loads after the activity opens, so waiting on the name also ensures the
        // contact and the list are filled.
        assertTrue(TestServer.await(() -> "明达咨询".equals(name.getText().toString())));
        // The contact "王五" is expected to show only its first character followed by "**".
        assertEquals("负责人：王**", ((TextView) activity.findViewById(R.id.tv_name_phone)).getText().toString());
        RecyclerView other = activity.findViewById(R.id.recyclerview);
        assertEquals(1, other.getAdapter().getItemCount());
        // Tapping the other type opens a product built from that entry, whose supId 9 becomes the
        // id and whose typeNum SS0008 is kept.
        row(other, 0).performClick();
        BaseProduct opened = (BaseProduct) next().getSerializableExtra("product");
        assertEquals("SS0008", opened.getTypeNum());
        assertEquals(Long.valueOf(9), opened.getId());
    }

    @Test
    public void mySuppliers_deleteMarksInvalidAndReloads() throws Exception {
        // The ddUserId sent in the list request comes from the stored user's usrId, 5 here.
        UserInfo user = new UserInfo();
        user.setUsrId(5);
        UserUtils.setUserInfo(user);
        server.put(product("青山劳务队"));
        SupplierListActivity activity = open(ARouterUtils::startSupplierListActivity, SupplierListActivity.class);
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        assertTrue(TestServer.await(() -> rows(list) == 1));
        assertTrue(server.requests().get(0).contains("ddUserId=5"));
        // Delete asks for confirmation in a dialog, which tv_sure confirms.
        row(list, 0).findViewById(R.id.tv_delete).performClick();
        clickInDialog(activity, R.id.tv_sure);
        assertTrue(TestServer.await(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast())));
        // The delete is seen as a status change on the stored product, not a removal, so the
        // product remains and the reload still finds one row.
        assertEquals("PB01000", server.all(BaseProduct.class).get(0).getDataStatus());
        // the list, emptied on the toast, is reloaded
        assertTrue(TestServer.await(() -> rows(list) == 1));
        // Two list requests for user 5 are expected, the first load and the reload after deletion.
        assertEquals(2, server.requests().stream().filter(r -> r.contains("ddUserId=5")).count());
    }

    @Test
    public void enroll_formFromAssetIsSubmitted_missingPhoneIsRefused() throws Exception {
        // MallProduct supplies the product type shown, and AgentMessage the agent contact.
        server.put(new Gson().fromJson("{\"typeName\":\"劳务队伍\",\"typeNum\":\"SS0008\"}", MallProduct.class));
        server.put(new Gson().fromJson("{\"dataType\":\"SC0101\",\"contactPhone\":\"13900000001\"}", AgentMessage.class));
        EnrollEditActivity activity = open(ARouterUtils::startEnrollEditActivity, EnrollEditActivity.class);
        LinearLayout form = activity.findViewById(R.id.ll_input_contain);
        // The form rows are built only once the load ends, and nine inputs are expected.
        assertTrue(TestServer.await(() -> form.getChildCount() == 9));
        assertEquals("劳务队伍", ((TextView) activity.findViewById(R.id.tv_product_type)).getText().toString());

        // Submitting the empty form is refused with a toast about the contact phone.
        Screens.click(activity.findViewById(R.id.tv_submit));
        assertEquals("请输入联系人电话", ShadowToast.getTextOfLatestToast());

        // Every input is filled, then the ninth (index 8) is overwritten with a phone number,
        // since that is the field the refusal asked for.
        for (int i = 0; i < form.getChildCount(); i++) {
            ((EditText) form.getChildAt(i).findViewById(R.id.et_input_context)).setText("值" + i);
        }
        ((EditText) form.getChildAt(8).findViewById(R.id.et_input_context)).setText("13800000000");
        activity.findViewById(R.id.tv_submit).performClick();
        // A successful submit finishes the activity, so await polls isFinishing until the POST has
        // been answered.
        assertTrue(TestServer.await(activity::isFinishing));
        assertEquals("提交成功，待经纪人对接", ShadowToast.getTextOfLatestToast());
        assertTrue(server.requests().contains("POST /api/srm/srm_sup_labour_team"));
    }
}
