/*
 * Screen listing the user's local download tasks above a five-column grid of suggested games.
 * `initData` wires event-bus and LiveData observers that rebuild both lists from `GameViewModel`
 * and then fires the first loads. `initView` creates the suggestion adapter and configures both
 * RecyclerViews. `setEvent` reloads suggestions once the network becomes reachable. A confirmed
 * delete removes the task from the view model, the adapter and the downloader.
 */
package com.zx.box.game.ui.activity

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.alibaba.android.arouter.facade.annotation.Route
import com.box.module_event.BoxBusBaseEventISubject
import com.box.module_event.BoxBusNetworkConnectivityEventISubject
import com.zx.box.base.utils.PackageUtil
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.bean.GameVo
import com.zx.box.common.burypoint.BuryPointUtils.buildReportParams
import com.zx.box.common.burypoint.BuryPointUtils.reportBuryPoint
import com.zx.box.common.other.GridSpaceItemDecoration
import com.zx.box.common.util.BBSUtils
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.widget.DownloadButton
import com.zx.box.common.widget.decoration.RecyclerViewItemDecoration
import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.box.common.widget.dialog.ConfirmDialog
import com.zx.box.downloader.DownloadKit
import com.zx.box.game.R
import com.zx.box.game.adapter.DownloadListAdapter
import com.zx.box.game.adapter.LikeGameAdapter
import com.zx.box.game.databinding.GameActivityDownloadListBinding
import com.zx.box.game.vm.GameDetailViewModel
import com.zx.box.game.vm.GameViewModel
import com.zx.box.game.vo.DownloadListVo
import com.zx.net.ext.adapterUiFromResponseSingle2

@Route(path = "/game_module/activity/download_list")
class DownloadListActivity : BaseActivity<GameActivityDownloadListBinding>() {
    val viewModel: GameViewModel by lazy { ViewModelProvider(this).get(GameViewModel::class.java) }
    val bbsViewModel: GameDetailViewModel by lazy { ViewModelProvider(this).get(GameDetailViewModel::class.java) }
    val mDownloadListAdapter = DownloadListAdapter()
    private lateinit var mLikeGameAdapter: LikeGameAdapter
    /**
     * A getter, so a fresh `PointData` with page code "E10" is built on each read; `initView`
     * reads it once for the suggestion adapter.
     */
    private val point: DownloadButton.PointData
        get() = DownloadButton.PointData(
            "E10",
            "E1007",
            null,
            null,
            null,
            null,
            null,
            true
        )

    override fun initData() {
        super.initData()
        // A new download changes the local task set, so only that list is refetched.
        BoxBus.get().of(BoxBusBaseEventISubject::class.java).START_DOWNLOAD_EVENT().observe(this) {
            viewModel.getLocalGames()
        }
        // An install or uninstall can flip each row's installed state and may change the
        // suggestions, so both lists are reloaded.
        BoxBus.get().of(BoxBusBaseEventISubject::class.java)
            .UPDATE_INSTALL_PACKAGE_UI().observe(this) {
                viewModel.getLocalGames()
                viewModel.getLikeGame()
            }

        // Each emission replaces the whole adapter list, and every row's installed flag is re-read
        // from the package manager.
        viewModel.localGame.observe(this) { games ->
            mBinding.recyclerView.removeAllViews()
            val gameList = ArrayList<DownloadListVo>()
            for (it in games) {
                val item = DownloadListVo(this, it)
                item.isInstall.set(PackageUtil.getPackageItem(it.packageName) != null)
                gameList.add(item)
            }
            if (gameList.size > 1) {
                // `sortBy` puts false before true and keeps ties in order, so uninstalled tasks
                // come first. For example, [A installed, B not, C installed] becomes [B, A, C].
                // The size check only skips sorting lists of zero or one items.
                gameList.sortBy { vo -> vo.isInstall.get() }
            }
            mDownloadListAdapter.setList(gameList)
        }
        viewModel._getLikeGame.observe(this) {
            // A null payload clears the grid; the error callback is empty, so a failed load leaves
            // the previous suggestions showing.
            it.adapterUiFromResponseSingle2({
                mLikeGameAdapter.setList(it ?: arrayListOf())
            }, { errCode, errMsg ->
            })
        }
        // Initial loads; later refreshes come from the bus events above and the network observer
        // in `setEvent`.
        viewModel.getLikeGame()
        viewModel.getLocalGames()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.tbNav.setLeftImageClickListener { finish() }
        // The `_getLikeGame` observer in `initData` calls `setList` on this `lateinit` adapter, so
        // it must be assigned before that observer first delivers.
        mLikeGameAdapter =
            LikeGameAdapter(point, R.color.cl_323238).apply {
                this.setOnItemClickListener { adapter, _, position ->
                    val vo = adapter.getItem(position) as GameVo
                    reportBuryPoint(
                        pageCode = "E10",
                        functionPointCode = "E1009",
                        expand = buildReportParams(
                            gameId = vo.id,
                            gameName = vo.name
                        )
                    )
                    // A game without an id is routed with 0.
                    RouterHelper.Game.jump2GameDetail(vo.id ?: 0L)
                }
            }
        mBinding.layoutLike.recyclerView.apply {
            this.adapter = mLikeGameAdapter
            // The span count of 5 must match the first argument of `GridSpaceItemDecoration`
            // below, or the spacing will not line up with the columns.
            this.layoutManager = GridLayoutManager(
                context,
                5
            )
            this.addItemDecoration(
                GridSpaceItemDecoration(
                    5,
                    DensityUtil.dp2pxInt(dpValue = 16f),
                    DensityUtil.dp2pxInt(dpValue = 16f)
                )
            )
        }
        mBinding.layoutLike.tvMore.setOnClickListener {
            RouterHelper.Game.jump2AllGame()
        }
        initDownloadGameRecyclerView()
    }

