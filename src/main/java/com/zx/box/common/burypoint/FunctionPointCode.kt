/*
 * Defines a fixed catalog of string codes as compile-time constants, grouped into nested singleton
 * objects by screen or feature area, with no state, no methods and no required call order. A
 * caller reaches a code through its object path, for example FunctionPointCode.LOGIN.FAST_LOGIN,
 * and always gets the same literal, "P0404". Most values follow a visible shape: a series letter,
 * two digits for the group, and two for the item, such as P for the launcher and login screens, A
 * for games, B for gifts, C for the cloud phone screens, D for the community, and E for the mine
 * screens and VIDEO. Log groups instead use a LOG prefix with four digits, like LOG0101. Because
 * each constant is a const val, Kotlin inlines the literal at every use site, so changing a value
 * takes effect only where callers are recompiled.
 */
package com.zx.box.common.burypoint

/**
 * 功能点代码
 */
object FunctionPointCode {
    // Launcher

    object LAUNCHER {
        /** 首次启动app**/
        const val FIRST_START_APP = "P0100"

        /** 启动app**/
        const val START_APP = "P0101"

        /** 同意隐私政策**/
        const val PRIVACY_POLICY_AGREE = "P0102"

        /** 拒绝隐私政策**/
        const val PRIVACY_POLICY_DISAGREE = "P0103"

        /** 同意二次隐私政策**/
        const val PRIVACY_POLICY_TWO_AGREE = "P0104"

        /** 拒绝二次隐私政策**/
        const val PRIVACY_POLICY_TWO_DISAGREE = "P0105"
    }

    // 引导页

    object GUIDE {

        /** 完成**/
        const val COMPLETE = "P0201"
    }

    // 主导航

    object MAIN_NAVIGATION {

        /** 游戏**/
        const val GAME = "P0301"

        /** 礼包**/
        const val GIFT = "P0302"

        /** 云手游**/
        const val VM = "P0303"

        /** 社区**/
        const val BBS = "P0304"

        /** 我的**/
        const val MINE = "P0305"

    }

    /**
     * Codes for the login screen continue the P series as group 04, after MAIN_NAVIGATION's 03,
     * running P0401 through P0410 in declaration order. Fast login and phone login each have two
     * separate codes, one whose name carries AGREEMENT and one without it: AGREEMENT_FAST_LOGIN is
     * P0403 and FAST_LOGIN is P0404, while AGREEMENT_PHONE_LOGIN is P0406 and PHONE_LOGIN is
     * P0407. A call site that reports the wrong one of a pair still compiles, because both are
     * plain strings. LOG_IN here is just a member name and has no link to the LOG-prefixed groups
     * near the end of the file.
     */
    object LOGIN {

        /** 登录**/
        const val LOG_IN = "P0401"

        /** 关闭**/
        const val CLOSE = "P0402"

        /** 用户协议快速登录**/
        const val AGREEMENT_FAST_LOGIN = "P0403"

        /** 快速登录**/
        const val FAST_LOGIN = "P0404"

        /** 其他手机登录**/
        const val OTHER_PHONE_LOGIN = "P0405"

        /** 用户协议手机登录**/
        const val AGREEMENT_PHONE_LOGIN = "P0406"

        /** 手机登录**/
        const val PHONE_LOGIN = "P0407"

        /** 微信登录**/
        const val WECHAT_LOGIN = "P0408"

        /** QQ登录**/
        const val QQ_LOGIN = "P0409"

        /** 盒子账号登录**/
        const val BOX_ACCOUNT_LOGIN = "P0410"
    }

    // 游戏主界面

    object GAME_MAIN {

        /** 进入游戏主界面**/
        const val MAIN_PAGE = "A0101"

        /** 点击banner推广游**/
        const val CLICK_BANNER_GAME = "A0102"

        /** 点击banner下载**/
        const val DOWNLOAD = "A0103"

        /** 点击Banner下方推荐的精品游戏区域第1个游戏**/
        const val RECOMMEND_1_GAME = "A0104"

        /** 点击Banner下方推荐的精品游戏区域第2个游戏**/
        const val RECOMMEND_2_GAME = "A0105"

        /** 点击Banner下方推荐的精品游戏区域第3个游戏**/
        const val RECOMMEND_3_GAME = "A0106"

        /** 点击Banner下方推荐的精品游戏区域第4个游戏**/
        const val RECOMMEND_4_GAME = "A0107"

        /** 点击Banner下方推荐的精品游戏区域第5个后面的游戏**/
        const val RECOMMEND_5_BEYOND_GAME = "A0108"

        /** 点击Banner下方‘全部游戏’娱乐项**/
        const val ALL_GAMES = "A0109"

        /** 点击挑选游戏频道中任一游戏**/
        const val GAME_CHANNEL = "A0110"

        /** 全屏推广视频播放完毕**/
        const val GAME_VIDEO_PLAY_COMPLETE = "A0111"

        /** 礼包推广押屏显示**/
        const val GIFT_SHOW = "A0112"

        /** 游戏内领取唤醒礼包**/
        const val GIFT_RECEIVE = "A0113"

        /** 为你推荐TAB**/
        const val CLICK_TAB_RECOMMENDED = "A0114"

        /** 排行TAB**/
        const val CLICK_TAB_SORT = "A0115"

        /** 礼包TAB**/
        const val CLICK_TAB_GIFT = "A0116"

        /** 排行子TAB**/
        const val CLICK_TAB_SORT_CHILD_TAB = "A0117"

        /** 排行子TAB下载按钮**/
        const val CLICK_TAB_SORT_CHILD_TAB_DOWNLOAD = "A0118"

        /** 排行子TAB中的游戏**/
        const val CLICK_TAB_SORT_CHILD_TAB_GAME = "A0119"

        /** 下方推荐更多按钮**/
        const val CLICK_TAB_RECOMMENDED_MORE = "A0120"
    }

    // 游戏列表

    object GAME_LIST {

        /** 点击继续**/
        const val RESUME = "A0201"

        /** 点击全部**/
        const val ALL = "A0202"

        /** 热门推荐**/
        const val HOT_RECOMMEND = "A0203"

        /** 标签**/
        const val LABEL = "A0204"

        /** 游戏**/
        const val GAME = "A0205"
    }

    // 游戏详情

    object GAME_DETAILS {

        /** 加载游戏详情**/
        const val LOAD = "A0301"

        /** 点击信息卡Top下载**/
        const val TOP_DOWNLOAD = "A0302"

        /** 完成信息卡Top下载**/
        const val TOP_DOWNLOAD_COMPLETED = "A0303"

        /** 点击“攻略、速通、视频”热门标签**/
        const val HOT_TAG = "A0304"

        /** 点击“玩家基地”其他标签**/
        const val OTHER_TAG = "A0305"

        /** 点击“玩家基地”的礼包领取**/
        const val GIFT_RECEIVE = "A0306"

        /** 点击“玩家基地”的礼包查看**/
        const val GIFT_VIEW = "A0307"

        /** 点击游戏详情精彩礼包，商城同款，唤醒礼包，独家礼包的更多**/
        const val GIFT_MORE = "A0308"

        /** 点击玩家基地话题贴**/
        const val BBS_POST = "A0309"

        /** 点击玩家基地别话题贴点赞**/
        const val BBS_POST_LIKE = "A0310"

        /** 点击玩家基地 别话题贴取消点赞**/
        const val BBS_POST_UNLIKE = "A0311"

        /** 点击玩家基地“全部话题”查看全部**/
        const val BBS_VIEW_ALL = "A0312"

