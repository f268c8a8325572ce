/*
 * Binds a RecyclerView grid of cloud-phone cards and "buy" cards, choosing the layout for each row
 * from the item's type through BRVAH's multi-item adapter. For a cloud-phone row, convert binds
 * the item through data binding and underlines the labels of the two exchange buttons. It then
 * runs four sizing passes and a red-point pass; their dp values and drawables depend on whether
 * column is 2 (larger cells) or 3 (compact cells). A buy row gets a click handler that reports a
 * bury point and routes to the purchase screen, plus its own two-size layout. Every pass sets
 * absolute values, so a recycled view ends up sized for the current column no matter what it held
 * before.
 */
package com.zx.box.vm.cloud.adapter

import android.text.SpannableString
import android.text.Spanned
import android.text.style.UnderlineSpan
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.RouterHelper
import com.zx.box.vm.R
import com.zx.box.vm.cloud.model.CPListItemType
import com.zx.box.vm.cloud.model.CloudDeviceGridVo
import com.zx.box.vm.databinding.LayoutAddTelriBexGridBinding
import com.zx.box.vm.databinding.VmCloudDeviceGridLayoutNewBinding
import com.zx.box.vm.util.NoticeRedPointUtils

/**
 * The base adapter starts with a null data list. Each item's itemType must match one of the two
 * types registered in init, because convert handles only those two.
 */
class CloudDeviceGridNewAdapter : BaseMultiItemQuickAdapter<CloudDeviceGridVo, BaseViewHolder>(null) {

    /**
     * Holds the binding of the cloud-phone row that convert handled most recently. It is
     * reassigned at the start of each cloud-phone bind and read only inside that same call.
     */
    private var bind: VmCloudDeviceGridLayoutNewBinding? = null

    /**
     * Read inside convert on every bind, so a change affects only rows bound afterward. 2 selects
     * the large sizes and 3 the compact ones for cloud-phone rows; any other value leaves
     * cloud-phone rows unresized. Buy rows treat every value except 2 as compact.
     */
    var column = 2
    init {
        // Maps each item type to the layout inflated for it. convert binds the CLOUD_PHONE layout
        // as VmCloudDeviceGridLayoutNewBinding and the BUY layout as LayoutAddTelriBexGridBinding,
        // so each layout has to generate that binding class.
        addItemType(CPListItemType.CLOUD_PHONE.type, R.layout.vm_cloud_device_grid_layout_new)
        addItemType(CPListItemType.BUY.type, R.layout.layout_add_cloud_phone_grid)

    }


    /**
     * Sizes the "add" card: a 33x33 dp icon with 14 dp text and a 14 dp gap in two-column mode,
     * against 24x24, 12 and 10 in compact mode. It also sets small fixed outer margins on the
     * card.
     */
    private fun layoutBuyCloud(bind: LayoutAddTelriBexGridBinding, twoGridLayout: Boolean) {
        val addCloudWidth = if (twoGridLayout) 33f else 24f
        val addCloudHeight = if (twoGridLayout) 33f else 24f
        val textMarginTop = if (twoGridLayout) 14f else 10f
        val textSize = if (twoGridLayout) 14f else 12f
        val rootLayoutParams = bind.root.layoutParams

        if (rootLayoutParams != null) {
            // The root's params are cast to GridLayoutManager.LayoutParams, which assumes the list
            // is laid out by a GridLayoutManager. The null check only covers a root that has not
            // been attached yet.
            val params = rootLayoutParams as GridLayoutManager.LayoutParams
            params.topMargin = DensityUtil.dp2pxInt(3f)
            params.bottomMargin = DensityUtil.dp2pxInt(1f)
            params.setMarginEnd(DensityUtil.dp2pxInt(0f))
            params.setMarginStart(DensityUtil.dp2pxInt(1f))
        }
        val layoutParams = bind.ivAddTelriBex.layoutParams
        layoutParams?.apply {
            height = DensityUtil.dp2pxInt(addCloudHeight)
            width = DensityUtil.dp2pxInt(addCloudWidth)
        }

        // The size is given in dip units, so this label does not scale with the user's font-size
        // setting.
        bind.tvAddTelriBex.setTextSize(TypedValue.COMPLEX_UNIT_DIP,textSize)
        val tvParams = bind.tvAddTelriBex.layoutParams
        tvParams?.apply {
            val params = this as ConstraintLayout.LayoutParams
            params.topMargin = DensityUtil.dp2pxInt(textMarginTop)
        }

        // The newer badge is 70x14 dp in both modes. Only the icon and the label depend on the
        // column count.
        val layoutParamsNewer = bind.ivNewer.layoutParams

        layoutParamsNewer?.apply {
            width = DensityUtil.dp2pxInt(70f)
            height = DensityUtil.dp2pxInt(14f)
        }
    }

