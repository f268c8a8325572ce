/*
 * Holds one process-wide Retrofit instance, reached through instance (backed by the Holder object)
 * and built lazily by createRetrofit. The client uses ServerConfig.baseUrl, 10-second connect,
 * write and read timeouts, HTTP/1.1 only, DecodeConverterFactory for bodies and a coroutine call
 * adapter. The companion also builds JSON request bodies from a string or from a string map.
 */
package com.zx.box.network

import com.google.gson.Gson
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import java.util.concurrent.TimeUnit
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import com.zx.net.converter.DecodeConverterFactory
import com.zx.net.init.util.ServerConfig
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.RequestBody
import retrofit2.Retrofit

class RetrofitManager private constructor() {


    object Holder {
        val instance: RetrofitManager = RetrofitManager()
    }

    private var mRetrofit: Retrofit? = null
    fun createRetrofit(): Retrofit? {
        // Built on the first call and cached afterwards, so later changes to ServerConfig.baseUrl
        // do not reach it.
        if (mRetrofit == null) {
            // 构建 Retrofit
            val builder = Retrofit.Builder().baseUrl(ServerConfig.baseUrl)
                .client(
                    OkHttpClient.Builder().connectTimeout(10, TimeUnit.SECONDS)
                        .writeTimeout(10, TimeUnit.SECONDS)
                        .readTimeout(10, TimeUnit.SECONDS)
                        .protocols(listOf(Protocol.HTTP_1_1))
                        .build()
                )
                .addConverterFactory(DecodeConverterFactory.create())
                .addCallAdapterFactory(CoroutineCallAdapterFactory())

            mRetrofit = builder.build()
        }
        return mRetrofit
    }

    private val isOpenLog: Boolean
        get() = false

    companion object {
        // 创建 GSON 格式的请求体
        fun createRequestBody(bodyStr: String?): RequestBody {
            // bodyStr!! throws NullPointerException on a null string; the map overload passes
            // Gson's output, which for a null map is the text null.
            return RequestBody.create(
                "application/json; charset=utf-8".toMediaTypeOrNull(),
                bodyStr!!
            )
        }
        @JvmStatic
        val instance: RetrofitManager
            get() = Holder.instance

        fun createRequestBody(map: HashMap<String, String>?): RequestBody {
            return createRequestBody(Gson().toJson(map))
        }

    }
}
