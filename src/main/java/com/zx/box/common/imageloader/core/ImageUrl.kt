/*
 * Describes where an image comes from: a URL string, a File, a Uri, a local path or a drawable
 * resource id. Each build factory sets only its own field and leaves the rest at their null or 0
 * defaults.
 */
package com.zx.box.common.imageloader.core

import android.net.Uri
import androidx.annotation.DrawableRes
import java.io.File

data class ImageUrl(
    val url: String? = null,
    val file: File? = null,
    val uri: Uri? = null,
    val localPath: String? = null,
    @DrawableRes val resourceId: Int = 0
) {

    companion object {
        fun buildUrl(url: String?): ImageUrl {
            return ImageUrl(url = url)
        }

        fun buildFile(file: File?): ImageUrl {
            return ImageUrl(file = file)
        }

        fun buildUri(uri: Uri?): ImageUrl {
            return ImageUrl(uri = uri)
        }

        fun buildLocalPath(localPath: String?): ImageUrl {
            return ImageUrl(localPath = localPath)
        }

        /**
         * Because resourceId defaults to 0, buildResourceId(0) equals an empty ImageUrl() under
         * data-class equality.
         */
        fun buildResourceId(resourceId: Int): ImageUrl {
            return ImageUrl(resourceId = resourceId)
        }
    }
}
