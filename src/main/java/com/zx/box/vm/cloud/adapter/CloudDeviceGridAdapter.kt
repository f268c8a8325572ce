/*
 * Binds the cells of a grid list of cloud devices: one layout for a device cell and one for a
 * "buy" cell, chosen by the holder's view type. For every bind, convert reads the column field and
 * passes a two-column flag to private helpers. Each helper picks one of two hard-coded dp values
 * per dimension, converts it with DensityUtil and writes it straight into the cell's views and
 * layout params. A recycled cell is therefore fully resized on each bind, but only when column is
 * 2 or 3. The bind field is shared state: convert overwrites it for each device cell, then reads
 * it for the rest of that call.
 */
package com.zx.box.vm.cloud.adapter

import android.text.Spannable
import android.text.SpannableString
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
import com.zx.box.vm.databinding.VmCloudDeviceGridLayoutBinding
import com.zx.box.vm.util.NoticeRedPointUtils
import kotlin.jvm.JvmName

/**
 * Multi-type adapter: the init block maps each CPListItemType value to its own layout resource,
 * and convert branches on the same values.
 */
class CloudDeviceGridAdapter : BaseMultiItemQuickAdapter<CloudDeviceGridVo, BaseViewHolder>() {

    /**
     * Read on every convert, so a change only affects cells bound after it. Device cells handle
     * only 2 and 3. Buy cells use their two-column sizes only for 2, so 3 or any other value gives
     * the smaller sizes.
     */
    var column: Int = 2

    /**
     * Binding of the device cell currently being bound. It is reassigned at the start of each
     * device-cell convert, and every later step of that convert reads it through non-null
     * assertions.
     */
    private var bind: VmCloudDeviceGridLayoutBinding? = null

    init {
        // Items whose type is BUY get the add-cell layout, which convert binds through
        // LayoutAddTelriBexGridBinding.
        addItemType(CPListItemType.CLOUD_PHONE.type, R.layout.vm_cloud_device_grid_layout)
        addItemType(CPListItemType.BUY.type, R.layout.layout_add_cloud_phone_grid)
    }

    /**
     * The property column already produces a JVM setter named setColumn(int). This explicit setter
     * needs another JVM name or the two signatures would clash. Both setters only assign the
     * field.
     */
    @JvmName("setColumn1")
    fun setColumn(column: Int) {
        this.column = column
    }

