/*
 * Download callback that logs the start, the progress, a success with the file path, and a
 * failure, all through LogUtil. The cancel and pause callbacks do nothing.
 */
package com.pelvavia.labour.utils.downloadUtils;

import com.common.utils.utils.log.LogUtil;

import java.io.File;

public class DownloadImageListener implements DownLoadUtils.OnDownloadListener{

    @Override
    public void onDownloadSuccess(File file) {
        LogUtil.i("onDownloadSuccess"+file.getPath());
    }

    @Override
    public void onDownloading(long bytesWritten, long totalSize) {
        // Logs the bytes written so far, followed by the total size.
        LogUtil.i("onDownloading "+bytesWritten+" "+totalSize);
    }

    @Override
    public void onDownloadFailed(Exception e) {
        LogUtil.i("onDownloadFailed "+e.toString());
    }

    @Override
    public void onDownloadCancel(File file) {

    }

    @Override
    public void onDownloadPause(long bytesWritten, long totalSize) {

    }

    @Override
    public void onStartDownload() {
        LogUtil.i("onStartDownload");
    }
}
