/*
 * Binds the user's activity feed. Each MyDynamicVo row shows an avatar, an optional frame, a level
 * icon, a formatted time and an unread dot. The row then switches its text layout on contentType.
 * Types 1 to 4 show the user's own content under a type label. Types 5 to 7 show another user's
 * nickname, a reply label, their text highlighted and the user's own content as a hint. Avatar
 * taps are reported through the adapter's child click listener.
 */
package com.zx.box.mine.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.common.ext.formatTime
import com.zx.box.common.ext.loadCircle
import com.zx.box.common.imageloader.core.ImageUrl
import com.zx.box.common.util.BitmapUtil
import com.zx.box.mine.R
import com.zx.box.mine.model.MyDynamicVo

class MyDynamicAdapter :
    BaseQuickAdapter<MyDynamicVo, BaseViewHolder>(R.layout.mine_item_my_dynamic) {

    init {
        // Routes avatar taps to the adapter's item child click listener instead of the row's item
        // click.
        addChildClickViewIds(R.id.iv_avatar)
    }

    /**
     * Maps 1 to the post label and 2 to the comment label; every other value, including 3 and 4,
     * falls back to the reply label.
     */
    private fun getContentTypeStr(contentType: Int): Int {
        return when (contentType) {
            1 -> R.string.mine_my_dynamic_post
            2 -> R.string.mine_my_dynamic_comment
            else -> R.string.mine_my_dynamic_reply
        }
    }

    /**
     * Only 5 selects the other-people-comment text; 6, 7 and any other value use the
     * other-people-reply text.
     */
    private fun getReplyContent(contentType: Int): Int {
        return when (contentType) {
            5 ->
                R.string.mine_my_dynamic_other_people_comment
            else -> R.string.mine_my_dynamic_other_people_reply
        }
    }

    override fun convert(holder: BaseViewHolder, item: MyDynamicVo) {
        val ivAvatar = holder.getView<AppCompatImageView>(R.id.iv_avatar)
        val ivFrame = holder.getView<ImageView>(R.id.iv_frame)
        val ivLevelIcon = holder.getView<ImageView>(R.id.iv_level_icon)
        val svDot = holder.getView<View>(R.id.sv_dot)
        // isChecked of 0 shows the dot; any other value removes it from layout.
        svDot.visibility = if (item.isChecked == 0) View.VISIBLE else View.GONE
        ivAvatar.loadCircle(
            ImageUrl.buildUrl(item.icon),
            placeholderId = R.drawable.common_ic_default_avatar,
            error = R.drawable.common_ic_default_avatar
        )
        BitmapUtil.setImageUrl(ivFrame, item.frameIcon)
        val tvTitle = holder.getView<TextView>(R.id.tv_title)
        // A null or empty frameIcon hides the frame view, after setImageUrl has already been
        // called with that value.
        if (item.frameIcon.isNullOrEmpty()){
            ivFrame.visibility = View.GONE
        }else{
            ivFrame.visibility = View.VISIBLE
        }
        BitmapUtil.setImageUrl(ivLevelIcon, item.levelIcon, R.drawable.common_ic_default)
        holder.setText(R.id.tv_time, item.time.formatTime())

        // 1-4: the user's own content; 5-7: other people's replies to the user
        when (item.contentType) {
            // Own content: title and desc keep their space but turn invisible and are cleared, the
            // level icon and hint are removed, and the type label shows getContentTypeStr's
            // string. For example, contentType 2 shows the comment label with myContentStr
            // highlighted.
            1, 2, 3, 4 -> {
                holder.setVisible(R.id.tv_title, false)
                    .setVisible(R.id.tv_desc, false)
                    .setGone(R.id.iv_level_icon, true)
                    .setGone(R.id.tv_content_type, false)
                    .setGone(R.id.tv_hint, true)
                    .setText(
                        R.id.tv_content_type,
                        getContentTypeStr(item.contentType)
                    )
                    ?.setText(R.id.tv_hight_light, item.myContentStr)
                    ?.setText(R.id.tv_title, null)
                    ?.setText(R.id.tv_desc, null)

            }
            // Replies from others reverse that visibility set, highlight contentStr and move
            // myContentStr into the hint. For example, contentType 5 shows nickName followed by
            // the comment text from getReplyContent.
            5, 6, 7 -> {
                holder.setVisible(R.id.tv_title, true)
                    .setVisible(R.id.tv_desc, true)
                    .setGone(R.id.iv_level_icon, false)
                    .setGone(R.id.tv_content_type, true)
                    .setGone(R.id.tv_hint, false)
                    .setText(R.id.tv_content_type, null)
                    .setText(R.id.tv_hight_light, item.contentStr)
                    .setText(R.id.tv_hint, item.myContentStr)
                    .setText(R.id.tv_title, item.nickName)
                    .setText(R.id.tv_desc, getReplyContent(item.contentType))
            }
        }
    }
}
