package com.zx.box.network.api

import com.zx.box.network.RetrofitManager

/**
 * Supplies the legacy API service, built on RetrofitManager's Retrofit.
 */
object ApiViewModel {
    fun provideLoginRetrofitService(): ApiRetrofitService =
        RetrofitManager.instance.createRetrofit()!!.create(ApiRetrofitService::class.java)
}
