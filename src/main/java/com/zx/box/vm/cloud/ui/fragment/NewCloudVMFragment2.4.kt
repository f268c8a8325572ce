package com.zx.box.vm.cloud.ui.fragment

import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zx.box.base.ext.scope
import com.zx.box.base.utils.MMKVUtils
import com.zx.box.common.base.BaseFragment
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.model.CloudDeviceVo
import com.zx.box.common.permission.PermissionUtil
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.util.toast.ToastUtil
import com.zx.box.vm.R
import com.zx.box.vm.cloud.adapter.CloudDeviceGridNewAdapter
import com.zx.box.vm.cloud.ui.BaseCloudDeviceJoin
import com.zx.box.vm.cloud.ui.BaseCloudDialog
import com.zx.box.vm.databinding.VmFragmentCloudNewBinding

class NewCloudVMFragment2 : BaseFragment<VmFragmentCloudNewBinding>(),
    BaseCloudDeviceJoin, BaseCloudDialog {

    private lateinit var mGridAdapter: CloudDeviceGridNewAdapter

    class ScalePageTransformer(private val isFill: Boolean) : ViewPager2.PageTransformer {

        companion object {
            const val MAX_SCALE = 1.0f
            const val MIN_SCALE = 0.9f
        }

        override fun transformPage(page: View, position: Float) {
            // Clamp to [-1, 1] so pages further away stay at MIN_SCALE instead of shrinking below
            // it.
            var position = position
            if (position < -1) {
                position = -1f
            } else if (position > 1) {
                position = 1f
            }

            // 按离中心的距离在最小与最大缩放之间过渡
            val tempScale =
                    (if (position < 0) 1 + position else 1 - position) * (MAX_SCALE - MIN_SCALE) + MIN_SCALE

            // When isFill is false, only the height shrinks and the width stays full.
            if (isFill) {
                page.scaleX = tempScale
            }
            page.scaleY = tempScale
        }
    }

    /**
     * 宫格长按：弹出对应设备的菜单
     */
    private fun onGridItemLongClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Boolean {
        // Returning true consumes the long press, so no click fires after it.
        showMenuDialog(position, cdGVo2CdVo(mGridAdapter.data[position]))
        return true
    }

    private fun initVP() {
        mBinding.vpDevice.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Refresh and renew read this value, and it can be the index of the add page.
                viewModel?.currentPosition?.value = position
            }
        })
        // Neighbouring pages stay created, so the scaled pages on either side are visible in the
        // margins.
        mBinding.vpDevice.offscreenPageLimit = 3
        mBinding.vpDevice.setPageTransformer(ScalePageTransformer(true))
        // 布局设置
        mBinding.vpDevice.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removed first so the margins are applied once, on the first layout pass only.
                mBinding.vpDevice.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // Each side gets 11% of the screen width so neighbouring pages peek in; a 1080 px
                // screen gives 118.8, truncated to 118 px.
                val shadowMargin = (DensityUtil.getScreenWidth() * 0.22) / 2
                (mBinding.vpDevice.layoutParams as FrameLayout.LayoutParams).marginStart =
                        shadowMargin.toInt()
                (mBinding.vpDevice.layoutParams as FrameLayout.LayoutParams).marginEnd =
                        shadowMargin.toInt()
                try {
                    // The type checks guard the casts; viewSpace gets an extra 6dp and
                    // buyContainer an extra 8dp beyond the pager margin.
                    if (mBinding.viewSpace.layoutParams is ConstraintLayout.LayoutParams) {
                        (mBinding.viewSpace.layoutParams as ConstraintLayout.LayoutParams).marginStart =
                                shadowMargin.toInt() + DensityUtil.dp2pxInt(dpValue = 6f)
                        (mBinding.viewSpace.layoutParams as ConstraintLayout.LayoutParams).marginEnd =
                                shadowMargin.toInt() + DensityUtil.dp2pxInt(dpValue = 6f)
                    }
                    if (mBinding.buyContainer.layoutParams is ConstraintLayout.LayoutParams) {
                        (mBinding.buyContainer.layoutParams as ConstraintLayout.LayoutParams
                                ).marginStart =
                                shadowMargin.toInt() + DensityUtil.dp2pxInt(dpValue = 8f)
                        (mBinding.buyContainer.layoutParams as ConstraintLayout.LayoutParams
                                ).marginEnd =
                                shadowMargin.toInt() + DensityUtil.dp2pxInt(dpValue = 8f)
                    }
                    mBinding.layoutExperience.clFreeRoot.setPadding(shadowMargin.toInt(), 0, shadowMargin.toInt(), 0)
                    var clAddHeight = mBinding.clAdd.measuredHeight

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
        initVPAdapter()
    }

    private fun initVPAdapter() {
        mBinding.vpDevice.adapter =
                object :
                        FragmentStateAdapter(childFragmentManager, lifecycle) {
                    override fun createFragment(position: Int): Fragment {
                        // The add page is always the last item, so an empty or null device list
                        // shows only it, at position 0.
                        if (position == itemCount - 1) {
                            return AddTelriBexFragment()
                        } else {
                            // A missing device is passed as an empty string.
                            return NewCloudVmSingleFragment2.newInstance(
                                    position,
                                    (viewModel?.cloudDeviceList?.value?.get(position) ?: "").toString()
                            )
                        }
                    }

                    override fun getItemCount(): Int {
                        // One extra page for the trailing add page; a null list still yields 1.
                        return (viewModel?.cloudDeviceList?.value?.size
                                ?: 0) + 1
                    }
                }
    }

    /**
     * 刷新当前页设备的截图
     */
    private fun onRefreshClick(view: View) {
        viewModel?.currentPosition?.value?.let { position ->
            if (position < (viewModel?.cloudDeviceList?.value?.size ?: 0)) {
                viewModel?.cloudDeviceList?.value?.get(position)?.let { vo ->
                    mCpScreenShotViewModel?.shotRightNow(vo.phoneId, vo.phoneSupplier, vo.vencType)
                    ToastUtil.toastWithShortTime(resId = R.string.vm_cloud_refresh_success)
                }
            }
        }
    }

    /**
     * 跳转到当前页设备的续费页
     */
    private fun onRenewClick(view: View) {
        viewModel?.currentPosition?.value?.let { position ->
            MMKVUtils.setBool("cloud_first_use_renew_tip", false)
            BuryPointUtils.reportBuryPoint(this, "C01", "C0118")
            RouterHelper.VM.jump2PostCloudRenew(
                    viewModel?.getItem(position)?.phoneInfoId,
                    viewModel?.getItem(position)?.playType,
                    viewModel?.getItem(position)?.phoneSupplier,
                    viewModel?.getItem(position)?.phoneId
            )
        }
    }

    /**
     * 清空设备列表并释放截图引擎
     */
    private fun onDeviceListReset(s: String?) {
        // An empty list leaves the pager with only the add page.
        viewModel?.setDeviceList(ArrayList())
        mCpScreenShotViewModel?.destroyMsgEngine()
        viewModel?.cleanLastExperienceImg()
    }

    /**
     * 重新加载数据并释放截图引擎
     */
    private fun onDeviceStateRefresh(b: Boolean?) {
        viewModel?.onResume()
        mCpScreenShotViewModel?.destroyMsgEngine()
        viewModel?.cleanLastExperienceImg()
    }

    /**
     * 跳转到云手机控制面板
     */
    private fun jump2Control(position: Int) {
        viewModel?.let {
            if (it.cloudDeviceList?.value != null && it.cloudDeviceList?.value!!.size > 0) {
                joinControlCloud(
                        activity,
                        childFragmentManager,
                        viewModel?.cloudDeviceList?.value?.get(position),
                    viewModel?.cloudDeviceList?.value,
                        "C01"
                )
            }
        }
    }

    private fun jumpChooseAppActivity(deviceVo: CloudDeviceVo) {
        // The jump runs only in the first callback, and the empty second callback does nothing.
        PermissionUtil.checkStoragePermission(requireActivity(), {
            BuryPointUtils.reportBuryPoint(this, "C09", "C0904")
            scope {
                jump2ChooseApp(deviceVo)
            }
        }, {})
    }

}
