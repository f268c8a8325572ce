/*
 * Holds one order's fields (id, pay type, goods details, price, count, time and an action code) as
 * mutable properties and lets Android pass it between components as a Parcelable. writeToParcel
 * and the Parcel constructor must walk the fields in the same order, and CREATOR rebuilds
 * instances through that constructor.
 */
package com.zx.box.common.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
class OrderInfoVo() : Parcelable {

    /**
     * 订单号
     */
    var orderId: String = ""

    /**
     * 支付方式
     */
    var payType: String = "WECHAT"

    /**
     * 商品名称
     */
    var goodsName: String = ""

    /**
     * 商品类型
     */
    var goodsType: Int = 1

    /**
     * 价格 金额
     */
    var price: Double = 0.0

    /**
     * 商品 ID
     */
    var goodsId: Long = 0

    /**
     * 商品数量
     */
    var goodsNum: Int = 0

    /**
     * 订单时间
     */
    var orderTime: Long = 0L

    var actionType: Int = 0

    /**
     * Reads fields in exactly the order writeToParcel writes them: string, double, string, long,
     * string, two ints, long, int; changing the order on one side only shifts every later read.
     */
    constructor(parcel: Parcel) : this() {
        orderId = parcel.readString().toString()
        price = parcel.readDouble()
        payType = parcel.readString().toString()
        goodsId = parcel.readLong()
        goodsName = parcel.readString().toString()
        goodsType = parcel.readInt()
        goodsNum = parcel.readInt()
        orderTime = parcel.readLong()
        actionType = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderId)
        parcel.writeDouble(price)
        parcel.writeString(payType)
        parcel.writeLong(goodsId)
        parcel.writeString(goodsName)
        parcel.writeInt(goodsType)
        parcel.writeInt(goodsNum)
        parcel.writeLong(orderTime)
        parcel.writeInt(actionType)
    }

    /**
     * Returns 0, so the parcel is not flagged as holding file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrderInfoVo> {
        override fun createFromParcel(parcel: Parcel): OrderInfoVo {
            return OrderInfoVo(parcel)
        }

        override fun newArray(size: Int): Array<OrderInfoVo?> {
            return arrayOfNulls(size)
        }
    }

}
