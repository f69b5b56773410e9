/*
 * Callbacks for one file download: start, byte progress against total length, finish with the
 * saved local path, or failure with an ErrorCode.
 */
package com.pelvavia.labour.utils.retrofitdownload;

import com.pelvavia.labour.net.api.ErrorCode;

public interface DownloadListener {

    void onStart();

    void onProgress(long currentLength, long totalLength);

    void onFinish(String localPath);

    void onFailure(ErrorCode errorCode);
}
