/*
 * Holds a file-private bitmap callback that does nothing with the bitmap it receives.
 */
package com.zx.box.common.util

import android.graphics.Bitmap

private val SurfaceViewBitmapCallback: (Bitmap) -> Unit = {}
