package com.zx.imageselector.core

/**
 * 选择图片的配置：已选图片、是否显示拍照、最多张数、网格列数
 */
class MediaSelectConfig private constructor(builder: Builder) {

    val originData: ArrayList<String> = ArrayList(builder.originData)
    val isShowCamera: Boolean = builder.showCamera
    val maxCount: Int = builder.maxCount
    val imageSpanCount: Int = builder.imageSpanCount

    class Builder {
        internal var originData: ArrayList<String> = ArrayList()
        internal var showCamera: Boolean = false
        internal var maxCount: Int = 9
        internal var imageSpanCount: Int = 4

        /**
         * The images chosen before; they stay in the result and count towards maxCount.
         */
        fun setOriginData(originData: ArrayList<String>?): Builder {
            this.originData = originData ?: ArrayList()
            return this
        }

        fun setShowCamera(showCamera: Boolean): Builder {
            this.showCamera = showCamera
            return this
        }

        fun setMaxCount(maxCount: Int): Builder {
            this.maxCount = maxCount
            return this
        }

        fun setImageSpanCount(imageSpanCount: Int): Builder {
            this.imageSpanCount = imageSpanCount
            return this
        }

        fun build(): MediaSelectConfig = MediaSelectConfig(this)
    }
}
