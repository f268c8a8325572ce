/*
 * Lists feedback entries, each with a nested grid of image thumbnails and a reply text. Each
 * ViewHolder builds its own ImageShowAdapter and five-column grid once. convert binds the
 * FeedBackVo and wires the inner adapter's clicks, so a tapped thumbnail is reported through
 * mOnItemImgClickListener with the entry's whole picture list. A long press on the reply passes
 * its text to the callback set by registerCopyCallback.
 */
package com.zx.box.mine.adapter

import android.graphics.Rect
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.common.adapter.BaseImgAdapter
import com.zx.box.common.model.ImagePreviewInfo
import com.zx.box.common.other.GridSpaceItemDecoration
import com.zx.box.common.util.DensityUtil
import com.zx.box.mine.R
import com.zx.box.mine.databinding.MineItemMyFeedBackBinding
import com.zx.box.mine.model.FeedBackVo

class MyFeedBackAdapter :
    BaseImgAdapter<FeedBackVo, MyFeedBackAdapter.ViewHolder>(R.layout.mine_item_my_feed_back) {

    /**
     * Stays null until registerCopyCallback is called, and long presses do nothing while it is
     * null.
     */
    private var copyCallback: ((String) -> Unit)? = null

    fun registerCopyCallback(copyCallback: ((String) -> Unit)?) {
        this.copyCallback = copyCallback
    }

    /**
     * The view's adapter must be an ImageShowAdapter, as ViewHolder sets up; any other adapter
     * makes the cast throw.
     */
    fun setItemImgClick(view: RecyclerView, itemPosition: Int) {
        view.run {
            val imgAdapter = adapter as ImageShowAdapter
            imgAdapter.setOnItemClickListener { adapter, view, position ->
                val imgList = ArrayList<ImagePreviewInfo>()
                // The list is rebuilt at click time from the entry's current picList, so a null
                // picList yields an empty list.
                getItem(itemPosition).picList?.forEach {
                    imgList.add(ImagePreviewInfo(it))
                }
                // Every preview info gets the same Rect: the on-screen bounds of the tapped
                // thumbnail.
                val rect = Rect()
                view.getGlobalVisibleRect(rect)
                imgList.forEach {
                    it.mBounds = rect
                }
                mOnItemImgClickListener?.onClick(itemPosition, null, position, imgList)
            }
        }
    }

    override fun convert(holder: ViewHolder, item: FeedBackVo) {
        DataBindingUtil.bind<MineItemMyFeedBackBinding>(holder.itemView)?.apply {
            data = item
            // getItemPosition gives the entry's index in the data, which the click handler uses
            // later to read its pictures.
            setItemImgClick(rvImage, getItemPosition(item))
            // Returning true marks the long press as handled.
            tvReply.setOnLongClickListener {
                copyCallback?.invoke(item.replyContent)
                true
            }
        }?.executePendingBindings()
    }


    /**
     * Created once per row view; the inner adapter and grid set up here are reused across later
     * binds.
     */
    class ViewHolder(view: View) : BaseViewHolder(view) {
        var mAdapter: ImageShowAdapter? = ImageShowAdapter()
        var mRecyclerView: RecyclerView? = view.findViewById(R.id.rv_image)

        init {
            mRecyclerView?.apply {
                adapter = mAdapter
                // Five columns, matching the span count given to GridSpaceItemDecoration, with 6dp
                // spacing in both directions.
                layoutManager = GridLayoutManager(context, 5)
                addItemDecoration(
                    GridSpaceItemDecoration(
                        5,
                        DensityUtil.dp2pxInt(dp = 6f),
                        DensityUtil.dp2pxInt(dp = 6f)
                    )
                )
            }
        }
    }

}
