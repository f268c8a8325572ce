/*
 * Describes one image or video for a preview viewer. The getters return the stored fields with
 * fallbacks: a null url becomes an empty string and null bounds become a new empty Rect. The
 * object is parcelled as url, bounds and video url, in that order.
 */
package com.zx.box.common.model

import android.graphics.Rect
import android.os.Parcel
import android.os.Parcelable
import com.previewlibrary.enitity.IThumbViewInfo

/**
 *描述 图片预览详情
 */
class ImagePreviewInfo : IThumbViewInfo{

    var imgUrl: String? = null
    override fun getVideoUrl(): String? {
        return mVideoUrl
    }
    var mVideoUrl: String? = null
    override fun getUrl(): String {
        return imgUrl ?: ""
    }
    var mBounds: Rect? = null

    override fun getBounds(): Rect {
        return mBounds ?: Rect()
    }

    constructor() {}
    /**
     * A call that passes only imgUrl resolves to the truncating constructor below, so this one
     * applies no length limit.
     */
    constructor(imgUrl: String? = null, mBounds: Rect? = null, mVideoUrl: String? = null) {
        this.imgUrl = imgUrl
        this.mBounds = mBounds
        this.mVideoUrl = mVideoUrl
    }

    // 过长的地址截断到 5119 个字符
    constructor(imgUrl: String?) {
        // A 6000-character url exceeds 5120, so only its first 5119 characters are kept; a url of
        // exactly 5120 stays whole.
        if (imgUrl != null && imgUrl.length > 5 * 1024){
            val url = imgUrl.substring(0,5 * 1024 - 1)
            this.imgUrl = url
        }else{
            this.imgUrl = imgUrl
        }
    }


    constructor(parcel: Parcel) : this() {
        imgUrl = parcel.readString()
        mBounds = parcel.readParcelable(Rect::class.java.classLoader)
        mVideoUrl = parcel.readString()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(imgUrl)
        dest.writeParcelable(mBounds, flags)
        dest.writeString(mVideoUrl)
    }


    companion object CREATOR : Parcelable.Creator<ImagePreviewInfo> {
        override fun createFromParcel(parcel: Parcel): ImagePreviewInfo {
            return ImagePreviewInfo(parcel)
        }

        override fun newArray(size: Int): Array<ImagePreviewInfo?> {
            return arrayOfNulls(size)
        }
    }

}
