/*
 * Base for notice-style dialogs whose builder can carry a head icon resource. A subclass's
 * initView passes its ImageView to setHeadIcon, which reads the icon back from the builder the
 * dialog was given.
 */
package com.zx.box.common.widget.dialog

import android.content.DialogInterface
import android.widget.ImageView
import androidx.annotation.Keep
import androidx.databinding.ViewDataBinding
import com.zx.box.common.util.BitmapUtil

@Keep
abstract class NoticeBuildDialog<T : ViewDataBinding>  : BaseBuildDialog<T>(){


    abstract class Builder : BaseBuildDialog.Builder() {

        var headIcon: Int? = null

        /**
         * Called with no argument, it stores the ic_notice drawable. The return type is this base
         * Builder, so subclass-only setters cannot be chained after it without a cast.
         */
        open fun setHeadIcon(headIcon :Int = com.zx.box.common.R.drawable.ic_notice) :NoticeBuildDialog.Builder {
            this.headIcon = headIcon
            return this
        }

        /**
         * 创建
         */
        abstract override fun build(): BaseBuildDialog<*>
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }



    /**
     * 设置头部图标
     */
    fun setHeadIcon(iv: ImageView?) {
        // Does nothing when the view is missing, the builder is not a NoticeBuildDialog.Builder,
        // or no icon was set, so the layout's own image stays.
        if (iv != null && ((builder as? NoticeBuildDialog.Builder)?.headIcon != null)) {
            BitmapUtil.setImageUrl(
                iv,
                (builder as? NoticeBuildDialog.Builder)?.headIcon
            )
        }
    }
}
