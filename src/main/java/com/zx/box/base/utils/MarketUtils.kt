/*
 * Decides whether the app runs in market mode: the build channel must be in a fixed list, and a
 * persisted MMKV flag, which defaults to that channel check, can switch the mode off. Once the
 * stored flag is false, setIsMarket leaves it unchanged, so switching off cannot be undone.
 */
package com.zx.box.base.utils

object MarketUtils {

    private val CHANNEL_LIST = mutableListOf(
        "twsj_003",
        "twsj_010",
        "twsj_011",
        "twsj_012",
        "twsj_013",
        "twsj_014",
        "twsj_017",
        "twsj_018",
        "twsj_019",
        "twsj_020",
        "twsj_021",
        "twsj_022",
    )

    private const val KEY_IS_MARKET = "is_market"

    fun getDefault() = getChannelMarket()

    fun getDefaultInt() = if (getChannelMarket()) 1 else 0

    fun isChannelMarket() = getChannelMarket()

    private fun getChannelMarket() =
        CHANNEL_LIST.contains(BuildConfigHelper.channel)

    /**
     * The stored flag wins; before anything is written, the result is just channel membership.
     */
    fun isMarket() = MMKVUtils.getBool(KEY_IS_MARKET, getDefault())


    fun isNotMarket() = !isMarket()

    fun setIsMarket(isMarket: Boolean) {
        //已关闭后不再修改
        if (!MMKVUtils.getBool(KEY_IS_MARKET, true)) {
            return
        }
        // Channels outside the list are stored as false whatever the argument is, which also locks
        // the flag from then on.
        if (!CHANNEL_LIST.contains(BuildConfigHelper.channel)) {
            MMKVUtils.setBool(KEY_IS_MARKET, false)
        } else {
            MMKVUtils.setBool(KEY_IS_MARKET, isMarket)
        }
    }
}
