/*
 * Stand-in for ZoomPreviewPicture's com.previewlibrary.loader.MySimpleTarget. This is a stand-in,
 * not the library: told when an image loader has shown the image or failed.
 */
package com.previewlibrary.loader;

import android.graphics.drawable.Drawable;

public interface MySimpleTarget {
    void onResourceReady();

    void onLoadFailed(Drawable errorDrawable);
}
