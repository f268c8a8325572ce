/*
 * Bottom menu for one cloud device. The device passed through newInstance's arguments fills the
 * binding and seeds the remaining time, the grid shows seven fixed entries, and a tap hands the
 * chosen entry to the listener before closing. The renew entry shares cpRemainingText, an
 * observable string that a background countdown lowers every ten seconds until dismissal.
 * updateRemainingTime resets the time from outside and restarts the countdown. With no listener
 * set, a tap only closes the dialog.
 */
package com.zx.box.vm.cloud.ui.widget

import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.GridLayoutManager
import com.zx.box.base.ext.scopeIo
import com.zx.box.common.model.CloudDeviceVo
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.box.vm.R
import com.zx.box.vm.cloud.adapter.MenuItemAdapter
import com.zx.box.vm.databinding.DialogTelriBexMenuBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

/** 类描述：管理云手机的菜单弹窗 */
class TelriBexMenuDialog : BaseDialog<DialogTelriBexMenuBinding>() {
    /**
     * Milliseconds left. getRemainingText divides this by 1000, and each countdown tick subtracts
     * 10,000.
     */
    private var cpRemainingTime: Long = 0
    private var menuAdapter: MenuItemAdapter? = null
    private var listener: MenuClickItemListener? = null
    /**
     * Passed by reference to the renew item, so setting it updates that item's tip without
     * rebuilding the list.
     */
    private var cpRemainingText: ObservableField<String> = ObservableField()
    /**
     * Kept so that startDownTime and stopDownTime can cancel the running countdown.
     */
    private var downJob: Job? = null

    companion object {
        /**
         * Stores the device under "mCloudDeviceVo", the key initView reads back.
         */
        fun newInstance(mCloudDeviceVo: CloudDeviceVo): TelriBexMenuDialog {
            val dialog = TelriBexMenuDialog()
            Bundle().run {
                putParcelable("mCloudDeviceVo", mCloudDeviceVo)
                dialog.arguments = this
            }
            return dialog
        }
    }

    override fun setLayout() = R.layout.dialog_cloud_phone_menu

    override fun getWidth() = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getHeight() = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun getCancelOutside() = true

    override fun gravity() = Gravity.BOTTOM

    override fun getCancelable() = true

    override fun initView(v: View?) {
        (arguments?.get("mCloudDeviceVo"))?.let {
            if (it is CloudDeviceVo) {
                mBinding?.data = it
                cpRemainingTime = it.timeRemaining
            }
        }
        mBinding?.btnCancel?.let {
            it.setOnClickListener {
                dismiss()
            }
        }
        // The text is set before the list is built, so the renew item shows the current value from
        // the start.
        cpRemainingText.set(getRemainingText())
        startDownTime()
        initRcv()


    }

    private fun getMenus(): MutableList<MenuItemVo> {
        return ArrayList<MenuItemVo>().apply {

            add(
                MenuItemVo(
                    MenuItemId.MenuEditName,
                    ResourceUtils.getString(R.string.vm_menu_item_edit_name),
                    ResourceUtils.getDrawable(R.drawable.ic_menu_item_edit_name)
                )
            )

            add(
                MenuItemVo(
                    MenuItemId.MenuRestart,
                    ResourceUtils.getString(R.string.vm_menu_item_restart),
                    ResourceUtils.getDrawable(R.drawable.ic_menu_item_restart)
                )
            )

            add(
                MenuItemVo(
                    MenuItemId.MenuExchange,
                    ResourceUtils.getString(R.string.vm_menu_item_exchange),
                    ResourceUtils.getDrawable(R.drawable.ic_menu_item_exchange)
                )
            )
            add(
                MenuItemVo(
                    MenuItemId.MenuUpload,
                    ResourceUtils.getString(R.string.vm_menu_item_upload),
                    ResourceUtils.getDrawable(R.drawable.ic_menu_item_upload_drawable)
                )
            )
            add(
                MenuItemVo(
                    MenuItemId.MenuUpgrade,
                    ResourceUtils.getString(R.string.vm_menu_item_upgrade),
                    ResourceUtils.getDrawable(R.drawable.ic_menu_item_upgrade)
                )
            )

            add(
                MenuItemVo(
                    MenuItemId.MenuSort,
                    ResourceUtils.getString(R.string.vm_menu_item_sort),
                    ResourceUtils.getDrawable(R.drawable.ic_menu_item_sort)
                )
            )


            add(
                MenuItemVo(
                    MenuItemId.MenuRenew,
                    ResourceUtils.getString(R.string.vm_menu_item_renew),
                    ResourceUtils.getDrawable(R.drawable.ic_menu_item_renew),
                    cpRemainingText
                )
            )
        }
    }

