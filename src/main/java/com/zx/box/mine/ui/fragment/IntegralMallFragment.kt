/*
 * Builds a fragment that carries a page type in its arguments and inflates its layout. initView is
 * empty, and this class never reads the page type back.
 */
package com.zx.box.mine.ui.fragment

import android.os.Bundle
import android.view.View
import com.zx.box.common.base.BaseFragment
import com.zx.box.mine.R
import com.zx.box.mine.databinding.MineFragmentIntegralMallBinding

class IntegralMallFragment : BaseFragment<MineFragmentIntegralMallBinding>() {

    companion object {
        fun newInstance(pageType: Int): IntegralMallFragment {
            val args = Bundle()
            // Arguments are kept by the framework when it re-creates the fragment, unlike fields
            // set on the instance.
            args.putInt("key_page_type", pageType)
            val fragment = IntegralMallFragment()
            fragment.arguments = args
            return fragment
        }

    }

    override fun setLayout(): Int {
        return R.layout.mine_fragment_integral_mall
    }

    override fun initView(view: View?, savedInstanceState: Bundle?) {

    }
}
