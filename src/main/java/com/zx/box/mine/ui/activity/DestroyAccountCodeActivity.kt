/*
 * Final account-deletion step, where the user verifies by SMS code. The layout binds to the view
 * model, and the send control requests a code. Next checks the code, then records the logout, and
 * only after that clears the cached user info, posts a logout event, returns to the main screen
 * with argument 0 and shows a toast. A separate link routes to the exchange-bind flow.
 */
package com.zx.box.mine.ui.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.box.module_event.BoxBusCommonEventISubject
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.cache.CacheManager
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.util.toast.ToastUtil
import com.zx.box.common.widget.SmsCodeTextView
import com.zx.box.mine.R
import com.zx.box.mine.databinding.MineActivityDestroyAccountCodeBinding
import com.zx.box.mine.vm.DestroyAccountCodeViewModel

@Route(path = "/mine_module/activity/destroy_account_code")
class DestroyAccountCodeActivity : BaseActivity<MineActivityDestroyAccountCodeBinding>() {

    val viewModel by lazy { ViewModelProvider(this)[DestroyAccountCodeViewModel::class.java] }

    override fun initData() {
        super.initData()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.data = viewModel
        mBinding.tbNav.setLeftImageClickListener {
            onBackPressed()
        }
        mBinding.tvNext.setOnClickListener {
            // The two calls are nested callbacks, so addLogoutUser is reached only if checkCode
            // invokes its callback, and local cleanup happens only if addLogoutUser invokes its
            // own.
            viewModel.checkCode {
                viewModel.addLogoutUser {
                    // The user cache is cleared before the logout event is posted, so anything
                    // reacting to the event finds it already empty.
                    CacheManager.getUserInfoCache().clearUserInfo()
                    BoxBus.get().of(BoxBusCommonEventISubject::class.java).LOGOUT_EVENT().post(true)
                    RouterHelper.Main.jump2Main(0)
                    ToastUtil.toastWithLongTime(msg = ResourceUtils.getString(R.string.mine_logout_successful_tip))
                }
            }
        }
        mBinding.tvNot.setOnClickListener {
            RouterHelper.Mine.jump2ExchangeBindNext(true, 1)
        }
        mBinding.layoutSmsCode.tvSend.setOnSmsSendListener(object : SmsCodeTextView.OnSmsSendListener {
            override fun onSend(view: View?) {
                viewModel.getCode()
            }
        })

    }

    /**
     * Back routes to the main screen rather than to the previous deletion step.
     */
    override fun onBackPressed() {
        RouterHelper.Main.jump2Main(4)
    }

    override fun setLayout(): Int {
        return R.layout.mine_activity_destroy_account_code
    }

    /**
     * 是否设置深色文字
     * 状态栏图标、字体 可以设置为深色 白色
     */
    override fun onStatusBarDarkFont(): Boolean {
        return true
    }
}
