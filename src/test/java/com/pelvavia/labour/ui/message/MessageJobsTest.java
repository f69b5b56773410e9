/*
 * Exercises the system message screen under Robolectric, reusing the open, router, rows, bean and
 * requested helpers from PayJobsTest. setUp starts a fresh server, registers routing and stores a
 * logged-in user whose ids are 7. Tests seed messages and projects with put, open the screen, then
 * check the recorded requests and the latest toast.
 */
package com.pelvavia.labour.ui.message;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvavia.labour.TestServer;
import com.pelvavia.labour.R;
import com.pelvavia.labour.arouter.ARouterUtils;
import com.pelvavia.labour.module.LoopMessageInfo;
import com.pelvavia.labour.module.Project;
import com.pelvavia.labour.module.UserInfo;
import com.pelvavia.labour.server.LabourServer;
import com.pelvavia.labour.utils.SpUtil;
import com.pelvavia.labour.utils.UserUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.pelvavia.labour.ui.pay.PayJobsTest.bean;
import static com.pelvavia.labour.ui.pay.PayJobsTest.open;
import static com.pelvavia.labour.ui.pay.PayJobsTest.requested;
import static com.pelvavia.labour.ui.pay.PayJobsTest.router;
import static com.pelvavia.labour.ui.pay.PayJobsTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/**
 * The message center, started by its ARouter path and answered by the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageJobsTest {

    /**
     * Replaced in setUp for every test.
     */
    private LabourServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        router();
        // The log-in flag and user are stored before any activity opens, since the screen loads as
        // soon as it starts.
        SpUtil.setIsLogin(true);
        UserInfo user = new UserInfo();
        user.setUsrId(7);
        user.setCstId(7);
        UserUtils.setUserInfo(user);
    }

    @After
    public void tearDown() throws Exception {
        TestServer.settle();
    }

    @Test
    public void messages_listed_allMarkedRead() throws Exception {
        server.put(bean(LoopMessageInfo.class, "{msgTp:'MG01008',msgTitle:'记工待审核',isRead:0,prjId:5}"));
        SystemMessageActivity activity = open(ARouterUtils::startSystemMessageActivity, SystemMessageActivity.class);
        assertTrue(TestServer.await(() -> rows(activity) >= 1));
        // The right-hand title button marks every message read; the PUT is checked first, then the
        // toast confirming it.
        activity.findViewById(R.id.base_tv_right).performClick();
        assertTrue(requested(server, "PUT /api/pub-msg-infos/updateAllRead"));
        assertTrue(TestServer.await(() -> "已全部设为已读".equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void signInDealMessage_routesThroughItsProject() throws Exception {
        // MG01015 (a worker's sign-in to handle) is routed by jumpActivity, so tapping it looks
        // its project up instead of only saying the message was read.
        server.put(bean(LoopMessageInfo.class, "{id:4,msgTp:'MG01015',msgTitle:'补签待处理',isRead:0,prjId:5}"));
        server.put(bean(Project.class, "{id:5,prjNm:'一号楼',corporationId:9}"));
        SystemMessageActivity activity = open(ARouterUtils::startSystemMessageActivity, SystemMessageActivity.class);
        // the stand-in answers every page alike, so load-more may repeat the row
        assertTrue(TestServer.await(() -> rows(activity) >= 1));
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        // The RecyclerView is measured and laid out by hand so it binds view holders; without a
        // layout, findViewHolderForAdapterPosition(0) may find none to click.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // the project's answer looks its enterprise (9) up; none is stored, so that answer ends the route
        assertTrue(TestServer.await(() -> "查询企业为空".equals(ShadowToast.getTextOfLatestToast())));
        // Both the mark-read request for message id 4 and the lookup of project prjId 5 are
        // expected to have been made.
        assertTrue(requested(server, "PUT /api/pub-msg-infos/updateIsRead/4"));
        assertTrue(requested(server, "GET /api/project-infos/projects/info/5"));
        // The plain read toast must not have replaced the enterprise one, which shows the tap took
        // the routed path.
        assertNotEquals("消息已读", ShadowToast.getTextOfLatestToast());
    }
}
