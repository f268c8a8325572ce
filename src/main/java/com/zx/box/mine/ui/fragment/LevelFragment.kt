/*
 * Displays one LevelVo passed in through its arguments. The level and a visibility flag are
 * exposed to the layout as observable fields. isShow is true only between onResume and onPause, so
 * the layout can react when this page comes to or leaves the foreground.
 */
package com.zx.box.mine.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.zx.box.common.base.BaseFragment
import com.zx.box.mine.R
import com.zx.box.mine.databinding.MineFragmentLevelBinding
import com.zx.box.mine.model.LevelVo

class LevelFragment : BaseFragment<MineFragmentLevelBinding>() {

    val levelVo = ObservableField<LevelVo>()
    val isShow = ObservableBoolean(false)

    companion object {
        fun newInstance(level: LevelVo): LevelFragment {
            val fragment = LevelFragment()
            val args = Bundle()
            args.putParcelable("level", level)
            fragment.arguments = args
            return fragment
        }
    }

    override fun setLayout(): Int {
        return R.layout.mine_fragment_level
    }

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        // The fields are bound before the level is set; the observable field then notifies the
        // binding when the value arrives.
        mBinding.level = levelVo
        mBinding.isShow = isShow
        // Reads the parcelable under the key written by newInstance. If there are no arguments,
        // null is set.
        levelVo.set(arguments?.getParcelable("level"))
    }

    override fun onPause() {
        super.onPause()
        // The flag is cleared on pause and set on resume, so it follows whether this page is in
        // the foreground.
        isShow.set(false)
    }

    override fun onResume() {
        super.onResume()
        isShow.set(true)
    }
}