        /** 点击玩家基地“游戏讨论版块”进入版块**/
        const val BBS_VISIT_THE_FORUM = "A0313"

        /** 点击“猜你喜欢”任一游戏进入游戏详情**/
        const val LIKE_GAME_DETAIL = "A0314"

        /** 点击“猜你喜欢”任一游戏下载**/
        const val LIKE_GAME_DOWNLOAD = "A0315"

        /** 点击“猜你喜欢”任一游戏暂停**/
        const val LIKE_GAME_PAUSE = "A0316"

        /** 点击“猜你喜欢”任一游戏继续**/
        const val LIKE_GAME_GOON = "A0317"

        /** 点击“猜你喜欢”任一游戏安装**/
        const val LIKE_GAME_INSTALL = "A0318"

        /** 点击“猜你喜欢”任一游戏打开**/
        const val LIKE_GAME_LAUNCH = "A0319"

        /** 点击“猜你喜欢”更多**/
        const val LIKE_GAME_MORE = "A0320"

        /** 点击玩家基地礼包TAB**/
        const val TAB_GIFT = "A0321"

        /** 点击玩家基地玩家帖TAB**/
        const val TAB_BBS = "A0322"

        /** 点击玩家基地发话题**/
        const val BBS_POST_RELEASE = "A0323"

        /** 点击话题**/
        const val CLICK_TOPIC = "A0324"
    }

    // 福利--礼包

    object GIFT_MAIN {

        /** 加载福利礼包**/
        const val LOAD = "B0101"

        /** 点击福利限时礼包领取**/
        const val LIMITED_GIFT_RECEIVE = "B0102"

        /** 点击福利联运游戏**/
        const val WELFARE_GIFT_GAME = "B0103"

        /** 点击福利联运游戏更多**/
        const val WELFARE_GIFT_MORE = "B0104"

        /** 积分商城中PC礼包点击**/
        const val INTEGRAL_MALL_GIFT = "B0105"

        /** 积分商城中PC礼包点击更多**/
        const val INTEGRAL_MALL_MORE = "B0106"

        /** 点击积分商城已有积分进入积分中心**/
        const val INTEGRAL_CHARGED = "B0107"

        /** 点击积分商城未登录领取礼包领取**/
        const val INTEGRAL_NOT_LOGGED_RECEIVE_GIFT_BOX = "B0108"

        /** 点击积分商城已登录切换游戏**/
        const val INTEGRAL_SWITCH_GAME = "B0109"

        /** 点击积分商城已登录点击领取礼包**/
        const val INTEGRAL_SHOW_DIALOG_RECEIVE_GIFT_BOX = "B0110"

        /** 点击积分商城已登录弹窗领取礼包返回**/
        const val INTEGRAL_DIALOG_RECEIVE_GIFT_BOX_BACK = "B0111"

        /** 点击积分商城已登录弹窗领取礼包我知道了**/
        const val INTEGRAL_DIALOG_RECEIVE_GIFT_BOX_CONFIRM = "B0112"

        /** 点击积分商城已登录领取记录**/
        const val INTEGRAL_RECEIVE_RECORD = "B0113"

        /** 点击在PC复制代码**/
        const val INTEGRAL_COPY_GIFT_BOX = "B0114"

        /** 点击在PC如何领取**/
        const val INTEGRAL_QUA_GIFT_BOX = "B0115"

        /** 选中游戏按钮**/
        const val INTEGRAL_SELECT_GAME = "B0116"

        /** 福利礼包—活动--立即分享 **/
        const val WELFARE_CLICK_SHARE_NOW = "B0117"

        /** 福利礼包—活动--点击挂机 **/
        const val WELFARE_CLICK_START_GAME = "B0118"

        /** 福利礼包—活动--点击领小助理 **/
        const val WELFARE_CLICK_START_GAME_BELOW_ICON = "B0119"
    }

    // 礼包列表

    object GIFT_LIST {

        /** 加载福利礼包列表**/
        const val LOAD = "B0201"

        /** 领取福利礼包**/
        const val WELFARE_GIFT_RECEIVE = "B0202"

        /** 查看福利礼包**/
        const val WELFARE_GIFT_VIEW = "B0203"

        /** 领取稀有内侧礼包**/
        const val RARE_GIFT_RECEIVE = "B0204"

        /** 查看稀有内侧礼包**/
        const val RARE_GIFT_VIEW = "B0205"
    }

    // 礼包详情

    object GIFI_DETAILS {

        /** 加载礼包详情**/
        const val LOAD = "B0301"

        /** 领取礼包**/
        const val RECEIVE = "B0302"

        /** 复制礼包码**/
        const val COPY = "B0303"
    }

    // 云手游主界面

    object VM_MAIN {

        /** 进入云手游主界面**/
        const val LOAD = "C0101"

        /** 新手指引-结束**/
        const val GUIDE_END = "C0102"

        /** 使用帮助**/
        const val USING_HELP = "C0103"

        /** 添加应用**/
        const val ADD_APP = "C0104"

        /** 选择应用确定**/
        const val APP_LIST_CONFIRM = "C0105"

        /** 创建应用**/
        const val CREATE_APP = "C0106"

        /** 启动应用**/
        const val START_APP = "C0107"

        /** 云手游中云手游的时长确认**/
        const val CNT_LIMIT_CONFIRM = "C0108"

        /** 云手游中云手游的时长取消**/
        const val CNT_LIMIT_CANCEL = "C0109"

        /** 云手游同时运行的云手游数量**/
        const val RUN_SAME_TIME = "C0110"

        /** 下载ROM**/
        const val DOWNLOAD_ROM = "C0111"

        /** 本地云手机Tab点击**/
        const val TAB_LOCAL = "C0112"

        /** 云手机Tab点击**/
        const val TAB_CLOUD = "C0113"

        /** 云手机免费体验**/
        const val CLOUD_FREE_EXPERIENCE = "C0114"

        /** 云手机中的“设备管理”**/
        const val MANAGE_GROUP = "C0115"

        /** 云手机中的编辑设备名称**/
        const val EDIT_DEVICE_NAME = "C0116"

        /** 云手机中的编辑设备名称确定**/
        const val EDIT_DEVICE_NAME_OK = "C0117"

        /** 云手机中点击立即续费**/
        const val CLOUD_RENEW = "C0118"

        /** 点击添加设备按钮**/
        const val TAB_CLOUD_ADD_DEVICE = "C0119"

        /** 点击我知道了按钮**/
        const val CLOUD_I_KNOW = "C0120"

        /** 点击云控按钮**/
        const val CLOUD_CONTROL = "C0121"

        /** 点击确定按钮**/
        const val CLOUD_CONTROL_OK = "C0122"

        /** 点击继续体验按钮**/
        const val CLOUD_CONTROL_CONTINUE = "C0123"

        /** 云手机引导浮层权限点击确定**/
        const val OVERLAY_PERMISSION = "C0124"

        /** 点击免费体验**/
        const val CLOUD_FREE_BUY_DEVICE = "C0125"

        /** 点击购买新设备按钮**/
        const val CLOUD_BUY_DEVICE = "C0126"

        /** 设置挂机时长**/
        const val HANG_SETTING = "C0127"

        /** 一键拉好友**/
        const val HANG_SHARE = "C0128"

        /** 购买权益**/
        const val BUY_RIGHT = "C0129"

        /** 活动中分享**/
        const val SHARE_BANNER = "C0130"


        /** 引导页1**/
        const val VM_LOCAL_12_GUIDE_1 = "C0131"

        /** 引导页2**/
        const val VM_LOCAL_12_GUIDE_2 = "C0132"

