package com.zx.box.vm.cloud.ui

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.model.CloudDeviceVo
import com.zx.box.vm.R
import com.zx.box.vm.cloud.adapter.InstallRecordAdapter
import com.zx.box.vm.cloud.vm.OBSViewModel
import com.zx.box.vm.databinding.VmActivityCloudUpload2Binding

/**
 * 上传应用的进度页：列出发往所选云机的上传 / 安装记录，停留期间定时查询安装结果。
 */
@Route(path = "/vm_module/activity/vm_cloud_upload2")
class CloudUploadActivity2 : BaseActivity<VmActivityCloudUpload2Binding>() {

    @Autowired(name = "phoneId")
    @JvmField
    var phoneId: String = ""

    @Autowired(name = "devices")
    @JvmField
    var devices: ArrayList<CloudDeviceVo>? = null

    @Autowired(name = "enterType")
    @JvmField
    var enterType: Int = 0

    private val obsViewModel: OBSViewModel by lazy {
        ViewModelProvider(this)[OBSViewModel::class.java]
    }

    private val uploadAdapter by lazy { InstallRecordAdapter() }

    override fun setLayout(): Int = R.layout.vm_activity_cloud_upload2

    override fun initView(savedInstanceState: Bundle?) {
        phoneId = intent.getStringExtra("phoneId") ?: phoneId
        devices = intent.getParcelableArrayListExtra("devices") ?: devices
        enterType = intent.getIntExtra("enterType", enterType)
        mBinding.tb.setTitleText(getString(R.string.vmcloud_upload_title))
        mBinding.tb.setLeftImageClickListener { finish() }
        mBinding.tvTip.setText(R.string.vmcloud_upload_tip)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = uploadAdapter
    }

    override fun initData() {
        obsViewModel.loadInstallRecords()
    }

    override fun observeLiveData() {
        obsViewModel.installRecordList.observe(this) { list ->
            val ids = devices?.map { it.phoneId }
            uploadAdapter.setList(list?.filter { ids.isNullOrEmpty() || ids.contains(it.phoneId) })
        }
    }

    override fun onResume() {
        super.onResume()
        obsViewModel.checkRemoteInstallState()
    }

    override fun onStop() {
        super.onStop()
        obsViewModel.cancelCheckRemoteInstallState()
    }
}
