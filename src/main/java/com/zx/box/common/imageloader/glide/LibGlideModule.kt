/*
 * Declares a library-level Glide module for Glide's annotation processor.
 */
package com.zx.box.common.imageloader.glide

import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.LibraryGlideModule

@GlideModule
class LibGlideModule : LibraryGlideModule()