    /**
     * 在线流投屏框架背景
     */
    private fun layoutCloudScreenShort(
        bind: VmCloudDeviceGridLayoutNewBinding,
        twoGridLayout: Boolean
    ) {
        // Both toolbar labels are made visible on every bind, which resets any visibility left on
        // a recycled view.
        bind.tvRefresh.visibility = View.VISIBLE
        bind.tvRenew.visibility = View.VISIBLE
        val rtsViewPadding = if (twoGridLayout) 5f else 4f // 渲染框架 整体的大小比其他元素小
        val playBgMargin = if (twoGridLayout) 5f else 3f // 默认背景图的边距
        val playerCornerRadius = if (twoGridLayout) 14f else 10f // 播放器的圆角
        val defaultIconWidth = if (twoGridLayout) 75f else 56f // 默认云机icon 的宽度
        val defaultIconHeight = if (twoGridLayout) 105f else 86f // 默认云机icon 的高度
        // Picks the card background and the rounded default-screen shape that match the corner
        // radius, which is 14 dp in two-column mode and 10 dp in compact mode.
        val gridBgLogo =
            if (twoGridLayout) R.drawable.bg_view_cloud_phone_new_row_1 else R.drawable.bg_view_cloud_phone_new_row_2
        val defaultRound = if (twoGridLayout) R.drawable.vm_shape_grid_layout_reboot_new_bg_1 else R.drawable.vm_shape_grid_layout_reboot_bg_2

        bind.rootContainer.apply {
            setBackgroundResource(gridBgLogo)
        }

        // The corner radius goes through the context-aware float conversion, while the margins
        // below use the integer variant.
        bind.ivRtcFrame.apply {
            cornerRadius = DensityUtil.dp2px(bind.root.context, playerCornerRadius)
        }
        // Insets the stream frame by the same amount on all four sides. In two-column mode that is
        // 5 dp each side; the default background below uses 5 dp as well, while in compact mode
        // the two are 4 dp and 3 dp.
        val rtsViewLayoutParams = bind.ivRtcFrame.layoutParams as ConstraintLayout.LayoutParams

        rtsViewLayoutParams.apply {
            topMargin = DensityUtil.dp2pxInt(rtsViewPadding)
            setMarginEnd(DensityUtil.dp2pxInt(rtsViewPadding))
            setMarginStart(DensityUtil.dp2pxInt(rtsViewPadding))
            bottomMargin = DensityUtil.dp2pxInt(rtsViewPadding)
        }

        bind.clDefaultBg.setBackgroundResource(defaultRound)
        val playBgLayoutParams = bind.clDefaultBg.layoutParams as ConstraintLayout.LayoutParams

        playBgLayoutParams.apply {
            topMargin = DensityUtil.dp2pxInt(playBgMargin)
            setMarginEnd(DensityUtil.dp2pxInt(playBgMargin))
            setMarginStart(DensityUtil.dp2pxInt(playBgMargin))
            bottomMargin = DensityUtil.dp2pxInt(playBgMargin)
        }

        // The placeholder icon is resized by changing its existing params object in place. It is
        // 75x105 dp in two-column mode and 56x86 dp in compact mode.
        bind.viewDefaultIcon.layoutParams.width = DensityUtil.dp2pxInt(defaultIconWidth)
        bind.viewDefaultIcon.layoutParams.height = DensityUtil.dp2pxInt(defaultIconHeight)

    }

