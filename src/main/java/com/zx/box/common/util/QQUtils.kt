package com.zx.box.common.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.zx.box.base.utils.MMKVUtils
import com.zx.box.common.R
import com.zx.box.common.util.toast.ToastUtil

/**
 * QQ 群/客服: the group number and its join key come from the server (mine QQ config) and are
 * kept in MMKV.
 */
object QQUtils {

    private const val KEY_QQ_GROUP = "common_qq_group"
    private const val KEY_QQ_KEY = "common_qq_key"

    fun getQQGroup(): String = MMKVUtils.getString(KEY_QQ_GROUP, "") ?: ""

    fun setQQGroup(group: String?) = MMKVUtils.setString(KEY_QQ_GROUP, group)

    fun setQQKey(key: String?) = MMKVUtils.setString(KEY_QQ_KEY, key)

    /**
     * Opens the QQ "join group" page for the stored key. Returns false (and tells the user) when
     * QQ is not installed or no key is known.
     */
    fun joinQQGroup(context: Context): Boolean {
        val key = MMKVUtils.getString(KEY_QQ_KEY, "")
        if (key.isNullOrEmpty()) {
            ToastUtil.toastWithShortTime(msg = ResourceUtils.getString(R.string.not_installed_qq))
            return false
        }
        return start(
            context,
            "mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26jump_from%3Dwebapi%26k%3D$key"
        )
    }

    /** Opens a QQ chat with [qq]. */
    fun joinQQ(context: Context, qq: String?): Boolean {
        if (qq.isNullOrEmpty()) return false
        return start(context, "mqqwpa://im/chat?chat_type=wpa&uin=$qq")
    }

    private fun start(context: Context, uri: String): Boolean {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return try {
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            ToastUtil.toastWithShortTime(msg = ResourceUtils.getString(R.string.not_installed_qq))
            false
        }
    }
}
