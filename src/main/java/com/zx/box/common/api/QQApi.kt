/*
 * Wraps the QQ SDK's Tencent client for login and sharing. init creates the one shared client held
 * in mTencent, and every other method except shareQQ reads it, so init must run first: until then
 * login only shows the error toast, and the share methods report QQ as not installed. h5Share
 * routes a web page's share request by type. Text goes through shareQQ's plain send intent, images
 * are fetched and saved to LocalPathUtil.sharePath before the SDK call, and links go straight to
 * the SDK. The outcome of a share reaches the IUiListener, not the return value or callback.
 */
package com.zx.box.common.api

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import androidx.core.net.toFile
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.zx.box.base.ext.scope
import com.zx.box.base.utils.AppCore
import com.zx.box.base.utils.BuildConfigHelper
import com.zx.box.base.utils.PackageUtil
import com.zx.box.common.R
import com.zx.box.common.interface_.JsInterface
import com.zx.box.common.util.BitmapUtil
import com.zx.box.common.util.LocalPathUtil
import com.zx.box.common.util.UriUtils
import com.zx.box.common.util.toast.ToastUtil
import java.io.File

object QQApi {
    /**
     * Read-only view of the client, which stays null until init has run.
     */
    val tencent: Tencent?
        get() = mTencent

    private var mTencent: Tencent? = null

    fun init() {
        // This flag is set on the SDK before the client is created.
        Tencent.setIsPermissionGranted(true)
        // The third argument is built from the running app's package name, so a package name p
        // gives "p.Util.FileProvider".
        mTencent = Tencent.createInstance(
            BuildConfigHelper.getQQAppId(),
            AppCore.getAppContext(),
            AppCore.application().packageName + ".Util.FileProvider"
        )
    }

    /**
     * 登录
     */
    fun loginQQ(context: Activity, iu: IUiListener) {
        // The code is null when init has not run, which falls to the else branch.
        val code = mTencent?.login(context, "all", iu)
        when (code) {
            0 -> ToastUtil.toastWithShortTime(msg = "正常登录")
            1 -> ToastUtil.toastWithShortTime(msg = "开始登录")
            -1 -> {
                ToastUtil.toastWithShortTime(msg = "登录异常")
                // On -1 the same activity is logged out of the client.
                mTencent?.logout(context)
            }

            2 -> ToastUtil.toastWithShortTime(msg = "使用H5登陆或显示下载页面")
            else -> ToastUtil.toastWithShortTime(msg = "登录出错")
        }
    }

