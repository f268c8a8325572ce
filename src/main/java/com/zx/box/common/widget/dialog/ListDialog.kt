/*
 * Shows a selectable list of BaseListDialogVo items in a centered, full-width dialog, where each
 * item's isSelected flag holds the selection state. Builder gathers the adapter, data, layout
 * manager, listener and options, and build() hands itself to a new dialog through setBuilder.
 * initView wires the title, buttons and custom view, then setMaxRecyclerView attaches data and
 * click handling before setAllSelectView sets up the select-all row. Both steps mutate
 * builder.data in place and recompute isDisableStatus, an ObservableBoolean bound to the layout.
 * It becomes true only when disabled display is enabled and no item is selected.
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
import com.zx.box.common.databinding.DialogListBinding
import com.zx.box.common.model.BaseListDialogVo
import com.zx.box.common.widget.MaxRecyclerView

/**
 * list dialog
 */
@Keep
open class ListDialog<T : BaseListDialogVo> : PromptBuildDialog<DialogListBinding>() {

    open class Builder<T : BaseListDialogVo> : PromptBuildDialog.Builder() {
        var adapter: BaseQuickAdapter<T, *>? = null
        var data: List<T> = ArrayList()
        var layout: RecyclerView.LayoutManager? = null //布局
        var onItemClickListener: OnItemClickListener<T>? = null
        var listMaxHeight: Int? = null  //列表最高高度
        var btnPositiveType = 2
        var isMultipleSelect: Boolean = false  //是否多选
        var isShowAllSelect: Boolean = false  //是否显示全选
        var emptyLayoutResId: Int? = null //显示数据为空时界面

        //获取选中一个数据
        open fun getSelectItem(): T? {
            data.forEach {
                if (it.isSelected) {
                    return it
                }
            }
            return null
        }

        //获取选中数据
        open fun getSelectItems(): List<T> {
            val items = ArrayList<T>()
            data.forEach {
                if (it.isSelected) {
                    items.add(it)
                }
            }
            return items
        }

        //是否已全选
        open fun isAllSelect(): Boolean {
            data.forEach {
                if (!it.isSelected) {
                    return false
                }
            }
            return true
        }

        open fun setIsMultipleSelect(bo: Boolean): Builder<T> {
            this.isMultipleSelect = bo
            return this
        }

        open fun setIsShowAllSelect(bo: Boolean): Builder<T> {
            this.isShowAllSelect = bo
            return this
        }

        open fun setAdapter(adapter: BaseQuickAdapter<T, *>): Builder<T> {
            this.adapter = adapter
            return this
        }

        open fun setData(data: List<T>): Builder<T> {
            this.data = data
            return this
        }

        open fun setRecyclerViewLayout(layout: RecyclerView.LayoutManager): Builder<T> {
            this.layout = layout
            return this
        }

        open fun withOnItemClickListener(listener: OnItemClickListener<T>): Builder<T> {
            this.onItemClickListener = listener
            return this
        }

        open fun withBtnPositiveType(type: Int): Builder<T> {
            this.btnPositiveType = type
            return this
        }

        open fun setListMaxHeight(listMaxHeight: Int): Builder<T> {
            this.listMaxHeight = listMaxHeight
            return this
        }

        open fun setEmptyLayoutResId(layoutResId: Int): Builder<T> {
            this.emptyLayoutResId = layoutResId
            return this
        }

        /**
         * The builder is shared, not copied, so getSelectItems() on it reflects the selection the
         * user makes in the shown dialog.
         */
        override fun build(): ListDialog<T> {
            val dialog = ListDialog<T>()
            dialog.setBuilder(this)
            return dialog
        }
    }

    /**
     * Bound into the layout in initView; recomputed after each selection change.
     */
    private var isDisableStatus = ObservableBoolean(false)  //是否显示禁用
    private var isShowDisableStatus = false //是否需要显示禁用按钮

    override fun initView(v: View?) {
        mBinding?.isDisableStatus = isDisableStatus
        setTextViewTitle(mBinding?.tvTitle)
        setBtnPositive(mBinding?.btnPositive)
        setTextviewNegative(mBinding?.btnNegative)
        setImageViewClose(mBinding?.ivClose)
        addCustomView(mBinding?.clExpand, builder?.customView)
        setMaxRecyclerView(mBinding?.rcv)
        setAllSelectView()
    }

    /**
     * 设置禁用显示状态
     */
    fun setDisableStatus(isShowDisableStatus: Boolean) {
        // Sets both flags to the same value, unlike setShowDisableStatus, which never turns the
        // disabled state on by itself.
        this.isShowDisableStatus = isShowDisableStatus
        this.isDisableStatus.set(isShowDisableStatus)

    }

    fun setShowDisableStatus(isShowDisableStatus: Boolean) {
        // Enabling only records the wish; the observable turns true at the next recomputation
        // after a selection change. Disabling clears it at once.
        this.isShowDisableStatus = isShowDisableStatus
        if (!isShowDisableStatus) {
            isDisableStatus.set(false)
        }
    }

