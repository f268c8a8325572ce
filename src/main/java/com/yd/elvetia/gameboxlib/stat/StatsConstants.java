/*
 * Holds the short string codes used as keys when reporting stats for the game running and
 * streaming page, with ST_KEY_GAME_PLAY_CATEGORY as the page's category key. The string values,
 * not the constant names, appear in reported data, so changing a value changes what gets recorded.
 */
package com.yd.elvetia.gameboxlib.stat;

public class StatsConstants {
    // =========================================== game running page ===========================================
    /**
     * 游戏运行与串流页面对应的分类key
     */
    public static final String ST_KEY_GAME_PLAY_CATEGORY = "game";
    /**
     * 成功触发串流
     */
    public static final String ST_KEY_GAME_RUNPAGE_GAME_PLAY = "prpgp";
    public static final String ST_KEY_GAME_RUNPAGE_GAME_PLAY_BREAK = "prgpb";
    public static final String ST_KEY_GAME_RUNPAGE_GAME_PLAY_FAILED = "prpgpf";
    /**
     * 游戏串流成功的总次数
     */
    public static final String ST_KEY_GAME_RUNPAGE_GAME_CONNECTED = "prgc";
    public static final String ST_KEY_GAME_RUNPAGE_GAME_CONNECT_FAILED = "prgcf";
    /**
     * 获取资源时间
     */
    public static final String ST_KEY_GAME_RUNPAGE_ACQUIRE_DEVICE_TIME = "gadt";
    public static final String ST_KEY_GAME_RUNPAGE_DELAY_LIST = "grdl";

    /**
     * 串流时长
     */
    public static final String ST_KEY_GAME_RUNPAGE_RUNNING_TIME = "grt";

    /**
     * 游戏总时长
     */
    public static final String ST_KEY_GAME_RUNPAGE_TOTAL_TIME = "grtt";
}