    private fun getRemainingText(): String {
        var tip = 0L
        val time = cpRemainingTime / 1000
        // Example: 90061000 ms gives time = 90061, day = 1 and tip = (90061 - 86400) / 3600 = 1,
        // which are passed to vm_cloud_time. Exactly 86400 seconds falls through to the hour
        // branch as 24 and 0.
        if (time > 86400) {
            val day = time / (24 * 60 * 60)
            tip = (time - day * 86400) / 3600
            return ResourceUtils.getString(R.string.vm_cloud_time, day, tip)
        } else if (time > 0) {
            val hour = time / (60 * 60)
            tip = (time - hour * 3600) / 60
            return ResourceUtils.getString(R.string.vm_cloud_time_h, hour, tip)
        }
        return ResourceUtils.getString(R.string.vm_cloud_time, 0L, 0L)
    }

    private fun initRcv() {
        val rcv = mBinding?.rcv ?: return
        // With four columns, the seven entries fill one row of four and one of three.
        rcv.layoutManager = GridLayoutManager(rcv.context, 4)
        //子View  点击事件
        val menuItemAdapter = MenuItemAdapter()
        menuItemAdapter.addChildClickViewIds(R.id.cl_info)
        menuItemAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.cl_info -> {
                    // The type check guards the cast. The listener is called before the dialog is
                    // dismissed.
                    if (adapter.data[position] is MenuItemVo) {
                        listener?.onItemClick(adapter.data[position] as MenuItemVo)
                        dismiss()
                    }
                }
            }
        }
        menuAdapter = menuItemAdapter

        menuItemAdapter.setList(getMenus())
        rcv.adapter = menuItemAdapter
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Cancelling here ends the loop, so the text stops changing once the dialog is closed.
        stopDownTime()
    }

    private fun startDownTime() {
        // Cancelling first leaves only one countdown running when updateRemainingTime restarts it.
        downJob?.cancel()
        // The loop runs while this job is active. Each pass waits 10 seconds and subtracts 10,000
        // ms, so the time can drop below zero, and the text then shows 0 and 0.
        scopeIo { job ->
            downJob = job
            while (downJob?.isActive == true) {
                delay(10 * 1000)
                cpRemainingTime -= 10 * 1000
                cpRemainingText.set(getRemainingText())
            }
        }

    }

    private fun stopDownTime() {
        downJob?.cancel()
    }

    /**
     * Values carried in MenuItemVo.id, one per entry added by getMenus, so the listener can tell
     * the entries apart.
     */
    object MenuItemId {
        const val MenuEditName = 1
        const val MenuRestart = 2
        const val MenuExchange = 3
        const val MenuUpload = 4
        const val MenuUpgrade = 5
        const val MenuSort = 6
        const val MenuRenew = 7
    }

    /**
     * By default tip is a new empty field. Only the renew entry is given the shared countdown
     * text.
     */
    data class MenuItemVo(
        var id: Int,
        var name: String,
        var icon: Drawable,
        var tip: ObservableField<String> = ObservableField<String>("")
    )

    fun setMenuClickItemListener(listener: MenuClickItemListener) {
        this.listener = listener
    }

    interface MenuClickItemListener {
        fun onItemClick(item: MenuItemVo)
    }

    fun updateRemainingTime(time: Long) {
        // A zero time is ignored, so the existing countdown keeps its current value.
        if (time == 0L) return
        this.cpRemainingTime = time
        cpRemainingText.set(getRemainingText())
        startDownTime()
    }
}
