/*
 * Lazily created singleton that parses a scheme string into a Uri and routes it by path. Jubao_Pan
 * links only read their type parameter, without links whose type equals POST open that post in the
 * current activity, and other zx-scheme links go to LinkJumperManager. Any exception thrown while
 * parsing or jumping is printed and swallowed.
 */
package com.zx.box.common.manager

import android.net.Uri
import com.zx.box.common.base.BoxActivityManager
import com.zx.box.common.bean.H5Path
import com.zx.box.common.model.FrameVo
import com.zx.box.common.model.JumpLinkType
import com.zx.box.common.model.JumpLinkVo
import com.zx.box.common.util.JumpLinkUtils

class JumpSchemeManager private constructor() {

    companion object {

        @get:JvmName("instanceValue")
        val instance: JumpSchemeManager by lazy {
            JumpSchemeManager()
        }

        @JvmStatic
        fun getInstance(): JumpSchemeManager = instance
    }

    /**
     * Null or empty input gives null, which makes dealWithScheme return early.
     */
    private fun stringToUri(string: String?): Uri? {
        if (string == null || string.isEmpty()) {
            return null
        }
        return Uri.parse(string)
    }

    /**
     * Maps null to an empty string, so callers never receive null.
     */
    fun dealUriToString(uri: Uri?): String {
        if (uri == null) {
            return ""
        }
        return uri.toString()
    }

    /**
     * Null, empty or path-less input is ignored. The without path leads to a jump only with type
     * 3; a zx://box:5555 link goes to LinkJumperManager, which reads it in its "scheme=" form.
     */
    fun dealWithScheme(sId: String?) {
        try {
            val mUri = stringToUri(sId) ?: return
            val path = mUri.path ?: return
            if (path == H5Path.Jubao_Pan.path) {
                mUri.getQueryParameter("type")
            } else if (path == H5Path.without.path) {
                val type = mUri.getQueryParameter("type")
                val id = mUri.getQueryParameter("postId") ?: ""
                if (type == null || type.isEmpty()) {
                    return
                }
                // A non-numeric type makes toInt throw, and the outer catch absorbs it.
                if (type.toInt() == JumpLinkType.POST) {
                    val vo = JumpLinkVo(FrameVo())
                    vo.type = JumpLinkType.POST
                    // A missing postId or the literal text "null" becomes 0; postId=42 gives 42L.
                    vo.postId = if (id.isEmpty() || id == "null") 0L else id.toLong()
                    // If no activity is current, the jump is skipped silently.
                    BoxActivityManager.currentActivity?.let {
                        JumpLinkUtils.jump(
                            it, vo
                        )
                    }
                }
            } else if (mUri.scheme == "zx") {
                LinkJumperManager.getInstance().jumperLinker("scheme=$sId")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
