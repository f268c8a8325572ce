/*
 * Shows the user's points. initView binds the view model, sets up a white-themed title bar and a
 * vertical detail list, and initData asks the view model to fetch the points. The two go methods
 * each report a bury point and then open the points mall or the task list.
 */
package com.zx.box.mine.ui.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.RouterHelper
import com.zx.box.mine.R
import com.zx.box.mine.adapter.MyIntegralAdapter
import com.zx.box.mine.databinding.MineActivityMyIntegralBinding
import com.zx.box.mine.vm.MyIntegralViewModel

@Route(path = "/mine_module/activity/my_integral")
class MyIntegralActivity : BaseActivity<MineActivityMyIntegralBinding>() {
    override fun setLayout(): Int {
        return R.layout.mine_activity_my_integral
    }

    private val viewModel: MyIntegralViewModel by lazy {
        ViewModelProvider(this).get(MyIntegralViewModel::class.java)
    }

    /**
     * Assigned in initView; reading it before then throws.
     */
    private lateinit var myIntegralAdapter: MyIntegralAdapter

    /**
     * Takes a View so it matches a click-handler signature; the view itself is not used.
     */
    fun goIntegralMall(view: View) {
        BuryPointUtils.reportBuryPoint(this, "E07", "E0702")
        RouterHelper.Welfare.jump2IntegralMall()
    }

    fun goTaskList(view: View) {
        BuryPointUtils.reportBuryPoint(this, "E07", "E0701")
        RouterHelper.Mine.jump2GrowTask()
    }
    /**
     * super.initData runs first, then the points are requested.
     */
    override fun initData() {
        super.initData()
        viewModel.getMyIntegral()
    }
    override fun initView(savedInstanceState: Bundle?) {
        mBinding.viewModel = viewModel
        mBinding.titleBar.setLeftImage(R.drawable.ic_back_white)
        mBinding.titleBar.setTitleText(
            ResourceUtils.getString(R.string.mine_my_integral)
        )
        mBinding.titleBar.setTitleTextColor(ResourceUtils.getColor(R.color.white))
        mBinding.titleBar.setLeftImageClickListener {
            finish()
        }
        myIntegralAdapter = MyIntegralAdapter()
        mBinding.rvDetail.layoutManager = LinearLayoutManager(this)
        mBinding.rvDetail.adapter = myIntegralAdapter
    }

    /**
     * Always light status bar text, to match the white title bar icons and text.
     */
    override fun onStatusBarDarkFont(): Boolean {
        return false
    }

}