    /**
     * callback(false) is sent when QQ or the client is missing, when a text share targets Qzone,
     * when no image is obtained or saved, or when an exception is thrown. callback(true) is sent
     * after the SDK call. The image and link branches report from inside later blocks, so the
     * callback may fire after h5Share returns.
     */
    fun h5Share(
        context: Activity?,
        vo: JsInterface.H5ShareVo,
        isZone: Boolean,
        listener: IUiListener?,
        callback: (result: Boolean) -> Unit = {},
    ) {
        try {
            // The install check runs only when the client exists. If either test fails, the code
            // goes to the not-installed toast and callback(false).
            if (mTencent != null && mTencent!!.isQQInstalled(context)) {
                if (vo.shareType == JsInterface.ShareType.TEXT.type) {
                    if (isZone) {
                        // Text is offered to QQ chats only, so a Qzone text request is rejected.
                        callback(false)
                        return
                    }
                    // Text goes through an Android send intent rather than the SDK. Null content
                    // becomes an empty string.
                    callback(shareQQ(context, vo.shareContent ?: ""))
                    return
                } else if (vo.shareType == JsInterface.ShareType.IMAGE.type) {
                    BitmapUtil.getWebBitmap(vo.shareContent) {
                        // A null bitmap ends the share without any SDK call.
                        if (it == null) {
                            callback(false)
                            return@getWebBitmap
                        }
                        val bundle = Bundle()
                        // The bitmap is written to the fixed share path, which both branches below
                        // then pass to the SDK as the image location.
                        if (!BitmapUtil.saveBitmapToPatch(it, LocalPathUtil.sharePath)) {
                            callback(false)
                            return@getWebBitmap
                        }
                        //下面语句在协程域内执行
                        scope {
                            if (!isZone) {
                                bundle.putString(
                                    "imageLocalUrl",
                                    LocalPathUtil.sharePath
                                )
                                bundle.putString("appName", PackageUtil.currAppName)
                                bundle.putInt("req_type", 5)
                                bundle.putInt(
                                    "cflag",
                                    2
                                )
                                mTencent?.shareToQQ(context, bundle, listener)
                            } else {
                                // Qzone takes the image as a one-element list under "imageUrl" and
                                // uses publishToQzone instead of shareToQQ.
                                val pathList = arrayListOf<String>(LocalPathUtil.sharePath)
                                bundle.putStringArrayList("imageUrl", pathList)
                                bundle.putInt("req_type", 3)
                                bundle.putString("summary", "")
                                mTencent?.publishToQzone(context, bundle, listener)
                            }
                            // True only means the request was handed to the SDK; whether the user
                            // completed it goes to the listener.
                            callback(true)
                        }
                    }
                    // Returning here skips the trailing callback(false), so the block above is the
                    // only one that reports for image shares.
                    return
                } else {
                    //下面语句在协程域内执行
                    scope {
                        // Any share type other than text or image is treated as a link built from
                        // the shareWeb fields.
                        val bundle = Bundle()
                        if (!isZone) {
                            bundle.putString(
                                "imageLocalUrl",
                                LocalPathUtil.sharePath
                            )
                            bundle.putString("appName", PackageUtil.currAppName)
                            bundle.putInt("req_type", 1)
                            bundle.putString("targetUrl", vo.shareWebUrl)
                            bundle.putString("title", vo.shareWebTitle)
                            bundle.putString("summary", vo.shareWebDescription)
                            // The thumbnail is added only when present. Chat shares pass it as one
                            // string, and Qzone shares pass it as a one-element list.
                            if (!vo.shareWebThumbUrl.isNullOrEmpty()) {
                                bundle.putString("imageUrl", vo.shareWebThumbUrl)
                            }
                            bundle.putInt(
                                "cflag",
                                2
                            )
                            mTencent?.shareToQQ(context, bundle, listener)
                        } else {
                            bundle.putInt("req_type", 1)
                            bundle.putString("title", vo.shareWebTitle)
                            bundle.putString("summary", vo.shareWebDescription)
                            bundle.putString("targetUrl", vo.shareWebUrl)
                            if (!vo.shareWebThumbUrl.isNullOrEmpty()) {
                                val pathList = arrayListOf<String>(vo.shareWebThumbUrl!!)
                                bundle.putStringArrayList("imageUrl", pathList)
                            }
                            // Link shares to Qzone use shareToQzone, while image shares use
                            // publishToQzone.
                            mTencent?.shareToQzone(context, bundle, listener)
                        }
                        callback(true)
                    }
                    return
                }
            } else {
                // This is reached when init has not run or QQ is absent, and execution then falls
                // through to callback(false).
                ToastUtil.toastWithLongTime(resId = R.string.not_installed_qq)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // This line is only reached after the not-installed toast or a caught exception, because
        // every other path returns earlier.
        callback(false)
    }

    /**
     * A Bitmap is first turned into a Uri, a File gives its absolute path, and a String is used as
     * the path unchanged. For example, File /sdcard/a.png gives imageLocalUrl "/sdcard/a.png" and,
     * for Qzone, imageUrl ["/sdcard/a.png"]. Any other type adds no image keys but is still sent.
     */
    fun share(
        context: Activity?,
        data: Any?,
        isZone: Boolean = false,
        listener: IUiListener? = null,
    ): Boolean {
        if (data == null) {
            return false
        }
        try {
            if (mTencent != null && mTencent!!.isQQInstalled(context)) {
                val bundle = Bundle()
                if (data is Bitmap) {
                    // toFile throws for a Uri whose scheme is not file, and the catch turns that
                    // into false. A null Uri stores a null path.
                    val url = UriUtils.img2Uri(data)
                    bundle.putString("imageLocalUrl", url?.toFile()?.absolutePath)
                    if (isZone) {
                        if (url == null) {
                            bundle.putStringArrayList("imageUrl", arrayListOf(null))
                        } else {
                            bundle.putStringArrayList("imageUrl", arrayListOf(url.toFile()?.absolutePath))
                        }
                    }
                } else if (data is File) {
                    bundle.putString("imageLocalUrl", data.absolutePath)
                    if (isZone) {
                        bundle.putStringArrayList("imageUrl", arrayListOf(data.absolutePath))
                    }
                } else if (data is String) {
                    bundle.putString("imageLocalUrl", data)
                    if (isZone) {
                        bundle.putStringArrayList("imageUrl", arrayListOf(data))
                    }
                }
                // The keys set for each target match h5Share's image branch.
                if (isZone) {
                    bundle.putInt("req_type", 3)
                    bundle.putString("summary", "")
                    mTencent?.publishToQzone(context, bundle, listener)
                } else {
                    bundle.putString("appName", PackageUtil.currAppName)
                    bundle.putInt("req_type", 5)
                    bundle.putInt("cflag", 2)
                    mTencent?.shareToQQ(context, bundle, listener)
                }
                // True reports only that the request reached the SDK; the result arrives through
                // the listener.
                return true
            } else {
                ToastUtil.toastWithLongTime(resId = R.string.not_installed_qq)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * Sends text straight to QQ's JumpActivity by explicit component, without the SDK or mTencent,
     * so it does not depend on init. It returns false when building or starting the intent throws,
     * for example when QQ is not installed and no activity matches.
     */
    fun shareQQ(mContext: Activity?, content: String): Boolean {
        try {
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "text/plain"
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "分享")
            shareIntent.putExtra(Intent.EXTRA_TEXT, content)
            shareIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

            // 指定分享给QQ
            val comp = ComponentName("com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity")
            shareIntent.component = comp
            mContext?.startActivity(shareIntent)
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
        return true
    }
}
