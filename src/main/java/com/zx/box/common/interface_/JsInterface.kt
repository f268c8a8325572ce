/*
 * Lets a page shown in a WebViewActivity call into the app to log in, pay, share, follow jump
 * links and open settings, and sends results back by running JavaScript callbacks such as
 * a2j_login_success in the activity's WebView. Every callback and most bridge methods reach the
 * activity through a WeakReference, so they do nothing once it is gone. Several bridge methods
 * catch and print parse errors instead of letting them escape. On login success the page receives
 * a JSON object with the version, channel, signed header params, user id, AES-encrypted token and
 * nickname.
 */
package com.zx.box.common.interface_

import android.graphics.Bitmap
import android.webkit.JavascriptInterface
import androidx.annotation.Keep
import com.google.gson.Gson
import com.zx.box.base.ext.scope
import com.zx.box.base.utils.BuildConfigHelper
import com.zx.box.base.utils.PackageUtil
import com.zx.box.base.utils.ScopeUtil
import com.zx.box.common.activity.WebViewActivity
import com.zx.box.common.api.QQApi
import com.zx.box.common.api.WXApi
import com.zx.box.common.bean.OrderInfoVo
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.ext.checkLogin
import com.zx.box.common.manager.LinkJumperManager
import com.zx.box.common.model.JumpLinkVo
import com.zx.box.common.permission.PermissionUtil
import com.zx.box.common.share.ShareUtils
import com.zx.box.common.util.BitmapUtil
import com.zx.box.common.util.JumpLinkUtils
import com.zx.box.common.util.LocalPathUtil
import com.zx.box.common.util.ParseUtils
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.util.UserInfoUtils
import com.zx.box.common.util.WebViewUtils
import com.zx.box.common.widget.dialog.ShareAutoImgDialog
import com.zx.box.log.BLog
import com.zx.net.init.util.MD5Util
import com.zx.net.init.util.SecurityUtil
import com.zx.net.init.util.ServerConfig
import com.zx.net.interceptor.CommonHeaderInterceptor
import java.io.BufferedOutputStream
import java.io.FileOutputStream
import java.lang.ref.WeakReference
import org.json.JSONObject

/**
 * js交互接口
 */
@Keep
class JsInterface(val activity: WebViewActivity) {

    /**
     * Callbacks read the activity through this reference; once get() returns null, the ?. chains
     * skip the work silently.
     */
    private val activityReference: WeakReference<WebViewActivity> = WeakReference(activity)

    /**
     * 登录成功刷新js层
     */
    private fun a2j_login_success() {
        scope {
            activityReference.get()?.webView?.let {
                // Both branches are needed because the Tencent WebView and the platform WebView
                // have separate evaluateJavascript methods; any other view type is ignored, and
                // the script's return value is dropped by the empty lambda.
                when (it) {
                    is com.tencent.smtt.sdk.WebView -> it.evaluateJavascript(
                        "a2j_login_success(${getUserLoginInfo()})"
                    ) {}
                    is android.webkit.WebView -> it.evaluateJavascript(
                        "a2j_login_success(${getUserLoginInfo()})"
                    ) {}
                }
            }
        }
    }

    /**
     * 登录失败
     */
    private fun a2j_login_failure() {
        scope {
            activityReference.get()?.webView?.let {
                when (it) {
                    is com.tencent.smtt.sdk.WebView -> it.evaluateJavascript(
                        "javascript:a2j_login_failure()"
                    ) {}
                    is android.webkit.WebView -> it.evaluateJavascript(
                        "javascript:a2j_login_failure()"
                    ) {}
                }
            }
        }
    }

    /**
     * 分享结果
     */
    private fun a2j_share_result(isShareSuccess: Boolean) {
        // The boolean picks which of two page functions runs, a2j_share_success or
        // a2j_share_failure.
        scope {
            activityReference.get()?.webView?.let {
                when (it) {
                    is com.tencent.smtt.sdk.WebView -> it.evaluateJavascript(
                        if (isShareSuccess) {
                            "javascript:a2j_share_success()"
                        } else {
                            "javascript:a2j_share_failure()"
                        }
                    ) {}
                    is android.webkit.WebView -> it.evaluateJavascript(
                        if (isShareSuccess) {
                            "javascript:a2j_share_success()"
                        } else {
                            "javascript:a2j_share_failure()"
                        }
                    ) {}
                }
            }
        }
    }

