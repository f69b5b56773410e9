/*
 * Downloads single files into the directory from SpUtil.getFilePath on one background thread and
 * reports back on the UI thread. downloadFile builds a Retrofit client whose interceptor carries
 * the caller's listener, then queues a task on the single-thread executor. That task posts onStart
 * and runs the call synchronously, and writeFile2Disk either streams the body to disk or turns the
 * error body into an ErrorCode. onFinish is posted only when writeFile2Disk returns true, and a
 * thrown exception ends in onFailure.
 */
package com.pelvavia.labour.utils.retrofitdownload;

import com.common.utils.utils.FileUtil;
import com.common.utils.utils.UIHandler;
import com.common.utils.utils.log.LogUtil;
import com.pelvavia.labour.constant.AppConstant;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.utils.SpUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

public class RetrofitDownloadUtil {

    /**
     * One worker thread, so queued downloads run strictly in call order and never write in
     * parallel.
     */
    private final ExecutorService mExecutorService = Executors.newSingleThreadExecutor();
    private static final String TAG = "DownloadUtil";

    /**
     * Seconds, applied to connecting only; reads keep OkHttp's default timeout.
     */
    private static final int DEFAULT_TIMEOUT = 15;//超时

    /**
     * Read once when the class loads; later changes to the stored path are not seen.
     */
    private static final String PATH_CHALLENGE_VIDEO = SpUtil.getFilePath();

    private OkHttpClient.Builder mBuilder;
    private Call<ResponseBody> mCall;
    private Thread mThread;

    private String mVideoPath;
    private File mFile;



    private static  final  RetrofitDownloadUtil  mUtil =new RetrofitDownloadUtil();
    public static  RetrofitDownloadUtil  getInstance(){
        return  mUtil;
    }

    /**
     *
     * @param url 下载链接
     * @param name 文件保存名字
     */
    public void downloadFile(String url, String name, final DownloadListener listener) {
        reWriteFileName(name);

        // Cancels the call most recently stored by a task, if any; tasks still waiting in the
        // executor build their own call when they run.
        if (mResponseBodyCall != null) {
            mResponseBodyCall.cancel();
        }
        // Each task keeps its own path and file, so a later call can't change where an earlier
        // queued task writes.
        String videoPath = PATH_CHALLENGE_VIDEO + "/" + name;
        File file = new File(videoPath);
        // The interceptor is bound to this listener, which is why each download gets a fresh
        // OkHttp client and Retrofit instance.
        DownloadInterceptor interceptor = new DownloadInterceptor(listener);
        mBuilder = new OkHttpClient.Builder()
                .addInterceptor(interceptor)
                .retryOnConnectionFailure(true)
                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        // Retrofit requires a base URL, but an absolute @Url passed to the service replaces it.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(AppConstant.downloadUrl())
                .client(mBuilder.build())
                .build();
        DownloadService service = retrofit.create(DownloadService.class);
        mExecutorService.execute(() -> {
            try {
                UIHandler.run(() -> {
                    if (listener != null) {
                        listener.onStart();
                    }
                });
                // Stored in the field so a later downloadFile can cancel it; execute below blocks
                // this worker thread until the response arrives.
                mResponseBodyCall =  service.downloadWithDynamicUrl(url);
                // onFinish follows only a complete write; a failed one has reported onFailure.
                if (writeFile2Disk(mResponseBodyCall.execute(), file, listener)) {
                    UIHandler.run(() -> {
                        if (listener != null) {
                            listener.onFinish(videoPath);
                        }
                    });
                }
            } catch (Exception e) {
                UIHandler.run(() -> {
                    if (listener != null) {
                        listener.onFailure(new ErrorCode());
                    }
                });
            }
        });
    }

    private boolean isExist;
    private int count;
    /**
     * Searches for a free name in the download directory: if a.mp4 exists it tries a(1).mp4, then
     * a(2).mp4, and so on, keeping the original base name and extension, until a name is not
     * taken; isExist and count hold the loop state.
     */
    private void reWriteFileName(String name){
        isExist = true;
        count = 0;
        // numbered names are always derived from the original name
        String originalName = name;
        do {
            File file = new File(PATH_CHALLENGE_VIDEO + "/" + name);
            if (file.exists()) {
                count++;
                name = FileUtil.getFileNameNoExtension(new File(PATH_CHALLENGE_VIDEO + "/" + originalName)) +
                        "(" + count + ")." + FileUtil.getFileExtension(file);
            }else {
                isExist = false;
            }
        } while (isExist);
    }

    private Call<ResponseBody> mResponseBodyCall;
    /**
     * 写入文件至磁盘
     *
     * @param file 文件
     * @return true once the whole body is written; false after onFailure is posted
     */
    private synchronized boolean writeFile2Disk(Response<ResponseBody> response, File file, DownloadListener downloadListener) {
        OutputStream os = null;
        InputStream is = null;
        // A non-2xx status or a missing body goes to the else branch, which parses the error body
        // instead.
        if (response != null && response.body() != null && response.isSuccessful()) {
            is = response.body().byteStream();
            response.body().contentLength();

            try {
                os = new FileOutputStream(file);
                int len;
                // 1 KB buffer: a 10,000 byte body needs at least ten reads, nine full and one of
                // 784 bytes, more if the stream returns short reads.
                byte[] buff = new byte[1024];
                while ((len = is.read(buff)) != -1) {
                    os.write(buff, 0, len);
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                UIHandler.run(() -> downloadListener.onFailure(new ErrorCode("100","IOException")));
                return false;
            } catch (IOException e) {
                LogUtil.i("onFailure" + e.toString());
                // Posted to the UI thread; the caller gets no onFinish for this download.
                UIHandler.run(() -> downloadListener.onFailure(new ErrorCode("100","IOException")));
                e.printStackTrace();
                return false;
            } finally {
                if (os != null) {
                    try {
                        os.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            return true;
        } else {
            try {
                String errorBody =response.errorBody().string();
                ErrorCode errorCode = null;
                try{
                    // Expects JSON such as {"status":"404","detail":"Not found"}, giving
                    // ErrorCode("404", "Not found"); a missing key becomes an empty string, and a
                    // non-JSON body throws into the 500 fallback.
                    JSONObject jsonObject = new JSONObject(errorBody);
                    String status =jsonObject.optString("status");
                    String detail =jsonObject.optString("detail");
                    errorCode = new ErrorCode(status, detail);
                }catch (Exception exception){
                    errorCode = new ErrorCode("500","500 服务器内部错误,请联系管理员");
                }
                if(errorCode == null || errorCode.getCode() == null || errorCode.getMessage() == null){
                    errorCode = new ErrorCode("500","500 服务器内部错误,请联系管理员");
                }

                // Lambdas need an effectively final copy of the reassigned errorCode.
                ErrorCode finalErrorCode = errorCode;
                UIHandler.run(() -> downloadListener.onFailure(finalErrorCode));
            } catch (IOException e) {
                e.printStackTrace();
                UIHandler.run(() -> downloadListener.onFailure(new ErrorCode("500","500 服务器内部错误,请联系管理员")));
            }
            // Every non-success path returns false, so downloadFile posts no onFinish.
            return false;
        }
    }
}