    /**
     * Sizes the card header (name pill, sharpness label, time and tips). editParams is the edit
     * icon's ConstraintLayout params object taken in convert; convert sets it back on ivCloudEdit
     * once every pass has run.
     */
    private fun layoutEditDeviceInfo(
        bind: VmCloudDeviceGridLayoutNewBinding,
        editParams: ConstraintLayout.LayoutParams,
        twoGridLayout: Boolean,
    ) {
        // 在线云机头部的 名称，清晰度，时间  字体大小
        val txtDeviceNameHeight = if (twoGridLayout) 22f else 14f
        val txtDeviceNameWidth = if (twoGridLayout) 123f else 75f
        val txtDeviceNameSize = if (twoGridLayout) 12f else 9f
        val editIconSize = if (twoGridLayout) 22f else 13f
        val txtDeviceTimeMarginBottom = if (twoGridLayout) 42f else 32f
        val txtStPlaySize = if (twoGridLayout) 10f else 8f
        val txtStPlayWidth = if (twoGridLayout) 29f else 19f
        val txtStPlayHeight = if (twoGridLayout) 20f else 13f
        val txtTvTipsPadding = if (twoGridLayout) 11f else 6f
        val txtExpiringSoonTipsPadding = if (twoGridLayout) 11f else 6f
        val deviceTimeTextSize = if (twoGridLayout) 10f else 8f
        val deviceNamePaddingStart = if (twoGridLayout) 3 else 2

        val nameRound = if (twoGridLayout) R.drawable.vm_cloud_phone_name_round_1 else R.drawable.vm_cloud_phone_name_round_2
        val sharpnessRound = if (twoGridLayout) R.drawable.vm_cloud_phone_sharpness_round_1 else R.drawable.vm_cloud_phone_sharpness_round_2

        // Each text size is paired with the pill backgrounds chosen just above: 12/10/10 for
        // name/time/sharpness in two-column mode, against 9/8/8 in compact mode.
        bind.tvDeviceName.setTextSize(txtDeviceNameSize)                     // 名字的 字体大小
        bind.tvDeviceTime.setTextSize(deviceTimeTextSize)              // 时间文字的 字体大小
        bind.stPlay.setTextSize(txtStPlaySize)                              // 清晰度文字的 字体大小

        bind.rlDeviceName.setBackgroundResource(nameRound)
        bind.stPlay.setBackgroundResource(sharpnessRound)

        val tvDeviceTimeLayoutParams = bind.tvDeviceTime.layoutParams as ConstraintLayout.LayoutParams
        // The gap under the time text is 42 dp in two-column mode and 32 dp in compact mode.
        tvDeviceTimeLayoutParams.bottomMargin = DensityUtil.dp2pxInt(txtDeviceTimeMarginBottom)

        val txtDeviceNameLayoutParams = bind.rlDeviceName.layoutParams
        txtDeviceNameLayoutParams.apply {
            height = DensityUtil.dp2pxInt(txtDeviceNameHeight)
            width = DensityUtil.dp2pxInt(txtDeviceNameWidth)
        }
        bind.rlDeviceName.setPadding(deviceNamePaddingStart, 0, 0, 0)

        val txtstPlayLayoutParams = bind.stPlay.layoutParams
        txtstPlayLayoutParams.apply {
            width = DensityUtil.dp2pxInt(txtStPlayWidth)
            height = DensityUtil.dp2pxInt(txtStPlayHeight)
        }

        // The edit icon stays square (22 dp or 13 dp) and always sits 2 dp after the name.
        editParams.width = DensityUtil.dp2pxInt(editIconSize)
        editParams.height = DensityUtil.dp2pxInt(editIconSize)
        editParams.marginStart = DensityUtil.dp2pxInt(2f)
        // Only horizontal padding is set, 11 dp or 6 dp; the vertical padding is forced to 0.
        bind.tvTips.setPadding(
            DensityUtil.dp2pxInt(txtTvTipsPadding),
            DensityUtil.dp2pxInt(0f),
            DensityUtil.dp2pxInt(txtTvTipsPadding),
            DensityUtil.dp2pxInt(0f)
        )
        bind.tvExpiringSoonTips.setPadding(
            DensityUtil.dp2pxInt(txtExpiringSoonTipsPadding),
            DensityUtil.dp2pxInt(0f),
            DensityUtil.dp2pxInt(txtExpiringSoonTipsPadding),
            DensityUtil.dp2pxInt(0f)
        )
    }


