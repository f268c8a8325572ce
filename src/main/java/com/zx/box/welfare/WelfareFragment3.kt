/*
 * Shows a horizontal list of games and, in a child frame, a gift list for the chosen game, with
 * both driven by a view model shared at activity scope. The view model's gameData creates or
 * refreshes the child GiftListFragment. Its mCurGamePosition smooth-scrolls the game list, and a
 * scroll listener writes showRansit back to the view model based on how much of the last game is
 * visible. Login, logout and token-error bus events reload the login record or page data and call
 * setFirstInit(true). The game list and its layout manager are built in initView, and the scroll
 * code needs that layout manager.
 */
package com.zx.box.welfare

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.box.module_event.BoxBusBaseEventISubject
import com.box.module_event.BoxBusCommonEventISubject
import com.zx.box.base.ext.scope
import com.zx.box.base.ext.scopeIo
import com.zx.box.base.utils.PackageUtil
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.base.BaseFragment
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.cache.CacheManager
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.util.DialogUtils
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.widget.TopLinearSmoothScroller
import com.zx.box.welfare.adapter.WelfareGameAdapter
import com.zx.box.welfare.databinding.WelfareFragmentWelfare3Binding
import com.zx.box.welfare.model.WelfareGameData
import com.zx.box.welfare.ui.fragment.GiftListFragment
import com.zx.box.welfare.vm.WelfareViewModel3
import com.zx.box.welfare.widget.dialog.GameListDialog
import kotlinx.coroutines.delay

/**
 * 福利
 */
@Route(path = "/welfare_module/fragment/welfare3")
class WelfareFragment3 : BaseFragment<WelfareFragmentWelfare3Binding>() {

    /**
     * Taken from the hosting activity, so other fragments in the same activity that ask for
     * WelfareViewModel3 get this same instance; it is null if no activity is attached.
     */
    private val viewModel: WelfareViewModel3? by lazy {
        activity?.let { ViewModelProvider(it).get(WelfareViewModel3::class.java) }
    }

    /**
     * Stays null until the delayed add in referGiftListView runs, so a game started before then is
     * not recorded.
     */
    private var mGiftListFragment: GiftListFragment? = null
    private var dialogGameList: GameListDialog? = null

    private var smoothScroller: LinearSmoothScroller? = null
    /**
     * The start flag the current smoothScroller was built with; gameRcvToPosition compares against
     * it to decide whether to rebuild.
     */
    private var isStart = true

    /**
     * Created in initGameRcv; before that, gameRcvToPosition finds it null and no scroll starts.
     */
    private var mGameLayoutManager: LinearLayoutManager? = null

    override fun setLayout() = R.layout.welfare_fragment_welfare3

    override fun initData() {
        viewModel?.loginRecord()
    }

    /**
     * Needs a context; without one the call returns with no effect.
     */
    private fun gameRcvToPosition(position: Int, isStart: Boolean = false) {
        context?.let {
            // The scroller is built with the start flag. It is rebuilt only when the flag differs
            // from the previous call; otherwise the same instance is reused with a new target.
            if (smoothScroller == null) {
                smoothScroller = TopLinearSmoothScroller(it, isStart)
            } else if (this.isStart != isStart) {
                smoothScroller = TopLinearSmoothScroller(it, isStart)
            }
            // Recorded after any rebuild, so the next call compares against the flag of the
            // scroller now in use.
            this.isStart = isStart
            smoothScroller?.targetPosition = position
            mGameLayoutManager?.startSmoothScroll(smoothScroller)
        }
    }

    override fun observeLiveData() {
        viewModel?.mCurGamePosition?.observe(viewLifecycleOwner) { data ->
            scopeIo {
                // Waits 20 ms in scopeIo before the scroll is run inside scope.
                delay(20)
                scope {
                    gameRcvToPosition(data.position, data.isStart)
                }
            }
        }

        // Each emission passes the game's package name and id on, creating the gift list the first
        // time and refreshing it after that.
        viewModel?.gameData?.observe(viewLifecycleOwner) {
            referGiftListView(it.packageName, it.id)
        }

        // A token error clears the cached user and reloads page data only while the page is
        // showing.
        BoxBus.get().of(BoxBusBaseEventISubject::class.java).TOKEN_ERROR_EVENT()
            .observe(viewLifecycleOwner) {
                CacheManager.getUserInfoCache().clearUserInfo()
                if (isShowing()) {
                    viewModel?.updatePageData()
                }
                setFirstInit(true)
            }

        BoxBus.get().of(BoxBusCommonEventISubject::class.java).LOGIN_FAST_EVENT()
            .observe(viewLifecycleOwner) {
                viewModel?.loginRecord()
                setFirstInit(true)
            }
        BoxBus.get().of(BoxBusCommonEventISubject::class.java).LOGIN_EVENT()
            .observe(viewLifecycleOwner) {
                viewModel?.loginRecord()
                setFirstInit(true)
            }
        // When showing, this calls onResume directly, which in turn calls updatePageData.
        BoxBus.get().of(BoxBusCommonEventISubject::class.java).COMMON_THIRD_PARTY_LOGIN_EVENT()
            .observe(viewLifecycleOwner) {
                viewModel?.loginRecord()
                setFirstInit(true)
                if (isShowing()) {
                    onResume()
                }
            }
        // Logout only resets the first-init flag; no login record is reloaded.
        BoxBus.get().of(BoxBusCommonEventISubject::class.java).LOGOUT_EVENT()
            .observe(viewLifecycleOwner) {
                setFirstInit(true)
            }
    }

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        // The binding gets the view model before init runs, and the game list is set up before the
        // button listener is attached.
        mBinding.viewModel = viewModel
        viewModel?.init()
        initGameRcv()

