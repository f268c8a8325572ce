/*
 * Declares streaming GET downloads by absolute URL. @Streaming leaves the body unbuffered. The
 * second form sends a Range header verbatim, for example bytes=1024- to resume from byte 1024.
 */
package com.zx.box.downloader.net;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface DownloadRetrofitService {

    @GET
    @Streaming
    Call<ResponseBody> download(@Url String url);

    @Streaming
    @GET
    Call<ResponseBody> download(@Url String url, @Header("Range") String rang);

}