    override fun setEvent() {
        BoxBus.get().of(BoxBusNetworkConnectivityEventISubject::class.java)
            .ACCESSIBILITY_EVENT().observe(this) { networkStatus ->
                if (networkStatus.isAccessible()) {
                    viewModel.getLikeGame()
                }
            }
    }

    /**
     * The task is dropped from the view model and the visible list before the download is
     * cancelled in `DownloadKit`.
     */
    private fun deleteDownloadTask(item: DownloadListVo) {
        viewModel.removeGame(item.game)
        mDownloadListAdapter.remove(item)
        DownloadKit.cancel(item.game)
    }

    private fun initDownloadGameRecyclerView() {
        mBinding.recyclerView.run {
            // Child clicks reach the listener below only for views registered here, so a new
            // clickable view in the item needs its id added.
            mDownloadListAdapter.addChildClickViewIds(
                R.id.tv_forum,
                R.id.tv_download_delete
            )
            mDownloadListAdapter.setOnItemChildClickListener { adapter, view, position ->
                val vo = adapter.getItem(position) as DownloadListVo
                when (view.id) {
                    R.id.tv_forum -> {
                        // A non-positive forum id means there is no forum, so the tap is ignored
                        // and nothing is reported.
                        if (vo.game.forumId > 0) {
                            mDownloadListAdapter.reportBuryPoint(
                                pageCode = "E10",
                                functionPointCode = "E1006",
                                expand = mDownloadListAdapter.buildReportParams(
                                    gameId = vo.game.forumId
                                )
                            )
                            BBSUtils.gotoBBS(vo.game.forumId)
                        }
                    }

                    R.id.tv_download_delete -> {
                        // Deletion happens only from the positive button. Cancelling and the
                        // loading callback do nothing, so the task stays.
                        ConfirmDialog.Builder()
                            .setTitle(R.string.game_download_delete_title)
                            .setContent(R.string.game_download_delete_tips)
                            .setNegativeBtnText(R.string.game_download_delete_negative)
                            .setPositiveBtnText(R.string.game_download_delete_positive)
                            .setOnClickListener(object : BaseDialog.OnClickListener {
                                override fun onNegativeClick() {
                                }

                                override fun onLoading(loading: Boolean, hint: String?) {
                                }

                                override fun onPositiveClick() {
                                    deleteDownloadTask(vo)
                                }
                            })
                            .build()
                            .show(this@DownloadListActivity.supportFragmentManager)
                    }
                }
            }
            this.adapter = mDownloadListAdapter
            this.layoutManager = LinearLayoutManager(this@DownloadListActivity)
            this.addItemDecoration(RecyclerViewItemDecoration(0f, 26f))
            // The cast assumes the default animator. With change animations off, rows updated in
            // place, such as download progress, refresh without a cross-fade.
            val itemAnimator = this.itemAnimator
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

            // The empty layout is shown whenever the adapter list is empty, including after the
            // last task is deleted.
            mDownloadListAdapter.setEmptyView(R.layout.game_layout_download_list_empty)
        }
    }

    override fun setLayout(): Int = R.layout.game_activity_download_list

    override fun onStatusBarDarkFont(): Boolean {
        return true
    }
}
