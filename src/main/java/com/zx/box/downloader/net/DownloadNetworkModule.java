/*
 * Builds a DownloadRetrofitService proxy from the Retrofit that RetrofitManager's createRetrofit
 * returns.
 */
package com.zx.box.downloader.net;

import com.zx.box.network.RetrofitManager;

public class DownloadNetworkModule {

    public static DownloadRetrofitService provideDownloadRetrofitService() {
        return RetrofitManager.getInstance().createRetrofit()
                .create(DownloadRetrofitService.class);
    }
}
