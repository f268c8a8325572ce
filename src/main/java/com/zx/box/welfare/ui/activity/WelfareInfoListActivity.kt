package com.zx.box.welfare.ui.activity

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.zx.box.common.base.BaseActivity
import com.zx.box.welfare.R
import com.zx.box.welfare.adapter.WelfareInfoListAdapter
import com.zx.box.welfare.databinding.WelfareActivityInfoListBinding
import com.zx.box.welfare.vm.WelfareViewModel

/**
 * 游戏礼包列表页: every gift group of one game (gameId) under the game's name and icon. The groups
 * come from WelfareViewModel.giftInfoList through the binding.
 */
@Route(path = "/welfare_module/activity/gift_info_list")
class WelfareInfoListActivity : BaseActivity<WelfareActivityInfoListBinding>() {

    @Autowired
    @JvmField
    var gameId: Long = 0L

    private val viewModel by lazy {
        ViewModelProvider(this).get(WelfareViewModel::class.java)
    }

    override fun setLayout() = R.layout.welfare_activity_info_list

    override fun onStatusBarDarkFont(): Boolean = true

    override fun initView(savedInstanceState: Bundle?) {
        ARouter.getInstance().inject(this)
        mBinding.data = viewModel
        mBinding.ivBack.setOnClickListener { finish() }
        mBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = WelfareInfoListAdapter()
        }
    }

    override fun onResume() {
        super.onResume()
        // Claiming happens on the gift pages, so the list is read again on return.
        viewModel.giftInfoList(gameId)
    }
}