        /** 引导页3**/
        const val VM_LOCAL_12_GUIDE_3 = "C0133"

        /** 引导页4**/
        const val VM_LOCAL_12_GUIDE_4 = "C0134"

        /** 获得分享按钮**/
        const val VM_LOCAL_12_GUIDE_SHOW = "C0135"

        /** 引导页-圆心的分享按钮**/
        const val VM_LOCAL_SHARE_1 = "C0136"

        /** 引导页-大按钮的分享按钮**/
        const val VM_LOCAL_SHARE_2 = "C0137"

        /** 引导页-退出按钮**/
        const val VM_LOCAL_12_GUIDE_5 = "C0138"

        /** 云手机12引导权限开通**/
        const val VM_LOCAL_PRIVILEGE_UNLOCK = "C0139"

        /** 解锁分享挂机**/
        const val VM_LOCAL_PRIVILEGE_SHARE = "C0140"

        /** 解锁付费挂机**/
        const val VM_LOCAL_PRIVILEGE_PAY = "C0141"

        /** 开通付费挂机**/
        const val VM_LOCAL_PRIVILEGE_PAY_BUTTON = "C0142"

        /** 立省多少羊毛**/
        const val VM_LOCAL_PRIVILEGE_PAY_FINISH = "C0143"

        /** 本地云点击挂机按钮**/
        const val VM_LOCAL_CLICK_BTN_ON_HOOK = "C0146"

        /** 本地云点击指引**/
        const val VM_LOCAL_CLICK_BTN_GUIDE = "C0147"

        /** 显示新手指引**/
        const val VM_LOCAL_SHOW_BTN_GUIDE = "C0148"

        /** 打开时本地长按APP**/
        const val VM_LOCAL_APP_LONG_PRESSED = "C0149"

        /** 本地云进入云手机Tab**/
        const val VM_LOCAL_ENTER_VM = "C0150"

        /** 本地长按APP，显示Launcher，显示上传引导，点击上传**/
        const val VM_LOCAL_UPLOAD_APP_FROM_LAUNCHER = "C0151"

        /** 本地云签到-立即签到**/
        const val VM_CLOUD_TO_SIGN_IN = "C0152"
        /** 本地云签到-普通签到**/
        const val VM_CLOUD_CLICK_COMMON_SIGN_IN = "C0153"
        /** 本地云签到-双倍签到**/
        const val VM_CLOUD_CLICK_DOUBLE_SIGN_IN = "C0154"
        /** 本地云签到-补签**/
        const val VM_CLOUD_CLICK_RE_SIGN_IN = "C0155"
        /** 本地云签到-邀请好友获得补签卡**/
        const val VM_CLOUD_GET_RE_SIGN_IN_CARD_INVITE = "C0156"
        /** 本地云签到-购买补签卡获得补签卡**/
        const val VM_CLOUD_GET_RE_SIGN_IN_CARD_BUY = "C0157"
        /** 本地云签到-续费获得补签卡**/
        const val VM_CLOUD_GET_RE_SIGN_IN_CARD_RENEW = "C0158"

        /** 点击立即维修点击**/
        const val VM_CLICK_CLOUD_PHONE_MAINTENANCE = "C0159"

        /** 点击云机维修点击换机**/
        const val VM_CLICK_CLOUD_PHONE_REPAIR_SWITCH_PHONE = "C0160"

        /** 完成封控步骤1**/
        const val VM_COMPLETE_ANDROID_14_STEP_1 = "C0161"

        /** 完成封控步骤2**/
        const val VM_COMPLETE_ANDROID_14_STEP_2 = "C0162"
    }

    // 云手机浮窗

    object VM_WINDOW {

        /** 还原**/
        const val ZOOM = "C0206"

        /** 最小化**/
        const val MIN = "C0204"

        /** 移除**/
        const val REMOVE = "C0201"

        /** 双开再次确认移除** **/
        const val TWO_REMOVE = "C0202"

        /** 双开再次确认取消**/
        const val TWO_CANCEL = "C0203"


        /** 升级云手机**/
        const val UPGRADE_CLOUD_VM = "C0207"
        /** 升级到云手机最大化**/
        const val MAX = "C0205"
    }

    //  云手机悬浮球


    object VM_FLOAT_POINT {
        /** 拖拽**/
        const val DRAG_OUT_WINDOW = "C0303"

        /** 点击**/
        const val CLICK = "C0301"

        /** 展示不同的窗口**/
        const val OPEN_WINDOW_LIST = "C0302"

        /** 移除窗口**/
        const val WINDOW_LIST_REMOVE = "C0304"

        /** 窗口全屏展示**/
        const val WINDOW_FULL_SCREEN = "C0305"
    }

    // 云手机窗口管理界面

    object VM_CLOUD_MANAGE {

        /** 加载云手机管理**/
        const val LOAD = "C0401"

        /** 编辑组名窗口中点击确定**/
        const val CREATE_GROUP_OK = "C0403"

        /** 编辑组名窗口中创建新组并确认**/
        const val CREATE_GROUP = "C0402"

        /** 编辑组名窗口中编辑组名**/
        const val EDIT_GROUP_NAME = "C0404"

        /** 编辑组名窗口中编辑组名确定**/
        const val EDIT_GROUP_NAME_OK = "C0405"


        /** 编辑设备名称**/
        const val EDIT_DEVICE_NAME = "C0406"
        /**
         * Shares its simple name with VM_MAIN.EDIT_DEVICE_NAME_OK, but the two values differ. Here
         * it is C0407 in the C04 management group, while the VM_MAIN one is C0117. Only the
         * enclosing object decides which string a call site sends:
         * VM_CLOUD_MANAGE.EDIT_DEVICE_NAME_OK yields "C0407". If both objects' members are
         * imported by simple name in one file, an import alias is needed, because Kotlin reports
         * an ambiguity otherwise. Keep this paired with EDIT_DEVICE_NAME just above it, C0406. The
         * pair follows the action-then-confirm pattern that is common in this file, where the
         * confirm code is one item higher.
         */
        const val EDIT_DEVICE_NAME_OK = "C0407"

        /** 点击进入云手机功能**/
        const val GOTO_CLOUD = "C0408"

    }

    /**
     * Purchase screen codes in group C05. PAY_SELECT_SYSTEM, C0505, comes right before the three
     * version picks. Those three use the next consecutive items: Android 7 is C0506, 8 is C0507,
     * and 10 is C0508. VM_CLOUD_DEVICE has a parallel set, FLOATING_MENU_EXCHANGE_SYSTEM_7, 8 and
     * 10. They name the same three versions but carry different codes, C0952 to C0954, so choosing
     * a version here is never reported with the same string as switching it from the floating
     * menu. CONTACT_SERVICE and JOIN_QQ_GROUP appear under the same names in several cloud groups,
     * each with its own value, so the object qualifier is what separates them.
     */
    object VM_CLOUD_BUY {

        /** 进入云机购买**/
        const val LOAD = "C0501"


        /** 联系客服**/
        const val CONTACT_SERVICE = "C0502"

        /** 加入QQ群**/
        const val JOIN_QQ_GROUP = "C0503"

        /** 支付**/
        const val PAY = "C0504"

        /** 选择系统版本**/
        const val PAY_SELECT_SYSTEM = "C0505"

        /** 选择Android 7**/
        const val PAY_SELECT_SYSTEM_7 = "C0506"

        /** 选择Android 8**/
        const val PAY_SELECT_SYSTEM_8 = "C0507"

        /** 选择Android 10**/
        const val PAY_SELECT_SYSTEM_10 = "C0508"

    }

