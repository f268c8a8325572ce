package com.zx.box.vm.cloud.ui

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.model.CloudDeviceVo
import com.zx.box.vm.R
import com.zx.box.vm.cloud.adapter.TelriBexSortItemAdapter
import com.zx.box.vm.cloud.adapter.recycle.ItemTouchHelperCallback
import com.zx.box.vm.cloud.model.TelriBexSortVo
import com.zx.box.vm.cloud.vm.TelriBexSortViewModel
import com.zx.box.vm.databinding.VmActivityTelriBexSortBinding

/**
 * 云手机排序：拖动调整顺序，每次松手后把新顺序提交后台
 */
@Route(path = "/vm_module/activity/vm_cloud_sort")
class TelriBexSortActivity : BaseActivity<VmActivityTelriBexSortBinding>() {

    @Autowired(name = "cloudDeviceList")
    @JvmField
    var cloudDeviceList: ArrayList<CloudDeviceVo>? = null

    private val viewModel by lazy { ViewModelProvider(this)[TelriBexSortViewModel::class.java] }
    private val adapter = TelriBexSortItemAdapter()

    override fun setLayout(): Int = R.layout.vm_activity_cloud_phone_sort

    override fun initView(savedInstanceState: Bundle?) {
        cloudDeviceList = intent.getParcelableArrayListExtra("cloudDeviceList") ?: cloudDeviceList
        // the binding shows the view model's list and its count
        viewModel.deviceList = cloudDeviceList ?: arrayListOf()
        mBinding.viewModel = viewModel
        mBinding.tb.setTitleText(getString(R.string.vmcloud_sort_title))
        mBinding.tb.setLeftImageClickListener { finish() }
        mBinding.rcv.layoutManager = LinearLayoutManager(this)
        mBinding.rcv.adapter = adapter
        ItemTouchHelper(ItemTouchHelperCallback(adapter, true)).attachToRecyclerView(mBinding.rcv)
        adapter.setOnItemSortOpListener(object : TelriBexSortItemAdapter.OnItemSortOpListener {
            override fun updateSort(data: List<CloudDeviceVo>, fromPosition: Int, targetPosition: Int) {
                val list = ArrayList<TelriBexSortVo>()
                data.forEachIndexed { index, device -> list.add(TelriBexSortVo(device.phoneSupplier, device.phoneId, index + 1)) }
                viewModel.updateTelriBexSort(list)
            }
        })
    }
}
