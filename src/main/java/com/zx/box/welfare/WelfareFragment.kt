/*
 * Shows the welfare home list and an optional promotional popup, in a fragment marked deprecated
 * in favour of WelfareFragment2. initView wires the adapter, pull-to-refresh and the gift home
 * observer, and initData observes the frame info. onResume asks WelfareViewModel for both, so both
 * refresh each time the page returns to the front. Frame info decides between a one-off dialog and
 * the ivWelfare icon, and an MMKV boolean records that the dialog was dismissed.
 */
package com.zx.box.welfare

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.zx.box.base.utils.MMKVUtils
import com.zx.box.common.base.BaseFragment
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.WebViewUtils
import com.zx.box.common.util.toast.ToastUtil
import com.zx.box.common.widget.dialog.WelfareDialog
import com.zx.box.welfare.adapter.WelfareAdapter
import com.zx.box.welfare.databinding.WelfareFragmentWelfareBinding
import com.zx.box.welfare.vm.WelfareViewModel
import com.zx.net.ext.adapterUiFromResponseSingle2

@Route(path = "/welfare_module/fragment/welfare")
@Deprecated("已过时，请使用WelfareFragment2")
class WelfareFragment : BaseFragment<WelfareFragmentWelfareBinding>() {

    lateinit var welfareAdapter: WelfareAdapter
    /**
     * Created on first use and scoped to this fragment, so refreshes and the icon click read the
     * same LiveData values.
     */
    private val welfareViewModel: WelfareViewModel by lazy {
        ViewModelProvider(this)[WelfareViewModel::class.java]
    }

    override fun initData() {
        super.initData()
        observeWelfareData()
    }

    /**
     * 查看福利页数据
     */
    private fun observeWelfareData() {
        // Runs on every emission, and onResume requests frame info each time, so this check
        // repeats on each return to the page.
        welfareViewModel.frameInfoVoData.observe(this) { it ->
            val currentTimeMillis = System.currentTimeMillis()
            // Acts only when status is 1 and the current time in milliseconds is not past endTime.
            // A null endTime becomes 0, which any current time exceeds, so the frame is then
            // ignored.
            if (it.status == 1 && currentTimeMillis <= (it.endTime?.toLong() ?: 0L)) {
                // Once the dialog has been dismissed this is true, and only the icon is shown from
                // then on; this code never sets it back to false.
                val isPage = MMKVUtils.getBool("welfare_gift_page_pop_is_show", false)
                if (isPage) {
                    mBinding.ivWelfare.visibility = View.VISIBLE
                } else {
                    // preload() fetches the picture into Glide's cache without a view, and the
                    // dialog opens only from onResourceReady. A failed download therefore shows no
                    // dialog and leaves the icon's visibility untouched.
                    Glide.with(this).load(it.framePic)
                        .listener(object : RequestListener<Drawable> {
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Drawable>?,
                                isFirstResource: Boolean,
                            ): Boolean {
                                // Returning false lets Glide carry on with its default failure
                                // handling.
                                return false
                            }

                            override fun onResourceReady(
                                resource: Drawable?,
                                model: Any?,
                                target: Target<Drawable>?,
                                dataSource: DataSource?,
                                isFirstResource: Boolean,
                            ): Boolean {
                                WelfareDialog.show(
                                    childFragmentManager,
                                    it.framePic,
                                    object : WelfareDialog.OnClickListener {
                                        override fun onDismiss() {
                                            // Storing the flag before revealing the icon makes
                                            // later emissions take the isPage branch instead of
                                            // reopening the dialog.
                                            MMKVUtils.setBool(
                                                "welfare_gift_page_pop_is_show",
                                                true
                                            )
                                            mBinding.ivWelfare.visibility = View.VISIBLE
                                        }

                                        override fun onOK() {
                                            // Falls back to the default welfare title string when
                                            // frameTitle is null; frameLink is passed as is.
                                            WebViewUtils.goWebAddParams(
                                                it.frameTitle
                                                    ?: ResourceUtils.getString(com.zx.box.common.R.string.welfare_default_title),
                                                it.frameLink
                                            )
                                            BuryPointUtils.reportBuryPoint(
                                                this,
                                                "A01",
                                                "A0113"
                                            )
                                        }
                                    })
                                BuryPointUtils.reportBuryPoint(
                                    this,
                                    "A01",
                                    "A0112"
                                )
                                return false
                            }
                        }).preload()
                }
            }
        }
    }


    override fun initView(view: View?, savedInstanceState: Bundle?) {
        welfareAdapter = WelfareAdapter()
        mBinding.rvWelfare.layoutManager = LinearLayoutManager(context)
        mBinding.rvWelfare.adapter = welfareAdapter
        welfareAdapter.setEmptyView(R.layout.welfare_layout_gift_empty)
        // Load-more is off, so the list reloads only through pull-to-refresh or onResume.
        mBinding.refreshLayout.setEnableLoadMore(false)
        // finishRefresh in the observer below closes the spinner on both success and failure.
        mBinding.refreshLayout.setOnRefreshListener {
            welfareViewModel.giftHome()
        }

        welfareViewModel._giftHomeLiveData.observe(this) {
            it.adapterUiFromResponseSingle2({ data ->
                mBinding.refreshLayout.finishRefresh()
                // The list is cleared, showing the empty layout, when data is null or empty, or
                // when every item has all three gift lists null or empty. With two items holding
                // only empty lists, the empty view appears. One limitTimeGiftList entry in either
                // item keeps the whole list, including the empty item.
                if (data == null || data.all { item -> item.limitTimeGiftList.isNullOrEmpty() && item.integralGifList.isNullOrEmpty() && item.welfareGiftList.isNullOrEmpty() }) {
                    welfareAdapter.setNewInstance(mutableListOf())
                } else {
                    welfareAdapter.setNewInstance(data.toMutableList())
                }
            }, { code, msg ->
                mBinding.refreshLayout.finishRefresh()
                // Errors leave the current list in place and only show a short toast with the code
                // and message.
                ToastUtil.toastWithShortTime(code, msg)
            })
        }
    }

    override fun setLayout(): Int = R.layout.welfare_fragment_welfare

    override fun onResume() {
        super.onResume()
        // Both requests fire on every resume, and their results reach the observers set up in
        // initView and observeWelfareData.
        welfareViewModel.giftHome()
        welfareViewModel.getFrameInfo()
        BuryPointUtils.reportBuryPoint(this, "B01", "B0101")
    }

    override fun setEvent() {
        super.setEvent()
        mBinding.ivWelfare.setOnClickListener {
            // Uses the last frame info loaded, so before any has arrived the click does nothing.
            // The status and endTime checks are not repeated here.
            welfareViewModel.frameInfoVoData.value?.let {
                WebViewUtils.goWebAddParams(
                    it.frameTitle ?: ResourceUtils.getString(com.zx.box.common.R.string.welfare_default_title),
                    it.frameLink
                )
            }
        }
    }

}
