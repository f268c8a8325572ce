/*
 * Shows a static guide page with two buttons. The first sends the user to battery settings through
 * BatteryUtils.gotoBatterySetting, and the second opens the app manager settings through
 * AppManagerUtils.gotoManagerSetting. Both calls take the host activity. initData is empty.
 */
package com.zx.box.mine.ui.fragment

import android.os.Bundle
import android.view.View
import com.zx.box.common.base.BaseFragment
import com.zx.box.common.util.AppManagerUtils
import com.zx.box.common.util.BatteryUtils
import com.zx.box.mine.R
import com.zx.box.mine.databinding.MineFragmentHangXiaomiBinding

class HangXiaomiFragment : BaseFragment<MineFragmentHangXiaomiBinding>() {

    companion object {
        fun newInstance(): HangXiaomiFragment {
            return HangXiaomiFragment()
        }
    }

    override fun setLayout(): Int {
        return R.layout.mine_fragment_hang_xiaomi
    }

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        mBinding.tvGo1.setOnClickListener {
            // Both handlers run only while the fragment has an activity; a click without one does
            // nothing.
            activity?.apply {
                BatteryUtils.gotoBatterySetting(this)
            }
        }
        mBinding.tvGo2.setOnClickListener {
            activity?.apply {
                AppManagerUtils.gotoManagerSetting(this)
            }
        }
    }

    override fun initData() {

    }
}
