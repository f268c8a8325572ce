/*
 * A deprecated welfare page that shows a refreshable welfare list and turns flags from an
 * activity-scoped WelfareViewModel2 into dialogs. initView binds the view model and wires the
 * list, pull-to-refresh, a scroll-driven background flag, the view-model observers and the bus
 * listeners. Each dialog observer sets its flag back to false before acting, so a value that is
 * delivered again does not reopen the dialog. Login-related bus events set isFirstInit, and the
 * next onResume then calls updatePageData(true). The sign-in dialog is held back through
 * isNeedShowSignDialog while the page is hidden or paused, and onResume shows it.
 */
package com.zx.box.welfare

import android.os.Bundle
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.box.module_event.BoxBusBaseEventISubject
import com.box.module_event.BoxBusCommonEventISubject
import com.zx.box.base.utils.MMKVUtils
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.base.BaseFragment
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.cache.CacheManager
import com.zx.box.common.util.DialogUtils
import com.zx.box.common.util.toast.ToastUtil
import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.box.common.widget.dialog.ConfirmDialog
import com.zx.box.common.widget.dialog.WelfareSignInEveryDayDialog
import com.zx.box.welfare.adapter.WelfareInfoListAdapter
import com.zx.box.welfare.databinding.WelfareFragmentWelfare2Binding
import com.zx.box.welfare.vm.WelfareViewModel2
import com.zx.box.welfare.widget.dialog.GameListDialog

@Deprecated(message = "已过时，请使用WelfareFragment3")
@Route(path = "/welfare_module/fragment/welfare2")
class WelfareFragment2 : BaseFragment<WelfareFragmentWelfare2Binding>() {
    /**
     * The view model is scoped to the hosting activity, so other fragments in that activity can
     * share its state. If no activity is attached on first access, the value is null and every
     * viewModel?. call in this class is skipped.
     */
    private val viewModel: WelfareViewModel2? by lazy() {
        activity?.let { ViewModelProvider(it)[WelfareViewModel2::class.java] }
    }

    private lateinit var mAdapter: WelfareInfoListAdapter

    //选择游戏弹窗
    private var dialogGameList: GameListDialog? = null

    //领取盒币礼包
    private var boxDialog: ConfirmDialog? = null
    /**
     * Marks a sign-in dialog that is still owed to the user. It is set when the request arrives
     * while the page is not showing, or when onPause hides the dialog. onResume clears it and
     * shows the dialog.
     */
    var isNeedShowSignDialog = false

    override fun setLayout(): Int = R.layout.welfare_fragment_welfare2

    private var signedDialog: WelfareSignInEveryDayDialog? = null

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        mBinding.viewModel = viewModel
        viewModel?.init()
        mAdapter = WelfareInfoListAdapter()
        mBinding.rvWelfare.layoutManager = LinearLayoutManager(requireContext())
        mBinding.rvWelfare.adapter = mAdapter
        // With nested scrolling off, the outer scrollable view moves the list as part of the whole
        // page.
        mBinding.rvWelfare.isNestedScrollingEnabled = false

        mBinding.refreshLayout.setEnableLoadMore(false)
        // The refresh spinner stops only when loadCompleted becomes true in the observer below.
        mBinding.refreshLayout.setOnRefreshListener {
            viewModel?.updatePageData()
        }

        // At scrollY 60 showReBg is true, and at scrollY 61 it is false.
        mBinding.scrollable.setOnScrollChangeListener { nestedView: NestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            if (scrollY <= 60) {
                viewModel?.showReBg?.set(true)
            } else {
                viewModel?.showReBg?.set(false)
            }
        }

        viewModel?.apply {
            showSelectGameDialog.observe(this@WelfareFragment2) {
                if (it) {
                    // The flag is reset first, so an observer that becomes active again and gets
                    // the stored true does not open a second dialog.
                    showSelectGameDialog.value = false
                    showDialogSelectGame()
                }
            }

            showReceiveBoxGiftDialog.observe(this@WelfareFragment2) {
                if (it) {
                    showReceiveBoxGiftDialog.value = false
                    showReceiveBoxGiftDialog()
                }
            }

            showSignInDialog.observe(this@WelfareFragment2) {
                if (it) {
                    showSignInDialog.value = false
                    // If the page is not showing, the request is stored, and onResume opens the
                    // dialog later.
                    if (isShowing) {
                        showSignInDialog()
                    } else {
                        isNeedShowSignDialog = true
                    }
                }
            }

            loadCompleted.observe(this@WelfareFragment2) {
                if (it) {
                    mBinding.refreshLayout.finishRefresh()
                }
            }
        }

