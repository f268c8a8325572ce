/*
 * Models one search-history entry passed between components as a Parcelable; writeToParcel and the
 * Parcel constructor carry only the query text and time, so isDeleteVisible and controllerItem
 * come back at their defaults.
 */
package com.zx.box.common.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
class SearchHistoryVo : Parcelable {

    var isDeleteVisible: Boolean = false

    var searchTxt: String = ""

    var searchTime: String = ""

    var controllerItem: Int = ControllerItem.NONE.value

    constructor()

    /**
     * Builds and returns a fresh instance without touching the receiver; a null text or time
     * becomes an empty string.
     */
    fun obtain(searchTxt: String? = "", searchTime: String?): SearchHistoryVo {
        val model = SearchHistoryVo()
        model.searchTxt = searchTxt ?: ""
        model.searchTime = searchTime ?: ""
        return model
    }

    constructor(searchTxt: String) : this() {
        this.searchTxt = searchTxt
    }

    constructor(controllerItem: Int) : this() {
        this.controllerItem = controllerItem
    }

    /**
     * Reads the two strings in the same order writeToParcel writes them, text then time; a null
     * read becomes an empty string.
     */
    constructor(parcel: Parcel) : this() {
        val itemSearchTxt = parcel.readString()
        searchTxt = itemSearchTxt ?: ""
        val itemSearchTime = parcel.readString()
        searchTime = itemSearchTime ?: ""
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(searchTxt)
        parcel.writeString(searchTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SearchHistoryVo> {
        override fun createFromParcel(parcel: Parcel): SearchHistoryVo {
            return SearchHistoryVo(parcel)
        }

        override fun newArray(size: Int): Array<SearchHistoryVo?> {
            return arrayOfNulls(size)
        }
    }

}
