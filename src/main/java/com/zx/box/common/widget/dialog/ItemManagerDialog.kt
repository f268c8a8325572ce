/*
 * A full-width dialog anchored to the bottom of the screen shows an optional title and a list of
 * items, and reports the tapped item. newInstance stores the title and a copy of the list in the
 * arguments Bundle. initView then shows or hides the header, wires the cancel button and calls
 * initRcv to fill the list from "data".
 */
package com.zx.box.common.widget.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.zx.box.common.R
import com.zx.box.common.adapter.ItemManagerAdapter
import com.zx.box.common.bean.BaseItemModel
import com.zx.box.common.databinding.DialogItemManagerBinding

class ItemManagerDialog<T : BaseItemModel> : BaseDialog<DialogItemManagerBinding>() {


    private var listener: OnSelectItemListener<T>? = null

    private fun initRcv() {
        val adapter = ItemManagerAdapter<T>()
        // The listener is read at click time, so one set after the dialog is shown still receives
        // the item. The dialog closes after each tap.
        adapter.setOnItemClickListener { adapter, _, position ->
            @Suppress("UNCHECKED_CAST")
            listener?.select(adapter.data[position] as T)
            dismiss()
        }
        mBinding?.apply {
            rcv.apply {
                layoutManager = LinearLayoutManager(context)
                this.adapter = adapter
            }
        }
        // The list is loaded after the adapter is attached. If the "data" entry is absent, null is
        // passed.
        adapter.setNewInstance(arguments?.getParcelableArrayList<T>("data"))
    }

    private fun setTitleVisibility(isShow: Boolean) {
        if (isShow) {
            mBinding?.tvTitle?.visibility = View.VISIBLE
            mBinding?.titleLine?.visibility = View.VISIBLE
        } else {
            mBinding?.tvTitle?.visibility = View.GONE
            mBinding?.titleLine?.visibility = View.GONE
        }
    }

    override fun initView(v: View?) {
        // A null or empty title hides both the title text and its divider line.
        setTitleVisibility(!arguments?.getString("title").isNullOrEmpty())
        mBinding?.tvTitle?.apply {
            text = arguments?.getString("title")
        }

        mBinding?.apply {
            btnCancel.setOnClickListener {
                dismiss()
            }
        }
        initRcv()
    }

    override fun setLayout(): Any {
        return R.layout.dialog_item_manager
    }


    fun setOnSelectItemListener(listener: OnSelectItemListener<T>) {
        this.listener = listener
    }

    override fun getHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun getWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun gravity(): Int {
        return Gravity.BOTTOM
    }

    interface OnSelectItemListener<T> {
        fun select(item: T)
    }

    companion object {
        /**
         * A non-empty list is copied into a new ArrayList so putParcelableArrayList can store it.
         * The returned dialog is always typed to BaseItemModel.
         */
        fun newInstance(title: String = "", data: List<BaseItemModel> = arrayListOf()): ItemManagerDialog<BaseItemModel> =
            ItemManagerDialog<BaseItemModel>().apply {
                val newData = if (data.isEmpty()) {
                    arrayListOf()
                } else {
                    ArrayList(data.toList())
                }
                arguments = Bundle().apply {
                    putString("title", title)
                    putParcelableArrayList("data", newData)
                }
            }
    }
}
