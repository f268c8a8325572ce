/*
 * Page codes for tracking, as string constants. The letter prefix groups the codes by area of the
 * app: P for launch, guide, main navigation and login; A for games; B for gifts; C for VM and
 * cloud pages; D for the forum; E for the user's own pages. LOG codes stand apart for log
 * categories. Each code is a letter group followed by a number.
 */
package com.zx.box.common.burypoint

/**
 *
 *@description 页面编号
 *
 */
object PageCode {
    /**
     * The P group covers app entry: launcher, guide, main navigation and login.
     */
    const val LAUNCHER = "P01"
    const val GUIDE = "P02"
    const val MAIN_NAVIGATION = "P03"
    const val LOGIN = "P04"
    /**
     * Each area runs main page, list, then details (01, 02, 03).
     */
    const val GAME_MAIN = "A01"
    const val GAME_LIST = "A02"
    const val GAME_DETAILS = "A03"
    const val GIFT_MAIN = "B01"
    const val GIFT_LIST = "B02"
    const val GIFT_DETAILS = "B03"
    /**
     * The C codes run 01 to 10 through the VM window, cloud buying, payment, renewal and devices.
     */
    const val VM_MAIN = "C01"
    const val VM_WINDOW = "C02"
    const val VM_FLOAT_POINT = "C03"
    const val VM_CLOUD_MANAGE = "C04"
    const val VM_CLOUD_BUY = "C05"
    const val VM_CLOUD_PAY = "C06"
    const val VM_CLOUD_PAY_STATUS = "C07"
    const val VM_CLOUD_RENEW = "C08"
    const val VM_CLOUD_DEVICE = "C09"
    const val VM_CLOUD_GAME_CENTER = "C10"
    /**
     * The D codes run 01 to 09 in two digits, while TOPIC_LIST further down uses a three-digit
     * suffix.
     */
    const val BBS_MAIN = "D01"
    const val BBS_FORUM = "D02"
    const val BBS_HOF = "D03"
    const val BBS_POST_RELEASE = "D04"
    const val BBS_POST_CONTENT = "D05"
    const val BBS_FORUM_MANAGE = "D06"
    const val BBS_COMMENT = "D07"
    const val BBS_POST_MANAGE = "D08"
    const val BBS_USER = "D09"
    const val MINE_MAIN = "E01"
    const val MINE_SETTING = "E02"
    const val MINE_INFO = "E03"
    const val MINE_SET_NICKNAME = "E04"
    const val MINE_PRAISE = "E05"
    const val MINE_ACTIVITY = "E06"
    const val MINE_INTEGRAL = "E07"
    const val MINE_FANS = "E08"
    const val MINE_RECEIVE_RECORD = "E09"
    const val MINE_DOWNLOAD_RECORD = "E10"
    const val MINE_MEDAL = "E11"
    const val MINE_AVATAR_FRAME = "E12"
    const val MINE_USER_LEVEL = "E13"
    const val MINE_GROWTH_TASK = "E14"
    const val MINE_INTEGRAL_MALL = "E15"
    const val MINE_PRODUCT_DETAILS = "E16"
    const val MINE_MY_GUILD = "E17"
    const val MINE_FEEDBACK = "E18"
    const val MINE_MESSAGE = "E19"
    /**
     * VIDEO sits in the E range as E20, after the message page.
     */
    const val VIDEO = "E20"
    const val TOPIC_LIST = "D010"
    /**
     * LOG codes use a word prefix instead of a single letter.
     */
    const val LOG_VM = "LOG01"
    const val LOG_DOWNLOAD = "LOG02"
    const val LOG_CP = "LOG03"
    const val LOG_PUSH = "LOG04"
}
