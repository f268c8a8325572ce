/*
 * Entry points for sharing images. gotoShareImg downloads a URL with Glide into a saved file and
 * passes it to share, which routes to ShareActivity through RouterHelper.Common.jump2Share.
 * shareSystem opens the Android chooser instead. On API 22 and up, the chooser notifies
 * ShareReceiver once a target is picked. isShareing is shared state: it blocks a second download
 * until the first reaches a terminal callback. setShareAdData shows or hides an ad image.
 */
package com.zx.box.common.share

import android.app.Activity
import android.app.PendingIntent
import com.zx.box.common.broadcast.ShareReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.zx.box.base.utils.AppCore
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.model.GetAdConfigVo
import com.zx.box.common.util.BitmapUtil
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.util.UriUtils
import com.zx.box.common.util.WebViewUtils
import java.io.File

object ShareUtils {
    /**
     * Set when a download starts and cleared by the download target's callbacks; while it is true,
     * gotoShareImg returns at once.
     */
    internal var isShareing = false
    private var shareTime = 0L

    /**
     * 将网络图片下载下来，然后保存到本地文件中
     * 有时需要获取bitmap，参考UriUtils.img2Uri(it)
     */
    fun gotoShareImg(context: Context?, url: String?,
                     shareType: Int = 0, activityId: Long = 0) {
        // A null or empty URL returns before the flag is touched, so it cannot block later calls.
        if (url == null || url.isEmpty()) {
            return
        }
        synchronized(isShareing) {
            if (isShareing) {
                return
            }
            isShareing = true
            shareTime = System.currentTimeMillis()
            // downloadOnly gives back the cached original file rather than a decoded bitmap, and
            // DiskCacheStrategy.ALL lets a repeated URL come from disk.
            Glide.with(AppCore.application()).load(url)
                .skipMemoryCache(false)
                .format(DecodeFormat.PREFER_ARGB_8888)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontTransform().downloadOnly(object : SimpleTarget<File>() {
                    override fun onLoadCleared(placeholder: Drawable?) {
                        super.onLoadCleared(placeholder)
                        isShareing = false
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        super.onLoadFailed(errorDrawable)
                        isShareing = false
                    }

                    override fun onStop() {
                        super.onStop()
                        isShareing = false
                    }

                    override fun onDestroy() {
                        super.onDestroy()
                        isShareing = false
                    }

                    override fun onResourceReady(
                        resource: File,
                        transition: Transition<in File>?
                    ) {
                        // The flag is cleared only after share returns; share catches its own
                        // exceptions.
                        share(
                            context,
                            BitmapUtil.saveShareFile(resource),
                            shareType,
                            activityId
                        )
                        isShareing = false
                    }
                })
        }
    }

    fun setShareAdData(context: Context, imageView: ImageView, list: List<GetAdConfigVo>?) {
        // Null and empty lists both hide the view. Otherwise only the first config is used for the
        // image and the click target.
        if (list.isNullOrEmpty()) {
            imageView.visibility = View.GONE
        } else {
            val vo = list.first()
            imageView.setOnClickListener {
                // with(BuryPointUtils) brings reportBuryPoint into scope, and it is called with
                // ShareUtils as the receiver.
                with(BuryPointUtils) {
                    this@ShareUtils.reportBuryPoint("C09", "C0923")
                }
                WebViewUtils.goWebAddParams(url = vo.jumpLink)
            }
            imageView.visibility = View.VISIBLE
            Glide.with(context).load(vo.pic).into(imageView)
        }
    }

    /**
     * 分享就要保存图片
     */
    fun share(context: Context?, data: Any?, shareType: Int = 0, activityId: Long = 0) {
        // Turns data into a path string. A Bitmap goes through UriUtils.img2Uri and takes its
        // path, a File gives its absolute path, and a String is used as is. Any other type yields
        // null, and jump2Share is still called with that null.
        if (data == null) {
            return
        }
        try {
            val imgSrc = when (data) {
                is Bitmap -> {
                    UriUtils.img2Uri(data)?.path
                }
                is File -> {
                    data.absolutePath
                }
                is String -> {
                    data
                }
                else -> null
            }
            RouterHelper.Common.jump2Share(imgSrc, shareType, activityId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A Bitmap or a File becomes a content Uri. A String or any other type leaves uri null, yet
     * the chooser is still built. Read and write grants let the receiving app open the Uri.
     */
    fun shareSystem(context: Context?, data: Any?, shareType: Int = 0, activityId: Long = 0) {
        if (data == null) {
            return
        }
        try {
            val uri = when (data) {
                is Bitmap -> {
                    UriUtils.img2Uri(data)
                }
                is File -> {
                    UriUtils.file2Uri(data)
                }
                else -> null
            }
            var intent = Intent(Intent.ACTION_SEND)
            intent.type = "image/*"
            intent.putExtra(Intent.EXTRA_STREAM, uri)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK.
            if (context == null || context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                // The three-argument createChooser exists only from API 22. The PendingIntent uses
                // request code 0 with FLAG_UPDATE_CURRENT, so each call replaces the extras of the
                // previous one. FLAG_MUTABLE lets the system add the chosen component before the
                // broadcast reaches ShareReceiver.
                val shareFriendCircle = Intent("box.action.share").setClass(AppCore.application(), ShareReceiver::class.java).apply {
                    putExtra("shareType", shareType)
                    putExtra("activityId", activityId)
                }
                intent = Intent.createChooser(intent, null,
                    PendingIntent.getBroadcast(context ?: AppCore.application(), 0, shareFriendCircle,
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE).intentSender)
                // The chooser does not copy NEW_TASK from the wrapped intent.
                if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            // If nothing resolves the intent, it is not started and the call ends silently.
            val pm = AppCore.application().packageManager
            val r = pm?.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY)
            r?.run {
                (context ?: AppCore.application()).startActivity(intent)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
