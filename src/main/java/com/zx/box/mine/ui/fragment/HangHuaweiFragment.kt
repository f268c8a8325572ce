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
import com.zx.box.mine.databinding.MineFragmentHangHuaweiBinding

class HangHuaweiFragment : BaseFragment<MineFragmentHangHuaweiBinding>() {

    companion object {
        fun newInstance(): HangHuaweiFragment {
            return HangHuaweiFragment()
        }
    }

    override fun setLayout(): Int {
        return R.layout.mine_fragment_hang_huawei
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
