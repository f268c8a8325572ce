/*
 * A welcome page that shows one GuideVo: newFragment packs it into the arguments under "guide",
 * and initView reads it back into an observable field the layout is bound to.
 */
package com.zx.box.login.ui.fragment

import android.os.Bundle
import android.view.View

import androidx.databinding.ObservableField

import com.zx.box.common.base.BaseFragment
import com.zx.box.login.R
import com.zx.box.login.databinding.LoginFragmentWelcomeBinding
import com.zx.box.login.model.GuideVo

/**
 *  ClassName: WelcomeFragment
 *  @description:启动页
 */
class WelcomeFragment : BaseFragment<LoginFragmentWelcomeBinding>() {

    /**
     * Bound to the layout, so set values update the views.
     */
    val guideVo = ObservableField<GuideVo>()

    override fun setLayout(): Int = R.layout.login_fragment_welcome

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        mBinding.guide = guideVo
        // Without arguments or the key, null is set.
        val data = arguments?.getParcelable<GuideVo>("guide")
        guideVo.set(data)
    }

    companion object {
        fun newFragment(guideVo: GuideVo): WelcomeFragment {
            val fragment = WelcomeFragment()
            val bundle = Bundle()
            bundle.putParcelable("guide", guideVo)
            fragment.arguments = bundle
            return fragment
        }
    }
}
