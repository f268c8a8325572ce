/*
 * A full-width tip dialog pinned to the top, shown while a permission is requested. initView looks
 * up the title and content TextViews, and setTitle/setContent write into those fields. Either
 * setter therefore only takes effect after initView has run; earlier calls are silently dropped
 * because the fields are still null.
 */
package com.zx.box.common.widget.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import com.zx.box.common.R
import com.zx.box.common.databinding.DialogPermissionTipBinding

/**
 * 申请权限时的提示对话框
 */
class PermissionTipDialog(context: Context) :
    BaseAppDialog<DialogPermissionTipBinding>(context) {
    var tvTitle: TextView? = null
    var tvContent: TextView? = null
    var params: WindowManager.LayoutParams? = null

    /**
     * 设置标题
     *
     * @param title
     */
    fun setTitle(title: String): PermissionTipDialog {
        tvTitle?.text = title
        return this
    }

    /**
     * 设置提示语
     *
     * @param content
     */
    fun setContent(content: String): PermissionTipDialog {
        tvContent?.text = content
        return this
    }

    /**
     * Anchored to the top of the screen. getCancelOutside returns false, so touches outside do not
     * close it.
     */
    override fun gravity(): Int {
        return Gravity.TOP
    }

    override fun getWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun setLayout(): Int {
        return R.layout.dialog_permission_tip
    }

    override fun getCancelOutside(): Boolean {
        return false
    }

    override fun initView(v: View?) {
        tvTitle = v?.findViewById(R.id.tv_title)
        tvContent = v?.findViewById(R.id.tv_content)
    }
}
