/*
 * Holds surface index and launcher version constants plus the route paths of fifty vm activities,
 * and on first access builds a map from 1-based romId to route path.
 */
package com.zx.box.vm.local.vmos

object VMConstants {
    const val SURFACE_INDEX_FULL_SCREEN = 0
    const val SURFACE_INDEX_FULL_WINDOW = 1
    const val SURFACE_INDEX_FULL_MENU = 2
    const val LAUNCHER_VERSION = 110003
    /**
     * Entry n-1 is the route for romId n; adding an entry raises vmMax and extends the map with no
     * other change.
     */
    val mVmPathList = arrayListOf(
        "/vm_module/activity/vm_01",
        "/vm_module/activity/vm_02",
        "/vm_module/activity/vm_03",
        "/vm_module/activity/vm_04",
        "/vm_module/activity/vm_05",
        "/vm_module/activity/vm_06",
        "/vm_module/activity/vm_07",
        "/vm_module/activity/vm_08",
        "/vm_module/activity/vm_09",
        "/vm_module/activity/vm_10",
        "/vm_module/activity/vm_11",
        "/vm_module/activity/vm_12",
        "/vm_module/activity/vm_13",
        "/vm_module/activity/vm_14",
        "/vm_module/activity/vm_15",
        "/vm_module/activity/vm_16",
        "/vm_module/activity/vm_17",
        "/vm_module/activity/vm_18",
        "/vm_module/activity/vm_19",
        "/vm_module/activity/vm_20",
        "/vm_module/activity/vm_21",
        "/vm_module/activity/vm_22",
        "/vm_module/activity/vm_23",
        "/vm_module/activity/vm_24",
        "/vm_module/activity/vm_25",
        "/vm_module/activity/vm_26",
        "/vm_module/activity/vm_27",
        "/vm_module/activity/vm_28",
        "/vm_module/activity/vm_29",
        "/vm_module/activity/vm_30",
        "/vm_module/activity/vm_31",
        "/vm_module/activity/vm_32",
        "/vm_module/activity/vm_33",
        "/vm_module/activity/vm_34",
        "/vm_module/activity/vm_35",
        "/vm_module/activity/vm_36",
        "/vm_module/activity/vm_37",
        "/vm_module/activity/vm_38",
        "/vm_module/activity/vm_39",
        "/vm_module/activity/vm_40",
        "/vm_module/activity/vm_41",
        "/vm_module/activity/vm_42",
        "/vm_module/activity/vm_43",
        "/vm_module/activity/vm_44",
        "/vm_module/activity/vm_45",
        "/vm_module/activity/vm_46",
        "/vm_module/activity/vm_47",
        "/vm_module/activity/vm_48",
        "/vm_module/activity/vm_49",
        "/vm_module/activity/vm_50"
    )

    /**
     * Recomputed on each read from the list size, currently 50.
     */
    val vmMax: Int
        get() = mVmPathList.size
    /**
     * Filled once by the init block below; keys run from 1 to vmMax, so a lookup with 0 or above
     * vmMax returns null.
     */
    val mVMPathMap = hashMapOf<Int, String>()

    init {
        // Relies on both properties above being initialized first, since Kotlin runs initializers
        // in declaration order. Example: i = 1 stores the vm_01 route under key 1.
        for (i in 1..mVmPathList.size) {
            mVMPathMap.put(i, mVmPathList[i - 1])
        }
    }
}
