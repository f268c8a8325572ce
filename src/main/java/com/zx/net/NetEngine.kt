package com.zx.net

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.zx.box.base.utils.AppCore
import com.zx.box.log.BLog
import com.zx.net.converter.DecodeConverterFactory
import com.zx.net.init.util.ServerConfig
import com.zx.net.interceptor.CommonHeaderInterceptor
import com.zx.net.interceptor.InitHeaderInterceptor
import com.zx.net.interceptor.InitInterceptor
import com.zx.net.interceptor.NetCacheInterceptor
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * The Retrofit/OkHttp pair every remote source creates its API from. The base address is
 * ServerConfig.baseUrl (a setting); each request first waits for /init (InitInterceptor), then gets
 * the common headers (CommonHeaderInterceptor, or InitHeaderInterceptor for the /init call itself),
 * and its answer is decoded by DecodeConverterFactory.
 */
class NetEngine private constructor() {

    @Volatile
    private var debug = false

    /**
     * Logs each request line and answer code while debug is on (AppInfoActivity switch).
     */
    private val debugInterceptor = Interceptor { chain ->
        val request = chain.request()
        if (!debug) return@Interceptor chain.proceed(request)
        val start = System.nanoTime()
        BLog.d("--> ${request.method} ${request.url}")
        val response = chain.proceed(request)
        BLog.d("<-- ${response.code} ${request.url} (${(System.nanoTime() - start) / 1_000_000}ms)")
        response
    }

    val okHttpClient: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .addInterceptor(InitInterceptor())
            .addInterceptor(InitHeaderInterceptor())
            .addInterceptor(CommonHeaderInterceptor())
            .addInterceptor(debugInterceptor)
            .addNetworkInterceptor(NetCacheInterceptor(AppCore.context()))
            .build()
    }

    private val retrofit: Retrofit by lazy { provideNewRetrofit(ServerConfig.baseUrl) }

    /**
     * A Retrofit on [baseUrl] sharing this engine's client and converters.
     */
    fun provideNewRetrofit(baseUrl: String): Retrofit {
        return Retrofit.Builder()
            .baseUrl(if (baseUrl.endsWith("/")) baseUrl else "$baseUrl/")
            .client(okHttpClient)
            .addConverterFactory(DecodeConverterFactory.create())
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .build()
    }

    fun <T> create(service: Class<T>): T = retrofit.create(service)

    fun setDebug(isDebug: Boolean) {
        debug = isDebug
    }

    companion object {
        private const val TIMEOUT_SECONDS = 20L

        private val holder by lazy { NetEngine() }

        @JvmStatic
        fun getInstance(): NetEngine = holder

        @get:JvmName("instanceValue")
        val instance: NetEngine
            get() = holder
    }
}
