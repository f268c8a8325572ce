package com.zx.box.common.widget.crop;

import android.net.Uri;

import androidx.annotation.NonNull;

/**
 * Result of GestureCropImageView.cropAndSaveImage: the saved file's uri with the crop's offset and
 * size in the source bitmap, or the failure.
 */
public interface BitmapCropCallback {

    void onBitmapCropped(@NonNull Uri resultUri, int offsetX, int offsetY, int imageWidth, int imageHeight);

    void onCropFailure(@NonNull Throwable t);
}
