/*
 * Picker item that pairs display text with an integer date.
 */
package com.zx.box.common.model

import com.zx.box.common.widget.picker.PickerView

class DateBean(@JvmField var text: String, var date: Int) : PickerView.PickerItem {
    /**
     * Returns the mutable text field, so reassigning text changes what getText returns.
     */
    override fun getText(): String = text

    override fun toString(): String {
        return "DateBean{" +
                "text='" + text + '\'' +
                ", date=" + date +
                '}'
    }
}