    /**
     * Payment screen codes in group C06, holding only LOAD, C0601, and PAY, C0602. A member named
     * PAY also exists in VM_CLOUD_BUY as C0504 and in VM_CLOUD_RENEW as C0804. A caller that
     * writes an unqualified PAY after a wildcard import of more than one of these objects gets a
     * compile-time ambiguity error rather than a silently wrong code. Writing VM_CLOUD_PAY.PAY
     * always gives "C0602". The LOAD name repeats across many groups in the same way, each with
     * its own value. For example, VM_CLOUD_PAY.LOAD gives "C0601" and VM_CLOUD_RENEW.LOAD gives
     * "C0801".
     */
    object VM_CLOUD_PAY {

        /** 云机支付**/
        const val LOAD = "C0601"

        /** 点击支付**/
        const val PAY = "C0602"
    }

    /**
     * Codes for the payment result screen in group C07. Unlike the neighbouring purchase, payment
     * and renewal groups, it declares no LOAD, so numbering starts directly at C0701 with
     * TO_EXPERIENCE and runs to C0705. CONTACT_SERVICE, C0703, and JOIN_QQ_GROUP, C0704, repeat
     * names used in VM_CLOUD_BUY, VM_CLOUD_RENEW and VM_CLOUD_DEVICE, each with a distinct value.
     * BANNER_SHARE, C0705, has the same name as MINE_MAIN.BANNER_SHARE, E0122. Those two differ
     * even in series letter, so the object path is the only thing that tells a reader which one a
     * call site uses.
     */
    object VM_CLOUD_PAY_STATUS {

        /** 更多体验功能的点击**/
        const val TO_EXPERIENCE = "C0701"

        /** 点击再次支付**/
        const val PAY_AGAIN = "C0702"

        /** 问题联系点击**/
        const val CONTACT_SERVICE = "C0703"

        /** 问题QQ群点击**/
        const val JOIN_QQ_GROUP = "C0704"

        /** 分享banner点击**/
        const val BANNER_SHARE = "C0705"
    }

    /**
     * Renewal screen codes in group C08, four items from C0801 to C0804 in declaration order. The
     * member names mirror VM_CLOUD_BUY: LOAD, CONTACT_SERVICE, JOIN_QQ_GROUP and PAY. Only the
     * group digits differ, so VM_CLOUD_BUY.PAY is "C0504" while VM_CLOUD_RENEW.PAY is "C0804".
     * Renewal is also reachable under other names elsewhere: VM_MAIN.CLOUD_RENEW is C0118, and
     * VM_CLOUD_DEVICE.FLOATING_MENU_CP_RENEW is C0940. Each of those constants is a separate
     * string, so a renew action reported from one place never matches the code used from another.
     */
    object VM_CLOUD_RENEW {

        /** 进入云机续费**/
        const val LOAD = "C0801"

        /** 联系客服点击**/
        const val CONTACT_SERVICE = "C0802"

        /** 加入售后群点击**/
        const val JOIN_QQ_GROUP = "C0803"

        /** 立即续费**/
        const val PAY = "C0804"
    }

    /**
     * The largest group, C09, covers the device screen's dialogs and its floating menu, with items
     * up to C0960. Declaration order does not always follow numeric order. POP_GAME_CENTER, C0903,
     * is written before POP_MAIN, C0902, and FLOATING_BACK, C0928, comes before FLOATING_HOME,
     * C0927. Anything that relies on ordering must therefore sort by value, not by position in the
     * source. Several actions appear twice under different names and codes. RESTART and
     * RESTART_TWO are C0911 and C0912, FLOATING_MENU_CP_RESTART_DEVICE is C0945, and
     * FLOATING_CP_EXIT and FLOATING_MENU_CP_EXIT are C0934 and C0951.
     */
    object VM_CLOUD_DEVICE {

        /** 页面弹框**/
        const val POP = "C0901"

        /** 弹框打开游戏中心**/
        const val POP_GAME_CENTER = "C0903"

        /** 弹框打开首页**/
        const val POP_MAIN = "C0902"

        /** 弹框上传**/
        const val POP_UPLOAD = "C0904"

        /** 弹框上传确定**/
        const val POP_UPLOAD_OK = "C0905"

        /** 弹框批量上传**/
        const val POP_BULK_UPLOAD = "C0906"

        /** 弹框批量上传确定**/
        const val POP_BULK_UPLOAD_OK = "C0907"

        /** 弹框批量上传设备选择确定**/
        const val POP_BULK_UPLOAD_DEVICE_OK = "C0908"

        /** 联系云机品牌客服**/
        const val CONTACT_SERVICE = "C0909"

        /** 加入云机品牌QQ群**/
        const val JOIN_QQ_GROUP = "C0910"

        /**
         * 重启云机按钮点击****/
        const val RESTART = "C0911"

        /**
         * 再次确认重启云机按钮点击****/
        const val RESTART_TWO = "C0912"

        /** 更换设备**/
        const val CHANGE_DEVICE = "C0913"

        /** 更换设备确定**/
        const val CHANGE_DEVICE_OK = "C0914"

        /** 查看我的上传列表**/
        const val LOOK_UPLOAD_LIST = "C0915"

        /** 断线点击重连**/
        const val RECONNECT = "C0916"

        /** 首页三个应用点击**/
        const val APP1 = "C0917"
        /**
         * Second of the three slot codes that share the single doc comment above APP1. The numeric
         * suffix in each name matches the value's offset: APP1 is C0917, APP2 is C0918, and APP3
         * is C0919. A caller that picks a constant from a zero-based slot index must therefore add
         * one to reach the name. For example, index 1 maps to APP2, which is "C0918". Because
         * these are separate constants rather than an array, no lookup by index exists here. Any
         * such mapping has to be written out by the caller.
         */
        const val APP2 = "C0918"
        /**
         * Last of the three consecutive slot codes, C0919. The next value declared in this object
         * is NO_OPT_TIMES_UP at C0921, not C0920, so the codes are not one continuous run. A
         * caller that computes a slot code arithmetically, by adding an offset to C0917's number,
         * would only match these three constants for offsets 0 to 2. Any larger offset produces a
         * string that none of the declared constants holds. Using the named constants directly
         * avoids that dependence on numeric layout.
         */
        const val APP3 = "C0919"

        /** 由于心跳包超时一直未操作断开连接后，点击允许连接**/
        const val NO_OPT_TIMES_UP = "C0921"

        /** 由于连续时长到达上限后断开连接弹窗，点击允许连接**/
        const val CONNECT_TIMES_UP = "C0922"

        /** 浮窗分享展示广告**/
        const val SHARE_AD = "C0923"

        /** 点击浏览器头部部分**/
        const val FLOATING_MENUS = "C0924"