    /**
     * Sizes the refresh/renew toolbar row. It has the same margin on the start, end and top sides,
     * and a fixed height of 30 dp in two-column mode or 20 dp in compact mode.
     */
    private fun layoutRenewAndRefresh(
        bind: VmCloudDeviceGridLayoutNewBinding,
        twoGridLayout: Boolean
    ) {
        val modelTimeLayoutHeight = if (twoGridLayout) 30f else 20f
        val modelTimeLayoutMargin = if (twoGridLayout) 8f else 6f
        val modelTimeTextSize = if (twoGridLayout) 12f else 10f
        val modelTimeTextSizeRenew = if (twoGridLayout) 12f else 10f

        bind.tvRefresh.setTextSize(modelTimeTextSize)    //刷新 字体的 大小
        bind.tvRenew.setTextSize(modelTimeTextSizeRenew) //续费 字体的 大小

        val modelTimeLayoutParams = bind.llGridCpTool.layoutParams as ConstraintLayout.LayoutParams

        modelTimeLayoutParams.apply {
            marginStart = DensityUtil.dp2pxInt(modelTimeLayoutMargin)
            marginEnd = DensityUtil.dp2pxInt(modelTimeLayoutMargin)
            topMargin = DensityUtil.dp2pxInt(modelTimeLayoutMargin)
            height = DensityUtil.dp2pxInt(modelTimeLayoutHeight)
        }
    }

