package com.zx.box.vm.local.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.zx.box.base.ext.scope
import com.zx.box.base.ext.scopeIo
import com.zx.box.base.utils.PackageUtil
import com.zx.box.common.base.BaseFragment
import com.zx.box.vm.R
import com.zx.box.vm.databinding.VmFragmentChooseAppInstallBinding
import com.zx.box.vm.local.adapter.ChooseAppAdapter
import com.zx.box.vm.local.model.PackageInfoVo
import com.zx.box.vm.local.viewmodel.ChooseAppViewModel

/**
 * First tab of the app chooser (ChooseAppDialog, CloudChooseAppActivity): the apps installed on
 * the device (non-system, not this app), sorted by the pinyin of their names and filtered by the
 * search box. A tap selects one app into the shared ChooseAppViewModel; a second tap clears it.
 */
class ChooseAppInstallFragment : BaseFragment<VmFragmentChooseAppInstallBinding>() {

    // Shared with the host, which reads the selection on confirm.
    private val viewModel by lazy {
        ViewModelProvider(requireActivity()).get(ChooseAppViewModel::class.java)
    }

    private val mAdapter = ChooseAppAdapter()

    // Every installed app, before the search filter
    private var allApps: List<PackageInfoVo> = emptyList()

    override fun setLayout() = R.layout.vm_fragment_choose_app_install

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        mBinding.viewModel = viewModel
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        mBinding.recyclerView.adapter = mAdapter
        mAdapter.setOnItemClickListener { _, _, position ->
            select(mAdapter.data[position])
        }
    }

    override fun initData() {
        super.initData()
        mBinding.progressBar.visibility = View.VISIBLE
        scopeIo {
            PackageUtil.loadPackInfoList()
            val list = PackageUtil.packageInfoList.mapNotNull { info ->
                try {
                    PackageInfoVo.newInstance(info).apply { isEnableCounter = viewModel.isEnableCounter }
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            }.sorted()
            scope {
                allApps = list
                mBinding.progressBar.visibility = View.GONE
                filter(viewModel.searchAppName.value)
            }
        }
    }

    override fun observeLiveData() {
        super.observeLiveData()
        viewModel.searchAppName.observe(this) { filter(it) }
    }

    private fun filter(key: String?) {
        val list = if (key.isNullOrBlank()) allApps else allApps.filter { it.name.contains(key.trim(), true) }
        mAdapter.setList(list)
    }

    private fun select(item: PackageInfoVo) {
        val current = viewModel.selectedInfoVo.value
        if (current === item) {
            viewModel.reset()
            return
        }
        current?.selected?.set(false)
        item.selected.set(true)
        viewModel.selectedInfoVo.value = item
    }
}
