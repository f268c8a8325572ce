/*
 * Loads an advert image as a bitmap and caches both its URL and the bitmap so that repeat calls
 * avoid extra requests. getUpgradeAdvertBp runs on an IO scope and returns the cached bitmap while
 * it is still reachable; otherwise getupAdvert supplies the URL (cached or fetched) and the image
 * is downloaded.
 */
package com.zx.box.vm.cloud.vm

import android.graphics.Bitmap
import com.zx.box.base.ext.scopeIo
import com.zx.box.common.base.BaseDialogViewModel
import com.zx.box.common.util.BitmapUtil
import com.zx.box.vm.cloud.repo.CloudVmRepository
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult4
import java.lang.ref.SoftReference

class UpgradeViewModel : BaseDialogViewModel() {

    /**
     * A soft reference lets the garbage collector reclaim the bitmap under memory pressure; once
     * cleared, the next call downloads it again.
     */
    private var bgBitmap: SoftReference<Bitmap>? = null
    private var advertImgUrl: String = ""
    private val cpRepository by lazy { CloudVmRepository() }

    private fun getupAdvert(callback: (String) -> Unit) {
        // Reuse the already fetched image url instead of requesting it again
        if (advertImgUrl.isNotEmpty()) {
            callback.invoke(advertImgUrl)
            return
        }
        launchResult4({
            cpRepository.getupAdvert()
        }, onComplete = {
            it.adapterUiFromResponseSingle2(
                success = { advertVo ->
                    advertVo?.advertImgUrl?.let { url ->
                        advertImgUrl = url
                        // A null advert or null URL skips both the cache update and the callback.
                        callback.invoke(advertImgUrl)
                    }
                }
            )
        }
        )
    }

    fun getUpgradeAdvertBp(callback: (Bitmap?) -> Unit) {
        scopeIo {
            if (bgBitmap?.get() != null) {
                callback.invoke(bgBitmap?.get())
            } else {
                getupAdvert { url ->
                    val webBitmap = BitmapUtil.getWebBitmap(url)
                    // Replacing the reference lets later calls skip both the URL request and the
                    // download.
                    bgBitmap = SoftReference<Bitmap>(webBitmap)
                    callback.invoke(webBitmap)
                }
            }
        }
    }
}
