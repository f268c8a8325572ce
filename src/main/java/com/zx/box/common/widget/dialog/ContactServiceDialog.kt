/*
 * A prompt dialog for contacting customer service, built on PromptDialog with the
 * dialog_contact_service layout added into clExpand. The nested Builder extends the base builder,
 * and build hands the builder to a new dialog through setBuilder. The companion show method takes
 * its title and hint text from string resources, attaches the click listener, builds the dialog
 * and shows it on the given FragmentManager.
 */
package com.zx.box.common.widget.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentManager
import com.zx.box.common.R
import com.zx.box.common.base.BaseApplication
import com.zx.box.common.util.QQUtils
import com.zx.box.common.util.ResourceUtils

class ContactServiceDialog : PromptDialog() {

    class Builder : BaseBuildDialog.Builder() {

        /**
         * Starts as QQUtils.getQQGroup() when the builder is created; setQQ replaces it and
         * returns the builder for chaining.
         */
        var qq = QQUtils.getQQGroup()

        override fun build(): com.zx.box.common.widget.dialog.ContactServiceDialog {
            val dialog = ContactServiceDialog()
            dialog.setBuilder(this)
            return dialog
        }

        fun setQQ(qq: String): Builder {
            this.qq = qq
            return this
        }
    }

    private val target = "喖喖云手机"

    override fun initView(v: View?) {
        // The parent setup runs first, and only then is the custom layout added.
        super.initView(v)
        val inflater: LayoutInflater =
            BaseApplication.context
                ?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // With a null parent, the layout params on the layout's root are not applied during
        // inflation.
        val layout: View = inflater.inflate(R.layout.dialog_contact_service, null)
        addCustomView(
            mBinding?.clExpand,
            layout
        )
    }

    companion object {
        fun show(
            fragmentManager: FragmentManager,
            listener: BaseDialog.OnClickListener?
        ): ContactServiceDialog {
            val title = ResourceUtils.getString(R.string.contact_service_title)
            val content = ResourceUtils.getString(R.string.contact_service_hint)
            val dialog = Builder()
                .setTitle(title)
                .setContent(content)
                .setOnClickListener(listener)
                .build()
            dialog!!.show(fragmentManager)
            return dialog as ContactServiceDialog
        }
    }

}
