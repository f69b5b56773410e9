package com.pelvavia.labour;

import android.os.Looper;

import com.pelvavia.labour.constant.AppConstant;
import com.pelvavia.labour.server.LabourServer;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.concurrent.Callable;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the stand-in server (stubs/server) on 127.0.0.1 and points the app at it:
 * AppConstant's base URLs = the server (release mode, so paid checks stay in force), and the cached ApiManager/ApiFactory
 * singletons dropped so the next call builds Retrofit on that address.
 */
public final class TestServer {
    private static LabourServer server;

    private TestServer() {
    }

    /** The server, started once per sandbox and emptied on each call. */
    public static synchronized LabourServer start() {
        try {
            if (server == null) server = new LabourServer().start();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        server.clear();
        // Release mode on this machine's server: debug mode would let VipUtils answer VIP for everyone.
        AppConstant.isDebug = false;
        AppConstant.RELEASE_BASEURL = server.url();
        AppConstant.DEBUG_BASEURL = server.url();
        drop("com.pelvavia.labour.net.api.ApiManager");
        drop("com.pelvavia.labour.net.api.ApiFactory");
        // ARouter is initialised once per JVM and keeps the first test's Application: hand it this one.
        try {
            Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
            context.setAccessible(true);
            if (context.get(null) != null) context.set(null, org.robolectric.RuntimeEnvironment.getApplication());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        Screens.resetTapGuards();
        return server;
    }

    /** Points the app at another base URL (e.g. a port nothing listens on) and drops the cached Retrofit. */
    public static void pointAt(String url) {
        AppConstant.RELEASE_BASEURL = url;
        AppConstant.DEBUG_BASEURL = url;
        drop("com.pelvavia.labour.net.api.ApiManager");
        drop("com.pelvavia.labour.net.api.ApiFactory");
    }

    /** Idles the main looper until the condition holds (answers arrive from the network thread); false after 10 s. */
    public static boolean await(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            if (Boolean.TRUE.equals(condition.call())) return true;
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
        return false;
    }

    /** Lets answers still on their way land in this test rather than in the next one: the main looper runs for 300 ms. */
    public static void settle() throws Exception {
        long end = System.currentTimeMillis() + 300;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Nulls the class's cached static instances (singleton, Retrofit, service) so they are rebuilt. */
    private static void drop(String name) {
        try {
            for (Field f : Class.forName(name).getDeclaredFields()) {
                int m = f.getModifiers();
                if (Modifier.isStatic(m) && !Modifier.isFinal(m) && !f.getType().isPrimitive() && f.getType() != String.class) {
                    f.setAccessible(true);
                    f.set(null, null);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