    /**
     * Both branches bind through DataBindingUtil, which hands back the binding already attached to
     * a recycled item view, or creates one for a fresh view.
     */
    override fun convert(holder: BaseViewHolder, item: CloudDeviceGridVo) {
        if (holder.itemViewType == CPListItemType.CLOUD_PHONE.type) {
            // The non-null assertions below assume this returns a binding, meaning the device
            // layout is a data-binding layout.
            bind = DataBindingUtil.bind(holder.itemView)
            bind?.item = item
            bind?.column = column
            // The flag is handed to the binding before updateShowExpiringSoonTipsStatus runs, so
            // this pass shows the value as it stood before that call.
            bind?.setShowExpiringSoonTips(item.showExpiringSoonTips)
            item.updateShowExpiringSoonTipsStatus()
            // The same params object is mutated by layoutEditDeviceInfo and reassigned to the view
            // only at the end of convert.
            val editParams = bind?.ivCloudEdit?.layoutParams as ConstraintLayout.LayoutParams
            // Both exchange button labels are rebuilt as new SpannableStrings on each bind.
            // SPAN_INCLUSIVE_INCLUSIVE would also underline text inserted at either end of the
            // span.
            val exchangeNewPhoneText =
                SpannableString(ResourceUtils.getString(R.string.vm_exchange_new_phone_non_wait))
            // Underline the whole text
            exchangeNewPhoneText.setSpan(
                UnderlineSpan(),
                0,
                exchangeNewPhoneText.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            // btnExchangeNewPhone is reached with a safe call, so a null button is skipped rather
            // than failing.
            bind?.let { bind ->
                bind.btnExchangeNewPhone?.text = exchangeNewPhoneText
            }
            val exchangeNewPhoneMaintenanceText =
                SpannableString(ResourceUtils.getString(R.string.vm_exchange_new_phone_non_wait_maintenance))
            // Underline the whole text
            exchangeNewPhoneMaintenanceText.setSpan(
                UnderlineSpan(),
                0,
                exchangeNewPhoneMaintenanceText.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            // Same treatment for the maintenance variant of the exchange button, using its own
            // string resource.
            bind?.let { bind ->
                bind.btnExchangeNewPhoneMaintenance?.text = exchangeNewPhoneMaintenanceText
            }
            // Each branch runs the same five helpers in the same order. Only the flag differs:
            // true for two columns, false for three. Any other column value matches no branch, so
            // the views keep whatever sizes the layout or an earlier bind left on them.
            when (column) {
                2 -> {
                    layoutCloudScreenShort(bind!!, true)
                    layoutRenewAndRefresh(bind!!, true)
                    layoutEditDeviceInfo(bind!!, editParams, true)
                    layoutStartError(bind!!, true)
                    noticeRedPointLogic(bind!!, true, item)
                }
                3 -> {
                    layoutCloudScreenShort(bind!!, false)
                    layoutRenewAndRefresh(bind!!, false)
                    layoutEditDeviceInfo(bind!!, editParams, false)
                    layoutStartError(bind!!, false)
                    noticeRedPointLogic(bind!!, false, item)
                }

            }
            // Assigning the layout params back requests a new layout, which makes the width,
            // height and margin changes to editParams take effect.
            bind!!.ivCloudEdit.layoutParams = editParams
            // Applies the pending binding expressions (item, column, tips flag) now instead of on
            // the next frame. A recycled cell then shows this item's data during this bind.
            bind!!.executePendingBindings()
        } else if (holder.itemViewType == CPListItemType.BUY.type) {
            // A local binding that shadows the field, so binding a buy cell never touches the bind
            // field used by device cells.
            val bind = DataBindingUtil.bind<LayoutAddTelriBexGridBinding>(holder.itemView)
            bind?.item = item
            // A click first reports the fixed event codes through BuryPointUtils, then opens the
            // purchase screen through RouterHelper.
            bind?.root?.setOnClickListener {
                BuryPointUtils.reportBuryPoint(this, "C01", "C0126")
                RouterHelper.VM.jump2PostCloudBuy2()
            }
            // Only column == 2 selects the larger sizes. For example, column 3 gives a 24 x 24 dp
            // icon and 12 dp text.
            bind?.let { layoutBuyCloud(it, column == 2) }
        }
    }

    /**
     * Two-column values are a 33 x 33 dp icon, a 14 dp top margin on the label and a 14 dp label.
     * The other mode uses 24 x 24 dp, 10 dp and 12 dp.
     */
    private fun layoutBuyCloud(
        bind: LayoutAddTelriBexGridBinding,
        twoGridLayout: Boolean
    ) {
        val iconWidth: Float = if (twoGridLayout) {
            33f
        } else {
            24f
        }
        val iconHeight: Float = if (twoGridLayout) {
            33f
        } else {
            24f
        }
        val topMarginICon: Float = if (twoGridLayout) {
            14f
        } else {
            10f
        }
        val textSize: Float = if (twoGridLayout) {
            14f
        } else {
            12f
        }
        // The cast assumes the list uses a GridLayoutManager. These outer margins (1, 3, 1 and 0
        // dp) are the same in both modes.
        bind.root.layoutParams?.let { lp ->
            lp as GridLayoutManager.LayoutParams
            lp.bottomMargin = DensityUtil.dp2pxInt(dpValue = 1f)
            lp.topMargin = DensityUtil.dp2pxInt(dpValue = 3f)
            lp.marginStart = DensityUtil.dp2pxInt(dpValue = 1f)
            lp.marginEnd = DensityUtil.dp2pxInt(dpValue = 0f)
        }
        // A null layout params on any of these views skips that step instead of failing.
        bind.ivAddTelriBex.layoutParams?.let { lp ->
            lp.width = DensityUtil.dp2pxInt(dpValue = iconWidth)
            lp.height = DensityUtil.dp2pxInt(dpValue = iconHeight)
        }
        // The size is given in dp, so the system font scale does not enlarge this label.
        bind.tvAddTelriBex.setTextSize(
            TypedValue.COMPLEX_UNIT_DIP,
            textSize
        )
        bind.tvAddTelriBex.layoutParams?.let { lp ->
            lp as ConstraintLayout.LayoutParams
            lp.topMargin = DensityUtil.dp2pxInt(dpValue = topMarginICon)
        }
        // The ivNewer badge is 70 x 14 dp in both modes.
        bind.ivNewer.layoutParams?.let { lp ->
            lp.width = DensityUtil.dp2pxInt(dpValue = 70f)
            lp.height = DensityUtil.dp2pxInt(dpValue = 14f)
        }
    }

    /**
     * Sizes the screenshot frame and its default placeholder for the current column count.
     */
    private fun layoutCloudScreenShort(bind: VmCloudDeviceGridLayoutBinding, twoGridLayout: Boolean) {
        // Both buttons are made visible on every device bind, whatever their state was when the
        // cell was last used.
        bind.tvRefresh.visibility = View.VISIBLE

        bind.tvRenew.visibility = View.VISIBLE

        // Margins of the default placeholder background
        val indentDefaultBg: Float = if (twoGridLayout) {
            5f
        } else {
            3f
        }

        // Margins of the screenshot frame
        val indentRtcFrame: Float = if (twoGridLayout) {
            5f
        } else {
            4f
        }

        // Corner radius of the screenshot frame
        val radius: Float = if (twoGridLayout) 14f else 10f
        // Size of the default placeholder icon
        val iconWidth: Float = if (twoGridLayout) 75f else 56f
        val iconHeight: Float = if (twoGridLayout) 105f else 86f
        // The two-column mode uses the row_1 background for the whole cell and a "new" placeholder
        // drawable. The three-column mode uses row_2 and reboot_bg_2, the same drawable
        // layoutStartError gives the overlays.
        val level1Bg: Int =
            if (twoGridLayout) R.drawable.bg_view_cloud_phone_new_row_1 else R.drawable.bg_view_cloud_phone_new_row_2
        val level2Bg: Int =
            if (twoGridLayout) R.drawable.vm_shape_grid_layout_reboot_new_bg_1 else R.drawable.vm_shape_grid_layout_reboot_bg_2
        bind.rootContainer.setBackgroundResource(level1Bg)
        // The corner radius is a float pixel value from the context-based dp2px. The margins below
        // use the integer variant.
        bind.ivRtcFrame.cornerRadius = DensityUtil.dp2px(bind.root.context, radius)
        (bind.ivRtcFrame.layoutParams as ConstraintLayout.LayoutParams).let { lp ->
            lp.topMargin = DensityUtil.dp2pxInt(dpValue = indentRtcFrame)
            // The frame gets an equal inset on all four sides: 5 dp in two-column mode, 4 dp in
            // three-column mode.
            lp.marginEnd = DensityUtil.dp2pxInt(dpValue = indentRtcFrame)
            lp.marginStart = DensityUtil.dp2pxInt(dpValue = indentRtcFrame)
            lp.bottomMargin = DensityUtil.dp2pxInt(dpValue = indentRtcFrame)
        }
        // The placeholder behind the frame is inset 5 dp or 3 dp on every side. In three-column
        // mode that is one dp less than the frame's inset.
        bind.clDefaultBg.setBackgroundResource(level2Bg)

        (bind.clDefaultBg.layoutParams as ConstraintLayout.LayoutParams).let { lp ->
            lp.topMargin = DensityUtil.dp2pxInt(dpValue = indentDefaultBg)
            lp.marginEnd = DensityUtil.dp2pxInt(dpValue = indentDefaultBg)
            lp.marginStart = DensityUtil.dp2pxInt(dpValue = indentDefaultBg)
            lp.bottomMargin = DensityUtil.dp2pxInt(dpValue = indentDefaultBg)
        }
        // The placeholder icon becomes 75 x 105 dp or 56 x 86 dp.
        bind.viewDefaultIcon.layoutParams.let { lp ->
            lp.width = DensityUtil.dp2pxInt(dpValue = iconWidth)
            lp.height = DensityUtil.dp2pxInt(dpValue = iconHeight)
        }

    }


    /**
     * Sizes the refresh and renew buttons for the current column count.
     */
    private fun layoutRenewAndRefresh(bind: VmCloudDeviceGridLayoutBinding, twoGridLayout: Boolean) {
        // The button row llGridCpTool is 22 dp tall with 8 dp margins in two-column mode, and 18
        // dp tall with 4 dp margins otherwise. The margins are the same on all four sides.
        val buttonHeight: Float = if (twoGridLayout) {
            22f
        } else {
            18f
        }
        val buttonMargin: Float = if (twoGridLayout) {
            8f
        } else {
            4f
        }

        val textSize: Float = if (twoGridLayout) {
            12f
        } else {
            10f
        }
        // The single-argument setTextSize is called with 12 or 10 for both buttons.
        bind.tvRefresh.setTextSize(textSize)
        bind.tvRenew.setTextSize(textSize)

        (bind.llGridCpTool.layoutParams as ConstraintLayout.LayoutParams).let { layoutParam ->
            layoutParam.marginStart = DensityUtil.dp2pxInt(dpValue = buttonMargin)
            layoutParam.marginEnd = DensityUtil.dp2pxInt(dpValue = buttonMargin)
            layoutParam.topMargin = DensityUtil.dp2pxInt(dpValue = buttonMargin)
            layoutParam.bottomMargin = DensityUtil.dp2pxInt(dpValue = buttonMargin)
            layoutParam.height = DensityUtil.dp2pxInt(dpValue = buttonHeight)
        }

    }

    /**
     * Sizes the device name, remaining time, play button, edit icon and tips for the current column count.
     */
    private fun layoutEditDeviceInfo(
        bind: VmCloudDeviceGridLayoutBinding,
        editParams: ConstraintLayout.LayoutParams,
        twoGridLayout: Boolean
    ) {
        // Each value below is a two-column/three-column pair, and every pair is applied further
        // down in this method.
        val deviceWidth: Float = if (twoGridLayout) {
            123f
        } else {
            75f
        }
        val editIconSize: Float = if (twoGridLayout) {
            22f
        } else {
            13f
        }
        val deviceNameHeight: Float = if (twoGridLayout) {
            22f
        } else {
            14f
        }
        val deviceFont: Float = if (twoGridLayout) {
            12f
        } else {
            9f
        }
        // Horizontal padding of the remaining time label
        val deviceTimeStart: Float = if (twoGridLayout) {
            7f
        } else {
            4f
        }
        // Bottom margin of the remaining time label
        val deviceTimeTop: Float = if (twoGridLayout) {
            4f
        } else {
            3f
        }
        val timeLayoutHeight: Float = if (twoGridLayout) {
            12f
        } else {
            11f
        }
        val deviceFontPlay: Float = if (twoGridLayout) {
            10f
        } else {
            8f
        }
        val playLayoutW: Float = if (twoGridLayout) {
            29f
        } else {
            19f
        }
        val playLayoutH: Float = if (twoGridLayout) {
            20f
        } else {
            13f
        }
        // Horizontal padding of the tips
        val warmStart: Float = if (twoGridLayout) {
            11f
        } else {
            6f
        }
        // Horizontal padding of the expiring soon tips
        val upWarmStart: Float = if (twoGridLayout) {
            11f
        } else {
            6f
        }
        // Two-column cells get a 123 x 22 dp name box, three-column cells 75 x 14 dp.
        bind.rlDeviceName.layoutParams.let { lp ->
            lp.width = DensityUtil.dp2pxInt(dpValue = deviceWidth)
            lp.height = DensityUtil.dp2pxInt(dpValue = deviceNameHeight)
        }

        // These paddings are passed as raw pixels, without going through DensityUtil like the
        // other values here.
        val deviceTextLeft: Int = if (twoGridLayout) 3 else 2
        bind.rlDeviceName.setPadding(
            deviceTextLeft,
            0,
            0,
            0
        )
        // The name box background switches between two rounded drawables to match its size.
        bind.rlDeviceName.setBackgroundResource(
            if (twoGridLayout) {
                R.drawable.vm_cloud_phone_name_round_1

            } else {
                R.drawable.vm_cloud_phone_name_round_2
            }
        )

        bind.tvDeviceName.setTextSize(deviceFont)
        // The remaining time text is 8 in both modes. Only its margin, height and padding change
        // with the column count.
        bind.tvDeviceTime.setTextSize(8f)

        bind.stPlay.setTextSize(deviceFontPlay)
        // The play button is 29 x 20 dp or 19 x 13 dp.
        bind.stPlay.layoutParams.let { lp ->
            lp.width = DensityUtil.dp2pxInt(dpValue = playLayoutW)
            lp.height = DensityUtil.dp2pxInt(dpValue = playLayoutH)
        }

        // The play button background also has one drawable per mode.
        bind.stPlay.setBackgroundResource(
            if (twoGridLayout) {
                R.drawable.vm_cloud_phone_sharpness_round_1
            } else {
                R.drawable.vm_cloud_phone_sharpness_round_2
            }
        )
        // The time label gets a 4 dp bottom margin and a 12 dp height in two-column mode, or 3 dp
        // and 11 dp otherwise. Its padding is 7 dp or 4 dp on each side.
        val timeLayout = bind.tvDeviceTime.layoutParams as ConstraintLayout.LayoutParams
        timeLayout.bottomMargin = DensityUtil.dp2pxInt(dpValue = deviceTimeTop)
        timeLayout.height = DensityUtil.dp2pxInt(dpValue = timeLayoutHeight)
        bind.tvDeviceTime.setPadding(
            DensityUtil.dp2pxInt(dpValue = deviceTimeStart),
            0,
            DensityUtil.dp2pxInt(dpValue = deviceTimeStart),
            0
        )
        // Edit icon size
        editParams.width = DensityUtil.dp2pxInt(dpValue = editIconSize)
        editParams.height = DensityUtil.dp2pxInt(dpValue = editIconSize)
        editParams.marginStart = DensityUtil.dp2pxInt(dpValue = 2f)

        // tvTips gets 11 dp or 6 dp of padding on both sides and none at the top or bottom.
        val warnWidth: Int = DensityUtil.dp2pxInt(dpValue = warmStart)

        bind.tvTips.setPadding(
            warnWidth, DensityUtil.dp2pxInt(dpValue = 0f),
            warnWidth, DensityUtil.dp2pxInt(dpValue = 0f)
        )

        // The expiring-soon tips use the same 11 dp or 6 dp side padding as tvTips.
        val upWarnWidth: Int = DensityUtil.dp2pxInt(dpValue = upWarmStart)

        bind.tvExpiringSoonTips.setPadding(
            upWarnWidth, DensityUtil.dp2pxInt(dpValue = 0f),
            upWarnWidth, DensityUtil.dp2pxInt(dpValue = 0f)
        )
    }

    /**
     * Sizes the reboot, switch, maintenance, repair and expiry overlays for the current column count.
     */
    private fun layoutStartError(bind: VmCloudDeviceGridLayoutBinding, twoGridLayout: Boolean) {

        // Reboot overlay
        val imageWidth: Float = if (twoGridLayout) {
            // Every overlay in this method uses the same icon square (44 or 29 dp), icon-to-title
            // margin (20 or 13 dp) and title size (14 or 9).
            44f
        } else {
            29f
        }
        val imageHeight: Float = if (twoGridLayout) {
            44f
        } else {
            29f
        }
        val iconMarginTop: Float = if (twoGridLayout) {
            20f
        } else {
            13f
        }

        val textSize: Float = if (twoGridLayout) {
            14f
        } else {
            9f
        }
        // Declared here but applied only later, as the top margin of tvExchangePhoneTip in the
        // switch overlay.
        val serverMargin: Float = if (twoGridLayout) {
            18f
        } else {
            11f
        }
        // Used as the bottom margin of tvRestartTips: 46 dp or 27 dp.
        val marginIconToTip: Float = if (twoGridLayout) {
            46f
        } else {
            27f
        }



        // The reboot, switch, maintenance and repair overlays all share the bg_1/bg_2 pair chosen
        // by mode.
        val level2Bg: Int =
            if (twoGridLayout) R.drawable.vm_shape_grid_layout_reboot_bg_1 else R.drawable.vm_shape_grid_layout_reboot_bg_2
        bind.llReboot.setBackgroundResource(level2Bg)
        // The title and tip casts below assume these views sit inside a LinearLayout.
        bind.ivRestart.layoutParams?.let { lp ->
            lp.width = DensityUtil.dp2pxInt(dpValue = imageWidth)
            lp.height = DensityUtil.dp2pxInt(dpValue = imageHeight)
        }
        (bind.tvRestart.layoutParams as LinearLayout.LayoutParams).let { lp ->
            lp.topMargin = DensityUtil.dp2pxInt(dpValue = iconMarginTop)
        }
        bind.tvRestart.setTextSize(textSize)

        (bind.tvRestartTips.layoutParams as LinearLayout.LayoutParams).let { lp ->
            lp.bottomMargin = DensityUtil.dp2pxInt(dpValue = marginIconToTip)
        }


        // Switch device overlay
        val switchWidth: Float = if (twoGridLayout) {
            // The switch overlay repeats the reboot overlay's icon, margin and title sizes. It
            // differs in the 38 dp or 22 dp gap above the exchange button.
            44f
        } else {
            29f
        }
        val switchHeight: Float = if (twoGridLayout) {
            44f
        } else {
            29f
        }
        val switchMarginTop: Float = if (twoGridLayout) {
            20f
        } else {
            13f
        }

        val switchTextSize: Float = if (twoGridLayout) {
            14f
        } else {
            9f
        }
        val switchMarginTextToTip: Float = if (twoGridLayout) {
            38f
        } else {
            22f
        }
        // Text size of the exchange tip and the exchange buttons
        val exchangeTextSize: Float = if (twoGridLayout) {
            8.5f
        } else {
            5.5f
        }



        val level2BgSwitch: Int =
            if (twoGridLayout) R.drawable.vm_shape_grid_layout_reboot_bg_1 else R.drawable.vm_shape_grid_layout_reboot_bg_2
        val iconSwitch = bind.ivSwitch.layoutParams
        // The button's params are cast as nullable ConstraintLayout params, so null params are
        // skipped while the bottom margin is still set otherwise.
        val buttonSwitch = bind.btnExchangeNewPhone.layoutParams
        bind.llSwitch.setBackgroundResource(level2BgSwitch)
        iconSwitch?.let {
            it.width = DensityUtil.dp2pxInt(dpValue = switchWidth)
            it.height = DensityUtil.dp2pxInt(dpValue = switchHeight)
        }

        (bind.tvSwitch.layoutParams as LinearLayout.LayoutParams).let { lp ->
            lp.topMargin = DensityUtil.dp2pxInt(dpValue = switchMarginTop)
        }

        bind.tvSwitch.setTextSize(switchTextSize)

        (bind.tvExchangePhoneTip.layoutParams as LinearLayout.LayoutParams).let { lp ->
            lp.topMargin = DensityUtil.dp2pxInt(dpValue = serverMargin)
        }

        // The exchange tip and both exchange buttons use 8.5 or 5.5 for their text size.
        bind.tvExchangePhoneTip.setTextSize(exchangeTextSize)
        (buttonSwitch as ConstraintLayout.LayoutParams?)?.let { lp ->
            lp.bottomMargin = DensityUtil.dp2pxInt(dpValue = switchMarginTextToTip)
        }
        bind.btnExchangeNewPhone.setTextSize(exchangeTextSize)


        // Maintenance overlay
        val buttonMaintenanceWidth: Float = if (twoGridLayout) {
            // The maintenance overlay uses the same numbers as the switch overlay, including the
            // 38 dp or 22 dp bottom margin on its button.
            44f
        } else {
            29f
        }
        val buttonMaintenanceHeight: Float = if (twoGridLayout) {
            44f
        } else {
            29f
        }
        val maintenanceMarginTop: Float = if (twoGridLayout) {
            20f
        } else {
            13f
        }

        val maintenanceTextSize: Float = if (twoGridLayout) {
            14f
        } else {
            9f
        }
        val maintenanceMarginTextToTip: Float = if (twoGridLayout) {
            38f
        } else {
            22f
        }

        val level2BgMaintenance: Int =
            if (twoGridLayout) R.drawable.vm_shape_grid_layout_reboot_bg_1 else R.drawable.vm_shape_grid_layout_reboot_bg_2


        val iconMaintenance = bind.ivMaintenance.layoutParams
        val buttonMaintenance = bind.btnExchangeNewPhoneMaintenance.layoutParams
        bind.llMaintenance.setBackgroundResource(level2BgMaintenance)
        iconMaintenance?.let {
            it.width = DensityUtil.dp2pxInt(dpValue = buttonMaintenanceWidth)
            it.height = DensityUtil.dp2pxInt(dpValue = buttonMaintenanceHeight)
        }

        (bind.tvMaintenance.layoutParams as LinearLayout.LayoutParams).let { lp ->
            lp.topMargin = DensityUtil.dp2pxInt(dpValue = maintenanceMarginTop)
        }

        bind.tvMaintenance.setTextSize(maintenanceTextSize)
        (buttonMaintenance as ConstraintLayout.LayoutParams?)?.let { lp ->
            lp.bottomMargin = DensityUtil.dp2pxInt(dpValue = maintenanceMarginTextToTip)
        }
        // The maintenance button reuses exchangeTextSize from the switch section, so both exchange
        // buttons always share one text size.
        bind.btnExchangeNewPhoneMaintenance.setTextSize(exchangeTextSize)


        // Repair overlay
        val repairWidth: Float = if (twoGridLayout) {
            // The repair overlay keeps the shared icon and title sizes. Its container gets a
            // bottom margin of 25 dp or 15 dp, and the tip gets a top margin of 16.5 dp or 11 dp.
            44f
        } else {
            29f
        }
        val repairHeight: Float = if (twoGridLayout) {
            44f
        } else {
            29f
        }
        val repairMarginTop: Float = if (twoGridLayout) {
            20f
        } else {
            13f
        }

        val repairTextSize: Float = if (twoGridLayout) {
            14f
        } else {
            9f
        }
        val repairMarginTextToTip: Float = if (twoGridLayout) {
            25f
        } else {
            15f
        }

        val repairTipMarginTop: Float = if (twoGridLayout) {
            16.5f
        } else {
            11f
        }

        val level2BgRepair: Int =
            if (twoGridLayout) R.drawable.vm_shape_grid_layout_reboot_bg_1 else R.drawable.vm_shape_grid_layout_reboot_bg_2


        val iconRepair = bind.ivRepair.layoutParams
        val buttonRepair = bind.btnReplaceNewCp.layoutParams
        bind.llRepair.setBackgroundResource(level2BgRepair)
        iconRepair?.let {
            it.width = DensityUtil.dp2pxInt(dpValue = repairWidth)
            it.height = DensityUtil.dp2pxInt(dpValue = repairHeight)
        }
        (bind.tvRepair.layoutParams as LinearLayout.LayoutParams).let { lp ->
            lp.topMargin = DensityUtil.dp2pxInt(dpValue = repairMarginTop)
        }
        bind.tvRepair.setTextSize(repairTextSize)
        (bind.llRepairContainer.layoutParams as ConstraintLayout.LayoutParams).let { lp ->
            lp.bottomMargin = DensityUtil.dp2pxInt(dpValue = repairMarginTextToTip)
        }
        (bind.tvRepairTip.layoutParams as LinearLayout.LayoutParams).let { lp ->
            lp.topMargin = DensityUtil.dp2pxInt(dpValue = repairTipMarginTop)
        }

        // The tip, time and advice texts all use 8 in two-column mode and 5 otherwise.
        val tipTextSize: Float = if (twoGridLayout) {
            8f
        } else {
            5f
        }
        bind.tvRepairTip.setTextSize(tipTextSize)

        // The repair time sits 5.5 dp or 3.5 dp below the tip.
        val marginTipToTime: Float = if (twoGridLayout) {
            5.5f
        } else {
            3.5f
        }

        val timeTextSize: Float = if (twoGridLayout) {
            8f
        } else {
            5f
        }
        (bind.tvRepairTime.layoutParams as LinearLayout.LayoutParams).topMargin =
            DensityUtil.dp2pxInt(dpValue = marginTipToTime)

        bind.tvRepairTime.setTextSize(timeTextSize)
        // textHeight is applied as the button width and textWidth as its height. The repair button
        // is therefore 83 dp wide and 27.5 dp tall in two-column mode, or 55 x 18 dp otherwise.
        val textHeight: Float = if (twoGridLayout) {
            83f
        } else {
            55f
        }

        val textWidth: Float = if (twoGridLayout) {
            27.5f
        } else {
            18f
        }

        // The top margin of the repair button is 18 dp or 10 dp, set in the same block as its
        // size.
        val repairButtonMarginTop: Float = if (twoGridLayout) {
            18f
        } else {
            10f
        }
        (buttonRepair as LinearLayout.LayoutParams?)?.let {
            it.width = DensityUtil.dp2pxInt(dpValue = textHeight)
            it.height = DensityUtil.dp2pxInt(dpValue = textWidth)
            it.topMargin = DensityUtil.dp2pxInt(dpValue = repairButtonMarginTop)
        }

        // The repair button text is 10 or 6.5, and the advice below it is 8 or 5 with a 8 dp or 5
        // dp gap above.
        val buttonTextSize: Float = if (twoGridLayout) {
            10f
        } else {
            6.5f
        }

        bind.btnReplaceNewCp.setTextSize(buttonTextSize)
        val repairMarginTipToButton: Float = if (twoGridLayout) {
            8f
        } else {
            5f
        }

        val adviseTextSize: Float = if (twoGridLayout) {
            8f
        } else {
            5f
        }

        (bind.tvRepairAdvise.layoutParams as LinearLayout.LayoutParams).topMargin =
            DensityUtil.dp2pxInt(dpValue = repairMarginTipToButton)

        bind.tvRepairAdvise.setTextSize(adviseTextSize)



        // The warning icon and the expiring-soon icon are both a 40 dp square or a 24 dp square.
        val ivWarnWidth: Float = if (twoGridLayout) {
            40f
        } else {
            24f
        }

        val ivWarnHeight: Float = if (twoGridLayout) {
            40f
        } else {
            24f
        }
        val expiringSoonWidth: Float = if (twoGridLayout) {
            40f
        } else {
            24f
        }
        val expiringSoonHeight: Float = if (twoGridLayout) {
            40f
        } else {
            24f
        }
        // These lines write the layout params directly, without the null checks used for the icons
        // above.
        bind.ivWarn.layoutParams.width = DensityUtil.dp2pxInt(dpValue = ivWarnWidth)
        bind.ivWarn.layoutParams.height = DensityUtil.dp2pxInt(dpValue = ivWarnHeight)
        bind.icWarmExpiringSoon.layoutParams.width = DensityUtil.dp2pxInt(dpValue = expiringSoonWidth)
        bind.icWarmExpiringSoon.layoutParams.height = DensityUtil.dp2pxInt(dpValue = expiringSoonHeight)

        // Expired and expiring soon overlays
        val renewNowWidth: Float = if (twoGridLayout) {
            // The renew button is 92 x 32 dp in two-column mode and 82 x 30 dp otherwise.
            92f
        } else {
            82f
        }
        val renewNowHeight: Float = if (twoGridLayout) {
            32f
        } else {
            30f
        }

        // The expired and expiring-soon containers share one background drawable per mode.
        val bgTimeOut: Int =
            if (twoGridLayout) R.drawable.vm_shape_grid_layout_time_out_bg_1 else R.drawable.vm_shape_grid_layout_time_out_bg_2
        bind.clExpired.setBackgroundResource(bgTimeOut)
        bind.clExpiringSoon.setBackgroundResource(bgTimeOut)

        bind.btnCloudRenew.layoutParams.width = DensityUtil.dp2pxInt(dpValue = renewNowWidth)
        bind.btnCloudRenew.layoutParams.height = DensityUtil.dp2pxInt(dpValue = renewNowHeight)

    }


    // For devices with upholdFlag == 1, shows the red point matching the column count; otherwise hides both
    private fun noticeRedPointLogic(
        bind: VmCloudDeviceGridLayoutBinding,
        twoGridLayout: Boolean,
        item: CloudDeviceGridVo
    ) {
        // Each mode has its own red point view. The other mode's view is hidden first, so at most
        // one of the two is left for NoticeRedPointUtils to show, decided by the item's phoneId.
        if (twoGridLayout && item.upholdFlag == 1) {
            bind.shapePointRed3.visibility = View.GONE
            NoticeRedPointUtils.instance
                .noticeRedPointShowLogic(item.phoneId, bind.shapePointRed2)
        } else if (!twoGridLayout && item.upholdFlag == 1) {
            bind.shapePointRed2.visibility = View.GONE
            NoticeRedPointUtils.instance
                .noticeRedPointShowLogic(item.phoneId, bind.shapePointRed3)
        } else {
            // Any upholdFlag value other than 1 hides both points, whatever the column count.
            bind.shapePointRed2.visibility = View.GONE
            bind.shapePointRed3.visibility = View.GONE
        }
    }

}