        /** 修改云机名称**/
        const val FLOATING_MODIFY_CP_NAME = "C0925"
        /** 切换cp**/
        const val FLOATING_CHANGE_CP = "C0926"
        /** 返回键**/
        const val FLOATING_BACK = "C0928"
        /** home键**/
        const val FLOATING_HOME = "C0927"
        /** 点击像素**/
        const val FLOATING_PIXEL = "C0929"
        /** 点击关闭游戏**/
        const val FLOATING_CLOSE_GAME = "C0930"
        /** 点击重启游戏**/
        const val FLOATING_RESTART_CP = "C0931"
        /** 点击切换云机**/
        const val FLOATING_EXCHANGE_CP = "C0932"
        /** 云机常见问题**/
        const val FLOATING_CP_FAQ = "C0933"
        /** 点击退出**/
        const val FLOATING_CP_EXIT = "C0934"
        /** 点击取消重启**/
        const val FLOATING_DIALOG_CP_NO_RESTART = "C0935"
        /** 点击确定重启**/
        const val FLOATING_DIALOG_CP_CONFIRM_RESTART = "C0936"
        /** 点击稍后重启**/
        const val FLOATING_DIALOG_CP_CANCEL_RESTART = "C0937"
        /** 修改设备名称**/
        const val FLOATING_MENU_CP_MODIFYING_DEVICE_NAME = "C0938"
        /** 更换设备**/
        const val FLOATING_MENU_CP_EXCHANGE_DEVICE = "C0939"
        /** 点击续费**/
        const val FLOATING_MENU_CP_RENEW = "C0940"
        /** 屏幕尺寸调整**/
        const val FLOATING_MENU_CP_SCREEN_SIZE = "C0941"
        /** 显示/隐藏 保活小助手**/
        const val FLOATING_MENU_CP_SHOW_NET = "C0942"
        /** 显示/隐藏 导航栏**/
        const val FLOATING_MENU_CP_SHOW_NAVIGATION = "C0943"
        /** 云机密钥root**/
        const val FLOATING_MENU_CP_ROOT = "C0944"
        /** 重新启动云机**/
        const val FLOATING_MENU_CP_RESTART_DEVICE = "C0945"
        /** 切换云机**/
        const val FLOATING_MENU_CP_SWITCH_DEVICE = "C0946"
        /** 常见问题**/
        const val FLOATING_MENU_CP_COMMON_QUESTION = "C0947"

        /** 添加到桌面**/
        const val FLOATING_MENU_CP_ADD_TO_DESKTOP = "C0948"
        /** 添加到桌面确认**/
        const val FLOATING_MENU_CP_CONFIRM_ADD_DESKTOP = "C0949"
        /** 桌面快捷方式进入APP**/
        const val FLOATING_MENU_CP_ENTER_APP_FORM_SHORTCUT = "C0950"
        /** 点击退出**/
        const val FLOATING_MENU_CP_EXIT = "C0951"

        /** 点击切换到7.1系统**/
        const val FLOATING_MENU_EXCHANGE_SYSTEM_7 = "C0952"

        /** 点击切换到8.0系统**/
        const val FLOATING_MENU_EXCHANGE_SYSTEM_8 = "C0953"

        /** 点击切换到10.0系统**/
        const val FLOATING_MENU_EXCHANGE_SYSTEM_10 = "C0954"

        /**
         * Opens a run of action-and-confirm pairs in which the confirm code is always the next
         * item. SWITCH_VERSION is C0955 and its CONFIRM is C0956. The earlier desktop shortcut
         * pair follows the same shape: FLOATING_MENU_CP_ADD_TO_DESKTOP is C0948 and
         * CONFIRM_ADD_DESKTOP is C0949. Unlike most constants in this object, these carry no doc
         * comment, so their names are the only description available. Version switching also has
         * the three explicit targets just above, C0952 to C0954, which are separate codes from
         * this one.
         */
        const val FLOATING_MENU_SWITCH_VERSION = "C0955"
        /**
         * Confirm step for FLOATING_MENU_SWITCH_VERSION, one item above it at C0956. Keeping the
         * confirm one above its action makes a trace of two codes easy to read in pairs: C0955
         * followed by C0956 shows an opened switch that was then confirmed. C0955 alone, with no
         * C0956 after it, shows one that was opened and never confirmed. That reading depends on
         * callers sending both constants at the matching moments. Nothing in this object links the
         * two values beyond their names and numbers.
         */
        const val FLOATING_MENU_SWITCH_VERSION_CONFIRM = "C0956"
        /**
         * Starts the second uncommented pair, TRYOUT_OTHER_VERSION at C0957. It is a separate code
         * from FLOATING_MENU_SWITCH_VERSION at C0955, so a caller must choose the constant that
         * matches the action actually taken. The two cannot be told apart later once the wrong
         * string has been sent. Its name does not say which version it targets. That detail, if
         * needed, has to travel alongside the code, because the string itself carries only the
         * group and item numbers.
         */
        const val FLOATING_MENU_TRYOUT_OTHER_VERSION = "C0957"
        /**
         * Confirm step for TRYOUT_OTHER_VERSION, at C0958, which is one above its action as with
         * the other pairs in this run. Together, items C0955 to C0958 form two back-to-back
         * action-and-confirm pairs. That keeps both confirm codes at even item numbers and both
         * actions at odd ones, though only within this run. The earlier desktop pair, C0948 and
         * C0949, has its action on an even number. Any parity rule is therefore local to these
         * four values and does not hold across the object.
         */
        const val FLOATING_MENU_TRYOUT_OTHER_VERSION_CONFIRM = "C0958"

        /**
         * Stands alone at C0959, with no confirm partner. It is followed by
         * FLOATING_LONG_CLICK_EXCHANGE_DEVICE_DIALOG at C0960, the highest item in this object.
         * The next free number would be C0961, but new codes can go anywhere that is unused.
         * Before adding one, check that the value does not already appear in this object, because
         * the compiler does not reject two constants that hold the same string. The names differ
         * here only by descriptive words, so searching by value is more reliable than searching by
         * name.
         */
        const val FLOATING_PERFORMANCE_OF_CLOUD_PHONE = "C0959"
        /** 长按切换设备弹窗**/
        const val FLOATING_LONG_CLICK_EXCHANGE_DEVICE_DIALOG = "C0960"
    }

    object VM_CLOUD_GAME_CENTER {

        /** 游戏中心-加载游戏中心**/
        const val Load = "C1001"

        /** 游戏中心-下载**/
        const val DOWNLOAD = "C1002"

        /** 游戏中心-暂停**/
        const val PAUSE = "C1003"

        /** 游戏中心-继续**/
        const val GOON = "C1004"

        /** 游戏中心-安装**/
        const val INSTALL = "C1005"

        /** 游戏中心-打开**/
        const val LAUNCH = "C1006"
    }

    // 社区首页

    object BBS_MAIN {

        /** 进入首页**/
        const val LOAD = "D0101"

        /** 点击顶部“推荐”版块**/
        const val TOP_RECOMMEND = "D0102"

        /** 点击顶部“关注”版块**/
        const val TOP_ATTENTION = "D0103"

        /** 点击顶部“版块”版块**/
        const val TOP_FORUM = "D0104"

        /** 点击顶部“签到”(未登录)**/
        const val TOP_SIGN_IN = "D0105"

        /** 点击顶部“签到”(已登录)**/
        const val TOP_SIGNED_IN = "D0106"

        /** 点击推荐列表上的话题帖**/
        const val RECOMMEND_LIST_POST = "D0107"

        /** 点击关注列表上的话题帖**/
        const val ATTENTION_LIST_POST = "D0108"

        /** “推荐”,“关注”版块中游戏社区点击“访问版块”**/
        const val GAME_COMMUNITY = "D0110"

        /** “推荐”,“关注”版块中推荐社区点击“访问版块”**/
        const val RECOMMEND_COMMUNITY = "D0109"

        /** “推荐”,“关注”版块中其他社区点击“访问版块**/
        const val OTHER_COMMUNITY = "D0111"

        /** 点击右下方发帖按钮**/
        const val POST_RELEASE = "D0112"

        /** 推荐贴曝光**/
        const val POST_EXPOSURES = "D0113"

        /** 附近社区Tab点击**/
        const val TAB_TOPIC = "D0114"

        /** 点击推荐Banner**/
        const val CLICK_AD_BANNER = "D0115"

        /** 点击最新资讯**/
        const val CLICK_NEW_NEWS = "D0116"

