package com.zx.box.welfare.ui.activity

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.ext.checkLogin
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.UserInfoUtils
import com.zx.box.common.util.toast.ToastUtil
import com.zx.box.welfare.R
import com.zx.box.welfare.databinding.WelfareActivityBoxGiftDetailBinding
import com.zx.box.welfare.vm.WelfareViewModel

/**
 * 宝箱礼包详情: a gift won from a welfare box (giftInfoId): what it holds, when it was received,
 * and its code once claimed. A frame gift can be worn from here.
 */
@Route(path = "/welfare_module/activity/box_gift_detail")
class BoxGiftDetailActivity : BaseActivity<WelfareActivityBoxGiftDetailBinding>() {

    @Autowired
    @JvmField
    var giftInfoId: Long = 0L

    private val viewModel by lazy {
        ViewModelProvider(this).get(WelfareViewModel::class.java)
    }

    override fun setLayout() = R.layout.welfare_activity_box_gift_detail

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
            // 15: claimed, reload; 21: the gift cannot be shown.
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
            viewModel.giftDetails.value?.let { viewModel.receiveGift(it.giftInfoId) }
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

    override fun onResume() {
        super.onResume()
        viewModel.getGiftDetails(giftInfoId)
    }
}
