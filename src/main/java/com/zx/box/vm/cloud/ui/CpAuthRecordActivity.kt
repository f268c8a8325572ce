package com.zx.box.vm.cloud.ui

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.common.base.BaseActivity
import com.zx.box.vm.R
import com.zx.box.vm.cloud.model.ApplyUser
import com.zx.box.vm.cloud.vm.CpAuthViewModel
import com.zx.box.vm.databinding.ActivityCpAuthRecordBinding
import com.zx.box.vm.databinding.VmAdapterAuthRecordBinding

/**
 * 授权记录：申请控制该云机的用户及其状态
 */
@Route(path = "/vm_module/activity/cp_auth_record")
class CpAuthRecordActivity : BaseActivity<ActivityCpAuthRecordBinding>() {

    @Autowired(name = "phoneId")
    @JvmField
    var phoneId: String = ""

    private val viewModel by lazy { ViewModelProvider(this)[CpAuthViewModel::class.java] }

    private class RecordAdapter : BaseQuickAdapter<ApplyUser, BaseViewHolder>(R.layout.vm_adapter_auth_record) {
        override fun convert(holder: BaseViewHolder, item: ApplyUser) {
            DataBindingUtil.bind<VmAdapterAuthRecordBinding>(holder.itemView)?.apply {
                this.item = item
                tvName.text = item.userNickname
                tvState.setText(
                    if (item.applyState == 1) R.string.vmcloud_cp_auth_state_passed
                    else R.string.vmcloud_cp_auth_state_applying
                )
                executePendingBindings()
            }
        }
    }

    private val adapter = RecordAdapter()

    override fun setLayout(): Int = R.layout.activity_cp_auth_record

    override fun initView(savedInstanceState: Bundle?) {
        phoneId = intent.getStringExtra("phoneId") ?: phoneId
        mBinding.viewModel = viewModel
        mBinding.tb.setTitleText(getString(R.string.vmcloud_cp_auth_record_title))
        mBinding.tb.setLeftImageClickListener { finish() }
        mBinding.tvEmpty.setText(R.string.vmcloud_cp_auth_empty)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = adapter
        viewModel.loadShareInfo(phoneId)
    }

    override fun observeLiveData() {
        viewModel.applyList.observe(this) {
            adapter.setList(it)
            mBinding.tvEmpty.visibility = if (it.isNullOrEmpty()) View.VISIBLE else View.GONE
        }
    }
}
