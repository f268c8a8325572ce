package com.zx.box.vm.cloud.ui

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.model.TabInfo
import com.zx.box.vm.R
import com.zx.box.vm.cloud.adapter.VideoUseDemoTabItemAdapter
import com.zx.box.vm.databinding.VmActivityCpUseDemoBinding

/**
 * 云手机使用演示：按套餐切换演示视频
 */
@Route(path = "/vm_module/activity/vm_cloud_use_demo")
class CpUseDemoActivity : BaseActivity<VmActivityCpUseDemoBinding>() {

    @Autowired(name = "tabList")
    @JvmField
    var tabList: ArrayList<TabInfo>? = null

    @Autowired(name = "position")
    @JvmField
    var position: Int = 0

    override fun setLayout(): Int = R.layout.vm_activity_cp_use_demo

    override fun initView(savedInstanceState: Bundle?) {
        tabList = intent.getParcelableArrayListExtra("tabList") ?: tabList
        position = intent.getIntExtra("position", position)
        val tabs = tabList ?: arrayListOf()
        val adapter = VideoUseDemoTabItemAdapter(tabs.getOrNull(position)?.code ?: 0)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        mBinding.recyclerView.adapter = adapter
        adapter.setList(tabs)
        adapter.setOnItemClickListener { _, _, pos ->
            adapter.resetSelect(pos)
            play(tabs.getOrNull(pos))
        }
        mBinding.btnClose.setOnClickListener { finish() }
        play(tabs.getOrNull(position))
    }

    private fun play(tab: TabInfo?) {
        val url = tab?.vides ?: return
        mBinding.videoView.setUp(0, tab.name, url, true, tab.name)
        mBinding.videoView.startPlayLogic()
    }

    override fun onPause() {
        super.onPause()
        GSYVideoManager.onPause()
    }

    override fun onDestroy() {
        GSYVideoManager.releaseAllVideos()
        super.onDestroy()
    }
}