    @JavascriptInterface
    @Keep
    fun j2a_functional(functionalJson: String) {
        // The raw JSON goes straight to LinkJumperManager; a failure is only printed and the page
        // gets no reply.
        try {
            LinkJumperManager.instance.jumperLinker(functionalJson)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JavascriptInterface
    @Keep
    fun j2a_login() {
        // A user who is already logged in is reported to the page at once; otherwise the nav bar's
        // checkLogin runs the login flow and calls back with success or failure.
        if (UserInfoUtils.isLogin()) {
            a2j_login_success()
        } else {
            ScopeUtil.launch {
                // If the activity, its binding or tbNav is null, neither callback runs and the
                // page never gets an answer.
                activityReference.get()?.mBinding?.tbNav?.checkLogin({
                    a2j_login_success()
                }, {
                    a2j_login_failure()
                })
            }
        }
    }

    /**
     * 跳转到支付页面
     */
    @JavascriptInterface
    @Keep
    fun j2a_pay(orderInfo: String) {
        try {
            // A malformed order string makes json2Obj throw, which is printed and no pay page
            // opens.
            RouterHelper.VM.jump2Pay(ParseUtils.json2Obj(orderInfo, OrderInfoVo::class.java))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 分享到微信或QQ
     */
    @JavascriptInterface
    @Keep
    fun j2a_share(shareJson: String) {
        try {
            val shareVo = ParseUtils.json2Obj(shareJson, H5ShareVo::class.java)
            // Codes 0 and 2 go to WeChat, and 1 and 3 go to QQ; any other shareWay does nothing
            // and no result reaches the page.
            when (shareVo.shareWay) {
                ShareWay.WECHAT.way, ShareWay.WECHAT_ZONE.way -> {
                    // The scene argument is 0 for WECHAT and 1 for WECHAT_ZONE; for example,
                    // shareWay 2 gives 1.
                    WXApi.h5Share(
                        this.activity,
                        shareVo,
                        if (shareVo.shareWay == ShareWay.WECHAT.way) 0 else 1
                    ) { a2j_share_result(it) }
                }
                ShareWay.QQ.way, ShareWay.QQ_ZONE.way -> {
                    // The flag is true only for QQ_ZONE (3); the activity's qqUiListener is passed
                    // through for the QQ SDK result.
                    QQApi.h5Share(
                        this.activity,
                        shareVo,
                        shareVo.shareWay == ShareWay.QQ_ZONE.way,
                        this.activity.qqUiListener
                    ) { a2j_share_result(it) }
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The returned string is pasted unquoted into a2j_login_success(...), so the page receives it
     * as an object literal.
     */
    private fun getUserLoginInfo(): String {

        val result = JSONObject().let {
            // Kotlin's toString on a null versionCode yields the text "null"; the userid and
            // username fields below behave the same way.
            it.put("version", PackageUtil.currAppPackageInfo?.versionCode.toString())
            it.put("channel", BuildConfigHelper.channel)
            // A fresh header info gets its sign set to the MD5 of ts, clid and the server sign key
            // joined by "|", and is then serialized by Gson into the params field.
            val parameters = CommonHeaderInterceptor.HeadInfo()
            //签名
            parameters.sign =
                MD5Util.md5(parameters.ts + "|" + parameters.clid + "|" + ServerConfig.initVo.signKey)
            val params: String = Gson().toJson(parameters)
            it.put("params", params)
            it.put("userid", UserInfoUtils.getUser()?.id.toString())
            // The token is AES-encrypted by SecurityUtil before it is handed to the page.
            it.put("token", SecurityUtil.aesEncrypt(UserInfoUtils.getUser()?.token))
            it.put("username", UserInfoUtils.getUser()?.nikeName.toString())
            it.toString()
        }
        return result
    }

    @JavascriptInterface
    @Keep
    fun jumpLogic(jumpJson: String) {
        try {
            // The JSON becomes a JumpLinkVo; the activity may be null here, and that null is
            // passed on to JumpLinkUtils.
            val jumpLinkVo = ParseUtils.json2Obj(jumpJson, JumpLinkVo::class.java)
            JumpLinkUtils.jump(activityReference.get(), jumpLinkVo)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 重新加载URL
     */
    private fun reLoadUrl() {
        // The activity is read twice, so a reference cleared in between makes loadUrl a no-op.
        var url = activityReference.get()?.url
        // WebViewUtils.addParams builds the URL that is reloaded.
        url = WebViewUtils.addParams(url)
        BLog.d(url)
        activityReference.get()?.loadUrl(url)
    }

    @JavascriptInterface
    @Keep
    fun login() {
        BLog.d("login")
        // Unlike j2a_login, success here reloads the page instead of calling a JS function, and
        // failure has no callback.
        if (UserInfoUtils.isLogin()) {
            reLoadUrl()
        } else {
            ScopeUtil.launch {
                activityReference.get()?.mBinding?.tbNav?.checkLogin({
                    reLoadUrl()
                })
            }
        }
    }

    /**
     * Kept so that a share request made while a dialog is still showing can be dropped.
     */
    private var mShareAutoImgDialog: ShareAutoImgDialog? = null

    @Synchronized
    fun showShareAutoImgDialog(
        url: String?,
        qrUrl: String?,
        activityId: Long
    ) {
        // A null image url, or a dialog that is still showing, ends the call without opening
        // anything.
        if (url == null) {
            return
        } else if (mShareAutoImgDialog != null && mShareAutoImgDialog!!.isShowing) {
            return
        }
        // The dialog is only built and shown after storage permission is granted; its listener
        // ignores all three events.
        PermissionUtil.checkStoragePermission(activityReference.get(), {
            mShareAutoImgDialog =
                ShareAutoImgDialog.newInstance(url, qrUrl, 3, activityId)
            mShareAutoImgDialog?.setOnShareListener(object : ShareAutoImgDialog.OnShareListener {
                override fun onOK(url: String?) {}
                override fun onCancel() {}
                override fun onCompleted() {}
            })
            activityReference.get()?.supportFragmentManager?.let {
                mShareAutoImgDialog?.show(it)
            }
        })
    }

    /**
     * Overloaded with share(json); the bridge tells the two apart by argument count.
     */
    @JavascriptInterface
    @Keep
    fun share(
        activityId: Long,
        banner: String,
        qrcodeUrl: String
    ) {
        BLog.d("share->activityId=$activityId,banner=$banner,qrcodeUrl=$qrcodeUrl")
        showShareAutoImgDialog(banner, qrcodeUrl, activityId)
    }

    @JavascriptInterface
    @Keep
    fun toSettingHang() {
        // The bury point C01/C0127 is reported before routing to the setting page.
        ScopeUtil.launch {
            BLog.d("toSettingHang")
            with(BuryPointUtils) {
                this@launch.reportBuryPoint("C01", "C0127")
            }
            RouterHelper.Mine.jump2SettingHang()
        }
    }

    @JavascriptInterface
    @Keep
    fun share(json: String) {
        PermissionUtil.checkStoragePermission(activityReference.get(), {
            BLog.d("share->json=$json")
            // Spaces are removed, then everything after "base64," is kept; for
            // "data:image/png;base64, iVBO" the result is "iVBO". If the marker is absent, indexOf
            // gives -1 and substring starts at index 6.
            val imgBase64 = try {
                val jsonObject = JSONObject(json)
                jsonObject.getString("content")
                val base64 = jsonObject.getString("imgBase64")
                val replace = base64.replace(" ", "")
                replace.substring(replace.indexOf("base64,") + 7)
            } catch (e: Exception) {
                BLog.e("share json解析失败:${e.message}")
                // This returns only from the permission lambda, so a bad JSON logs an error and
                // shares nothing.
                return@checkStoragePermission
            }
            // This flag is set in the IO block and read in the second lambda, which gets the file;
            // sharing happens only if compress reported success.
            var imgSaved = false
            ScopeUtil.launchIO({
                val shareFile = LocalPathUtil.tempShareFile
                // The stream is opened before the try so that finally always flushes and closes
                // it, even when decoding fails; the file is still passed on in that case.
                val bos = BufferedOutputStream(FileOutputStream(shareFile))
                try {
                    val bitmap = BitmapUtil.base64ToBitmap(imgBase64)
                    imgSaved = bitmap?.compress(Bitmap.CompressFormat.PNG, 100, bos) == true
                } catch (e: Exception) {
                    BLog.e("base64转图片失败1:${e.message}")
                } finally {
                    bos.flush()
                    bos.close()
                }
                shareFile
            }, { if (imgSaved) ShareUtils.share(activityReference.get(), it) })
        })
    }

    /**
     * Holds the page's share JSON; shareWay and shareType carry the int codes of ShareWay and
     * ShareType.
     */
    data class H5ShareVo(
        val shareWay: Int = ShareWay.WECHAT.way,
        val shareType: Int = ShareType.TEXT.type,
        val shareContent: String? = "",
        val shareWebTitle: String? = "",
        val shareWebDescription: String? = "",
        val shareWebThumbUrl: String? = "",
        val shareWebUrl: String? = ""
    )

    /**
     * The way values are what j2a_share compares shareVo.shareWay against.
     */
    enum class ShareWay(val way: Int) {
        WECHAT(0),
        QQ(1),
        WECHAT_ZONE(2),
        QQ_ZONE(3),
    }

    /**
     * In this class only TEXT is referenced, as the default for H5ShareVo.shareType.
     */
    enum class ShareType(val type: Int) {
        TEXT(0),
        IMAGE(1),
        WEB(2)
    }
}
