/*
 * Stand-in for ZoomPreviewPicture's com.previewlibrary.loader.IZoomMediaLoader. This is a stand-in,
 * not the library: the image loader interface the app implements.
 */
package com.previewlibrary.loader;

import android.content.Context;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

public interface IZoomMediaLoader {
    void displayImage(Fragment context, String path, ImageView imageView, MySimpleTarget simpleTarget);

    void displayGifImage(Fragment context, String path, ImageView imageView, MySimpleTarget simpleTarget);

    void displayImageBig(Fragment context, String path, SubsamplingScaleImageView imageViewBig, ImageView imageView,
                         MySimpleTarget simpleTarget);

    void onStop(Fragment context);

    void clearMemory(Context c);
}
