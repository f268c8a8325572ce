package com.zx.box.vm.cloud.ui

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.common.base.BaseActivity
import com.zx.box.vm.R
import com.zx.box.vm.cloud.vm.CpAuthViewModel
import com.zx.box.vm.databinding.VmActivityCpAuthBinding
import com.zx.box.vm.databinding.VmItemAuthSafeInfoBinding
import com.zx.box.vm.databinding.VmItemCpAuthTimeBinding

/**
 * 云手机授权：选择授权时长后生成授权，可查看授权记录
 */
@Route(path = "/vm_module/activity/cp_auth")
class CpAuthActivity : BaseActivity<VmActivityCpAuthBinding>() {

    @Autowired(name = "phoneId")
    @JvmField
    var phoneId: String = ""

    private val viewModel by lazy { ViewModelProvider(this)[CpAuthViewModel::class.java] }

    /**
     * 授权时长
     */
    private class AuthTimeAdapter : BaseQuickAdapter<Int, BaseViewHolder>(R.layout.vm_item_cp_auth_time) {
        var selected = 0
        override fun convert(holder: BaseViewHolder, item: Int) {
            DataBindingUtil.bind<VmItemCpAuthTimeBinding>(holder.itemView)?.apply {
                tvTime.text = context.getString(R.string.vmcloud_cp_auth_hours, item)
                isSelect = ObservableBoolean(item == selected)
                tvTime.isSelected = item == selected
                executePendingBindings()
            }
        }
    }

    /**
     * 授权安全提示
     */
    private class SafeInfoAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.vm_item_auth_safe_info) {
        override fun convert(holder: BaseViewHolder, item: String) {
            DataBindingUtil.bind<VmItemAuthSafeInfoBinding>(holder.itemView)?.tvInfo?.text = item
        }
    }

    private val timeAdapter = AuthTimeAdapter()

    override fun setLayout(): Int = R.layout.vm_activity_cp_auth

    override fun initView(savedInstanceState: Bundle?) {
        phoneId = intent.getStringExtra("phoneId") ?: phoneId
        mBinding.viewModel = viewModel
        mBinding.tb.setTitleText(getString(R.string.vmcloud_cp_auth_title))
        mBinding.tb.setLeftImageClickListener { finish() }
        mBinding.rvAuthTime.layoutManager = GridLayoutManager(this, 3)
        mBinding.rvAuthTime.adapter = timeAdapter
        timeAdapter.selected = viewModel.selectedTime.value ?: 0
        timeAdapter.setList(viewModel.authTimes())
        timeAdapter.setOnItemClickListener { _, _, position ->
            viewModel.selectedTime.value = timeAdapter.data[position]
            timeAdapter.selected = timeAdapter.data[position]
            timeAdapter.notifyDataSetChanged()
        }
        val safeAdapter = SafeInfoAdapter()
        mBinding.rvSafeInfo.layoutManager = LinearLayoutManager(this)
        mBinding.rvSafeInfo.adapter = safeAdapter
        safeAdapter.setList(
            listOf(
                getString(R.string.vmcloud_cp_auth_safe_1),
                getString(R.string.vmcloud_cp_auth_safe_2),
                getString(R.string.vmcloud_cp_auth_safe_3)
            )
        )
        mBinding.tvStartAuth.setText(R.string.vmcloud_cp_auth_start)
        mBinding.tvStartAuth.setOnClickListener { viewModel.startAuth(phoneId) }
        mBinding.tvRecord.setText(R.string.vmcloud_cp_auth_record)
        mBinding.tvRecord.setOnClickListener {
            ARouter.getInstance().build("/vm_module/activity/cp_auth_record")
                .withString("phoneId", phoneId)
                .navigation(this)
        }
        viewModel.loadShareInfo(phoneId)
    }

    override fun observeLiveData() {
        viewModel.loadDialog.observe(this) {
            if (it.isLoading) showLoadingDialog(it.hint) else dismissLoadingDialog()
        }
    }
}