    /**
     * Sizes the four error-state panels (restart, switch, maintenance, repair), the warning icons
     * and the expired badge. The restart, switch and maintenance panels share the same square icon
     * (44 or 29 dp), icon-to-text gap (20 or 13 dp) and text size (14 or 9), and every panel uses
     * the same reboot background for its mode.
     */
    private fun layoutStartError(bind: VmCloudDeviceGridLayoutNewBinding, twoGridLayout: Boolean) {
        val restartFrameWidth = if (twoGridLayout) 44f else 29f // 重启模块背景的宽度
        val restartFrameHeight = if (twoGridLayout) 44f else 29f// 重启模块背景的高度
        val restartFrameMargin = if (twoGridLayout) 20f else 13f // 重启框架的 内部边距
        val restartTextSize = if (twoGridLayout) 14f else 9f // 重启文案的 文字大小

        val exchangeTipMarginTop = if (twoGridLayout) 18f else 11f// 换云机提示的 顶部边距
        val exchangeTextSize = if (twoGridLayout) 8.5f else 5.5f  // 换云机提示和按钮的 文字大小

        val restartBgRound = if (twoGridLayout) R.drawable.vm_shape_grid_layout_reboot_bg_1 else R.drawable.vm_shape_grid_layout_reboot_bg_2

        bind.llReboot.setBackgroundResource(restartBgRound)
        val imageLayoutParams = bind.ivRestart.layoutParams
        imageLayoutParams?.apply {
            width = DensityUtil.dp2pxInt(restartFrameWidth)
            height = DensityUtil.dp2pxInt(restartFrameHeight)
        }
        // These label params are cast to LinearLayout.LayoutParams, so each label must sit
        // directly inside a LinearLayout. The button params further down are cast to
        // ConstraintLayout.LayoutParams.
        val textLayoutParams = bind.tvRestart.layoutParams as LinearLayout.LayoutParams
        textLayoutParams.topMargin = DensityUtil.dp2pxInt(restartFrameMargin)
        bind.tvRestart.setTextSize(restartTextSize)

        //切换云机状态
        val switchFrameWidth = if (twoGridLayout) 44f else 29f // 切换模块背景的宽度
        val switchFrameHeight = if (twoGridLayout) 44f else 29f// 切换模块背景的高度
        val switchFrameMargin = if (twoGridLayout) 20f else 13f // 切换框架的 内部边距
        val switchTextSize = if (twoGridLayout) 14f else 9f // 切换文案的 文字大小

        val switchBtnMargin = if (twoGridLayout) 38f else 22f // 切换按钮的  底部边距

        val switchBgRound = if (twoGridLayout) R.drawable.vm_shape_grid_layout_reboot_bg_1 else R.drawable.vm_shape_grid_layout_reboot_bg_2

        val imageSwitchLayoutParams = bind.ivSwitch.layoutParams
        val buttonSwitchParams = bind.btnExchangeNewPhone.layoutParams
        bind.llSwitch.setBackgroundResource(switchBgRound)
        imageSwitchLayoutParams?.apply {
            width = DensityUtil.dp2pxInt(switchFrameWidth)
            height = DensityUtil.dp2pxInt(switchFrameHeight)
        }
        val switchLayoutParams = bind.tvSwitch.layoutParams as LinearLayout.LayoutParams
        switchLayoutParams.topMargin = DensityUtil.dp2pxInt(switchFrameMargin)
        bind.tvSwitch.setTextSize(switchTextSize)
        val layoutParamsTips = bind.tvExchangePhoneTip.layoutParams as LinearLayout.LayoutParams
        layoutParamsTips.topMargin = DensityUtil.dp2pxInt(exchangeTipMarginTop)

        bind.tvExchangePhoneTip.setTextSize(exchangeTextSize)
        // The exchange button is anchored 38 dp (or 22 dp) above the bottom, and its text shares
        // the tip's 8.5 or 5.5 size.
        buttonSwitchParams?.apply {
            val params = this as ConstraintLayout.LayoutParams
            params.bottomMargin = DensityUtil.dp2pxInt(switchBtnMargin)
        }
        bind.btnExchangeNewPhone.setTextSize(exchangeTextSize)

        //维护状态
        val maintenanceFrameWidth =
            if (twoGridLayout) 44f else 29f// 维护模块背景的宽度  -- 带过来的 是 重启的 宽度
        val maintenanceFrameHeight =
            if (twoGridLayout) 44f else 29f// 维护模块背景的高度 -- 带过来的 是 重启的 高度
        val maintenanceFrameMargin =
            if (twoGridLayout) 20f else 13f// 维护框架的 内部边距   -- 带过来的 是 重启的 边距
        val maintenanceTextSize =
            if (twoGridLayout) 14f else 9f// 维护文案的 文字大小   -- 带过来的 是 重启的 文字大小

        val maintenanceBtnTextSize =
            if (twoGridLayout) 8.5f else 5.5f // 维护按钮的 文字大小   -- 带过来的 是 换云机按钮的 文字大小

        val maintenanceBtnMargin =
            if (twoGridLayout) 38f else 22f // 维护按钮的 底部边距   -- 带过来的 是 换云机的 底部边距

        val maintenanceBgRound = if (twoGridLayout) R.drawable.vm_shape_grid_layout_reboot_bg_1 else R.drawable.vm_shape_grid_layout_reboot_bg_2

        val imageMaintenanceLayoutParams = bind.ivMaintenance.layoutParams
        bind.llMaintenance.setBackgroundResource(maintenanceBgRound)
        imageMaintenanceLayoutParams?.apply {
            width = DensityUtil.dp2pxInt(maintenanceFrameWidth)
            height = DensityUtil.dp2pxInt(maintenanceFrameHeight)
        }
        val maintenanceLayoutParams = bind.tvMaintenance.layoutParams as LinearLayout.LayoutParams
        maintenanceLayoutParams.topMargin = DensityUtil.dp2pxInt(maintenanceFrameMargin)
        bind.tvMaintenance.setTextSize(
            maintenanceTextSize
        )

        // The maintenance button reuses the exchange button's bottom margin and text size, so the
        // two states line up.
        val maintenanceBtnParams = bind.btnExchangeNewPhoneMaintenance.layoutParams
        maintenanceBtnParams?.apply {
            val params = this as ConstraintLayout.LayoutParams
            params.bottomMargin = DensityUtil.dp2pxInt(maintenanceBtnMargin)
        }
        bind.btnExchangeNewPhoneMaintenance.setTextSize(
            maintenanceBtnTextSize
        )      //非等待中状态 云机维护中文字的 大小

        //修复云机状态
        val repairFrameWidth = if (twoGridLayout) 44f else 29f// 修复模块背景的宽度  -- 带过来的 是 重启的 宽度
        val repairFrameHeight = if (twoGridLayout) 44f else 29f// 修复模块背景的高度 -- 带过来的 是 重启的 高度
        val repairFrameMargin = if (twoGridLayout) 20f else 13f// 修复框架的 内部边距   -- 带过来的 是 重启的 边距
        val repairTextSize = if (twoGridLayout) 14f else 9f// 修复文案的 文字大小   -- 带过来的 是 重启的 文字大小

        val repairLayoutBottomMargin = if (twoGridLayout) 25f else 15f

        val repairTipMarginTop = if (twoGridLayout) 16.5f else 11f                               // 修复提示的 顶部边距

        val repairTipTextSize = if (twoGridLayout) 8f else 5f                          //  修复提示的 文字大小

        val repairTimeMargin = if (twoGridLayout) 5.5f else 3.5f                          //  修复时间上面的标题距离

        val repairTimeTextSize = if (twoGridLayout) 8f else 5f                         // 修复时间的 文字大小

        val repairBtnWidth =
            if (twoGridLayout) 83f else 55f // 重新修复按钮的  宽度

        val repairBtnHeight =
            if (twoGridLayout) 27.5f else 18f // 重新修复按钮的  高度

        val repairBtnMarginTop =
            if (twoGridLayout) 18f else 10f // 重新修复按钮的  顶部边距

        val repairBtnTextSize =
            if (twoGridLayout) 10f else 6.5f // 重新修复按钮的  文字大小

        val repairAdviseMarginTop = if (twoGridLayout) 8f else 5f    // 重新修复的  时间文字标题距离

        val repairAdviseTextSize = if (twoGridLayout) 8f else 5f    // 重新修复的  时间文字  大小
        val warnIconSize = if (twoGridLayout) 40f else 24f // 警告图标的 大小
        val icWarmExpiringSoon = if (twoGridLayout) 40f else 24f  // 到期的 大小

        val repairBgRound = if (twoGridLayout) R.drawable.vm_shape_grid_layout_reboot_bg_1 else R.drawable.vm_shape_grid_layout_reboot_bg_2

        bind.llRepair.setBackgroundResource(repairBgRound)
        val repairImageLayoutParams = bind.ivRepair.layoutParams
        val buttonLayoutParams = bind.btnReplaceNewCp.layoutParams
        repairImageLayoutParams?.apply {
            width = DensityUtil.dp2pxInt(repairFrameWidth)
            height = DensityUtil.dp2pxInt(repairFrameHeight)

        }
        val repairTextLayoutParams = bind.tvRepair.layoutParams as LinearLayout.LayoutParams
        repairTextLayoutParams.topMargin = DensityUtil.dp2pxInt(repairFrameMargin)
        bind.tvRepair.setTextSize(repairTextSize)

        // The repair container is lifted 25 dp (or 15 dp) from the bottom. The tip, time, button
        // and advice inside it are then stacked through their top margins.
        val repairContainerLayoutParams = bind.llRepairContainer.layoutParams as ConstraintLayout.LayoutParams
        repairContainerLayoutParams.bottomMargin = DensityUtil.dp2pxInt(repairLayoutBottomMargin)
        val repairLayoutParams = bind.tvRepairTip.layoutParams as LinearLayout.LayoutParams
        repairLayoutParams.topMargin = DensityUtil.dp2pxInt(repairTipMarginTop)
        bind.tvRepairTip.setTextSize(repairTipTextSize)
        val repairTimeLayoutParams = bind.tvRepairTime.layoutParams as LinearLayout.LayoutParams
        repairTimeLayoutParams.topMargin = DensityUtil.dp2pxInt(repairTimeMargin)
        bind.tvRepairTime.setTextSize(repairTimeTextSize)

        // Width and height are set on the params object first, and it is then cast to
        // LinearLayout.LayoutParams to set the top margin. All three values land on the same
        // object.
        buttonLayoutParams?.apply {
            width = DensityUtil.dp2pxInt(repairBtnWidth)
            height = DensityUtil.dp2pxInt(repairBtnHeight)
            val params = this as LinearLayout.LayoutParams
            params.topMargin = DensityUtil.dp2pxInt(repairBtnMarginTop)
        }
        bind.btnReplaceNewCp.setTextSize(
            repairBtnTextSize
        )       //修复中 按钮上面的 文字大小

        val repairAdviseLayoutParams = bind.tvRepairAdvise.layoutParams as LinearLayout.LayoutParams
        repairAdviseLayoutParams.topMargin = DensityUtil.dp2pxInt(repairAdviseMarginTop)    //修复中时间上面的 文字标题距离
        bind.tvRepairAdvise.setTextSize(
            repairAdviseTextSize
        )             //修复中时间的 文字大小

        // Both warning icons are square: 40 dp in two-column mode and 24 dp in compact mode.
        bind.ivWarn.layoutParams.width =
            DensityUtil.dp2pxInt(warnIconSize)
        bind.ivWarn.layoutParams.height =
            DensityUtil.dp2pxInt(warnIconSize)

        bind.icWarmExpiringSoon.layoutParams.width =
            DensityUtil.dp2pxInt(icWarmExpiringSoon)
        bind.icWarmExpiringSoon.layoutParams.height =
            DensityUtil.dp2pxInt(icWarmExpiringSoon)

        // 续费到期 大小
        val expiredWidth = if (twoGridLayout) 92f else 82f // 到期角标的  宽度
        val expiredHeight = if (twoGridLayout) 32f else 30f // 到期角标按钮的  高度
        val bg = if (twoGridLayout) R.drawable.vm_shape_grid_layout_time_out_bg_1 else R.drawable.vm_shape_grid_layout_time_out_bg_2
        // The expired and expiring-soon panels share one background. The renew button is 92x32 dp
        // in two-column mode and 82x30 dp in compact mode.
        bind.clExpired.setBackgroundResource(bg)
        bind.clExpiringSoon.setBackgroundResource(bg)
        bind.btnCloudRenew.layoutParams.width = DensityUtil.dp2pxInt(expiredWidth)
        bind.btnCloudRenew.layoutParams.height = DensityUtil.dp2pxInt(expiredHeight)
    }

