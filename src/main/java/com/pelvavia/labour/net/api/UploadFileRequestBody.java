/*
 * Decorates another RequestBody. Content type and length come from the wrapped body, and writeTo
 * passes its bytes through a CountingSink that reports each chunk to the listener between onStart
 * and onStop.
 */
package com.pelvavia.labour.net.api;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

/**
 * Wraps a file request body and tells the listener how much of it has been written.
 */
public class UploadFileRequestBody extends RequestBody {
    private final RequestBody mRequestBody;
    private final ProgressListener mProgressListener;
    private final File mFile;

    public UploadFileRequestBody(RequestBody requestBody, ProgressListener progressListener, File file) {
        this.mRequestBody = requestBody;
        this.mProgressListener = progressListener;
        this.mFile = file;
    }

    @Override
    public MediaType contentType() {
        return mRequestBody.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return mRequestBody.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // contentLength can be -1 when the wrapped body does not know its size. Then written >=
        // total is true from the very first chunk.
        final long total = contentLength();
        if (mProgressListener != null) {
            mProgressListener.onStart(total);
        }
        // Because a buffer sits in front of the counting sink, progress arrives as buffered
        // segments are pushed down, not byte by byte.
        BufferedSink bufferedSink = Okio.buffer(new CountingSink(sink, total));
        // If the wrapped body throws here, the exception skips onStop, so the listener sees
        // onStart with no matching onStop.
        mRequestBody.writeTo(bufferedSink);
        // Without this flush, bytes still held in the buffer would not yet have passed the
        // counting sink when onStop runs, so the last progress report would be missing.
        bufferedSink.flush();
        if (mProgressListener != null) {
            mProgressListener.onStop();
        }
    }

    private final class CountingSink extends ForwardingSink {
        private final long total;
        private long written;

        CountingSink(Sink delegate, long total) {
            super(delegate);
            this.total = total;
        }

        @Override
        public void write(Buffer source, long byteCount) throws IOException {
            // Bytes are counted only after the delegate write returns, so a write that fails is
            // never reported as progress.
            super.write(source, byteCount);
            written += byteCount;
            if (mProgressListener != null) {
                // Example: total 1000 written as chunks of 600 and 400 gives onProgress(600, 1000,
                // false) and then onProgress(1000, 1000, true). If OkHttp retries and calls
                // writeTo again, a new CountingSink starts again from zero.
                mProgressListener.onProgress(written, total, written >= total);
            }
        }
    }
}
