package com.zx.box.vm.local.ui.widget

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableField
import androidx.fragment.app.FragmentManager
import com.zx.box.base.ext.scope
import com.zx.box.base.ext.scopeIo
import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.box.db.AppDatabase
import com.zx.box.log.BLog
import com.zx.box.vm.R
import com.zx.box.vm.databinding.VmDialogAppRenameBinding
import com.zx.box.vm.local.model.VmAppVo

/**
 * Renames a local VM app. The layout binds the icon of [app] and the edited [name]; submit is
 * enabled only for a non-empty name. The new name is written to the app's row before the
 * listener hears of it.
 */
class AppRenameDialog : BaseDialog<VmDialogAppRenameBinding>() {

    val app = ObservableField<VmAppVo>()
    val name = ObservableField<String>()

    private var renameListener: RenameListener? = null

    /**
     * Given to the binding: close goes straight through, submit stores the name first.
     */
    private val bindingListener = object : RenameListener {
        override fun onDismiss() {
            renameListener?.onDismiss() ?: dismiss()
        }

        override fun onSubmit(name: String, appId: String) {
            val newName = name.trim()
            if (newName.isEmpty()) return
            scopeIo {
                try {
                    AppDatabase.getInstance().vmDao().updateAppName(newName, appId)
                } catch (e: Exception) {
                    BLog.e("重命名失败：" + e.message)
                    return@scopeIo
                }
                scope {
                    renameListener?.onSubmit(newName, appId) ?: dismiss()
                }
            }
        }
    }

    override fun setLayout(): Any = R.layout.vm_dialog_app_rename

    override fun initView(v: View?) {
        mBinding?.app = app
        mBinding?.name = name
        mBinding?.listener = bindingListener
    }

    fun setRenameListener(listener: RenameListener) {
        this.renameListener = listener
    }

    /**
     * The edit box starts with the name shown for the app (its original name when it has none).
     */
    fun show(appVo: VmAppVo, fragmentManager: FragmentManager) {
        app.set(appVo)
        name.set(if (appVo.name.isNullOrEmpty()) appVo.originName else appVo.name)
        show(fragmentManager)
    }

    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun gravity(): Int = Gravity.CENTER

    interface RenameListener {
        fun onDismiss()

        fun onSubmit(name: String, appId: String)
    }
}
