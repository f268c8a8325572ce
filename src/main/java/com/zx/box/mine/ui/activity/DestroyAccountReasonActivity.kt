/*
 * Reason-selection step of account deletion. A list adapter shows the reasons, and item taps are
 * passed to the view model by position. Next proceeds to the agreement screen only when the view
 * model's check returns true. Back, from the toolbar or the system key, goes to the main screen
 * with argument 4.
 */
package com.zx.box.mine.ui.activity

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.util.RouterHelper
import com.zx.box.mine.R
import com.zx.box.mine.adapter.DestroyReasonAdapter
import com.zx.box.mine.databinding.MineActivityDestroyAccountReasonBinding
import com.zx.box.mine.vm.DestroyAccountReasonViewModel

@Route(path = "/mine_module/activity/destroy_account_reason")
class DestroyAccountReasonActivity : BaseActivity<MineActivityDestroyAccountReasonBinding>() {

    val viewModel by lazy { ViewModelProvider(this)[DestroyAccountReasonViewModel::class.java] }

    override fun initData() {
        super.initData()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.data = viewModel
        mBinding.tbNav.setLeftImageClickListener {
            onBackPressed()
        }
        mBinding.tvNext.setOnClickListener {
            // When the check returns false, the button does nothing further in this activity.
            if (viewModel.checkReason()) {
                RouterHelper.Mine.jump2DestroyAccountProtocol()
            }
        }
        destroyReasonAdapter = DestroyReasonAdapter()

        val rcvReason = mBinding.rcvReason
        rcvReason.adapter = destroyReasonAdapter
        rcvReason.layoutManager = LinearLayoutManager(rcvReason.context)
        // Only the tapped position is forwarded to the view model; the adapter and view arguments
        // go unused.
        destroyReasonAdapter.setOnItemClickListener { adapter, view, position ->
            viewModel.clickReasonListItem(position)
        }
    }

    override fun onBackPressed() {
        RouterHelper.Main.jump2Main(4)
    }

    /**
     * Assigned in initView; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var destroyReasonAdapter: DestroyReasonAdapter

    override fun setLayout(): Int {
        return R.layout.mine_activity_destroy_account_reason
    }

    /**
     * 是否设置深色文字
     * 状态栏图标、字体 可以设置为深色 白色
     */
    override fun onStatusBarDarkFont(): Boolean {
        return true
    }
}
