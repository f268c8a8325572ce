package com.zx.box.connectivity.net;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;

public interface Generate204RetrofitService {

    /**
     * The absolute URL overrides the Retrofit base URL. Success is status 204 with an empty body.
     */
    @GET("https://www.gstatic.com/generate_204")
    public Call<ResponseBody> check();
}
