package com.zx.net.converter

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.lang.reflect.Type

/**
 * Gson converters whose response side goes through [DecodeResponseBodyConverter] (decrypts
 * flag=1 data, reports token errors and rate limits). Raw ResponseBody answers (downloads) are left
 * to Retrofit's own converter.
 */
class DecodeConverterFactory private constructor(private val gson: Gson) : Converter.Factory() {

    private val gsonFactory = GsonConverterFactory.create(gson)

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? {
        if (type == ResponseBody::class.java) return null
        val adapter = gson.getAdapter(TypeToken.get(type))
        return DecodeResponseBodyConverter(adapter, gson)
    }

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody>? {
        return gsonFactory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit)
    }

    companion object {
        @JvmStatic
        @JvmOverloads
        fun create(gson: Gson = Gson()): DecodeConverterFactory = DecodeConverterFactory(gson)
    }
}
