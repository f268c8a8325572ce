/*
 * Supplies FlowLayout tag views for search history entries, inflating one bound view per entry.
 * Taps on its delete, label, fold and unfold controls are forwarded to a single ClickListener.
 * Label text longer than nine characters is shortened after binding.
 */
package com.zx.box.game.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.zx.box.common.bean.SearchHistoryVo
import com.zx.box.common.widget.flowlayout.FlowLayout
import com.zx.box.common.widget.flowlayout.TagAdapter
import com.zx.box.game.R
import com.zx.box.game.databinding.GameItemSearchHistoryBinding
import java.util.ArrayList

/**
 * @description 搜索游戏历史适配器
 */
class SearchHistoryAdapter : TagAdapter<SearchHistoryVo>(ArrayList()) {
  /**
   * Stays null until setOnclickListener is called; until then every tap is ignored.
   */
  private var mOnClickListener: ClickListener? = null

  private val layoutResId: Int = R.layout.game_item_search_history

  fun setOnclickListener(OnClickListener: ClickListener) {
    this.mOnClickListener = OnClickListener
  }

  @SuppressLint("SetTextI18n")
  override fun getView(parent: FlowLayout?, position: Int, item: SearchHistoryVo): View? {
    // Throws if the FlowLayout passes a null parent. A fresh view is inflated on every call with
    // no root, so no view is reused.
    val inflater = LayoutInflater.from(parent!!.context)
    val view = inflater.inflate(layoutResId,
      null, false)
    val binding = DataBindingUtil.bind<GameItemSearchHistoryBinding>(view)
    binding?.data = item
    // Runs before the truncation below, which reads the label's current text, so the bound values
    // must already be applied.
    binding?.executePendingBindings()
    binding?.tvLabelDelete?.setOnClickListener {
      mOnClickListener?.onDeleteItem(item.searchTxt)
    }
    binding?.tvLabel?.setOnClickListener {
      // A label tap starts a search only while the item's delete control is hidden; otherwise the
      // tap does nothing.
      if (!item.isDeleteVisible) {
        mOnClickListener?.onSearchGame(item.searchTxt)
      }
    }
    binding?.ivUnfold?.setOnClickListener {
      mOnClickListener?.unfoldItem()
    }
    binding?.ivFold?.setOnClickListener {
      mOnClickListener?.foldItem()
    }
    // Labels longer than 9 characters are cut and end with "..."
    val txt = if ((binding?.tvLabel?.text?.length ?: 0) > 9) {
      "${binding?.tvLabel?.text?.subSequence(0, 9)}..."
    } else {
      // Example: a 12-character label becomes its first 9 characters plus "...", while a
      // 9-character label is kept as is.
      binding?.tvLabel?.text
    }
    binding?.tvLabel?.text = txt
    return view
  }

  interface ClickListener {
    fun onDeleteItem(searchTxt: String)


    fun onSearchGame(searchTxt: String)

    fun unfoldItem()

    fun foldItem()

  }


}