    /**
     * 显示全选控件
     */
    private fun setAllSelectView() {
        // Requires that the builder set on this dialog is a ListDialog.Builder, as build() does;
        // any other builder makes this cast throw.
        val builder = builder as Builder<T>
        if (builder.isMultipleSelect) {
            mBinding?.layoutAllSelect?.visibility =
                if (builder.isShowAllSelect) View.VISIBLE else View.GONE
            // Toggles the select-all icon and applies the new state to every item. For example,
            // with isShowDisableStatus true, deselecting all gives b = false and sets the disabled
            // state to true.
            mBinding?.layoutAllSelect?.setOnClickListener {
                mBinding?.ivAllSelect?.isSelected = !(mBinding?.ivAllSelect?.isSelected ?: false)
                val b = mBinding?.ivAllSelect?.isSelected ?: false
                mBinding?.ivAllSelect?.setImageResource(if (b) R.drawable.ic_selected_tag_list else R.drawable.ic_unselected)
                builder.data.forEach {
                    it.isSelected = b
                }
                isDisableStatus.set(isShowDisableStatus && !b)
                builder.adapter?.notifyDataSetChanged()
            }
            // Runs after setMaxRecyclerView has applied the initial data, so preselected items are
            // reflected in the select-all icon.
            if (builder.isAllSelect()) {
                mBinding?.ivAllSelect?.isSelected = !(mBinding?.ivAllSelect?.isSelected ?: false)
                mBinding?.ivAllSelect?.setImageResource(if (mBinding?.ivAllSelect?.isSelected == true) R.drawable.ic_selected_tag_list else R.drawable.ic_unselected)
            }
        }
    }

    private fun setMaxRecyclerView(rcv: MaxRecyclerView?) {
        val builder = builder as Builder<T>
        // Applied only when a max height was given; otherwise MaxRecyclerView keeps its own
        // behavior.
        builder.listMaxHeight?.let { rcv?.setMaxHeight(it) }
        // Defaults to a vertical LinearLayoutManager, made for this view only, when none was given.
        val layout = builder.layout ?: LinearLayoutManager(context)
        builder.adapter?.apply {
            setList(builder.data)
            rcv?.adapter = builder.adapter
            rcv?.layoutManager = layout

            //判断是不是没有选中的
            val size = builder.adapter?.data?.filter { it.isSelected }?.size ?: 0
            isDisableStatus.set(isShowDisableStatus && size <= 0)
            setOnItemClickListener { adapter, view, position ->
                if (builder.isMultipleSelect) {
                    // Indexes builder.data with the adapter position, so the adapter rows are
                    // expected to follow the same order as builder.data.
                    builder.data[position].isSelected = !builder.data[position].isSelected
                    // Keeps the select-all icon in sync. Selecting the last unselected row turns
                    // it on, and clearing any row turns it off.
                    if (builder.isShowAllSelect) {
                        var isAllSelected = true
                        for (i in 0 until builder.data.size) {
                            if (!builder.data[i].isSelected) {
                                isAllSelected = false
                                break
                            }
                        }
                        mBinding?.ivAllSelect?.isSelected = isAllSelected
                        mBinding?.ivAllSelect?.setImageResource(if (isAllSelected) R.drawable.ic_selected_tag_list else R.drawable.ic_unselected)
                    }

                    //判断是不是没有选中的
                    val size = (0 until builder.data.size).count { builder.data[it].isSelected }
                    isDisableStatus.set(isShowDisableStatus && size <= 0)
                } else {
                    // Single select: exactly the tapped row ends up selected and all others are
                    // cleared, so the disabled state is cleared as well.
                    for (i in 0 until builder.data.size) {
                        builder.data[i].isSelected = i == position
                    }
                    isDisableStatus.set(false)
                }
                // The outside listener is called only after selection and redraw, so it reads the
                // updated isSelected flags.
                builder.adapter?.notifyDataSetChanged()
                builder.adapter?.let {
                    builder.onItemClickListener?.onItemClick(it, view, position)
                }
            }
            //设置空view
            builder.emptyLayoutResId?.let {
                setEmptyView(it)
            }
        }

    }


    override fun getHeight(): Int =
        ViewGroup.LayoutParams.WRAP_CONTENT
    override fun getWidth(): Int =
        ViewGroup.LayoutParams.MATCH_PARENT

    override fun setLayout(): Any {
        return R.layout.dialog_list
    }

    override fun gravity(): Int {
        return Gravity.CENTER
    }

    override fun addCustomViewCallback(customView: View?) {

    }

    /**
     * Receives the dialog's adapter, the tapped view and its position after the selection change.
     */
    interface OnItemClickListener<T> {
        fun onItemClick(adapter: BaseQuickAdapter<T, *>, view: View, position: Int)
    }
}
