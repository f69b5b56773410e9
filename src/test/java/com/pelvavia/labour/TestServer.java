/*
 * Holds one LabourServer per class loader and points the app's networking at it. start() and
 * pointAt() change AppConstant's base URLs and then null the static caches of ApiManager and
 * ApiFactory, so the next request builds Retrofit on the new address; the URLs must be set before
 * the drop. await() and settle() repeatedly run the main looper and sleep so answers from OkHttp's
 * threads get handled. calls(String) wraps ApiFactory's service to record the arguments of each
 * call.
 */
package com.pelvavia.labour;

import android.os.Looper;

import com.pelvavia.labour.constant.AppConstant;
import com.pelvavia.labour.net.api.ApiFactory;
import com.pelvavia.labour.net.api.ApiManager;
import com.pelvavia.labour.net.api.ApiService;
import com.pelvavia.labour.server.LabourServer;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the stand-in server (stubs/server) on 127.0.0.1 and points the app at it:
 * AppConstant's base URLs = the server (release mode, so paid checks stay in force), and the cached ApiManager/ApiFactory
 * singletons dropped so the next call builds Retrofit on that address.
 */
public final class TestServer {
    /**
     * Static, so it outlives a single test and is reused by every test that runs in the same class
     * loader.
     */
    private static LabourServer server;

    private TestServer() {
    }

    /** The server, started once per sandbox and emptied on each call. */
    public static synchronized LabourServer start() {
        try {
            // Started lazily, only on the first call; later calls reuse the running server.
            if (server == null) server = new LabourServer().start();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        server.clear();
        // Release mode on this machine's server: debug mode would let VipUtils answer VIP for everyone.
        AppConstant.isDebug = false;
        // Both URLs are set, so requests reach the server whichever of the two isDebug selects.
        AppConstant.RELEASE_BASEURL = server.url();
        AppConstant.DEBUG_BASEURL = server.url();
        // Has to follow the URL change: a Retrofit already cached would keep sending to the old
        // address.
        drop("com.pelvavia.labour.net.api.ApiManager");
        drop("com.pelvavia.labour.net.api.ApiFactory");
        // ARouter is initialised once per JVM and keeps the first test's Application: hand it this one.
        try {
            // mContext is read and written as a static field, which is why null is passed as the
            // target.
            Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
            context.setAccessible(true);
            // Replaced only when already set; a null value means ARouter has not been initialised
            // yet and will take the current Application when it is.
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
        // The deadline is 10 000 ms from now; the do-while checks the condition at least once even
        // if the deadline has already passed.
        long end = System.currentTimeMillis() + 10000;
        do {
            // Runs every task queued on the main looper, including the answers that Retrofit
            // callbacks posted from the network thread.
            shadowOf(Looper.getMainLooper()).idle();
            if (Boolean.TRUE.equals(condition.call())) return true;
            // The 20 ms sleep gives the network thread time to post more work before the next
            // pass.
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
        return false;
    }

    /**
     * Lets the answers to the app's requests land in this test rather than in the next one: idles the main looper
     * until ApiManager's HTTP client runs no call and the answers it handed to the main thread (and the requests
     * those set off) have been handled; fails after 10 s.
     */
    public static void settle() throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // read before idling: a call has handed its answer to the main looper before it stops counting
            boolean none = calls() == 0;
            shadowOf(Looper.getMainLooper()).idle();
            // Returning needs zero calls on both sides of the idle. A call that posted its answer
            // and then stopped counting has had that answer run. Any request the answer set off is
            // counted by the second read, and that forces another pass.
            if (none && calls() == 0) return;
            // Throws instead of returning false, so a test that leaves requests in flight fails in
            // its tearDown.
            if (System.currentTimeMillis() > end) throw new AssertionError("answers still on their way after 10 s");
            Thread.sleep(20);
        }
    }

    /** Calls that ApiManager's OkHttp client is running or holds in its queue. */
    private static int calls() throws ReflectiveOperationException {
        Field instance = ApiManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        Object manager = instance.get(null);
        // A null instance means ApiManager was never built, or was dropped, so no client exists
        // and no call can be running.
        if (manager == null) return 0;
        // the service is Retrofit's proxy, whose handler holds its Retrofit
        Object handler = Proxy.getInvocationHandler(((ApiManager) manager).getApiService());
        for (Field f : handler.getClass().getDeclaredFields()) {
            // The first field of type Retrofit on the proxy's handler is used; if no such field
            // exists, the exception below is thrown.
            if (f.getType() != Retrofit.class) continue;
            f.setAccessible(true);
            // The cast requires Retrofit's call factory to be an OkHttpClient; the dispatcher
            // counts running and queued calls separately, so the two are added.
            Dispatcher dispatcher = ((OkHttpClient) ((Retrofit) f.get(handler)).callFactory()).dispatcher();
            return dispatcher.runningCallsCount() + dispatcher.queuedCallsCount();
        }
        throw new IllegalStateException("no Retrofit behind ApiService");
    }

    /** Nulls the class's cached static instances (singleton, Retrofit, service) so they are rebuilt. */
    private static void drop(String name) {
        try {
            for (Field f : Class.forName(name).getDeclaredFields()) {
                int m = f.getModifiers();
                // Only static, non-final reference fields other than String are nulled. A static
                // field holding a Retrofit or a service becomes null, while primitives, final
                // fields and String fields keep their values.
                if (Modifier.isStatic(m) && !Modifier.isFinal(m) && !f.getType().isPrimitive() && f.getType() != String.class) {
                    f.setAccessible(true);
                    f.set(null, null);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Keeps the arguments of each call the app makes of the ApiService method; the call still goes to the server. */
    public static List<Object[]> calls(String method) throws Exception {
        List<Object[]> calls = new ArrayList<>();
        // Uses the ApiFactory instance that exists now. A later start() or pointAt() drops that
        // instance, and the recording goes with it.
        ApiFactory factory = ApiFactory.getInstance();
        Field field = ApiFactory.class.getDeclaredField("mApiService");
        field.setAccessible(true);
        Object service = field.get(factory);
        // The returned list is filled as the app makes calls, so the test reads it after the calls
        // happen. Calls to every other method pass through without being recorded.
        field.set(factory, Proxy.newProxyInstance(ApiService.class.getClassLoader(), new Class<?>[]{ApiService.class}, (proxy, m, args) -> {
            if (m.getName().equals(method)) calls.add(args);
            try {
                return m.invoke(service, args);
            } catch (InvocationTargetException e) {
                // Unwraps the reflection wrapper, so callers see the exception the real service
                // threw.
                throw e.getCause();
            }
        }));
        return calls;
    }
}
