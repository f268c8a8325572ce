package com.zx.box.game.event;

/**
 * [Description]:游戏首页事件中心类
 */
public class GameEvent {

    /**
     * 停止滚动事件
     */
    public final static String STOP_SCROLL_EVENT = "stop_scroll_event";

    /**
     * 暂停推荐浮窗播放事件
     */
    public final static String PAUSE_BANNER_VIDEO = "pause_recommend_banner_video";
}
