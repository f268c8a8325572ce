package com.zx.box.vm.local.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.zx.box.common.base.BaseFragment
import com.zx.box.vm.R
import com.zx.box.vm.databinding.VmFragmentChooseAppUnInstallBinding
import com.zx.box.vm.local.adapter.ChooseAppUnInstallAdapter
import com.zx.box.vm.local.model.PackageInfoVo
import com.zx.box.vm.local.viewmodel.ChooseAppViewModel
import com.zx.box.vm.util.ApkScanUtil

/**
 * Second tab of the app chooser: apk files found on external storage (ApkScanUtil: 5 MB or more,
 * not this app), listed as the scan finds them. The loading bar shows until the scan completes.
 * A tap selects one apk into the shared ChooseAppViewModel; a second tap clears it.
 */
class ChooseApkInstallFragment : BaseFragment<VmFragmentChooseAppUnInstallBinding>() {

    private val viewModel by lazy {
        ViewModelProvider(requireActivity()).get(ChooseAppViewModel::class.java)
    }

    private val mAdapter = ChooseAppUnInstallAdapter()

    override fun setLayout() = R.layout.vm_fragment_choose_app_un_install

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        mBinding.viewModel = viewModel
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        mBinding.recyclerView.adapter = mAdapter
        mAdapter.setOnItemClickListener { _, _, position ->
            select(mAdapter.data[position])
        }
    }

    override fun observeLiveData() {
        super.observeLiveData()
        ApkScanUtil.apkLiveData.observe(this) { apk ->
            // null marks the end of a scan; an apk already listed (same file) is not added twice.
            apk ?: return@observe
            if (mAdapter.data.none { it.apkPath == apk.apkPath }) {
                apk.isEnableCounter = viewModel.isEnableCounter
                mAdapter.addData(apk)
            }
        }
        ApkScanUtil.scanComplete.observe(this) { complete ->
            if (complete) viewModel.showLoading.value = false
        }
    }

    override fun initData() {
        super.initData()
        viewModel.showLoading.value = true
        mAdapter.setList(null)
        ApkScanUtil.startScanApk()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        ApkScanUtil.stopScanApk()
        viewModel.showLoading.value = false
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
