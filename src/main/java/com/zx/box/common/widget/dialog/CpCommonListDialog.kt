/*
 * Shows a list of BaseListDialogVo items in a MaxRecyclerView with single or multiple selection,
 * an optional select-all toggle and a disable status bound to the layout. The Builder collects the
 * data, adapter and flags, and build() hands that Builder to a new dialog. initView binds the
 * shared isDisableStatus, wires the standard prompt views, sets up the list, then wires
 * select-all. Selection lives on each item's isSelected flag, so getSelectItem and getSelectItems
 * on the same Builder read the user's choice after the clicks. After each selection change,
 * isDisableStatus is set true when disable status is shown and no item is selected.
 */
package com.zx.box.common.widget.dialog

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Keep
import androidx.databinding.ObservableBoolean
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zx.box.common.R
import com.zx.box.common.databinding.DialogCpCommonListBinding
import com.zx.box.common.model.BaseListDialogVo
import com.zx.box.common.widget.MaxRecyclerView

@Keep
open class CpCommonListDialog<T : BaseListDialogVo> : PromptBuildDialog<DialogCpCommonListBinding>() {

    /**
     * Handed to the layout binding in initView; every recompute ANDs with isShowDisableStatus, so
     * it stays false while that flag is off.
     */
    private val isDisableStatus = ObservableBoolean(false)
    private var isShowDisableStatus = false

    private fun setAllSelectView() {
        // Unchecked cast: relies on builder being the Builder<T> stored by Builder.build; any
        // other builder type throws ClassCastException here.
        val builder = builder as Builder<T>
        if (builder.isMultipleSelect) {
            mBinding?.layoutAllSelect?.visibility = if (builder.isShowAllSelect) View.VISIBLE else View.GONE
            // Flips the icon first, then copies that state onto every item. Example: 3 items with
            // 2 selected and the icon unselected; a click selects the icon, all 3 items become
            // selected and the disable status turns false.
            mBinding?.layoutAllSelect?.setOnClickListener {
                mBinding?.ivAllSelect?.let {
                    it.isSelected = !it.isSelected
                }

                // 当前的选中状态
                val isSelect = mBinding?.ivAllSelect?.isSelected == true
                mBinding?.ivAllSelect?.setImageResource(
                    if (isSelect) R.drawable.ic_cp_common_selected_tag else R.drawable.ic_unselected
                )

                for (bean in builder.data) {
                    bean.isSelected = isSelect
                }
                // True only when disable status is shown and this click has just cleared every
                // item.
                isDisableStatus.set(isShowDisableStatus && isSelect.not())
                builder.adapter?.notifyDataSetChanged()
            }

            // 设置初始化时全选
            if (builder.isAllSelect()) {
                // Flips rather than sets the flag, so it relies on the icon starting unselected.
                // isAllSelect also returns true for an empty list, so an empty list starts with
                // the icon selected.
                mBinding?.ivAllSelect?.let { it.isSelected = !it.isSelected }
                mBinding?.ivAllSelect?.setImageResource(
                        if (mBinding?.ivAllSelect?.isSelected == true) R.drawable.ic_cp_common_selected_tag else R.drawable.ic_unselected
                )
            }
        }
    }

    private fun setMaxRecyclerView(rcv: MaxRecyclerView?) {
        val builder = builder as Builder<T>
        //最大高度
        builder.listMaxHeight?.let { rcv?.setMaxHeight(it.toInt()) }

        //默认布局
        var layout = builder.layout
        if (layout == null) {
            // The default layout manager is created for this view only and is not stored on the
            // builder.
            layout = LinearLayoutManager(context)
        }

        //adapter 不为空时,
        if (builder.adapter != null) {
            // Selection is counted from adapter.data but toggled through builder.data, so both
            // must refer to the same item objects.
            builder.adapter?.setList(builder.data)
            rcv?.adapter = builder.adapter
            rcv?.layoutManager = layout

            var selectedCount = 0
            builder.adapter?.data?.forEach {
                if (it.isSelected) {
                    selectedCount++
                }
            }
            // Seeds the disable status from items that arrive already selected, before any click.
            isDisableStatus.set(isShowDisableStatus && selectedCount <= 0)

            builder.adapter?.setOnItemClickListener { adapter, view, position ->
                //多选
                if (builder.isMultipleSelect) {
                    // position indexes builder.data directly, so adapter rows must line up one to
                    // one with that list.
                    builder.data.get(position).isSelected = !builder.data.get(position).isSelected

                    if (builder.isShowAllSelect) {
                        // A single unselected item clears the select-all icon. Example: 4 items, 3
                        // selected; selecting the fourth makes isAll true.
                        var isAll = true
                        for (i in builder.data.indices) {
                            if (!builder.data[i].isSelected) {
                                isAll = false
                                break
                            }
                        }
                        mBinding?.ivAllSelect?.isSelected = isAll
                        mBinding?.ivAllSelect?.setImageResource(
                            if (isAll) R.drawable.ic_cp_common_selected_tag else R.drawable.ic_unselected
                        )
                    }

                    // 当前的选中状态
                    var selectCount = 0
                    for (bean in builder.data) {
                        if (bean.isSelected) {
                            selectCount++
                        }
                    }
                    isDisableStatus.set(isShowDisableStatus && selectCount <= 0)
                }
                //单选
                else {
                    // Exactly the clicked index becomes selected. Clicking a selected row again
                    // keeps it selected, so a single-select list cannot return to no selection.
                    for (i in builder.data.indices) {
                        builder.data[i].isSelected = i == position
                    }
                    isDisableStatus.set(isShowDisableStatus && builder.data.none { it.isSelected })
                }
                // The whole list is refreshed before the external listener runs, so the listener
                // sees the updated isSelected flags.
                builder.adapter?.notifyDataSetChanged()
                builder.adapter?.let { builder.onItemClickListener?.onItemClick(it, view, position) }
            }
            // An empty view is only set when an adapter exists, because it is applied to that
            // adapter.
            if (builder.emptyLayoutResId != null) {
                builder.adapter?.setEmptyView(builder.emptyLayoutResId!!.toInt())
            }
        }
    }

