/*
 * Checks how ApiFactory.login reports its outcome through CommonCallBack against a LabourServer
 * started by TestServer, where phone 13800000001 is registered with password secret1. A right
 * password yields the user. An error body yields its own code and message. A body without a code
 * falls back to the HTTP status. An address where nothing listens yields code 1000. Every test
 * goes through the login helper, which stores whichever callback fires into the user or error
 * field and waits until one of them is set.
 */
package com.pelvavia.labour.net;

import com.pelvavia.labour.TestServer;
import com.pelvavia.labour.module.UserInfo;
import com.pelvavia.labour.net.api.ApiFactory;
import com.pelvavia.labour.net.api.CommonCallBack;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.server.LabourServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.ServerSocket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/** CommonCallBack's answers and error paths, through ApiFactory against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class CommonCallBackTest {
    private LabourServer server;
    private UserInfo user;
    private ErrorCode error;

    @Before
    public void setUp() {
        server = TestServer.start();
        server.register("13800000001", "secret1");
    }

    @After
    public void tearDown() throws Exception {
        TestServer.settle();
    }

    /**
     * JUnit makes a new instance for each test, so user and error start null every time. The wait
     * ends as soon as either callback has run, so each test checks the field it expects.
     */
    private void login(String password) throws Exception {
        ApiFactory.getInstance().login("13800000001", password, new CommonCallBack<UserInfo>() {
            @Override
            public void onResponse(UserInfo bean) {
                user = bean;
            }

            @Override
            public void onFailture(ErrorCode errorCode) {
                error = errorCode;
            }
        });
        TestServer.await(() -> user != null || error != null);
    }

    @Test
    public void rightPasswordAnswersTheUser() throws Exception {
        login("secret1");
        assertNull(error);
        assertEquals("13800000001", user.getMphNo());
    }

    @Test
    public void errorBodyReachesTheCallerWithItsCodeAndMessage() throws Exception {
        server.fail("login", 400, "4000001", "用户名或密码错误");
        login("wrong");
        assertEquals("4000001", error.getCode());
        assertEquals("用户名或密码错误", error.getMessage());
    }

    @Test
    public void errorBodyWithoutCodeIsReportedAsServerError() throws Exception {
        // The failure carries no code, so the test expects the HTTP status 500, as text, in the
        // code's place.
        server.fail("login", 500, null, "boom");
        login("secret1");
        assertEquals("500", error.getCode());
    }

    @Test
    public void noServerIsReportedAsNetworkError() throws Exception {
        int port;
        // Binding port 0 takes a free port from the system. Closing the socket at once leaves
        // nothing listening there, so the login cannot connect and only the failure callback
        // fires.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        TestServer.pointAt("http://127.0.0.1:" + port + "/");
        login("secret1");
        assertNotNull(error);
        assertEquals("1000", error.getCode());
    }
}
