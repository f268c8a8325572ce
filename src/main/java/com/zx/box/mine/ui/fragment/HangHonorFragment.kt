/*
 * Shows a static guide page whose single button sends the user to battery settings. The click
 * passes the host activity to BatteryUtils.gotoBatterySetting. initData is empty.
 */
package com.zx.box.mine.ui.fragment

import android.os.Bundle
import android.view.View
import com.zx.box.common.base.BaseFragment
import com.zx.box.common.util.BatteryUtils
import com.zx.box.mine.R
import com.zx.box.mine.databinding.MineFragmentHangHonorBinding

class HangHonorFragment : BaseFragment<MineFragmentHangHonorBinding>() {

    companion object {
        fun newInstance(): HangHonorFragment {
            return HangHonorFragment()
        }
    }

    override fun setLayout(): Int {
        return R.layout.mine_fragment_hang_honor
    }

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        mBinding.tvGo.setOnClickListener {
            // activity?.apply skips the call when the fragment has no activity, so a late click
            // does nothing.
            activity?.apply {
                BatteryUtils.gotoBatterySetting(this)
            }
        }
    }

    override fun initData() {

    }
}