        /** 前往话题**/
        const val GOTO_TOPIC = "D0117"

        /** 点击热门分区**/
        const val CLICK_SECTION = "D0118"

        /** 点击话题帖**/
        const val CLICK_TOPIC_ITEM = "D0119"

        /** 话题相关社区，进入版块**/
        const val JOIN_FORUM_POST = "D0120"

        /**
         * 进入论坛***/
        const val ENTER_BBS = "D0121"

        /**
         * 搜索社区***/
        const val CLICK_BBS_SEARCH = "D0122"

        /**
         * tab热度***/
        const val CLICK_BBS_TAB_HOT = "D0123"

        /**
         * tab其他***/
        const val CLICK_BBS_TAB_OTHER = "D0124"

        /**
         * 游戏版块点击***/
        const val CLICK_BBS_MANAGER_GAME = "D0125"
    }

    // 游戏版块

    object BBS_FORUM {

        /** 加载版块**/
        const val LOAD = "D0201"

        /** 点击顶部游戏小图标**/
        const val TOP_GAME_ICON = "D0202"

        /** 点击顶部版块切换框**/
        const val TOP_SWITCH = "D0203"

        /** 点击顶部名人堂**/
        const val TOP_HOF = "D0204"

        /** 点击顶部“更多”**/
        const val TOP_MORE = "D0205"

        /** 点击顶部“更多”积分**/
        const val TOP_MORE_INTEGRAL = "D0206"

        /** 点击顶部“更多”任务**/
        const val TOP_MORE_TASK = "D0207"

        /** 点击顶部“更多”公会**/
        const val TOP_MORE_GUILD = "D0208"

        /** 点击顶部“更多”管理**/
        const val TOP_MORE_MANAGE = "D0209"

        /** 点击公会板块**/
        const val PLATE = "D0210"

        /** 公会板块点击子分类**/
        const val PLATE_SORT = "D0211"

        /** 点击公会板块帖子**/
        const val POST = "D0212"

        /** 点击公会板块别话题贴点赞**/
        const val POST_LIKE = "D0213"

        /** 点击公会板块别话题贴取消点赞**/
        const val POST_UNLIKE = "D0214"

        /** 点击玩家基地发话题**/
        const val POST_RELEASE = "D0215"

        /** 公会板块点击子分类**/
        const val CLICK_CHILD_MODEL = "D0216"

        /** 点击帖子置顶标签**/
        const val CLICK_POST_TOP = "D0217"

        /**
         * 进入聊天界面***/
        const val BBS_JOIN_CHAT_ROOM = "D0218"
    }

    // 名人堂

    object BBS_HOF {

        /** 点击顶部游戏小图标**/
        const val TOP_GAME_ICON = "D0301"

        /** 点击顶部版块切换框**/
        const val TOP_SWITCH = "D0302"

        /** 点击顶部版主**/
        const val TOP_MODERATOR = "D0308"

        /** 点击顶部“更多”**/
        const val TOP_MORE = "D0303"

        /** 点击顶部“更多”积分**/
        const val TOP_MORE_INTEGRAL = "D0304"

        /** 点击顶部“更多”任务**/
        const val TOP_MORE_TASK = "D0305"

        /** 点击顶部“更多”公会**/
        const val TOP_MORE_GUILD = "D0306"

        /** 点击顶部“更多”管理**/
        const val TOP_MORE_MANAGE = "D0307"
    }

    // 社区-------------------------------------------------------
    // 发布

    object BBS_POST_RELEASE {

        /** 从图册拍摄关闭**/
        const val CLOSE = "D0401"

        /** 清空内容**/
        const val CLEAR_CONTENT = "D0402"

        /** 选择游戏**/
        const val GAME = "D0403"

        /** 选择社区**/
        const val PLATE = "D0404"

        /** 点击发布**/
        const val RELEASE = "D0405"
    }

    // 帖子内容

    object BBS_POST_CONTENT {

        /** 点击顶部返回**/
        const val TOP_BACK = "D0501"

        /** 点击顶部用户信息**/
        const val TOP_USER = "D0502"

        /** 随便看看继续关注**/
        const val TOP_FOLLOW = "D0503"

        /** 随便看看继续关注后关注**/
        const val CONTINUE_TO_FOLLOW = "D0504"

        /** 随便看看继续关注后坚持取关**/
        const val INSIST_CANCEL_FOLLOW = "D0505"

        /** 点击顶部管理（楼主点击）**/
        const val MORE_MANAGE = "D0506"

        /** 点击顶部举报**/
        const val MORE_REPORT = "D0507"

        /** 点击顶部删除（管理员点击）**/
        const val MORE_DEL = "D0508"

        /** 点击楼主看所有**/
        const val REPLY_ALL = "D0509"

        /** 点击楼主查看楼层**/
        const val VIEW_FLOOR = "D0510"

        /** 点击排序“热”**/
        const val SORT_HOT = "D0511"

        /** 点击排序“新”**/
        const val SORT_NEW = "D0513"

        /** 点击排序“旧”**/
        const val SORT_OLD = "D0512"

        /** 点击回复**/
        const val COMMENT_REPLY = "D0514"

        /** 点击回复进行展开（查看回复按钮）**/
        const val COMMENT_REPLY_EXPAND = "D0515"

        /** 添加楼中楼点击发送**/
        const val COMMENT_REPLY_SEND = "D0516"

        /** 添加楼中楼点击取消**/
        const val COMMENT_REPLY_CANCEL = "D0517"

        /** 点击楼中楼回复用户准备回复**/
        const val COMMENT_USER = "D0518"

        /** 点击楼中楼管理**/
        const val COMMENT_MORE_MANAGE = "D0519"

        /** 点击楼中楼举报**/
        const val COMMENT_MORE_REPORT = "D0520"

        /** 点击楼中楼删除**/
        const val COMMENT_MORE_DEL = "D0521"

        /** 点击楼中楼查看所有**/
        const val COMMENT_REPLY_ALL = "D0522"

        /** 楼中楼点赞**/
        const val COMMENT_LIKE = "D0523"

        /** 楼中楼取消点赞**/
        const val COMMENT_UNLIKE = "D0524"

        /** 添加评论点击顶部**/
        const val COMMENT = "D0525"

        /** 添加评论点击任一批评**/
        const val COMMENT_EXPAND = "D0526"

        /** 帖子点赞**/
        const val LIKE = "D0527"

        /** 点击评论输入框**/
        const val COMMENT_SEND = "D0528"

        /** 点击举报防巫师的浮窗**/
        const val COMMENT_JUMP_JUBAOFANG_POST = "D0529"
        /** 点击举报防巫师的浮窗的购买按钮**/
        const val COMMENT_JUMP_JUBAOFANG_POST_BTN_TO_BUY = "D0530"
        /** 点击举报防巫师的浮窗的文字**/
        const val COMMENT_JUMP_JUBAOFANG_POST_FLOAT_TO_BUY = "D0531"
    }

    // 版块管理

    object BBS_FORUM_MANAGE {

        /** 加载版块管理**/
        const val LOAD = "D0601"

        /** 举报审核Tba容许态**/
        const val REPORT_REVIEW = "D0602"

        /** 审核记录Tab奖励态**/
        const val REWARD_LIST = "D0603"

        /** 审核记录Tab惩罚态**/
        const val PUNISH_LIST = "D0604"

        /** 审核记录Tab查看详情**/
        const val REPORT_LIST_VIEW = "D0605"

        /** 审核记录Tab查看详情 审核正确**/
        const val REPORT_LIST_VERIFIED = "D0606"

