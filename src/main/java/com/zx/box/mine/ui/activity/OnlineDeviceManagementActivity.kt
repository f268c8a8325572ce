/*
 * Lists the devices logged in to the account and lets the user log one out after confirming.
 * initData asks the view model for the list, and initView binds the view model to the layout and
 * sets up the recycler adapter. A tap on an item's logout button opens a confirmation dialog that
 * carries only that item's service value. Confirming calls exitLogin, whose callback shows a toast
 * and removes the matching entry from the view model's loginDevices list.
 */
package com.zx.box.mine.ui.activity

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.toast.ToastUtil
import com.zx.box.common.widget.dialog.BaseBuildDialog
import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.box.common.widget.dialog.ConfirmDialog
import com.zx.box.base.ext.scope
import com.zx.box.mine.R
import com.zx.box.mine.adapter.OnlineDeviceManagementAdapter
import com.zx.box.mine.databinding.MineActivityOnlineDeviceManagementActivityBinding
import com.zx.box.mine.model.LoginDeviceInfoVo
import com.zx.box.mine.vm.OnlineDeviceManagementViewModel
import com.zx.box.router.BoxRouter

/**
 *@description  在线设备管理
 */
@Route(path = "/mine_module/activity/online_device_management")
class OnlineDeviceManagementActivity :
    BaseActivity<MineActivityOnlineDeviceManagementActivityBinding>() {

    /** 二次确认弹窗*/
    private var twiceConfirmDialog: ConfirmDialog? = null
    /**
     * Created on first access and scoped to this activity, so initData, initView and the dialog
     * callback share one instance.
     */
    private val viewModel: OnlineDeviceManagementViewModel by lazy {
        ViewModelProvider(this).get(
            OnlineDeviceManagementViewModel::class.java
        )
    }

    override fun setLayout(): Int = R.layout.mine_activity_online_device_management_activity

    override fun initData() {
        viewModel.getDeviceLoginList()
    }

    override fun initView(savedInstanceState: Bundle?) {
        BoxRouter.inject(this)
        mBinding.viewModel = viewModel
        mBinding.tbNav.setLeftImageClickListener { finish() }
        initRcv()
    }

    private fun initRcv() {
        val adapter = OnlineDeviceManagementAdapter()
        // Without registering this id, the child click listener below is not invoked for the
        // logout button.
        adapter.addChildClickViewIds(R.id.btn_logout)
        adapter.setOnItemChildClickListener { itemAdapter, itemView, position ->
            when (itemView.id) {
                R.id.btn_logout -> {
                    // The cast requires every adapter item to be a LoginDeviceInfoVo, and the
                    // device is identified afterwards by its service value alone.
                    showTwiceDialog((itemAdapter.data[position] as LoginDeviceInfoVo).service)
                }
            }
        }

        mBinding.rcv.run {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
    }

    private fun showTwiceDialog(service:Int) {

        // While a dialog is visible, repeated taps return here instead of stacking a second dialog
        // and a second logout request.
        if (twiceConfirmDialog?.isShowing == true) return

        // Outside-touch and back cancellation are both turned off, so the dialog closes only
        // through its buttons.
        twiceConfirmDialog = ConfirmDialog.Builder()
            .setStyle(BaseBuildDialog.Style.COMMON)
            .setShowTitle(true)
            .setTitle(R.string.common_bbs_tip)
            .setContent(getString(R.string.common_string_logout_content_tips))
            .setContentMarginTop(DensityUtil.dp2pxInt(26f))
            .setPositiveBtnText(getString(R.string.common_string_commit_logout_tips))
            .setNegativeBtnText(ResourceUtils.getString(R.string.cancel))
            .outSideCancelAble(false)
            .cancelAble(false)
            .setContentTextGravity(17)
            .setOnClickListener(object : BaseDialog.OnClickListener {
                override fun onPositiveClick() {
                    viewModel.exitLogin(service) {
                        scope {
                            ToastUtil.toastWithShortTime("登出成功")
                            // Drop the first device with this service and publish the updated list
                            viewModel.loginDevices.value?.let { devices ->
                                devices.firstOrNull { it.service == service }?.let {
                                    devices.remove(it)
                                    // Reassigning the same list instance is what notifies
                                    // observers, because the in-place remove alone does not change
                                    // the LiveData value.
                                    viewModel.loginDevices.value = devices
                                }
                            }
                        }
                    }
                }

                override fun onNegativeClick() {
                }

                override fun onLoading(loading: Boolean, hint: String?) {
                }

            })
            .build() as ConfirmDialog
        // The dialog is kept in twiceConfirmDialog so that the isShowing check can see it on the
        // next tap.
        twiceConfirmDialog?.show(supportFragmentManager)
    }

}
