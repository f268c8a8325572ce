package com.zx.box.common.htmltag

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import com.zx.box.base.utils.AppCore

/**
 * A bitmap image span drawn centred on the text line.
 */
class CenterAlignImageSpan(bitmap: Bitmap) : CenterImageSpan(
    BitmapDrawable(AppCore.getResources(), bitmap).apply { setBounds(0, 0, bitmap.width, bitmap.height) }
)
