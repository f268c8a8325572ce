/*
 * Shows the user's cloud phones in a list backed by CloudListViewModel, and fetches the list again
 * each time the screen resumes. Tapping a row posts a leave-channel event on the bus, reports a
 * tracking point and opens that phone by its phoneId. Tapping a row's edit icon opens a rename
 * dialog that stays open until the view model accepts the new name. The view model's loading state
 * shows or hides a loading dialog, and pause and resume are passed on to the view model.
 */
package com.zx.box.vm.cloud.ui

import android.os.Bundle
import android.view.Gravity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.box.module_event.BoxBusCommonEventISubject
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.util.DialogUtils
import com.zx.box.common.util.VMUtils
import com.zx.box.common.widget.dialog.InputBuildDialog
import com.zx.box.common.widget.dialog.InputDialog
import com.zx.box.vm.R
import com.zx.box.vm.cloud.adapter.CloudListAdapter
import com.zx.box.vm.cloud.vm.CloudListViewModel
import com.zx.box.vm.databinding.VmActivityCloudListBinding

/**
 * 云手机列表
 *
 */
@Route(path = "/vm_module/activity/vm_cloud_list")
class CloudListActivity : BaseActivity<VmActivityCloudListBinding>() {

    /**
     * Kept in a field so a second tap while it is showing can be ignored and so the OK handler can
     * dismiss it.
     */
    var cloudEditDialog: InputDialog? = null

    override fun onStatusBarDarkFont(): Boolean = true

    private val viewModel: CloudListViewModel by lazy {
        ViewModelProvider(this).get(CloudListViewModel::class.java)
    }

    private val cloudListAdapter: CloudListAdapter by lazy { CloudListAdapter() }

    override fun setLayout(): Int = R.layout.vm_activity_cloud_list

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.data = viewModel
        viewModel.isCountdownTime(false)
        mBinding.tb.setLeftImageClickListener {
            onBackPressed()
        }
        with(mBinding.rcv) {
            adapter = cloudListAdapter
            layoutManager = LinearLayoutManager(context)
            with(cloudListAdapter) {
                setEmptyView(R.layout.vm_layout_cloud_list_empty)
                // Child clicks reach the listener below only for view ids registered here, so the
                // edit icon must be added for its id to be matched.
                addChildClickViewIds(R.id.iv_cloud_edit)
                setOnItemChildClickListener { _, view, position ->
                    if (view.id == R.id.iv_cloud_edit) {
                        showCloudEditDialog(position)
                    }
                }
                setOnItemClickListener { _, _, position ->
                    BoxBus.get().of(BoxBusCommonEventISubject::class.java)
                        .CLOUD_DEVICE_LEAVE_CHANNEL().post("")
                    BuryPointUtils.reportBuryPoint(
                        this@CloudListActivity, "C04", "C0408",
                    )
                    // getItem can yield null, and the phoneId passed on is then null too.
                    VMUtils.gotoVMCloud(viewModel.getItem(position)?.phoneId)
                }
            }
        }
        BuryPointUtils.reportBuryPoint(this, "C04", "C0401")
    }

    @Synchronized
    fun showCloudEditDialog(position: Int) {
        // An open dialog wins, so repeated taps do not stack dialogs.
        if (cloudEditDialog?.isShowing == true) {
            return
        }
        val nickName = viewModel.getItem(position)?.name ?: ""
        val cloudSupplier = viewModel.getItem(position)?.phoneSupplier ?: 1
        val title = getString(R.string.vm_cloud_device_edit_title)
        val hint = getString(R.string.vm_cloud_device_edit_hint)
        cloudEditDialog = InputDialog.Builder()
            .setInputText(nickName)
            .setInputHint(hint)
            .setEditTextRegex(getString(R.string.vm_cloud_nick_name_regex))
            .setInputTextGravity(Gravity.START)
            .setOnInputListener(object : InputBuildDialog.OnInputListener {
                override fun onOK(text: String?) {
                    // Auto-dismiss is off, so the dialog closes only when updateTelriBexName
                    // returns true; a rejected name leaves it open for another try.
                    if (viewModel.updateTelriBexName(position, text, cloudSupplier)) {
                        BuryPointUtils.reportBuryPoint(
                            this,
                            "C04",
                            "C0407"
                        )
                        DialogUtils.tryDismiss(cloudEditDialog)
                    }
                }
            })
            .setTitle(title)
            .setAutoDismiss(false)
            .build() as InputDialog
        cloudEditDialog?.show(supportFragmentManager)
        BuryPointUtils.reportBuryPoint(this, "C04", "C0406")
    }

    override fun observeLiveData() {
        viewModel.loadDialog.observe(this) {
            if (it.isLoading) {
                showLoadingDialog(it.hint)
            } else {
                dismissLoadingDialog()
            }
        }

    }

    override fun onPause() {
        super.onPause()
        viewModel.onPause()
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
        // Fetching on every resume means changes made on other screens show when the user comes
        // back.
        viewModel.getDeviceList()
    }

}
