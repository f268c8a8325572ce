package com.zx.box.welfare.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.zx.box.base.utils.PackageUtil
import com.zx.box.common.base.BaseFragment
import com.zx.box.common.ext.checkLogin
import com.zx.box.common.permission.PermissionUtil
import com.zx.box.common.util.DialogUtils
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.util.UserInfoUtils
import com.zx.box.common.widget.dialog.ShareAutoImgDialog
import com.zx.box.router.BoxRouter
import com.zx.box.welfare.R
import com.zx.box.welfare.adapter.WelfareGiftItemAdapter
import com.zx.box.welfare.databinding.WelfareFragmentGiftListBinding
import com.zx.box.welfare.model.GiftInfoList
import com.zx.box.welfare.vm.GiftListViewModel

/**
 * 游戏礼包列表: the gifts of one game (gameId, package pckName), shown in the welfare centre and as
 * the gift tab of the game detail page. showTitle shows the "n gifts" line above the list.
 */
@Route(path = "/welfare_module/fragment/gift_list")
class GiftListFragment : BaseFragment<WelfareFragmentGiftListBinding>() {

    @Autowired(name = "gameId")
    @JvmField
    var gameId: Long = 0L

    @Autowired(name = "pckName")
    @JvmField
    var pckName: String? = ""

    @Autowired(name = "showTitle")
    @JvmField
    var showTitle: Boolean = true

    private val viewModel by lazy {
        ViewModelProvider(this)[GiftListViewModel::class.java]
    }

    private val mGiftAdapter by lazy {
        WelfareGiftItemAdapter().apply {
            setOnItemClickListener { adapter, _, position ->
                val gift = adapter.data[position] as GiftInfoList
                RouterHelper.Welfare.jump2GiftDetail(gift.giftInfoId)
            }
            setOnItemChildClickListener { adapter, view, position ->
                if (view.id == R.id.btn_operate) {
                    onOperate(view, adapter.data[position] as GiftInfoList)
                }
            }
        }
    }

    private var mShareAutoImgDialog: ShareAutoImgDialog? = null

    override fun setLayout(): Int = R.layout.welfare_fragment_gift_list

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        BoxRouter.inject(this)
        mBinding.viewModel = viewModel
        viewModel.showTitle.value = showTitle
        viewModel.gameId = gameId
        mBinding.giftRcv.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mGiftAdapter
        }
    }

    override fun initData() {
        viewModel.getGiftList(gameId)
    }

    /**
     * Shows the gifts of another game in place.
     */
    fun referData(pckName: String?, gameId: Long) {
        this.pckName = pckName
        this.gameId = gameId
        viewModel.gameId = gameId
        viewModel.getGiftList(gameId)
    }

    /**
     * Records that the game was started, for the gifts that ask for a game start.
     */
    fun recordStartGame() {
        viewModel.startGameRecord(gameId)
    }

    /**
     * The gift button: log in first; a gift that can be taken is claimed (a share gift not shared
     * yet is shared first); a taken gift opens its detail; a gift waiting for the game starts the
     * game, or opens the game page when it is not installed.
     */
    private fun onOperate(view: View, gift: GiftInfoList) {
        if (UserInfoUtils.isNotLogin()) {
            view.checkLogin({ viewModel.getGiftList(gameId) })
            return
        }
        when {
            gift.state == 1 -> RouterHelper.Welfare.jump2GiftDetail(gift.giftInfoId, gift.state)
            gift.giftType == 4 && gift.shareFlag == 0 -> shareGift(gift.giftInfoId)
            gift.canReceive?.get() == true -> viewModel.receiveGift(gift.giftInfoId)
            gift.operateBtnCanClick?.get() == false -> {}
            gift.rareGiftType != 6 -> {
                val context = view.context
                if (PackageUtil.checkApp(context, pckName)) {
                    recordStartGame()
                    PackageUtil.openApp(context, pckName)
                } else {
                    RouterHelper.Game.jump2GameDetail(gameId)
                }
            }
        }
    }

    private fun shareGift(giftInfoId: Long) {
        viewModel.getAdvertBannerList { url ->
            url?.let {
                PermissionUtil.checkStoragePermission(activity) {
                    if (DialogUtils.isShowing(mShareAutoImgDialog)) return@checkStoragePermission
                    mShareAutoImgDialog = ShareAutoImgDialog.newInstance(it)
                    mShareAutoImgDialog?.setOnShareListener(object : ShareAutoImgDialog.OnShareListener {
                        override fun onCancel() {}
                        override fun onOK(url: String?) {}
                        override fun onCompleted() {
                            viewModel.shareGift(giftInfoId)
                        }
                    })
                    mShareAutoImgDialog?.show(childFragmentManager)
                }
            }
        }
    }
}
