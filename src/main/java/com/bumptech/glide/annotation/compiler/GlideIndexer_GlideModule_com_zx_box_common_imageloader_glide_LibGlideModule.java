/*
 * Lists LibGlideModule in a Glide @Index so it can be found.
 */
package com.bumptech.glide.annotation.compiler;

@Index(
    modules = "com.zx.box.common.imageloader.glide.LibGlideModule"
)
public class GlideIndexer_GlideModule_com_zx_box_common_imageloader_glide_LibGlideModule {}
