/*
 * Creates, once per process, the OkHttp client and Retrofit ApiService used for every call, and
 * hands out that same service through getInstance().getApiService(). An interceptor reads the
 * saved token on each request. Callbacks are posted to the main looper, so screens can update
 * views directly from them.
 */
package com.pelvavia.labour.net.api;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.pelvavia.labour.constant.AppConstant;
import com.pelvavia.labour.utils.SpUtil;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit service on the base URL that AppConstant.isDebug picks. Every request
 * carries the token stored at login as "Authorization: Bearer <token>" once there is one.
 */
public class ApiManager {
    /**
     * Connect, read and write each get their own 30-second limit. None of them caps the whole
     * call.
     */
    private static final int TIMEOUT = 30;
    private static ApiManager instance;
    private final ApiService mApiService;

    private ApiManager() {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    // The token is read on every request rather than once when the client is
                    // built, so a token saved at login or cleared later takes effect on the next
                    // call without rebuilding anything.
                    String token = SpUtil.getToken();
                    // With a null or empty token the request goes out unchanged and without an
                    // Authorization header.
                    if (!TextUtils.isEmpty(token)) {
                        // header() replaces any Authorization value the request already had
                        // instead of adding a second one.
                        request = request.newBuilder().header("Authorization", "Bearer " + token).build();
                    }
                    return chain.proceed(request);
                })
                .build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(AppConstant.isDebug ? AppConstant.DEBUG_BASEURL : AppConstant.RELEASE_BASEURL)
                .client(client)
                // Answers are handed to the screens on the main thread, as Retrofit does on a phone.
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        // Retrofit builds a proxy for ApiService here. Keeping one proxy means all callers share
        // one client, connection pool and interceptor.
        mApiService = retrofit.create(ApiService.class);
    }

    /**
     * synchronized so two threads making the first call cannot build two clients. Every later call
     * still takes the lock but just returns the stored instance.
     */
    public static synchronized ApiManager getInstance() {
        if (instance == null) {
            instance = new ApiManager();
        }
        return instance;
    }

    public ApiService getApiService() {
        return mApiService;
    }
}