        /** 审核记录Tab查看详情 审核错误**/
        const val REPORT_LIST_WRONG = "D0607"
    }

    // 评论管理

    object BBS_COMMENT {

        /** 批评前点击回复**/
        const val REPLY = "D0701"

        /** 回复点击“查看xx条回复”**/
        const val EXPAND = "D0702"

        /** 回复点击“点击发送”**/
        const val SEND = "D0703"

        /** 批评点赞**/
        const val LIKE = "D0704"

        /** 批评取消点赞**/
        const val UNLIKE = "D0705"
    }

    // 帖子管理

    object BBS_POST_MANAGE {

        /** 点击底部移动**/
        const val MOVE = "D0801"

        /** 点击底部删除**/
        const val DEL = "D0802"

        /** 点击底部关闭**/
        const val CLOSE = "D0803"

        /** 点击底部积分奖励**/
        const val INTEGRAL_REWARD = "D0804"
    }

    // 点击话题OR帖子中用户头像

    object BBS_USER {

        /** 加载用户空间**/
        const val LOAD = "D0901"

        /** 关注**/
        const val FOLLOW = "D0902"

        /** 继续关注**/
        const val CONTINUE_FOLLOW = "D0903"

        /** 坚持取关**/
        const val INSIST_CANCEL_FOLLOW = "D0904"

        /** 切换到游戏Tab**/
        const val TAB_GAME = "D0905"

        /** 切换到回复Tab**/
        const val TAB_REPLY = "D0906"

        /** 切换到帖子Tab**/
        const val TAB_POST = "D0907"

        /** 切换到身份Tab**/
        const val TAB_IDENTITY = "D0908"

        /** 切换到游戏Tab点击下载**/
        const val TAB_GAME_DOWNLOAD = "D0909"

        /** 回复Tab点击进入帖子**/
        const val TAB_REPLY_GOTO_POST = "D0910"

        /** 回复Tab点赞**/
        const val TAB_REPLY_LIKE = "D0911"

        /** 回复Tab取消点赞**/
        const val TAB_REPLY_UNLIKE = "D0912"

        /** 帖子Tab点进帖子**/
        const val TAB_POST_GOTO_POST = "D0913"

        /** 身份Tab点击所在版块进入版块**/
        const val TAB_IDENTITY_GOTO_FORUM = "D0914"

        /** 荣耀Tab**/
        const val TAB_HONOR = "D0915"

        /** 荣耀板块点击加入版块**/
        const val CLICK_HONOR_JOIN = "D0916"
    }

    // 话题首页

    object TOPIC_LIST {

        /** 加载主题列表**/
        const val LOAD = "D1001"

        /** 点击话题社区**/
        const val CLICK_TOPIC_LEADER = "D1002"

        /** 点击话题贴**/
        const val POST_RELEASE = "D1003"
    }

    //**************** “我的”界面****************//

    // 我的首页

    object MINE_MAIN {

        /** 加载我的首页**/
        const val LOAD = "E0101"

        /** 点击顶部公会**/
        const val TOP_GUILD = "E0103"

        /** 点击顶部设置**/
        const val TOP_SETTING = "E0104"

        /** 点击顶部用户信息**/
        const val TOP_USER_SETTING = "E0105"

        /** 点击顶部喜欢数量**/
        const val TOP_PRAISED = "E0106"

        /** 点击顶部动态数量**/
        const val TOP_DYNAMIC = "E0107"

        /** 点击顶部积分**/
        const val TOP_INTEGRAL = "E0108"

        /** 点击顶部粉丝数量**/
        const val TOP_FAN = "E0109"

        /** 点击认证消息**/
        const val VERIFIED = "E0110"

        /** 点击手机唤醒记录**/
        const val PHONE_SWAP = "E0111"

        /** 点击领取记录**/
        const val RECEIVE_RECORD = "E0112"

        /** 点击下载记录**/
        const val DOWNLOAD_RECORD = "E0113"

        /** 点击勋章**/
        const val MEDAL = "E0114"

        /** 点击头像框**/
        const val AVATAR_FRAME = "E0115"

        /** 点击等级**/
        const val USER_LEVEL = "E0116"

        /** 点击成长任务**/
        const val GROWTH_TASK = "E0117"

        /** 点击积分商城**/
        const val INTEGRAL_MALL = "E0118"

        /** 点击我的公会**/
        const val MY_GUILD = "E0119"

        /** 点击意见反馈**/
        const val FEEDBACK = "E0120"

        /** 点击消息中心**/
        const val MESSAGE = "E0121"

        /** 点击分享banner**/
        const val BANNER_SHARE = "E0122"

        /** 点击我的账号**/
        const val ACCOUNT_SWAP = "E0123"

        /** 点击分享给好友**/
        const val SHARE_TO_FRIEND = "E0124"

        /** 点击分享给微信**/
        const val SHARE_WX = "E0125"

        /** 点击分享给朋友圈**/
        const val SHARE_WX_ZONE = "E0126"

        /** 点击分享给QQ好友**/
        const val SHARE_QQ = "E0127"

        /** King icon里面的点击功能**/
        const val MY_VIP = "E0128"

        /** 点击里面的king状态**/
        const val MY_VIP_ICON = "E0129"

        /** 点击顶部添加公会**/
        const val TOP_ADD_GUILD = "E0102"
    }

    // 设置

    object MINE_SETTING {

        /** 清除缓存**/
        const val CLEAR_CACHE = "E0201"

        /** 检查更新**/
        const val CHECK_UPDATES = "E0202"

        /** 更新**/
        const val UPDATE = "E0203"

        /** 弹窗关闭**/
        const val UPDATE_CLOSE = "E0204"

        /** 点击用户服务协议**/
        const val TERMS_SERVICE = "E0205"

        /** 点击隐私政策**/
        const val PRIVACY_POLICY = "E0206"

        /** 点击退出登录**/
        const val LOGOUT = "E0207"

        /** 点击我没有点**/
        const val NOT_LOGOUT = "E0208"

        /** 点击坚持退出**/
        const val INSIST_LOGOUT = "E0209"
    }

    // 基本信息

    object MINE_INFO {

        /** 点击更换头像**/
        const val CHANGE_AVATAR = "E0301"

        /** 点击昵称**/
        const val NICK_NAME = "E0302"

        /** 点击性别列表**/
        const val GENDER = "E0303"

        /** 点击性别确定**/
        const val GENDER_CONFIRM = "E0304"

        /** 点击出生年月日**/
        const val BIRTHDAY = "E0305"

        /** 点击出生年月日确认**/
        const val BIRTHDAY_CONFIRM = "E0306"

        /** 点击地区列表**/
        const val AREA = "E0307"

        /** 点击地区确定**/
        const val AREA_CONFIRM = "E0308"
    }

    // 编辑昵称

    object MINE_SET_NICKNAME {

        /** 点击保存**/
        const val SAVE = "E0401"
    }

    // 我被喜欢过

    object MINE_PRAISE {

        /** 点击列表中的项目**/
        const val ITEM = "E0501"

        /** 点击全部已读**/
        const val ALL_READ = "E0502"
    }

    // 动态

    object MINE_ACTIVITY {

        /** 点击列表中的项目**/
        const val ITEM = "E0601"

        /** 点击全部已读**/
        const val ALL_READ = "E0602"
    }

    // 积分

    object MINE_INTEGRAL {

        /** 点击获取积分按钮**/
        const val OBTAIN_INTEGRAL = "E0701"

        /** 点击兑换福利按钮**/
        const val EXCHANGE_WELFARE = "E0702"
    }

    // 粉丝

    object MINE_FANS {

