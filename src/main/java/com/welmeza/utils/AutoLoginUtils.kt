/*
 * Walks a view tree depth-first to find the TextView whose text exactly matches the one-tap login
 * label, then paints that text with a two-color linear gradient.
 */
package com.welmeza.utils

import android.graphics.LinearGradient
import android.graphics.Rect
import android.graphics.Shader
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.dorvator.R

object AutoLoginUtils {
    fun setAutoLoginViewGradationColor(view: View) {
        if (view is ViewGroup) {
            //view的子View数量
            val childCount = view.childCount
            for (i in 0 until childCount) {
                //获取子View
                val childAt = view.getChildAt(i)
                // break ends only this group's loop, so a match inside another branch reached by
                // recursion is still styled.
                if (childAt is TextView && childAt.text == "本机号码一键登录") {
                    //将用于渲染的颜色
                    val colors = intArrayOf(
                        ContextCompat.getColor(childAt.context, R.color.color_FF91E944),
                        ContextCompat.getColor(childAt.context, R.color.color_FFEEEB0F)
                    )
                    //"本机号码一键登录"字符串
                    val btnText = childAt.text.toString()
                    //用于测量View边界的对象
                    val rect = Rect()
                    // The gradient runs diagonally across the measured text bounds, from top-left
                    // to bottom-right. CLAMP keeps the end colors beyond that box, and the null
                    // positions spread the two colors evenly.
                    childAt.paint.getTextBounds(btnText, 0, btnText.length, rect)
                    //创建线性渲染对象
                    val shader = LinearGradient(
                        rect.left.toFloat(),
                        rect.top.toFloat(),
                        rect.right.toFloat(),
                        rect.bottom.toFloat(),
                        colors,
                        null,
                        Shader.TileMode.CLAMP
                    )
                    //为TextView设置渐变色
                    childAt.paint.shader = shader
                    // Setting the shader does not redraw the view by itself, so invalidate forces
                    // the new paint to show.
                    childAt.invalidate()
                    break
                } else if (childAt is ViewGroup) {
                    setAutoLoginViewGradationColor(childAt)
                }
            }
        }
    }
}
