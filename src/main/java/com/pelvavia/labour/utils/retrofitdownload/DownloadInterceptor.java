/*
 * An OkHttp interceptor that reports download progress. It replaces each response body with one
 * whose source counts bytes as the caller reads them, and passes the running total and the body
 * length to the listener through UIHandler. Counting happens only while the body is consumed, so
 * progress follows the reader, not the network.
 */
package com.pelvavia.labour.utils.retrofitdownload;

import com.common.utils.utils.UIHandler;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

/**
 * Wraps each response body so the listener hears onProgress, on the main thread (listeners set
 * views in it), as the download is read.
 */
public class DownloadInterceptor implements Interceptor {
    private final DownloadListener mListener;

    public DownloadInterceptor(DownloadListener listener) {
        this.mListener = listener;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        // A response without a body is passed on unchanged.
        if (response.body() == null) {
            return response;
        }
        return response.newBuilder().body(new ProgressResponseBody(response.body(), mListener)).build();
    }

    private static final class ProgressResponseBody extends ResponseBody {
        private final ResponseBody mBody;
        private final DownloadListener mListener;
        private BufferedSource mSource;

        ProgressResponseBody(ResponseBody body, DownloadListener listener) {
            this.mBody = body;
            this.mListener = listener;
        }

        @Override
        public MediaType contentType() {
            return mBody.contentType();
        }

        @Override
        public long contentLength() {
            return mBody.contentLength();
        }

        @Override
        public BufferedSource source() {
            // Built once and cached, so every caller of source() shares one stream and one running
            // count; wrapping the source again would restart the count.
            if (mSource == null) {
                mSource = Okio.buffer(counting(mBody.source()));
            }
            return mSource;
        }

        private Source counting(Source source) {
            return new ForwardingSource(source) {
                long read = 0;

                @Override
                public long read(Buffer sink, long byteCount) throws IOException {
                    long n = super.read(sink, byteCount);
                    // -1 marks the end of the stream and is not added, so read equals the bytes
                    // delivered so far.
                    if (n != -1) {
                        read += n;
                        if (mListener != null) {
                            // Copied to a final local because read keeps changing after the
                            // callback is queued; contentLength() may be -1 when the length is
                            // unknown.
                            long done = read;
                            UIHandler.run(() -> mListener.onProgress(done, contentLength()));
                        }
                    }
                    return n;
                }
            };
        }
    }
}
