/*
 * String tags naming each kind of player or phone request, such as queueing, token refresh, stream
 * start and stop, instance reservation and release, live streaming and archives.
 * RequestDiscardPolicy and RequestWaitPolicy key their in-flight and waiting maps by a tag string,
 * so two requests with the same tag count as one there: the discard policy drops the second, and
 * the wait policy holds it.
 */
package com.privilin.hmcp.business;

/**
 * Interface fields are implicitly public static final. Every tag value is distinct, so no two
 * request kinds collide in a tag-keyed map. Most are five-digit strings, but the disconnect tag is
 * not.
 */
public interface RequestConstant {
    /**
     * 请求的Tag，表示什么都没有
     */
    String CLOUD_REQUEST_TAG_EMPTY = "";
    /**
     * 请求的Tag，表示一般
     */
    String CLOUD_PLAYER_REQUEST_TAG_QUEUE_NORMAL = "12010";
    /**
     * 请求的Tag，表示刷新Stoken
     */
    String CLOUD_PLAYER_REQUEST_TAG_QUEUE_REFRESH_STOKEN = "12011";
    /**
     * 请求的Tag, 表示更改分辨率
     */
    String CLOUD_PLAYER_REQUEST_TAG_QUEUE_RESOLUTION = "12012";
    /**
     * 请求的Tag, 启动推流请求
     */
    String CLOUD_PLAYER_REQUEST_TAG_START = "12110";
    /**
     * 请求的Tag, 结束推流请求
     */
    String CLOUD_PLAYER_REQUEST_TAG_STOP = "12020";

    /**
     * 请求的Tag, 表示控制权获取
     */
    String CLOUD_PLAYER_REQUEST_TAG_GAIN_CONTROL = "12210";

    /**
     * 请求的Tag, 表示授权码获取
     */
    String CLOUD_PLAYER_REQUEST_TAG_GET_AUTH_CODE = "12200";

    /**
     * 请求的Tag, 表示预留机请求
     */
    String CLOUD_PLAYER_REQUEST_TAG_RESERVED_INSTANCE = "12170";

    /**
     * 请求的Tag, 表示释放实例请求
     */
    String CLOUD_PLAYER_REQUEST_TAG_RELEASE_INSTANCE = "12180";

    /**
     * 请求的Tag, 开始直播
     */
    String CLOUD_PLAYER_REQUEST_TAG_START_LIVING = "12190";
    /**
     * 请求的Tag, 结束直播
     */
    String CLOUD_PLAYER_REQUEST_TAG_STOP_LIVING = "12230";

    /**
     * 请求的Tag, 表示存档
     */
    String CLOUD_PLAYER_REQUEST_TAG_ARCHIVED = "11130";

    /**
     * 请求的Tag, 获取存档列表
     */
    String CLOUD_PLAYER_REQUEST_TAG_ARCHIVE_QUERY = "11120";

    /**
     * 请求的Tag, 获取UDID
     */
    String CLOUD_PLAYER_REQUEST_TAG_DEVICE_ID = "11040";

    /**
     * 获取播放配置
     */
    String CLOUD_PLAYER_REQUEST_TAG_CONFIGURE = "11080";


    /**
     * 请求的Tag,表示设置上报的uid
     */
    String CLOUD_PLAYER_REQUEST_TAG_UPDATE_UID = "12140";


    /**
     * 请求的Tag,表示获取线路测速结果
     */
    String CLOUD_PLAYER_REQUEST_TAG_SPEED_URL = "11100";

    /**
     * 请求的Tag,表示高清流和低清流切换
     */
    String CLOUD_PLAYER_REQUEST_TAG_SWITCH_STREAM = "12260";

    /**
     * 请求的Tag,表示dns解析请求uri
     */
    String CLOUD_PLAYER_REQUEST_TAG_DNS_PARSE = "13070";

    /**
     * 请求的Tag,表示断开推流流程
     */
     String CLOUD_PHONE_REQUEST_TAG_DISCONNECT = "2Disconnect0";
}
