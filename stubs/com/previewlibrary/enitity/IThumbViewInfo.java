/*
 * Stand-in for ZoomPreviewPicture's com.previewlibrary.enitity.IThumbViewInfo (image preview
 * library, not served by Maven Central). This is a stand-in, not the library: one item to preview
 * (image address, the on-screen bounds of its thumbnail, optional video address).
 */
package com.previewlibrary.enitity;

import android.graphics.Rect;
import android.os.Parcelable;

public interface IThumbViewInfo extends Parcelable {
    String getUrl();

    Rect getBounds();

    String getVideoUrl();
}
