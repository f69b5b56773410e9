/*
 * Downloads a FileInfo's URL into its folder and file name on a background thread, reporting
 * start, progress, success or failure to a listener on the main thread. One shared instance holds
 * the HTTP client, a single worker thread and a main-thread Handler, so downloads run one at a
 * time in the order they were requested.
 */
package com.pelvavia.labour.utils.downloadUtils;

import android.os.Handler;
import android.os.Looper;

import com.pelvavia.labour.module.FileInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 下载 FileInfo 的 url 到 filePath/fileName。下载在后台线程进行，回调都在主线程。
 */
public class DownLoadUtils {

    private static final DownLoadUtils sInstance = new DownLoadUtils();

    private final OkHttpClient mClient = new OkHttpClient();
    private final ExecutorService mExecutor = Executors.newSingleThreadExecutor();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    public static DownLoadUtils getInstance() {
        return sInstance;
    }

    public void download(final FileInfo info, final OnDownloadListener listener) {
        // Posted before the task is queued, so it always reaches the main thread ahead of that
        // download's other callbacks; the method reference also throws NullPointerException at
        // once if listener is null.
        mMainHandler.post(listener::onStartDownload);
        mExecutor.execute(() -> {
            File dir = new File(info.getFilePath());
            if (!dir.exists()) {
                dir.mkdirs();
            }
            // An existing file with this name is overwritten.
            File file = new File(dir, info.getFileName());
            Request request = new Request.Builder().url(info.getUrl()).build();
            try (Response response = mClient.newCall(request).execute()) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    throw new IOException("HTTP " + response.code());
                }
                // OkHttp returns -1 when the length is unknown, and that value reaches
                // onDownloading as max.
                long total = body.contentLength();
                long written = 0;
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int len;
                    while ((len = in.read(buffer)) != -1) {
                        out.write(buffer, 0, len);
                        written += len;
                        final long progress = written;
                        // One message is posted per read of up to 8192 bytes, so a 1 MB file posts
                        // at least 128 updates; progress is copied to a final local because
                        // written keeps changing.
                        mMainHandler.post(() -> listener.onDownloading(progress, total));
                    }
                }
                mMainHandler.post(() -> listener.onDownloadSuccess(file));
            } catch (Exception e) {
                // Any failure, including a non-2xx status turned into an "HTTP code" exception
                // above, removes the partly written file before it is reported.
                file.delete();
                mMainHandler.post(() -> listener.onDownloadFailed(e));
            }
        });
    }

    public interface OnDownloadListener {
        void onStartDownload();

        void onDownloading(long progress, long max);

        void onDownloadPause(long progress, long max);

        void onDownloadCancel(File cancelFile);

        void onDownloadSuccess(File file);

        void onDownloadFailed(Exception e);
    }
}
