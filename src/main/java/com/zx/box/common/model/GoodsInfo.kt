/*
 * Holds one purchasable goods item with its prices, display tags, purchase quota and type, and
 * passes it between Android components as a Parcelable. writeToParcel writes sixteen fields in a
 * fixed order, and the Parcel constructor, reached through CREATOR, reads them back in that same
 * order, so a field added or moved in one must be changed in the other too. The ObservableBoolean
 * selection flag serves data binding and is not parcelled, so a restored copy starts unselected.
 */
package com.zx.box.common.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.databinding.ObservableBoolean

/**
 *  商品信息
 */
@Keep
class GoodsInfo() :Parcelable{
    var id: Long = 0
    var name: String = ""
    var describe: String? = ""
    var duration : Int = 0
    var originalPrice : Double = 0.0
    var costPrice : Double = 0.0
    var presentPrice : Double = 0.0
    var playType: Int = 0        //展示标签
    var recommend : Int = 0      //是否推荐
    var activityFlag : String = ""    //活动标签
    var activityFlagState : Int = 0      //活动标签启用状态  0-不启用 1-启用
    var quotaFlag : Int = 0             //是否限量购买
    var quotaTimes : Int = 0            //可购买次数
    var goodsType : Int = 1             //商品类型
    var identifying : String = ""       //标识  IOS的设为WEEKLY 周卡，MONTHLY 月卡，QUARTERLY 季卡，ANNUAL 年卡
    var isSelected = ObservableBoolean(false)
    var visibleRange : Int = 0          //订单显示范围状态   0-大众化商品(默认)  1-乐团限定
    /**
     * Each read must match the type and position of its write in writeToParcel; for example, the
     * third read is describe, the nullable string written third.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readLong()
        name = parcel.readString().toString()
        describe = parcel.readString()
        duration = parcel.readInt()
        originalPrice = parcel.readDouble()
        costPrice = parcel.readDouble()
        presentPrice = parcel.readDouble()
        playType = parcel.readInt()
        recommend = parcel.readInt()
        activityFlag = parcel.readString().toString()
        activityFlagState = parcel.readInt()
        quotaFlag = parcel.readInt()
        quotaTimes = parcel.readInt()
        goodsType = parcel.readInt()
        identifying = parcel.readString().toString()
        visibleRange = parcel.readInt()
    }


    /**
     * Named CREATOR so the Android framework can find it as the static creator field when it
     * rebuilds the object.
     */
    companion object CREATOR : Parcelable.Creator<GoodsInfo> {
        override fun createFromParcel(parcel: Parcel): GoodsInfo {
            return GoodsInfo(parcel)
        }

        override fun newArray(size: Int): Array<GoodsInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(name)
        dest.writeString(describe)
        dest.writeInt(duration)
        dest.writeDouble(originalPrice)
        dest.writeDouble(costPrice)
        dest.writeDouble(presentPrice)
        dest.writeInt(playType)
        dest.writeInt(recommend)
        dest.writeString(activityFlag)
        dest.writeInt(activityFlagState)
        dest.writeInt(quotaFlag)
        dest.writeInt(quotaTimes)
        dest.writeInt(goodsType)
        dest.writeString(identifying)
        dest.writeInt(visibleRange)
    }

}
