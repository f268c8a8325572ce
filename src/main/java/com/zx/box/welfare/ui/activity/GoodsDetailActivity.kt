package com.zx.box.welfare.ui.activity

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.ext.checkLogin
import com.zx.box.common.util.DialogUtils
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.UserInfoUtils
import com.zx.box.common.util.toast.ToastUtil
import com.zx.box.welfare.R
import com.zx.box.welfare.databinding.WelfareActivityGoodsDetailBinding
import com.zx.box.welfare.vm.WelfareViewModel
import com.zx.box.welfare.widget.dialog.GiftExchangeDialog

/**
 * 积分商城商品详情: a mall item (giftInfoId) with its price in points and stock. Exchanging asks
 * for confirmation first; a taken item shows its code, and a frame can be worn from here.
 */
@Route(path = "/welfare_module/activity/goods_detail")
class GoodsDetailActivity : BaseActivity<WelfareActivityGoodsDetailBinding>() {

    @Autowired
    @JvmField
    var giftInfoId: Long = 0L

    private val viewModel by lazy {
        ViewModelProvider(this).get(WelfareViewModel::class.java)
    }

    private var mExchangeDialog: GiftExchangeDialog? = null

    override fun setLayout() = R.layout.welfare_activity_goods_detail

    override fun onStatusBarDarkFont(): Boolean = true

    override fun initView(savedInstanceState: Bundle?) {
        ARouter.getInstance().inject(this)
        mBinding.data = viewModel
        mBinding.tbNav.setLeftImageClickListener { finish() }

        viewModel.loadDialog.observe(this) {
            if (it.isLoading) {
                showLoadingDialog(it.hint)
            } else {
                dismissLoadingDialog()
            }
            // 15: the exchange went through, reload; 21: the item cannot be shown.
            if (it.requestCode == 15) {
                viewModel.getGiftDetails(giftInfoId)
            } else if (it.requestCode == 21) {
                finish()
            }
        }

        mBinding.tvGet.setOnClickListener { v ->
            if (UserInfoUtils.isNotLogin()) {
                v.checkLogin { viewModel.getGiftDetails(giftInfoId) }
                return@setOnClickListener
            }
            showExchangeDialog()
        }
        mBinding.tvSee.setOnClickListener {
            viewModel.giftDetails.value?.let {
                ResourceUtils.copyText(this, it.giftCode)
                ToastUtil.toastWithShortTime(msg = ResourceUtils.getString(R.string.welfare_copy_success))
            }
        }
        mBinding.tvCash.setOnClickListener {
            viewModel.editFrameIcon()
        }
    }

    @Synchronized
    private fun showExchangeDialog() {
        val details = viewModel.giftDetails.value ?: return
        if (DialogUtils.isShowing(mExchangeDialog)) return
        mExchangeDialog = GiftExchangeDialog.newInstance(details).apply {
            mListener = object : GiftExchangeDialog.OnListener {
                override fun close() {}
                override fun confirm() {
                    viewModel.receiveGift(details.giftInfoId)
                }
            }
        }
        mExchangeDialog?.show(supportFragmentManager)
    }

    override fun onResume() {
        super.onResume()
        viewModel.getGiftDetails(giftInfoId)
    }
}
