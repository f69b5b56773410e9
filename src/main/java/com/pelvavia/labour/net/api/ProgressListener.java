/*
 * Callback contract for reporting a start, ongoing progress against a total, and a stop.
 */
package com.pelvavia.labour.net.api;

public interface ProgressListener {
    void onProgress(long progress, long total, boolean done);

    void onStart(long progress);

    void onStop();
}
