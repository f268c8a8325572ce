/*
 * Links a rich-text editor to an emoji panel and wraps control of the soft keyboard.
 * bindRichEditAndEmoji puts listeners on both views: touching the editor asks the caller to hide
 * the panel, and picking an emoji inserts an inline image span within a length limit. Showing the
 * panel hides the keyboard, and the panel's delete key removes text. The other functions show,
 * hide or suppress the keyboard through InputMethodManager.
 */
package com.zx.box.common.util

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.text.InputType
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.elririx.richeditor.RichEditText
import com.elririx.richeditor.model.InlineImageSpanVm
import com.zx.box.common.R
import com.zx.box.common.util.toast.ToastUtil
import com.zx.box.emoji.Emoji
import com.zx.box.emoji.EmojiListView
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

object EditTextUtils {
    //绑定emoji和富文本编辑框
    @SuppressLint("ClickableViewAccessibility")
    fun bindRichEditAndEmoji(
            view: RichEditText,
            emojiView: EmojiListView,
            maxLength: Int = Int.MAX_VALUE,
            hideEmoji: () -> Any? = {}
    ) {

            // Returning false leaves the touch to the editor, so cursor placement and focus still
            // work; hideEmoji runs on every finger lift.
            view.setOnTouchListener { view, event ->

                if (event.getAction() == MotionEvent.ACTION_UP) {
                    //触摸富文件框隐藏emoji
                    hideEmoji.invoke()
                }

                return@setOnTouchListener false
            }

            emojiView.setOnListener(object : EmojiListView.OnListener {

                override fun onItemClick(emoji: Emoji) {
                    //emoji点击事件

                    if ((view.text?.length ?: 0) + emoji.name.length > maxLength) {
                        //超过长度限制
                        ToastUtil.toastWithShortTime(content = ResourceUtils.getString(R.string.common_over_length_limit_tip))
                    } else {
                        val mImageSpanVm = InlineImageSpanVm()
                        mImageSpanVm.key = emoji.name
                        mImageSpanVm.resourceId = emoji.resId
                        view.addInlineImageSpan(mImageSpanVm)
                    }
                }

                override fun onVisibility(visibility: Int) {
                    // Only the panel becoming visible acts here, so the keyboard and the panel are
                    // not open together.
                    if (visibility == View.VISIBLE) {
                        //隐藏软键盘
                        hideSoftKeyboard(view.context, view)
                    }
                }

                override fun onDel() {
                    //删除事件
                    view.delOneText()
                }

            })

    }

    /**
     * 隐藏软键盘
     */
    fun hideSoftKeyboard(a: Activity) {
        val imm = a.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(a.getWindow().getDecorView().getWindowToken(), 0)
    }

    /**
     * 禁止edittext弹出软件盘，光标依然正常显示。
     */
    fun setViewForbiddenSoftKeyboard(view: View) {
        // The touched view is cast to EditText, so this listener must only be set on an EditText,
        // or the first touch throws ClassCastException.
        view.setOnTouchListener { v, event ->
            val edittext = v as EditText
            val inType = edittext.inputType
            // Calls setShowSoftInputOnFocus(false) by reflection; the caught exceptions are only
            // printed, which leaves the keyboard behaviour unchanged if the call fails. The other
            // branch briefly sets TYPE_NULL and then restores the saved input type.
            if (android.os.Build.VERSION.SDK_INT > 11) {
                val methodSetShowSoftInputOnFocus: Method?
                try {
                    methodSetShowSoftInputOnFocus = EditText::class.java.getMethod(
                        "setShowSoftInputOnFocus"
                        , *arrayOf<Class<*>>(java.lang.Boolean.TYPE)
                    )
                    methodSetShowSoftInputOnFocus.isAccessible = false
                    methodSetShowSoftInputOnFocus.invoke(
                        edittext,
                        false
                    )
                } catch (e: NoSuchMethodException) {
                    e.printStackTrace()
                } catch (e: IllegalArgumentException) {
                    e.printStackTrace()
                } catch (e: IllegalAccessException) {
                    e.printStackTrace()
                } catch (e: InvocationTargetException) {
                    e.printStackTrace()
                }

            } else {
                edittext.inputType = InputType.TYPE_NULL
                edittext.inputType = inType
            }
            // The event is passed to the EditText by hand so the cursor still moves, and returning
            // true consumes it so the view does not handle it twice.
            edittext.onTouchEvent(event)
            true
        }
    }


    /**
     * 传入你需要操作的EditText控件，就会显示出软键盘
     */
    fun showSoftKeyboard(v: EditText?) {
        if (v == null) return
        // Makes the view focusable and focused first, because showSoftInput acts on the focused
        // view.
        v.isFocusable = true
        v.isFocusableInTouchMode = true
        v.requestFocus()
        val imm = v.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm!!.showSoftInput(v, InputMethodManager.SHOW_FORCED)
    }


    /**
     * 此方法隐藏软键盘
     */
    fun hideSoftKeyboard(context: Context, v: View) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm!!.hideSoftInputFromWindow(v.windowToken, 0)
    }


}