    /**
     * 更新小红点逻辑分支
     */
    private fun noticeRedPointLogic(bind: VmCloudDeviceGridLayoutNewBinding, twoGridLayout: Boolean,
                                    item: CloudDeviceGridVo) {
        //云机修复的小红点显示逻辑
        if (twoGridLayout && item.upholdFlag == 1) {
            bind.shapePointRed3.visibility = View.GONE
            NoticeRedPointUtils.instance
                .noticeRedPointShowLogic(item.phoneId, bind.shapePointRed2)

        } else if (!twoGridLayout && item.upholdFlag == 1) {
            bind.shapePointRed2.visibility = View.GONE
            NoticeRedPointUtils.instance
                .noticeRedPointShowLogic(item.phoneId, bind.shapePointRed3)
        } else {
            bind.shapePointRed2.visibility = View.GONE
            bind.shapePointRed3.visibility = View.GONE
        }
    }

    /**
     * The property column already produces a JVM setter named setColumn. The different JVM name
     * keeps this function from clashing with that setter in the bytecode.
     */
    @JvmName("setColumn1")
    fun setColumn(column: Int) {
        this.column = column
    }

    /**
     * Called once each time a row is bound, and branches on the view type registered in init. Rows
     * of any other type are left untouched.
     */
    override fun convert(holder: BaseViewHolder, item: CloudDeviceGridVo) {
        if (holder.itemViewType == CPListItemType.CLOUD_PHONE.type) {
            // The binding is fetched again for the recycled itemView on every bind and stored in
            // the shared field. The layout passes below all work on this instance.
            bind = DataBindingUtil.bind(holder.itemView)
            bind?.item = item
            bind?.column = column
            // The binding receives the item's flag as it was before
            // updateShowExpiringSoonTipsStatus runs on the next line.
            bind?.showExpiringSoonTips = item.showExpiringSoonTips
            item.updateShowExpiringSoonTipsStatus()
            // The edit icon's params object is taken here, before the passes run, so that
            // layoutEditDeviceInfo can change it and it can be assigned back afterward.
            val layoutParams = bind?.ivCloudEdit?.layoutParams as ConstraintLayout.LayoutParams
            //换云机按钮文字 下划线的显示
            val nonWaitSpan = SpannableString(
                ResourceUtils.getString(
                    R.string.vm_exchange_new_phone_non_wait
                )
            )
            nonWaitSpan.setSpan(
                UnderlineSpan(), 0,
                nonWaitSpan.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
            bind?.btnExchangeNewPhone?.text = nonWaitSpan

            val nonWaitMaintenance = SpannableString(
                ResourceUtils.getString(
                    R.string.vm_exchange_new_phone_non_wait_maintenance
                )
            )
            nonWaitMaintenance.setSpan(
                UnderlineSpan(), 0, nonWaitMaintenance.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
            bind?.btnExchangeNewPhoneMaintenance?.text = nonWaitMaintenance
            // Only column values 2 and 3 trigger the resize passes and the red-point logic. With
            // any other value, the row keeps the sizes the recycled view already had and the red
            // points are not updated.
            when (column) {
                2 -> {
                    layoutCloudScreenShort(bind!!, twoGridLayout = true)
                    layoutRenewAndRefresh(bind!!, twoGridLayout = true)
                    layoutEditDeviceInfo(bind!!, layoutParams, twoGridLayout = true)
                    layoutStartError(bind!!, twoGridLayout = true)
                    noticeRedPointLogic(bind!!, twoGridLayout = true, item)
                }
                3 -> {
                    layoutCloudScreenShort(bind!!, twoGridLayout = false)
                    layoutRenewAndRefresh(bind!!, twoGridLayout = false)
                    layoutEditDeviceInfo(bind!!, layoutParams, twoGridLayout = false)
                    layoutStartError(bind!!, twoGridLayout = false)
                    noticeRedPointLogic(bind!!, twoGridLayout = false, item)
                }
            }
            // The mutated edit-icon params are set back on the view, which applies the size and
            // margin changes made in layoutEditDeviceInfo.
            bind!!.ivCloudEdit.layoutParams = layoutParams
            // Evaluates the pending binding expressions now rather than on the next frame, so a
            // recycled row shows the new item before it is drawn.
            bind!!.executePendingBindings()
        } else if (holder.itemViewType == CPListItemType.BUY.type) {
            // Buy rows use their own local binding and never touch the shared field.
            val bingding: LayoutAddTelriBexGridBinding? = DataBindingUtil.bind(holder.itemView)
            bingding?.item = item
            // The listener is replaced on every bind. A tap first reports the bury point with this
            // adapter and the two fixed codes, then opens the purchase route.
            bingding?.root?.setOnClickListener {
                BuryPointUtils.reportBuryPoint(
                    this@CloudDeviceGridNewAdapter,
                    "C01", "C0126"
                )
                RouterHelper.VM.jump2PostCloudBuy2()
            }
            // Passes column == 2 as the mode. For example, column 3 gives false, so the buy card
            // gets the compact 24 dp icon and 12 dp text.
            if (bingding != null) {
                layoutBuyCloud(bingding, column == 2)
            }

        }
    }

}