    override fun addCustomViewCallback(customView: View?) {
    }

    override fun getWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun gravity(): Int {
        return Gravity.CENTER
    }

    override fun setLayout(): Any = R.layout.dialog_cp_common_list

    override fun initView(v: View?) {
        // The list setup and click handlers write to this same ObservableBoolean, so the layout
        // follows every later change.
        mBinding?.isDisableStatus = isDisableStatus
        setTextViewTitle(mBinding?.tvTitle)
        setBtnPositive(mBinding?.btnPositive)
        setTextviewNegative(mBinding?.btnNegative)
        setImageViewClose(mBinding?.ivClose)
        addCustomView(mBinding?.clExpand, builder?.customView)
        // List setup runs before select-all wiring; both read the same Builder fields.
        setMaxRecyclerView(mBinding?.rcv)
        setAllSelectView()
    }

    open class Builder<T : BaseListDialogVo> : PromptBuildDialog.Builder() {
        var data: List<T> = mutableListOf()

        /**
         * Only stored and returned by its setter here; nothing in this class reads it.
         */
        var btnPositiveType = 2

        open fun setBtnPositiveType(type: Int): Builder<T> {
            this.btnPositiveType = type
            return this
        }

        var emptyLayoutResId: Int? = null
        var adapter: BaseQuickAdapter<T, *>? = null
        var isMultipleSelect: Boolean = false
        var isShowAllSelect: Boolean = false
        var layout: RecyclerView.LayoutManager? = null
        var listMaxHeight: Int? = null

        /**
         * Each call creates a new dialog that shares this Builder, so its data and selection flags
         * are shared too.
         */
        override fun build(): CpCommonListDialog<T> {
            val dialog = CpCommonListDialog<T>()
            dialog.builder = this
            return dialog
        }

        open fun setAdapter(adapter: BaseQuickAdapter<T, *>): Builder<T> {
            this.adapter = adapter
            return this
        }

        open fun setOnItemClickListener(listener: OnItemClickListener<T>): Builder<T> {
            this.onItemClickListener = listener
            return this
        }

        open fun setData(data: List<T>): Builder<T> {
            this.data = data
            return this
        }

        open fun setEmptyLayoutResId(layoutResId: Int): Builder<T> {
            this.emptyLayoutResId = layoutResId
            return this
        }

        var onItemClickListener: OnItemClickListener<T>? = null

        open fun setIsMultipleSelect(bo: Boolean): Builder<T> {
            this.isMultipleSelect = bo
            return this
        }

        open fun setIsShowAllSelect(bo: Boolean): Builder<T> {
            this.isShowAllSelect = bo
            return this
        }

        /** 是否全部选择 */
        open fun isAllSelect(): Boolean {
            for (bean in data) {
                if (bean.isSelected.not()) {
                    return false
                }
            }
            return true
        }

        /**
         * Returns the first selected item in list order, or null when none is selected; meant for
         * single select.
         */
        open fun getSelectItem(): T? {
            for (bean in data) {
                if (bean.isSelected) {
                    return bean
                }
            }
            return null
        }

        /** 获取多个选中的 Item */
        open fun getSelectItems(): MutableList<T> {
            // Builds a new list on each call, in data order; it is empty when nothing is selected.
            val list = mutableListOf<T>()
            for (bean in data) {
                if (bean.isSelected) {
                    list.add(bean)
                }
            }
            return list
        }

        open fun setRecyclerViewLayout(layout: RecyclerView.LayoutManager): Builder<T> {
            this.layout = layout
            return this
        }

        open fun setListMaxHeight(listMaxHeight: Int): Builder<T> {
            this.listMaxHeight = listMaxHeight
            return this
        }
    }

    interface OnItemClickListener<T> {
        fun onItemClick(adapter: BaseQuickAdapter<T, *>, view: View, position: Int)
    }

    /**
     * Turning the flag off clears the status at once. Turning it on does not recompute it; the
     * status changes only at the next selection change.
     */
    fun setShowDisableStatus(isShowDisableStatus: Boolean) {
        this.isShowDisableStatus = isShowDisableStatus
        if (isShowDisableStatus.not()) {
            isDisableStatus.set(false)
        }
    }
}
