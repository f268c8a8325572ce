package com.zx.box.connectivity.net;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;

public interface Generate204RetrofitService {

    /**
     * Relative to the backend base URL setting (ServerConfig.baseUrl). Success is status 204 with an empty body.
     */
    @GET("generate_204")
    public Call<ResponseBody> check();
}
