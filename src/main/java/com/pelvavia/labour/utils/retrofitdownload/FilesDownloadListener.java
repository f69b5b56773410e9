/*
 * Batch callbacks: start, whole queue done, and one call per failed file.
 */
package com.pelvavia.labour.utils.retrofitdownload;

public interface FilesDownloadListener {

    void onStart();

    void onFinish();

    void onFailure();
}
