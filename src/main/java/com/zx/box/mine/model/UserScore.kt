package com.zx.box.mine.model

//canGetScore:签到后获取的积分
//isChecked:2未签到/1已签到
data class UserScore(val canGetScore: Int, val isChecked: Int)
