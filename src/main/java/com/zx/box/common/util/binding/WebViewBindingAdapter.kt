/*
 * Binding adapters that load a URL or an HTML string into a WebView and make any view open an
 * in-app web page when clicked.
 */
package com.zx.box.common.util.binding

import android.util.Base64
import android.view.View
import android.webkit.WebView

import androidx.databinding.BindingAdapter

import com.zx.box.common.util.RouterHelper

import kotlin.jvm.JvmStatic

object WebViewBindingAdapter {
    /**
     * 加载指定url
     */
    @JvmStatic
    @BindingAdapter(requireAll = false, value = ["loadUrl"])
    fun loadUrl(view: WebView, loadUrl: String) {
        view.loadUrl(loadUrl)
    }

    /**
     * 设置加载相关富文本信息
     */
    @JvmStatic
    @BindingAdapter(requireAll = false, value = ["loadData"])
    fun loadData(view: WebView, loadData: String) {
        // The HTML is sent as base64 of its UTF-8 bytes, so characters such as # or % and
        // non-ASCII text are not read as part of the data URL.
        view.loadData(
            Base64.encodeToString(loadData.toByteArray(Charsets.UTF_8), Base64.NO_WRAP),
            "text/html; charset=utf-8",
            "base64"
        )
    }

    /**
     *  设置跳转webview
     */
    @JvmStatic
    @BindingAdapter(requireAll = false, value = ["title", "url"])
    fun toWebView(view: View, title: String? = null, url: String? = null) {
        // A null url makes the click do nothing, while a null title is passed on to the router.
        view.setOnClickListener {
            url?.also {
                RouterHelper.Common.jump2WebView(title, it)
            }
        }
    }
}
