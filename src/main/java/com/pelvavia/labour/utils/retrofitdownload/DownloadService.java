/*
 * Retrofit endpoint that GETs a file from a full URL; @Streaming keeps the body unbuffered so it
 * can be read as a stream.
 */
package com.pelvavia.labour.utils.retrofitdownload;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface DownloadService {

    @Streaming
    @GET
    Call<ResponseBody> downloadWithDynamicUrl(@Url String fileUrl);
}
