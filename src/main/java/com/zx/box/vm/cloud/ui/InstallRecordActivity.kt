/*
 * Lists install records held by OBSViewModel. initData loads them, and remote install state is
 * checked from onResume until onStop cancels it. The toolbar's right text opens the app chooser
 * for the phone and devices passed in the router extras. A retry tap on a row first checks storage
 * permission. A long press on a record whose state is negative asks for confirmation, removes the
 * record and then reloads the list.
 */
package com.zx.box.vm.cloud.ui

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.model.CloudDeviceVo
import com.zx.box.common.permission.PermissionUtil
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.box.common.widget.dialog.ConfirmDialog
import com.zx.box.router.BoxRouter
import com.zx.box.vm.R
import com.zx.box.vm.cloud.adapter.InstallRecordAdapter
import com.zx.box.vm.cloud.upload.InstallRecordVo
import com.zx.box.vm.cloud.vm.OBSViewModel
import com.zx.box.vm.databinding.VmActivityCloudUploadBinding
import java.util.ArrayList
import kotlin.jvm.JvmField

@Route(path = "/vm_module/activity/vm_install_record")
class InstallRecordActivity : BaseActivity<VmActivityCloudUploadBinding>() {

    /**
     * These three fields are filled from intent extras by BoxRouter.inject in initView, and each
     * keeps its default when its extra is absent.
     */
    @Autowired(name = "phoneId")
    @JvmField
    var phoneId: String = ""
    @Autowired(name = "devices")
    @JvmField
    var devices: ArrayList<CloudDeviceVo>? = null
    @Autowired(name = "enterType")
    @JvmField
    var enterType: Int = 0

    internal val obsViewModel: OBSViewModel by lazy {
        ViewModelProvider(this).get(OBSViewModel::class.java)
    }

    private val uploadAdapter: InstallRecordAdapter by lazy { InstallRecordAdapter() }

    override fun setLayout(): Int = R.layout.vm_activity_cloud_upload

    override fun initData() {
        obsViewModel.loadInstallRecords()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Until this runs, phoneId, devices and enterType hold only their defaults.
        BoxRouter.inject(this)
        mBinding.viewModel = obsViewModel
        with(mBinding.recyclerView) {
            adapter = uploadAdapter
            layoutManager = LinearLayoutManager(context)
            this@InstallRecordActivity.uploadAdapter.apply {
                setEmptyView(R.layout.vm_layout_cloud_list_empty)
            }
        }

    }

    override fun onResume() {
        super.onResume()
        // Started on every resume and cancelled in onStop, so the remote check does not keep
        // running while the screen is hidden.
        obsViewModel.checkRemoteInstallState()
    }

    override fun onStop() {
        super.onStop()
        obsViewModel.cancelCheckRemoteInstallState()
    }

    override fun setEvent() {
        mBinding.tb.setLeftImageClickListener {
            onBackPressed()
        }
        mBinding.tb.setRightTextClickListener {
            // Does nothing if the screen was opened without a devices extra.
            devices?.let { RouterHelper.VM.jump2PostCloudUploadChooseApp(phoneId, it, enterType) }
        }
        uploadAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.tv_retry) {
                // The retry for the tapped position is passed as the callback to the
                // storage-permission check, not called directly.
                PermissionUtil.checkStoragePermission(this, {
                    obsViewModel.retry(position)
                })
            }
        }
        uploadAdapter.setOnItemLongClickListener { _, _, position ->
            val item = uploadAdapter.data[position]
            // The adapter data is checked by type, so only InstallRecordVo rows can offer
            // deletion.
            if (item is InstallRecordVo) {
                // Only records with state below zero can be deleted; for any other record the long
                // press is still consumed, but nothing happens.
                if (item.state.get() < 0) {
                    val confirmDialog = ConfirmDialog.Builder()
                        .setTitle(R.string.vm_cloud_upload_record_delete_tip_title)
                        .setContent(R.string.vm_cloud_upload_record_delete_tip_content)
                        .setNegativeBtnText(R.string.vm_cloud_upload_record_delete_tip_negetive)
                        .setPositiveBtnText(R.string.vm_cloud_upload_record_delete_tip_positive)
                        .setOnClickListener(object : BaseDialog.OnClickListener {
                            override fun onPositiveClick() {
                                obsViewModel.removeRecord(item) {
                                    // Reloading after removal makes the list show the deletion.
                                    initData()
                                }
                            }

                            override fun onLoading(loading: Boolean, hint: String?) {

                            }

                            override fun onNegativeClick() {

                            }
                        }).build()
                    confirmDialog.show(supportFragmentManager)
                }
            }
            // Returning true consumes the long press so it is not also handled as a normal click.
            true
        }
    }
}