        /** 点击关注TAB的用户条目**/
        const val TAB_FOLLOW = "E0801"

        /** 点击粉丝TAB的用户条目**/
        const val TAB_FAN = "E0802"

        /** 点击关注TAB的继续关注**/
        const val CONTINUE_FOLLOW = "E0803"

        /** 点击关注TAB的取消关注**/
        const val INSIST_CANCEL_FOLLOW = "E0804"

        /** 点击关注TAB的点击关注**/
        const val FOLLOW = "E0805"

        /** 点击粉丝TAB的继续关注**/
        const val FANS_CONTINUE_FOLLOW = "E0807"

        /** 点击粉丝TAB的点击关注**/
        const val FANS_FOLLOW = "E0806"

        /** 点击粉丝TAB的取消关注**/
        const val FANS_INSIST_CANCEL_FOLLOW = "E0808"
    }

    // 领取记录

    object MINE_RECEIVE_RECORD {

        /** 查看**/
        const val CLICL_VIEW = "E0901"
    }

    // 下载记录

    object MINE_DOWNLOAD_RECORD {

        /** 暂停**/
        const val PAUSE = "E1001"

        /** 继续**/
        const val GOON = "E1002"

        /** 更新**/
        const val UPDATE = "E1003"

        /** 打开**/
        const val LAUNCH = "E1004"

        /** 安装**/
        const val INSTALL = "E1005"

        /** 全部游戏点击进入板块**/
        const val BBS = "E1006"

        /** 下载**/
        const val DOWNLOAD = "E1007"

        /** 更多游戏**/
        const val MORE_GAME = "E1008"

        /** 点击进入游戏详情**/
        const val GO_GAME_DETAILS = "E1009"
    }

    // 头像框

    object MINE_AVATAR_FRAME {

        /** 切换Tab未拥有**/
        const val TAB_NOT_GAIN = "E1201"

        /** 切换Tab已拥有**/
        const val TAB_OWN = "E1202"

        /** 点击未获取点击领取**/
        const val NOT_GAIN_RECEIVE = "E1203"

        /** 点击已拥有点击佩戴**/
        const val OWN_WEAR = "E1204"

        /** 点击已佩戴点击取消佩戴**/
        const val CANCEL_WEAR = "E1205"
    }

    // 等级

    object MINE_USER_LEVEL {

        /** 显示等级页面**/
        const val LEVEL_SHOW = "E1301"

        /** 成长值记录**/
        const val GROWTH_RECORD = "E1302"

        /** 顶部任务**/
        const val TOP_TASK = "E1303"
    }

    // 成长任务

    object MINE_GROWTH_TASK {

        /** 新手任务Tab**/
        const val TAB_NOVICE_TASK = "E1402"

        /** 每日任务Tab**/
        const val TAB_DAILY_TASK = "E1401"

        /** 新手任务完成**/
        const val NOVICE_TASK_COMPLETE = "E1405"

        /** 每日任务完成**/
        const val DAILY_TASK_COMPLETE = "E1403"

        /** 新手任务领取**/
        const val NOVICE_TASK_RECEIVE = "E1406"

        /** 每日任务领取**/
        const val DAILY_TASK_RECEIVE = "E1404"
    }

    // 积分商城

    object MINE_INTEGRAL_MALL {

        /** 点击列表项**/
        const val ITEM = "E1501"

        /** 点击领取记录**/
        const val RECEIVE_RECORD = "E1502"

        /** 点击如何获得积分**/
        const val GET_POINTS = "E1503"
    }

    // 商品详情

    object MINE_PRODUCT_DETAILS {

        /** 下载**/
        const val DOWNLOAD = "E1601"

        /** 暂停**/
        const val PAUSE = "E1602"

        /** 继续**/
        const val GOON = "E1603"

        /** 安装**/
        const val INSTALL = "E1604"

        /** 打开**/
        const val LAUNCH = "E1605"

        /** 点击兑换**/
        const val EXCHANGE = "E1606"

        /** 点击例图浏览**/
        const val VIEW = "E1607"
    }

    // 我的公会

    object MINE_MY_GUILD {

        /** 我是会员点击管理**/
        const val MANAGE = "E1701"

        /** 退出公会**/
        const val QUIT_GUILD = "E1702"

        /** 点击前往公会榜**/
        const val GUILD_RANK = "E1703"
    }

    // 意见反馈

    object MINE_FEEDBACK {

        /** 点击反馈Tab**/
        const val TAB_FEEDBACK = "E1801"

        /** 点击我的Tab**/
        const val TAB_MY = "E1802"

        /** 提交**/
        const val SUBMIT = "E1803"
    }

    // 消息中心

    object MINE_MESSAGE {

        /** 切换未读Tab**/
        const val CLICK_UNREAD = "E1901"

        /** 切换已读Tab**/
        const val CLICK_READ = "E1902"

        /** 点击全部已读**/
        const val READ_ALL = "E1903"

        /** 消息免打扰**/
        const val SET_UP = "E1904"
    }

    //*************************************************************//

    // 日志

    object LOG_VM {
        /** 存储空间不足引导页面**/
        const val STORAGE_FULL = "LOG0101"

        /** 虚拟机构建失败**/
        const val VM_BUILD_FAILURE = "LOG0102"

        /** 应用安装失败**/
        const val APP_INSTALL_FAILURE = "LOG0103"

        /** 开机失败**/
        const val BOOT_FAILURE = "LOG0104"

        /** apk解析失败**/
        const val APK_PATH_ERROR = "LOG0105"

        /** 开机超时**/
        const val BOOT_TIMEOUT = "LOG0106"

        /** 开机连接服务器超时**/
        const val BOOT_ROM_CONNECT_TIMEOUT = "LOG0107"

        /** 开启引擎异常**/
        const val BOOT_ENGINE_INIT_TIMEOUT = "LOG0108"

    }

    /**
     * The download log group, LOG02, holds a single code, LOG0201. Log values are seven characters
     * long, LOG plus four digits, rather than the five characters of the lettered series. Anything
     * that checks code length or parses a leading letter must therefore handle both shapes.
     * DOWNLOAD_RETRY is unrelated to VM_MAIN.DOWNLOAD_ROM at C0111, even though both names mention
     * downloading. They sit in different series and never share a value. For example,
     * LOG_DOWNLOAD.DOWNLOAD_RETRY yields "LOG0201" and VM_MAIN.DOWNLOAD_ROM yields "C0111".
     */
    object LOG_DOWNLOAD {

        /** 下载ROM重试**/
        const val DOWNLOAD_RETRY = "LOG0201"
    }

    /**
     * Log group LOG03 holds two consecutive codes, NET_LOG at LOG0301 and CONNECT_FAILURE at
     * LOG0302. Like the other LOG groups, it numbers items from 01 within its own group, so
     * LOG0301 is the first entry here and not a continuation of LOG_DOWNLOAD. Group order in this
     * object matches its numbering: LOG_VM is 01, LOG_DOWNLOAD is 02, this group is 03, and
     * LOG_PUSH is 04. A new log group placed after LOG_PUSH would take 05 if that pattern is kept.
     */
    object LOG_CP {

        /** 网络日志**/
        const val NET_LOG = "LOG0301"

        /** ConnectFailure**/
        const val CONNECT_FAILURE = "LOG0302"
    }

    // 推送

    object LOG_PUSH {

        /** 推送点击日志**/
        const val PUSH_CLICK_LOG = "LOG0401"
    }

    //*************************************************************//

    /** 视频播放**/
    object VIDEO {

        /** 播放时长**/
        const val DURATION = "E2001"
    }


}
