/*
 * Bridges a web page shown in a WebViewFragment to native login, payment, sharing and settings
 * screens. The page calls the @JavascriptInterface methods, and login results are sent back by
 * evaluating a2j_ JavaScript callbacks on whichever of the two WebView types the fragment holds.
 * The fragment is held only weakly, so each step looks it up again and does nothing once it is
 * gone. The share dialog field is the only mutable state, and a synchronized check keeps a visible
 * dialog from being replaced.
 */
package com.zx.box.common.interface_

import android.graphics.Bitmap
import android.webkit.JavascriptInterface
import androidx.annotation.Keep
import com.google.gson.Gson
import com.tencent.smtt.sdk.WebView
import com.zx.box.base.ext.scope
import com.zx.box.base.utils.BuildConfigHelper
import com.zx.box.base.utils.PackageUtil
import com.zx.box.base.utils.ScopeUtil
import com.zx.box.common.bean.OrderInfoVo
import com.zx.box.common.databinding.FragmentWebViewBinding
import com.zx.box.common.ext.checkLogin
import com.zx.box.common.fragment.WebViewFragment
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.permission.PermissionUtil
import com.zx.box.common.share.ShareUtils
import com.zx.box.common.util.BitmapUtil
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

@Keep
class FragmentJsInterface(fragment: WebViewFragment) {
    /**
     * Weak, so this object does not keep the fragment alive; get() can return null on any call,
     * and each caller then skips its work.
     */
    private val activityReference = WeakReference(fragment)

    fun a2j_login_failure() {
        scope {
            activityReference.get()?.webView?.run {
                // The Tencent SDK WebView and the platform WebView share no type that declares
                // evaluateJavascript, so each is matched and called on its own; any other view is
                // ignored.
                when (this) {
                    is WebView -> {
                        this.evaluateJavascript("javascript:a2j_login_failure()") {}
                    }
                    is android.webkit.WebView -> {
                        this.evaluateJavascript("javascript:a2j_login_failure()") {}
                    }
                }
            }
        }
    }

    /**
     * 回调登录成功
     */
    fun a2j_login_success() {
        scope {
            activityReference.get()?.webView?.run {
                when (this) {
                    is WebView -> {
                        this.evaluateJavascript("a2j_login_success(${getUserLoginInfo()})") {}
                    }
                    is android.webkit.WebView -> {
                        this.evaluateJavascript("a2j_login_success(${getUserLoginInfo()})") {}
                    }
                }
            }
        }
    }

    /**
     * Builds the JSON argument for a2j_login_success; with no logged-in user, userid and username
     * become the text "null" through toString().
     */
    private fun getUserLoginInfo(): String {
        return JSONObject().apply {
            put("version", PackageUtil.currAppPackageInfo?.versionCode.toString())
            put("channel", BuildConfigHelper.getChannel())
            val headInfo = CommonHeaderInterceptor.HeadInfo()
            // Signs a fresh header with the MD5 of its ts, its clid and the server sign key joined
            // by "|"; Gson then serializes it whole as the params entry.
            headInfo.sign =
                MD5Util.md5("${headInfo.ts}|${headInfo.clid}|${ServerConfig.initVo.signKey}")
            put("params", Gson().toJson(headInfo))
            put("userid", UserInfoUtils.getUser()?.id.toString())
            // The token is passed through SecurityUtil.aesEncrypt before it goes to the page.
            put("token", SecurityUtil.aesEncrypt(UserInfoUtils.getUser()?.token))
            put("username", UserInfoUtils.getUser()?.nikeName.toString())
        }.toString()
    }

    /**
     * 刷新url
     */
    fun reLoadUrl() {
        // The fragment is read twice; if it is collected in between, the URL is still logged but
        // nothing loads.
        val url = WebViewUtils.addParams(activityReference.get()?.getUrl())
        BLog.d(url)
        activityReference.get()?.loadUrl(url)
    }

    @JavascriptInterface
    @Keep
    fun j2a_login() {
        // Already logged in: answer at once without showing any login UI.
        if (UserInfoUtils.isLogin()) {
            a2j_login_success()
        } else {
            //登录逻辑
            ScopeUtil.launch {
                activityReference.get()?.apply {
                    (mBinding as FragmentWebViewBinding?)?.tbNav
                        ?.checkLogin({
                            a2j_login_success()
                        }) {
                            a2j_login_failure()
                        }
                }
            }
        }
    }

    /**
     * 登录授权
     */
    @JavascriptInterface
    @Keep
    fun login() {
        // Unlike j2a_login, success here reloads the page with WebViewUtils.addParams instead of
        // calling a JavaScript callback.
        BLog.d("login")
        if (UserInfoUtils.isLogin()) {
            reLoadUrl()
        } else {
            //登录逻辑
            ScopeUtil.launch {
                activityReference.get()?.apply {
                    (mBinding as FragmentWebViewBinding?)?.tbNav
                        ?.checkLogin({
                            reLoadUrl()
                        })
                }
            }
        }
    }

