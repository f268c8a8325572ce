package com.zx.box.common.model

object GoodsType {
    /**
     * Values 1 to 5 go from day to year, then activity card.
     */
    const val DayCard = 1     //日卡
    const val WeekCard = 2    //周卡
    const val MonthCard = 3   //月卡
    const val SeasonCard = 4   //季卡
    const val YearCard = 5   //年卡
    const val ActivityCard = 6 //活动卡
}
