/*
 * Returns a Retrofit implementation of Generate204RetrofitService, built from RetrofitManager's
 * createRetrofit() on each call.
 */
package com.zx.box.connectivity.net;

import com.zx.box.network.RetrofitManager;

public class Generate204NetworkModule {
    public static Generate204RetrofitService provideGenerate204RetrofitService() {
        return RetrofitManager.getInstance().createRetrofit().create(Generate204RetrofitService.class);
    }
}
