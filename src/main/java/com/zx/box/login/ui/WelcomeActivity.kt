package com.zx.box.login.ui

import android.os.Bundle
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.util.RouterHelper
import com.zx.box.login.R
import com.zx.box.login.databinding.LoginActivityWelcomeBinding
import com.zx.box.login.model.GuideVo
import com.zx.box.login.ui.fragment.WelcomeFragment
import com.zx.box.router.BoxRouter
import kotlin.jvm.JvmField

/**
 * @description 引导页: the guide pages (WelcomeFragment) with their indicator; the confirm
 * button shows on the last page and opens the main screen, passing the deep link on.
 */
@Route(path = "/login_module/activity/welcome")
class WelcomeActivity : BaseActivity<LoginActivityWelcomeBinding>() {

    // 外部跳转的链接，进入主页时带过去
    @Autowired
    @JvmField
    var schemeUri: String? = ""

    // 是否显示进入按钮 (only on the last page)
    private val isShow = ObservableBoolean(false)

    private val guides = listOf(
        GuideVo(R.drawable.app_ic_launcher, R.string.login_welcome_title_1, R.string.login_welcome_hint_1),
        GuideVo(R.drawable.app_ic_launcher, R.string.login_welcome_title_2, R.string.login_welcome_hint_2),
        GuideVo(R.drawable.app_ic_launcher, R.string.login_welcome_title_3, R.string.login_welcome_hint_3),
    )

    override fun setLayout(): Int = R.layout.login_activity_welcome

    override fun initView(savedInstanceState: Bundle?) {
        BoxRouter.inject(this)
        mBinding.isShow = isShow
        mBinding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = guides.size

            override fun createFragment(position: Int): Fragment =
                WelcomeFragment.newFragment(guides[position])
        }
        mBinding.indicator.setTotalPageSize(guides.size)
        mBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                mBinding.indicator.setCurrentPage(position)
                isShow.set(position == guides.size - 1)
            }
        })
        mBinding.tvConfirm.setOnClickListener {
            RouterHelper.Main.jump2Main(schemeUri = schemeUri)
            finish()
        }
    }
}