    @JavascriptInterface
    @Keep
    fun j2a_pay(orderInfo: String) {
        // Bad JSON or a failed jump is caught and only printed, so the exception never reaches the
        // JavaScript caller.
        try {
            RouterHelper.VM.jump2Pay(ParseUtils.json2Obj(orderInfo, OrderInfoVo::class.java))
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Kept so a later call can see whether the previous dialog is still showing.
     */
    private var mShareAutoImgDialog: ShareAutoImgDialog? = null

    @JavascriptInterface
    @Keep
    fun share(activityId: Long, banner: String, qrcodeUrl: String) {
        BLog.d("share->activityId=${activityId},banner=${banner},qrcodeUrl=${qrcodeUrl}")
        showShareAutoImgDialog(banner, qrcodeUrl, activityId)
    }

    /**
     * Synchronized so concurrent calls run the null and isShowing checks one at a time.
     */
    @Synchronized
    fun showShareAutoImgDialog(
        url: String?,
        qrUrl: String?,
        activityId: Long
    ) {
        if (url == null) {
            return
        }
        // A visible dialog is kept; a dismissed one is replaced by a new instance inside the
        // permission callback.
        if (mShareAutoImgDialog != null) {
            if (mShareAutoImgDialog!!.isShowing) {
                return
            }
        }
        PermissionUtil.checkStoragePermission(activityReference.get()?.requireActivity()) {
            mShareAutoImgDialog =
                ShareAutoImgDialog.newInstance(
                    url,
                    qrUrl,
                    3,
                    activityId
                )
            if (mShareAutoImgDialog != null) {
                mShareAutoImgDialog?.setOnShareListener(object : ShareAutoImgDialog.OnShareListener {
                    override fun onOK(url: String?) {

                    }

                    override fun onCompleted() {

                    }

                    override fun onCancel() {

                    }
                })
            }
            // If the fragment is gone by now, the dialog is created but never shown.
            activityReference.get()?.requireActivity()?.supportFragmentManager?.let {
                mShareAutoImgDialog?.show(
                    it
                )
            }
        }
    }

    @JavascriptInterface
    @Keep
    fun toSettingHang() {
        ScopeUtil.launch {
            BLog.d("toSettingHang")
            // The event report runs before navigation, in the same coroutine.
            with(BuryPointUtils) {
                reportBuryPoint("C01", "C0127")
            }
            RouterHelper.Mine.jump2SettingHang()
        }
    }

    @JavascriptInterface
    @Keep
    fun share(json: String) {
        // All work waits for storage permission.
        PermissionUtil.checkStoragePermission(activityReference.get()?.requireActivity()) {
            BLog.d("share->json=${json}")
            val base64 = try {
                val jsonObject = JSONObject(json)
                // The value is thrown away, but getString throws when the key is missing, so a
                // payload without content is rejected.
                jsonObject.getString("content")
                val imgBase64 = jsonObject.getString("imgBase64").replace(" ", "")
                // For "data:image/png;base64,AAAA", "base64," starts at index 15, so the substring
                // begins at 22 and yields "AAAA".
                imgBase64.substring(imgBase64.indexOf("base64,") + 7)
            } catch (e: Exception) {
                BLog.e("分享参数解析失败:${e.message}")
                // Leaves only this lambda, so nothing is written or shared.
                return@checkStoragePermission
            }
            // Set by the IO block and read by the second lambda, which receives the file returned
            // by the first.
            var decoded = false
            ScopeUtil.launchIO({
                //把base64转成bitmap，再生成图片
                val tempShareFile = LocalPathUtil.getTempShareFile()
                val fos = BufferedOutputStream(FileOutputStream(tempShareFile))
                try {
                    val decodeByte = BitmapUtil.base64ToBitmap(base64)
                    // True only when a bitmap was decoded and compressed as PNG; a null bitmap
                    // leaves it false.
                    decoded = decodeByte?.compress(Bitmap.CompressFormat.PNG, 100, fos) == true
                } catch (e1: Exception) {
                    BLog.e("base64转图片失败1:${e1.message}")
                } finally {
                    // The stream is closed on every path, so a failed decode still leaves a temp
                    // file behind, which is not shared.
                    fos.flush()
                    fos.close()
                }
                tempShareFile
            }, {
                // Shares only when decoding succeeded; a collected fragment passes a null context.
                if (decoded) ShareUtils.share(activityReference.get()?.context, it)
            })
        }
    }
}
