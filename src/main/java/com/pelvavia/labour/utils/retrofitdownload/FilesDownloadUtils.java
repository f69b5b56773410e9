/*
 * Downloads a queue of URLs one at a time through RetrofitDownloadUtil. start begins the chain,
 * and each finish or failure callback removes that URL and starts the new head of the list.
 * isDownload marks whether a chain is running, so a second start does not launch another. The
 * queue, listener and flag are state shared by the one instance.
 */
package com.pelvavia.labour.utils.retrofitdownload;

import com.common.utils.utils.FileUtil;
import com.common.utils.utils.UIHandler;
import com.common.utils.utils.log.LogUtil;
import com.pelvavia.labour.net.api.ErrorCode;

import java.util.ArrayList;
import java.util.List;

public class FilesDownloadUtils {
    private static final FilesDownloadUtils  mUtil = new FilesDownloadUtils();
    public static FilesDownloadUtils getInstance(){
        return mUtil;
    }
    private List<String> mUrlList = new ArrayList<>();
    private FilesDownloadListener listener;
    private boolean isDownload = false;
    public void addUrlList(List<String> urlList){
        mUrlList.clear();
        mUrlList.addAll(urlList);
    }
    public void start(FilesDownloadListener listener){
        this.listener = listener;
        // An empty queue reports onFinish here, then still goes on to onStart; startDownload just
        // clears isDownload.
        if (mUrlList.size() <= 0){
            listener.onFinish();
        }
        synchronized (this){
            listener.onStart();
            // If a chain is already running, only the listener is swapped; the running callbacks
            // read the field, so they report to the new one.
            if (!isDownload){
                isDownload = true;
                startDownload();
            }
        }
    }

    private void startDownload(){
        if (mUrlList.size() > 0){
            String url = mUrlList.get(0);
            download(url,FileUtil.getFileName(url));
        }else {
            isDownload = false;
        }
    }

    private synchronized void download(String url,String name){
        RetrofitDownloadUtil.getInstance().downloadFile(url, name, new DownloadListener() {
            @Override
            public void onStart() {
                LogUtil.i("===> onStart");
            }

            @Override
            public void onProgress(long currentLength, long totalLength) {

            }

            @Override
            public void onFinish(String localPath) {
                // This runs on the UI thread, where RetrofitDownloadUtil posts onFinish; remove
                // drops the first equal string, which is the head just downloaded.
                mUrlList.remove(url);
                if (mUrlList.size() == 0){
                    listener.onFinish();
                    isDownload = false;
                }else {
                    startDownload();
                }
            }

            @Override
            public void onFailure(ErrorCode errorCode) {
                UIHandler.run(() -> {
                    mUrlList.remove(url);
                    listener.onFailure();
                    if (mUrlList.size() == 0){
                        isDownload = false;
                    }else {
                        startDownload();
                    }
                });

            }
        });
    }

}
