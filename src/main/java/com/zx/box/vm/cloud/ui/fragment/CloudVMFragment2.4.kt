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
import com.zx.box.base.utils.AppCore
import com.zx.box.base.utils.MMKVUtils
import com.zx.box.common.base.BaseFragment
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.model.CloudDeviceVo
import com.zx.box.common.permission.PermissionUtil
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.util.toast.ToastUtil
import com.zx.box.vm.R
import com.zx.box.vm.cloud.adapter.CloudDeviceGridAdapter
import com.zx.box.vm.cloud.ui.BaseCloudDeviceJoin
import com.zx.box.vm.cloud.ui.BaseCloudDialog
import com.zx.box.vm.databinding.VmFragmentCloudBinding

class CloudVMFragment2 : BaseFragment<VmFragmentCloudBinding>(),
    BaseCloudDeviceJoin,
    BaseCloudDialog {

    private lateinit var mGridAdapter: CloudDeviceGridAdapter

    companion object {
        /**
         * MMKV key for the first-use renew tip flag.
         */
        const val ClickRenewTip = "cloud_first_use_renew_tip"
    }

    class ScalePageTransformer(private val isFill: Boolean) : ViewPager2.PageTransformer {

        companion object {
            const val MIN_SCALE = 0.90f
            const val MAX_SCALE = 1.0f
        }

        override fun transformPage(page: View, position: Float) {
            var position = position
            // Clamp to [-1, 1] so pages further off-screen keep the minimum scale instead of going
            // below it.
            if (position < -1) position = -1F else if (position > 1) position = 1F

            // This is 1 - |position|: 1 for the centred page, 0 for a page one full width away.
            val tempScale = when {
                position < 0 -> 1 + position
                else -> 1 - position
            }

            val slope = MAX_SCALE - MIN_SCALE
            // Scale runs linearly from 0.90 at the sides to 1.0 in the centre; e.g. position 0.5
            // gives 0.90 + 0.5 * 0.10 = 0.95.
            val scaleValue = MIN_SCALE + tempScale * slope
            // Without fill only the height shrinks and the width is left as is.
            if (isFill) {
                page.scaleX = scaleValue
            }
            page.scaleY = scaleValue
        }

    }

    private fun onGridItemLongClick(
        adapter: BaseQuickAdapter<*, *>, view: View, position: Int
    ): Boolean {
        val deviceVo = cdGVo2CdVo(mGridAdapter.data[position])
        showMenuDialog(position, deviceVo)
        // Returning true consumes the long click.
        return true
    }

    /**
     * 平板下调整首页View位置
     */
    private fun initPadView() {
        // The 150 dp top margins apply only on tablets, and only after the first layout of each
        // view.
        if (!AppCore.isPad()) {
            return
        }
        mBinding.clAdd.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                mBinding.clAdd.viewTreeObserver.removeOnGlobalLayoutListener(this)
                (mBinding.clAdd.layoutParams as ConstraintLayout.LayoutParams).topMargin =
                    DensityUtil.dp2pxInt(null, 150f)
            }
        })

        mBinding.vpDevice.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                mBinding.vpDevice.viewTreeObserver.removeOnGlobalLayoutListener(this)
                (mBinding.vpDevice.layoutParams as FrameLayout.LayoutParams).topMargin =
                    DensityUtil.dp2pxInt(null, 150f)
            }
        })

    }

    private fun initVP() {
        mBinding.vpDevice.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                viewModel?.currentPosition?.value = position
            }
        })
        // Keeps up to six pages on each side created, so the neighbours shown in the side margins
        // are already laid out.
        mBinding.vpDevice.offscreenPageLimit = 6
        mBinding.vpDevice.setPageTransformer(ScalePageTransformer(true))
        // The listener is removed on the first call, so the margins are set only once, after the
        // first layout.
        mBinding.vpDevice.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                mBinding.vpDevice.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // Each side gets 11% of the screen width, e.g. 1080 px gives 237.6 / 2 = 118 px,
                // leaving room for neighbouring pages to peek in.
                val margin = ((DensityUtil.getScreenWidth(null) * 0.22).div(2)).toInt()
                (mBinding.vpDevice.layoutParams as FrameLayout.LayoutParams).marginStart = margin
                (mBinding.vpDevice.layoutParams as FrameLayout.LayoutParams).marginEnd = margin
            }
        })
        initVPAdapter()
    }

    private fun initVPAdapter() {
        mBinding.vpDevice.adapter =
            object : FragmentStateAdapter(childFragmentManager, lifecycle) {
                override fun createFragment(position: Int): Fragment {
                    // The last page is always the add-phone page, and every earlier position maps
                    // to the device at that index.
                    return if (position == itemCount - 1) {
                        AddTelriBexFragment()
                    } else {
                        CloudVmSingleFragment2.newInstance(
                            position,
                            (viewModel?.cloudDeviceList?.value?.get(position) ?: "").toString()
                        )
                    }
                }

                override fun getItemCount(): Int {
                    // One extra page beyond the device list is always added, so an empty or null
                    // list still shows a single page.
                    return (viewModel?.cloudDeviceList?.value?.size ?: 0) + 1
                }

            }
    }

    /**
     * 刷新
     */
    private fun onRefreshClick(view: View) {
        val position = viewModel?.currentPosition?.value ?: return
        // The add-phone page sits at index equal to the list size, so this guard skips it and
        // refreshes only real devices.
        if (position < (viewModel?.cloudDeviceList?.value?.size ?: 0)) {
            viewModel?.cloudDeviceList?.value?.get(position)?.let { dto ->
                mCpScreenShotViewModel?.shotRightNow(
                    dto.phoneId, dto.phoneSupplier, dto.vencType
                )
                ToastUtil.toastWithShortTime(null, R.string.vm_cloud_refresh_success)
            }
        }

    }

    /**
     * 续期
     */
    private fun onRenewClick(view: View) {
        // Does nothing when no page has been selected yet.
        viewModel?.currentPosition?.value?.let {
            // Clicking renew clears the first-use renew tip flag, so the tip is not shown again.
            MMKVUtils.setBool(ClickRenewTip, false)
            BuryPointUtils.reportBuryPoint(this, "C01", "C0118")
            RouterHelper.VM.jump2PostCloudRenew(
                viewModel?.getItem(it)?.phoneInfoId,
                viewModel?.getItem(it)?.playType,
                viewModel?.getItem(it)?.phoneSupplier,
                viewModel?.getItem(it)?.phoneId
            )
        }
    }

    private fun jump2Control(position: Int) {
        val dto = viewModel?.cloudDeviceList?.value?.run {
            with(this) {
                // Returns without action when the device list is empty or null.
                if (isNotEmpty() && size > 0) {
                    this[position]
                } else {
                    return
                }
            }
        } ?: return
        val list = viewModel?.cloudDeviceList?.value ?: return
        joinControlCloud(
            activity,
            childFragmentManager,
            dto,
            list,
            "C01"
        )
    }

    private fun jumpChooseAppActivity(deviceVo: CloudDeviceVo) {
        PermissionUtil.checkStoragePermission(requireActivity(), {
            BuryPointUtils.reportBuryPoint(this, "C09", "C0904")
            scope {
                VMService.exitUserGravity(deviceVo.phoneId)
                RouterHelper.VM.jumpChooseAppActivity(
                    requireActivity(), AppChooseFromType.FROM_CLOUD_VM_QQ,
                    deviceVo.playType, deviceVo.phoneSupplier,false, deviceVo.phoneInfoId, "hotApps"
                )
            }

        }, {

        })

    }

    /**
     * 清空设备列表并释放截图消息引擎
     */
    private fun onDeviceListClear(s: String?) {
        viewModel?.setDeviceList(ArrayList())
        mCpScreenShotViewModel?.destroyMsgEngine()
        viewModel?.cleanLastExperienceImg()
    }

    /**
     * 重新加载设备列表并释放截图消息引擎
     */
    private fun onDeviceListReload(b: Boolean?) {
        viewModel?.onResume()
        mCpScreenShotViewModel?.destroyMsgEngine()
        viewModel?.cleanLastExperienceImg()
    }

}
