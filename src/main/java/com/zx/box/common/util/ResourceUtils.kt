package com.zx.box.common.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.ArrayRes
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.zx.box.base.utils.AppCore

/**
 * 资源读取工具: reads resources through the application context.
 */
object ResourceUtils {

    @JvmStatic
    fun getString(@StringRes resId: Int): String = AppCore.context().getString(resId)

    @JvmStatic
    fun getString(@StringRes resId: Int, vararg formatArgs: Any?): String =
        AppCore.context().getString(resId, *formatArgs)

    @JvmStatic
    @JvmOverloads
    fun getColor(@ColorRes resId: Int, context: Context? = null): Int =
        ContextCompat.getColor(context ?: AppCore.context(), resId)

    @JvmStatic
    fun getDrawable(@DrawableRes resId: Int): Drawable = ContextCompat.getDrawable(AppCore.context(), resId)!!

    @JvmStatic
    fun getDimensionPixelSize(@DimenRes resId: Int): Int =
        AppCore.context().resources.getDimensionPixelSize(resId)

    @JvmStatic
    fun getStringArray(@ArrayRes resId: Int): Array<String> =
        AppCore.context().resources.getStringArray(resId)

    /**
     * 复制文本到剪贴板
     */
    @JvmStatic
    fun copyText(context: Context, text: String?) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text ?: ""))
    }

    /**
     * Looks up a drawable id by its resource name; 0 when there is none.
     */
    @JvmStatic
    fun getDrawableId(context: Context, defType: String): Int =
        context.resources.getIdentifier(defType, "drawable", context.packageName)
}
