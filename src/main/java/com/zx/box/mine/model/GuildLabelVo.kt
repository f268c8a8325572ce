/*
 * Models a guild label and its selection state, and supplies a data-binding adapter that styles a
 * GradientTextView from that state. When a layout binds the isSelected attribute, the adapter
 * reads every colour and dimension from resources on each call. It then sets the text gradient
 * ends and rebuilds the view's background shape.
 */
package com.zx.box.mine.model

import androidx.databinding.BindingAdapter
import com.zx.box.common.R
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.widget.GradientTextView

class GuildLabelVo {
    /**
     * Id工会标签id
     */
    var id = 0L
    /**
     *工会标签名称
     */
    var name =""
    /**
     * 搜索值
     */
    var searchValue = ""
    /**
     * 创建者ID（创建者）
     */
    var createBy = ""
    /**
     * 创建时间
     */
    var createTime = ""
    /**
     *	更新者ID
     */
    var updateBy = ""
    /**
     *更新时间
     */
    var updateTime = ""
    /**
     * 开始时间
     */
    var beginTime = ""
    /**
     *结束时间
     */
    var endTime = ""
    /**
     *备注
     */
    var remark = ""
    /**
     *删除标志	1 未删除 2 已删除 3 立即删除
     */
    var deleteFlag = 0
    /**
     *  创建者ID（创建者）
     */
    var createUserId = 0
    /**
     * 更新者ID
     */
    var updateUserId = 0
    /**
     *状态
     */
    var status = 0
    /**
     * 存放额外参数类
     */
    var params: GuildLabelParamsVo? = null

    /**
     * 该工会标签是否被选中
     */
    var isSelected: Boolean = false

    constructor()

    /**
     * Sets only the name and the selection flag, which starts false unless passed; every other
     * field keeps its default.
     */
    constructor(name:String,isSelected:Boolean = false){
       this.name = name
       this.isSelected = isSelected
    }

    class GuildLabelParamsVo

    companion object {
        @JvmStatic
        @BindingAdapter("isSelected")
        fun isSelected(
            view: GradientTextView,
            isSelected: Boolean
        ) {
            // When unselected, colorHome is used for both gradient ends, so the text is one flat
            // colour, and colorLr is the border colour.
            val colorHome = ResourceUtils.getColor(R.color.cl_98989E)
            val colorLr = ResourceUtils.getColor(R.color.cl_C3C3C8)

            val colorHomeLrSelectedStart = ResourceUtils.getColor(R.color.cl_FD904A)
            val colorHomeLrSelectedEnd = ResourceUtils.getColor(R.color.cl_EF5F5D)
            val colorLrSelectedStart = ResourceUtils.getColor(R.color.cl_10F0534B)
            val colorLrSelectedEnd = ResourceUtils.getColor(R.color.cl_10FB7E3A)



            val colorWhite = ResourceUtils.getColor(R.color.cl_white)

            val colorHomeBottomSelected = ResourceUtils.getColor(R.color.cl_20FC8139)
            // Each text and shape property picks a value on both branches, so a reused view never
            // keeps styling from its previous state.
            view.setTextColorStart(if (!isSelected) colorHome else colorHomeLrSelectedStart)
            view.setTextColorEnd(if (!isSelected) colorHome else colorHomeLrSelectedEnd)
            // Stroke width and corner radius come from fixed dimension resources whatever
            // isSelected is; only the fill gradient and stroke colour change.
            view.shape()
                .shapeGradientLrStart(if (!isSelected) colorWhite else colorLrSelectedStart)
                .shapeGradientLrEnd(if (!isSelected) colorWhite else colorLrSelectedEnd)
                .shapeStrokeColorNormal(if (isSelected) colorHomeBottomSelected else colorLr)
                .shapeStrokeWidth(ResourceUtils.getDimensionPixelSize(R.dimen.dp_1))
                .shapeRadius(ResourceUtils.getDimensionPixelSize(R.dimen.dp_4))
                .builder()
        }
    }
}
