package com.zx.box.vm.local.vmos.sdk.upgrade

import androidx.annotation.Keep

@Keep
data class OldConfig(
    // 开机动画状态
    var bootProgress: Int,

    // 引擎构建时间
    var buildEngineTmt: Int,

    // debugRomex 是否启用romex调试
    var debugRomex: Boolean,

    /**
     * 是否禁用系统桌面程序
     */
    var disbaleLauncher: Boolean,

    var dpi: Int,

    // 是否启用wifi定位
    var enWifiLocate: Boolean,

    // 是否启用加速度传感器
    var enableAcceleration: Boolean,

    // 是否启用相机
    var enableCamera: Boolean,

    // 是否启用粘贴板
    var enableClip: Boolean,

    // 是否支持虚拟定位功能
    var enableGps: Boolean,

    // 是否启用重力传感器
    var enableGravity: Boolean,

    // 是否启用陀螺仪
    var enableGyroscope: Boolean,

    // 是否启用湿度传感器
    var enableHumidity: Boolean,

    // 是否启用光线传感器
    var enableLight: Boolean,

    // 是否启用磁力仪
    var enableMagnetic: Boolean,

    // 是否启用方向传感器
    var enableOrientation: Boolean,

    // 是否启用气压计
    var enablePressure: Boolean,

    // 是否启用距离传感器
    var enableProximity: Boolean,

    // 是否启用传感器
    var enableSensor: Boolean,

    // 是否支持虚拟sim功能
    var enableSim: Boolean,

    // 是否启用计步器
    var enableStepCounter: Boolean,

    // 是否启用温度传感器
    var enableTemperature: Boolean,

    // 是否启用轨迹球
    var enableTrackball: Boolean,

    // 是否启用振动
    var enableVibrator: Boolean,

    // 是否启用虚拟按键
    var enableVirtualBtn: Boolean,

    /**
     * forceOrientation 是否强制锁定方向
     */
    var forceOrientation: Boolean,

    // 帧率
    var fps: Int,

    var height: Int,

    // 是否隐藏状态栏
    var hideStatusBar: Boolean,

    //  是否开启语音功能
    var isAudioEnbale: Boolean,

    // 判断虚拟机是否支持gsm
    var isGsm: Boolean,

    var isNoteEnable: Boolean,

    // ROM内的adb是否开启
    var isOpenAdb: Boolean,

    // 判断虚拟机是否支持32位运行
    var isSupport32bit: Boolean,

    // 判断虚拟机是否支持64位运行
    var isSupport64bit: Boolean,

    // 判断虚拟机是否支持wifi
    var isWifi: Boolean,

    // 判断虚拟机是否支持横屏
    var landscapeEn: Boolean,

    // ROM id
    var mRomId: Int,

    // 是否禁止开机动画
    var nobootanimation: Boolean,

    /**
     * 是否开启代理
     */
    var openProxy: Boolean,

    // 面板方向
    var panelOrien: Int,

    var permExchange: Boolean,

    /**
     * romex 连接耗时
     */
    var romConEngTmt: Int,

    // romex 关联的包名
    var romexPkg: String,

    // 是否启用日志打印
    var romlog: Boolean,

    // 全局缩放比例
    var screenScale: Float,

    var showComTools: Boolean,

    /**
     * 虚拟机启动耗时
     */
    var startVmTmt: Int,

    var staticInfo: StaticInfo,

    // 步数缩放比例
    var stepScaleNum: Float,

    // 虚拟环境显示的总步数
    var totalStepCount: Float,

    // 真机的总步数
    var totalStepCountInRealPhone: Float,

    /**
     * 系统版本号
     */
    var versionCode: Int,

    /**
     * 系统版本名
     */
    var versionName: String,

    // 虚拟机状态
    var vmstate: Int,

    var width: Int
)
