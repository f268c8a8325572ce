/*
 * Shows a static guide page whose single button leads to the notification permission check. The
 * click passes the host activity to NotifyUitl.checkNotificationPermission. initData is empty.
 */
package com.zx.box.mine.ui.fragment

import android.os.Bundle
import android.view.View
import com.zx.box.common.base.BaseFragment
import com.zx.box.common.util.NotifyUitl
import com.zx.box.mine.R
import com.zx.box.mine.databinding.MineFragmentHangNotifyBinding

class HangNotifyFragment : BaseFragment<MineFragmentHangNotifyBinding>() {

    companion object {
        fun newInstance(): HangNotifyFragment {
            return HangNotifyFragment()
        }
    }

    override fun setLayout(): Int {
        return R.layout.mine_fragment_hang_notify
    }

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        mBinding.tvGo.setOnClickListener {
            // activity?.apply skips the call when the fragment has no activity, so a late click
            // does nothing.
            activity?.apply {
              NotifyUitl.checkNotificationPermission(this)
            }
        }
    }

    override fun initData() {

    }
}
