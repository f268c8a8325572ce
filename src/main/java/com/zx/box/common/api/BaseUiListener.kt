/*
 * Handles a QQ login authorization result in two steps: onComplete accepts a non-empty JSON
 * response, doComplete parses it into QQLogin and stores the access token, its expiry and the
 * openid on the shared QQApi.tencent instance, then getUnionId requests the union id using that
 * stored token. The callback receives openid and union id only when that second request completes
 * with a JSON object. Errors are only logged and cancels ignored, so the callback is never invoked
 * for them.
 */
package com.zx.box.common.api

import com.tencent.connect.UnionInfo
import com.tencent.tauth.DefaultUiListener
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import com.zx.box.base.utils.AppCore
import com.zx.box.common.bean.QQLogin
import com.zx.box.common.util.ParseUtils
import com.zx.box.log.BLog
import org.json.JSONObject

/**
 * QQ 登录授权
 */
open class BaseUiListener(private val callback: (String, String) -> Unit) : DefaultUiListener() {

    override fun onComplete(response: Any?) {
        if (response == null) {
            return
        }
        // Any response other than a JSONObject makes this cast throw a ClassCastException.
        val values = response as JSONObject
        if (values.length() == 0) {
            return
        }
        doComplete(values)
    }

    override fun onError(e: UiError) {
        BLog.d("--->. onError :" + e.errorCode + ", " + e.errorMessage + ", " + e.errorDetail)
    }

    override fun onCancel() {

    }

    private fun doComplete(values: JSONObject) {
        val qqLogin = ParseUtils.json2Obj(values.toString(), QQLogin::class.java)
        // Token and openid must be stored before getUnionId runs, because UnionInfo is built from
        // the qqToken held by this same instance.
        QQApi.tencent?.setAccessToken(qqLogin.access_token, qqLogin.expires_in.toString())
        QQApi.tencent?.openId = qqLogin.openid
        BLog.d("--->. openid :" + qqLogin.openid)
        getUnionId(qqLogin.openid)
    }

    private fun getUnionId(openid: String) {
        val unionId =
            UnionInfo(AppCore.getAppContext(), QQApi.tencent?.qqToken)
        // The union id request reports through its own listener; only its onComplete can reach the
        // callback.
        unionId.getUnionId(object : IUiListener {
            override fun onError(uiError: UiError?) {
            }

            override fun onCancel() {
            }

            override fun onComplete(response: Any?) {
                if (response != null) {
                    if (response is JSONObject) {
                        val resultUnionId =
                            response.getString("unionid")
                        BLog.d("--->. unionId :$resultUnionId")
                        callback.invoke(openid, resultUnionId)
                    }
                }
            }

            override fun onWarning(p0: Int) {

            }
        })
    }
}
