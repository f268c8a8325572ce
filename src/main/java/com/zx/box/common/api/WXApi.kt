/*
 * Wraps the WeChat open SDK for the app. A single lazily created IWXAPI handle, reached through
 * getWXAPI, backs text, image and web-page sharing, the OAuth login request and the installed-app
 * check. The sharing entry points register the app id before each send and report the outcome
 * through a callback or a Boolean. When WeChat is missing they show a not-installed toast instead.
 * Login takes two steps: loginWX sends the auth request, and the code it yields is later passed to
 * getAccessToken, which exchanges it over HTTP for openid and unionid.
 */
package com.zx.box.common.api

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import com.alibaba.android.arouter.utils.TextUtils
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXTextObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.zx.box.base.ext.scope
import com.zx.box.base.ext.scopeIo
import com.zx.box.base.utils.AppCore
import com.zx.box.base.utils.BuildConfigHelper
import com.zx.box.common.R
import com.zx.box.common.bean.WXAccessTokenResult
import com.zx.box.common.interface_.JsInterface
import com.zx.box.common.util.BitmapUtil
import com.zx.box.common.util.CustomerUtils
import com.zx.box.common.util.FileUtils
import com.zx.box.common.util.JumpUtils
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.util.UriUtils
import com.zx.box.common.util.WebViewUtils
import com.zx.box.common.util.toast.ToastUtil
import com.zx.box.log.BLog
import com.zx.net.NetEngine
import retrofit2.Response
import java.io.File

object WXApi {
    /**
     * Cached SDK handle; it is created once by getWXAPI and never cleared, so read it only through
     * that method.
     */
    private var api: IWXAPI? = null