        mBinding.btnMoreGame.setOnClickListener {
            showDialogSelectGame()
        }

    }

    private fun initGameRcv() {
        mBinding.gameRcv.let { rcv ->
            mGameLayoutManager = LinearLayoutManager(rcv.context, LinearLayoutManager.HORIZONTAL, false)
            rcv.layoutManager = mGameLayoutManager
            val gameRcvAdapter = WelfareGameAdapter().apply {
                setOnItemChildClickListener { adapter, view, position ->
                    when (view.id) {
                        R.id.btn_start -> {
                            // 启动游戏，B0119 上报游戏id
                            adapter.data[position].let {
                                it as WelfareGameData
                                with(BuryPointUtils) {
                                    this@apply.reportBuryPoint(
                                        "B01",
                                        "B0119",
                                        expand = this@apply.buildReportParams(gameId = it.id)
                                    )
                                }
                                if (PackageUtil.checkApp(this@apply.context, it.packageName)) {
                                    mGiftListFragment?.recordStartGame()
                                    PackageUtil.openApp(this@apply.context, it.packageName)
                                } else {
                                    RouterHelper.Game.jump2GameDetail(it.id)
                                }
                            }
                        }
                    }
                }
                // Keeps one selection by clearing isSelect on every other item; the clicked item's
                // own flag is not changed here, and the item is then passed to
                // saveAndReferGameGift.
                setOnItemClickListener { adapter, _, position ->
                    for (i in 0 until adapter.data.size) {
                        if (i != position) {
                            adapter.data[i].let {
                                it as WelfareGameData
                                if (it.isSelect.get() == true) {
                                    it.isSelect.set(false)
                                }
                            }
                        }
                    }
                    viewModel?.saveAndReferGameGift(adapter.data[position] as WelfareGameData)
                }
            }
            rcv.adapter = gameRcvAdapter
            var lastVisiblePosition = 0
            // At a density of 2, this is 72 px.
            val offsetXValue = DensityUtil.dp2pxInt(dpValue = 36f) // 最后一项的可见宽度阈值
            rcv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    try {
                        // This is -1 when no item is visible or the layout manager is missing,
                        // which skips straight to showRansit = true.
                        lastVisiblePosition = mGameLayoutManager?.findLastVisibleItemPosition() ?: -1
                        // 如果能找到显示的最后一个位置
                        if (lastVisiblePosition >= 0) {
                            val size = viewModel?.gameList?.value?.size ?: 0
                            // For example, with 5 games and item 4 last visible, a visible width
                            // of 30 px (≤ 72) sets showRansit true and a width of 200 px sets it
                            // false. The return then skips the fallback below. With an empty list,
                            // size - 1 is -1, which no visible position matches.
                            if (lastVisiblePosition == size - 1) {
                                val view = mGameLayoutManager?.findViewByPosition(lastVisiblePosition)
                                val rect = Rect()
                                // If the view is not found, the rect stays empty, so its width of
                                // 0 makes showRansit true.
                                view?.getGlobalVisibleRect(rect)
                                viewModel?.showRansit?.value = rect.width() <= offsetXValue
                                return
                            }
                        }
                        viewModel?.showRansit?.value = true
                    } catch (e: Exception) {
                        // Errors are only printed, and showRansit keeps its previous value.
                        e.printStackTrace()
                    }
                }
            })
        }
    }

    /**
     * With no gift list yet, the transaction is begun at once but is committed only after the 200
     * ms delay. If the router returns something other than a GiftListFragment, nothing is added.
     */
    private fun referGiftListView(pckName: String, gameId: Long) {
        mGiftListFragment.let {
            if (it == null) {
                val ft = fragmentManager?.beginTransaction()
                RouterHelper.Welfare.newGiftListFragment(pckName, gameId).let {
                    if (it is GiftListFragment) {
                        scope {
                            delay(200)
                            // Assigned only inside the delayed block. Until then, further calls
                            // still see null; a delayed block that finds one already set passes
                            // its data to referData instead of adding another.
                            val current = mGiftListFragment
                            if (current != null) {
                                current.referData(pckName, gameId)
                            } else {
                                mGiftListFragment = it
                                mGiftListFragment?.let { fragment ->
                                    ft?.add(R.id.fragmentFrame, fragment)
                                    // commitAllowingStateLoss lets the add go through even if the
                                    // fragment's state has already been saved.
                                    ft?.commitAllowingStateLoss()
                                }
                            }
                        }

                    }
                }
            } else {
                it.referData(pckName, gameId)
            }
        }
    }

    /**
     * Locks on the fragment instance. Any dialog still showing is dismissed, and a new dialog is
     * always created, so repeated taps leave only the latest one open.
     */
    @Synchronized
    private fun showDialogSelectGame() {
        if (DialogUtils.isShowing(dialogGameList)) {
            dialogGameList?.dismiss()
        }
        dialogGameList = GameListDialog()
        dialogGameList?.show(childFragmentManager)
    }

    /**
     * Page data is refreshed on every resume, but only while the fragment is showing.
     */
    override fun onResume() {
        super.onResume()
        if (isShowing()) {
            viewModel?.updatePageData()
        }
    }
}
