/*
 * A settings-style row that inflates mine_view_person_info into this ConstraintLayout and caches
 * its title, tag, arrow, picture and divider views. It configures them once from the SettingItem
 * XML attributes. After that, the setters change text, colours and the arrow image at runtime, and
 * getPic exposes the picture view so callers can load an image into it.
 */
package com.zx.box.mine.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zx.box.mine.R

/**
 * 个人信息单条布局
 */
class PersonInfoItemView : ConstraintLayout {

    private var tvTitle: AppCompatTextView? = null
    private var tvTag: AppCompatTextView? = null
    private var ivNext: AppCompatImageView? = null
    private var ivPic: AppCompatImageView? = null
    private var viewLine: View? = null

    constructor(context: Context) : this(context,null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs,0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val inflate = inflate(context, R.layout.mine_view_person_info, this)
        tvTag = inflate.findViewById(R.id.tv_tag)
        tvTitle = inflate.findViewById(R.id.tv_title)
        ivNext = inflate.findViewById(R.id.iv_right)
        ivPic = inflate.findViewById(R.id.iv_pic)
        viewLine = inflate.findViewById(R.id.view_line)
        // Reads from the SettingItem styleable; the typed array must be recycled after the last
        // read, which happens just below.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.SettingItem)
        val title = ta.getString(R.styleable.SettingItem_title)
        val tagD = ta.getString(R.styleable.SettingItem_tag)
        val isTagShow = ta.getBoolean(R.styleable.SettingItem_isShowTag, false)
        val isNextShow = ta.getBoolean(R.styleable.SettingItem_isShowNext, false)
        val isPicShow = ta.getBoolean(R.styleable.SettingItem_isShowPic, false)
        val isLineShow = ta.getBoolean(R.styleable.SettingItem_isShowLine, false)
        // The arrow falls back to ic_mine_data_next when the next attribute is not set.
        val next = ta.getResourceId(R.styleable.SettingItem_next, R.drawable.ic_mine_data_next)
        ta.recycle()

        // A hidden tag is INVISIBLE rather than GONE, so it keeps its space, while the arrow,
        // picture and divider collapse. All four are hidden unless their flag is true.
        if (isTagShow) {
            tvTag?.visibility = VISIBLE
        } else {
            tvTag?.visibility = INVISIBLE
        }
        if (isNextShow) {
            ivNext?.visibility = VISIBLE
        } else {
            ivNext?.visibility = GONE
        }
        if (isPicShow) {
            ivPic?.visibility = VISIBLE
        } else {
            ivPic?.visibility = GONE
        }
        if (isLineShow) {
            viewLine?.visibility = VISIBLE
        } else {
            viewLine?.visibility = GONE
        }

        tvTitle?.text = title
        tvTag?.text = tagD
        ivNext?.setImageResource(next)
    }

    fun getPic(): AppCompatImageView? {
        return ivPic
    }


    fun setTitle(title: String?) {
        tvTitle?.text = title
    }

    fun setTitleColor(color: Int) {
        tvTitle?.setTextColor(color)
    }

    fun setRightText(text: String?) {
        tvTag?.text = text
    }

    fun setTagColor(color: Int) {
        tvTag?.setTextColor(color)
    }

    fun setImageRight(image: Int) {
        ivNext?.setImageResource(image)
    }

    /**
     * Uses GONE like the constructor, so hiding the arrow at runtime frees its space too.
     */
    fun setImageRightVisible(isVisible: Boolean) {
        ivNext?.visibility = if (isVisible) VISIBLE else GONE
    }


}