        // These listeners end when this fragment's view is destroyed. Most of them only set
        // isFirstInit, so the next onResume reloads the page.
        BoxBus.get().of(BoxBusBaseEventISubject::class.java)
            .TOKEN_ERROR_EVENT()
            .observe(viewLifecycleOwner) {
                // The toast appears only when the user was logged in before. A token error while
                // already logged out still clears the cached user and refreshes the page, but
                // shows no message.
                val wasLoggedIn = viewModel?.isLoginIn?.get() == true
                if (wasLoggedIn) {
                    ToastUtil.toastWithLongTime(com.zx.box.common.R.string.login_kick)
                    viewModel?.isLoginIn?.set(false)
                }

                CacheManager.getUserInfoCache().clearUserInfo()
                viewModel?.updatePageData()
                isFirstInit = true
            }
        BoxBus.get().of(BoxBusCommonEventISubject::class.java)
            .LOGIN_FAST_EVENT()
            .observe(viewLifecycleOwner) {
                isFirstInit = true
            }
        BoxBus.get().of(BoxBusCommonEventISubject::class.java)
            .LOGIN_EVENT()
            .observe(viewLifecycleOwner) {
                isFirstInit = true
            }
        //第三方登录授权后的回调
        BoxBus.get().of(BoxBusCommonEventISubject::class.java)
            .COMMON_THIRD_PARTY_LOGIN_EVENT()
            .observe(viewLifecycleOwner) {
                isFirstInit = true
                // Calling onResume directly reloads the page right away, because isFirstInit was
                // just set. It also shows any pending sign-in dialog.
                if (isShowing) {
                    onResume()
                }
            }
        BoxBus.get().of(BoxBusCommonEventISubject::class.java)
            .LOGOUT_EVENT().observe(viewLifecycleOwner) {
                isFirstInit = true
            }
        showChangeGameTips()
    }

    /**
     * 查看"换一换"功能的新手引导
     */
    private fun showChangeGameTips() {
        // The default is true, so the tip shows until the close button stores false.
        if (MMKVUtils.getBool("need_show_change_game_tip", true)) {
            mBinding.changeGameTip.btnCloseTip.setOnClickListener {
                MMKVUtils.setBool("need_show_change_game_tip", false)
                viewModel?.needShowChangeGameTip?.set(false)
            }
            viewModel?.needShowChangeGameTip?.set(true)
        }
    }

    /**
     * 显示选择游戏的弹窗
     */
    fun showDialogSelectGame() {
        // Any open game list dialog is dismissed and replaced, so dialogGameList only ever refers
        // to the newest one.
        if (DialogUtils.isShowing(dialogGameList)) {
            dialogGameList?.dismiss()
        }
        dialogGameList = GameListDialog()
        dialogGameList?.setOnSwitchGameListener(object : GameListDialog.OnSwitchGameListener {
            override fun switchGame(position: Int) {
                // After a game switch, the page scrolls back to the top.
                mBinding.scrollable.scrollTo(0, 0)
            }
        })
        dialogGameList?.show(childFragmentManager)
    }


    /**
     * 展示盒币礼包领取弹窗
     */
    fun showReceiveBoxGiftDialog() {
        // Returning early keeps repeated requests from stacking a second gift dialog on top of the
        // first.
        if (DialogUtils.isShowing(boxDialog)) {
            return
        }
        val title = getString(R.string.welfare_warning)
        val content = getString(R.string.welfare_warning_content)
        boxDialog = ConfirmDialog.Builder().setTitle(title).setContent(content)
            .setPositiveBtnText(R.string.welfare_receive)
            .setNegativeBtnText(R.string.welfare_back)
            .setOnClickListener(object : BaseDialog.OnClickListener {
                override fun onPositiveClick() {
                    viewModel?.receiveGift()
                }

                override fun onNegativeClick() {
                    //B0111	礼包领取弹框-返回
                    BuryPointUtils.reportBuryPoint(
                        this,
                        "B01",
                        "B0111"
                    )
                }

                override fun onLoading(loading: Boolean, hint: String?) {

                }
            })
            .build() as ConfirmDialog
        boxDialog!!.show(childFragmentManager)
    }

    /**
     * Each call builds a new dialog and replaces the stored reference. onPause only checks this
     * latest one.
     */
    fun showSignInDialog() {
        signedDialog = WelfareSignInEveryDayDialog
            .Builder()
            .build()
        signedDialog?.show(childFragmentManager)
    }

    override fun onPause() {
        super.onPause()
        // The dialog is dismissed while paused, and the flag lets onResume show it again.
        if (signedDialog != null && signedDialog!!.isShowing) {
            isNeedShowSignDialog = true
            DialogUtils.tryDismiss(signedDialog)
        }
    }

    override fun onResume() {
        // The pending sign-in dialog opens before super.onResume runs.
        if (isNeedShowSignDialog) {
            isNeedShowSignDialog = false
            showSignInDialog()
        }
        super.onResume()
        // isFirstInit is cleared at once, so the page reloads on the first resume after it is set,
        // not on every resume.
        if (isFirstInit) {
            isFirstInit = false
            viewModel?.updatePageData(true)
        }
    }
}