    fun h5Share(
        context: Activity?,
        vo: JsInterface.H5ShareVo,
        scene: Int = 0,
        callback: (Boolean) -> Unit = {},
    ) {
        // Each early return has already invoked callback or handed it to an async fetch. Reaching
        // the end, after a caught exception or with WeChat not installed, reports false.
        try {
            val api = getWXAPI()
            api.registerApp(BuildConfigHelper.wxAppId)
            if (api.isWXAppInstalled) {
                // For text, scene 1 (the SDK's timeline scene) goes through an SDK message
                // request. Any other scene bypasses the SDK and uses the intent in
                // shareWechatFriend, so callback then reflects whether starting that activity
                // threw.
                if (vo.shareType == JsInterface.ShareType.TEXT.type) {
                    if (scene == 1) {
                        val textObj = WXTextObject()
                        textObj.text = vo.shareContent
                        val msg = WXMediaMessage()
                        msg.mediaObject = textObj
                        msg.description = vo.shareContent
                        val req = SendMessageToWX.Req()
                        // The transaction is a millisecond timestamp that only tags this request;
                        // two sends in the same millisecond would carry the same value.
                        req.transaction = System.currentTimeMillis().toString()
                        req.message = msg
                        req.scene = scene
                        api.sendReq(req)
                        callback(true)
                        return
                    } else {
                        val isSuccess = shareWechatFriend(context, vo.shareContent ?: "")
                        callback(isSuccess)
                        return
                    }
                }
                if (vo.shareType == JsInterface.ShareType.IMAGE.type) {
                    // For image shares, shareContent holds the image URL. The bitmap is fetched
                    // asynchronously, so h5Share returns before callback fires, and a null bitmap
                    // reports false without sending anything.
                    BitmapUtil.getWebBitmap(vo.shareContent) { bitmap ->
                        if (bitmap == null) {
                            callback(false)
                            return@getWebBitmap
                        }
                        scope {
                            val imgObj = WXImageObject()
                            imgObj.imageData = BitmapUtil.bmpToByteArray(bitmap, false)
                            val msg = WXMediaMessage()
                            msg.mediaObject = imgObj
                            val req = SendMessageToWX.Req()
                            req.transaction = System.currentTimeMillis().toString()
                            req.message = msg
                            req.scene = scene
                            api.sendReq(req)
                            callback(true)
                        }
                    }
                    return
                }
                // Any shareType other than text or image is shared as a web page. The downloaded
                // thumbnail is shrunk with getZoomImage; if that returns null, thumbData stays
                // unset and the page is still sent with callback(true).
                BitmapUtil.getWebBitmap(vo.shareWebThumbUrl) { bitmap ->
                    scope {
                        val webPage = WXWebpageObject()
                        webPage.webpageUrl = vo.shareWebUrl
                        val msg = WXMediaMessage()
                        msg.mediaObject = webPage
                        msg.title = vo.shareWebTitle
                        msg.description = vo.shareWebDescription
                        BitmapUtil.getZoomImage(bitmap, 32.0)?.let { thumbBmp ->
                            msg.thumbData = BitmapUtil.bmpToByteArray(thumbBmp, false)
                        }
                        val req = SendMessageToWX.Req()
                        req.transaction = System.currentTimeMillis().toString()
                        req.message = msg
                        req.scene = scene
                        api.sendReq(req)
                        callback(true)
                    }
                }
                return
            } else {
                ToastUtil.toastWithLongTime(resId = R.string.not_installed_wx)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        callback(false)
    }

    /**
     * [body] is the response body as text
     */
    internal fun validateSuccess(body: String): Boolean {
        // Plain substring checks on the text form of the parsed body. Text containing both
        // "errmsg" and "ok" passes, and so does text with neither "errcode" nor "errmsg". For
        // example, a result that carries only token fields passes, while one with an error code
        // and a message lacking "ok" fails.
        return ("errmsg" in body && "ok" in body) || ("errcode" !in body && "errmsg" !in body)
    }

    /**
     * Builds the token-exchange URL from app id, secret and the auth code, then runs a blocking
     * execute() inside scopeIo. On success, callback receives openid and unionid, with a missing
     * unionid passed as an empty string. An HTTP failure, a null body, a rejected validateSuccess
     * or a null openid each show the same failure toast through scope and never call back.
     */
    fun getAccessToken(code: String, callback: (openId: String, unionId: String) -> Unit) {
        val url =
            "https://api.weixin.qq.com/sns/oauth2/access_token?appid=${BuildConfigHelper.wxAppId}&secret=${BuildConfigHelper.wxAppSecret}&code=${code}&grant_type=authorization_code"
        scopeIo {
            var response: Response<WXAccessTokenResult>? = null
            response =
                NetEngine.getInstance().provideNewRetrofit("https://api.example").create(TripartiteApi::class.java)
                    .getWXAccessToken(url)
                    .execute()
            if (response?.isSuccessful == true && response.body() != null) {
                if (validateSuccess(response.body().toString())) {
                    response.body()?.let {
                        if (it.openid == null) {
                            scope {
                                ToastUtil.toastWithShortTime(msg = "登录失败")
                            }
                        } else {
                            // callback runs directly inside the scopeIo block, not through scope
                            // like the toasts.
                            callback(response.body()?.openid ?: "", response.body()?.unionid ?: "")
                        }
                    }
                } else {
                    scope {
                        ToastUtil.toastWithShortTime(msg = "登录失败")
                    }
                }
            } else {
                scope {
                    ToastUtil.toastWithShortTime(msg = "登录失败")
                }
            }
        }
    }

    fun getWXAPI(): IWXAPI {
        // Locks on the app id string so that concurrent first calls create only one handle, built
        // against the application context; every later call returns the cached instance.
        synchronized(BuildConfigHelper.wxAppId) {
            if (api == null) {
                api = WXAPIFactory.createWXAPI(AppCore.application(), BuildConfigHelper.wxAppId)
            }
            return api!!
        }
    }

    fun init() {
        // Registers the app id once; h5Share and share register again before sending, so they do
        // not depend on this having run first.
        getWXAPI().registerApp(BuildConfigHelper.wxAppId)
    }

    /**
     * 打开微信
     */
    fun launchWx(context: Context) {
        // Starts WeChat's launcher activity explicitly by component. NEW_TASK lets a non-Activity
        // context start it, and a failure such as a missing activity is only printed.
        if (getWXAPI().isWXAppInstalled) {
            try {
                val intent = Intent(Intent.ACTION_MAIN)
                val cn = ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI")
                intent.component = cn
                intent.addCategory(Intent.CATEGORY_LAUNCHER)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            ToastUtil.toastWithLongTime(resId = R.string.not_installed_wx)
        }
    }

    fun loginWX() {
        if (getWXAPI().isWXAppInstalled) {
            // Sends only the authorization request; the result arrives asynchronously through the
            // SDK, not here, and its code is what getAccessToken expects.
            val req = SendAuth.Req()
            req.scope = "snsapi_userinfo"
            // The SDK echoes state back in the auth response, so a handler can match the reply to
            // this request.
            req.state = "app_wechat"
            getWXAPI().sendReq(req)
        } else {
            ToastUtil.toastWithLongTime(resId = R.string.not_installed_wx)
        }
    }

    fun openWxServiceChat(activity: Activity?, block: (() -> Unit)? = null,blockFail: (() -> Unit)? = null) {
        // Asks CustomerUtils for a type and URL and ignores an empty URL. Otherwise it dispatches
        // inside scope: type 1 opens WeChat customer service, 2 an external browser, 3 the in-app
        // web view, and any other type does nothing.
        CustomerUtils.getCustomerUrl { type, url ->
            BLog.e("获取类型 type = $type, url = $url")
            if (TextUtils.isEmpty(url)) {
                return@getCustomerUrl
            }
            scope {
                when (type) {
                    1 -> {
                        JumpUtils.openWxKeFu(url)
                    }
                    2 -> {
                        WebViewUtils.openBrowser(
                            AppCore.context(),
                            url,
                            "在线客服"
                        )
                    }
                    3 -> {
                        RouterHelper.Common.jump2WebView(
                            "在线客服",
                            url,
                            false
                        )
                    }
                }
            }
        }
    }

    fun share(context: Context?, resource: Any?, scene: Int = 0): Boolean {
        // A null resource returns false before the SDK is touched.
        resource ?: return false
        try {
            val api = getWXAPI()
            api.registerApp(BuildConfigHelper.wxAppId)
            if (api.isWXAppInstalled) {
                val wxImageObject = WXImageObject()
                // Only a Bitmap, encoded to bytes, or a File or String path, converted to a file
                // URI, fill the image object.
                when (resource) {
                    is Bitmap -> {
                        wxImageObject.imageData = BitmapUtil.bmpToByteArray(resource, false)
                    }
                    is File -> {
                        wxImageObject.imagePath = UriUtils.getFileUri(resource)
                    }
                    is String -> {
                        wxImageObject.imagePath = UriUtils.getFileUri(File(resource))
                        FileUtils
                    }
                    else -> {

                    }
                }
                val msg = WXMediaMessage()
                msg.mediaObject = wxImageObject
                val req = SendMessageToWX.Req()
                req.transaction = System.currentTimeMillis().toString()
                req.message = msg
                req.scene = scene
                api.sendReq(req)
                // true means the request was handed to the SDK, not that the user finished
                // sharing.
                return true
            } else {
                ToastUtil.toastWithLongTime(resId = R.string.not_installed_wx)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }


    fun shareWechatFriend(context: Activity?, content: String): Boolean {
        return try {
            // Bypasses the SDK and sends an ACTION_SEND intent straight to WeChat's share
            // activity. The result is false only if building or starting the intent throws.
            val intent = Intent()
            val comp = ComponentName(
                "com.tencent.mm",
                "com.tencent.mm.ui.tools.ShareImgUI"
            )
            intent.component = comp
            intent.action = Intent.ACTION_SEND
            intent.putExtra(Intent.EXTRA_TEXT, content)
            intent.putExtra("box_description", content)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context?.startActivity(intent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

}
