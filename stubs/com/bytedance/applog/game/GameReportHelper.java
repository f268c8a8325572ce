/*
 * Stand-in for ByteDance/Volcengine AppLog's com.bytedance.applog.game.GameReportHelper (analytics
 * and attribution events, not served by Maven Central). This is a stand-in, not the library: it
 * reports nothing.
 */
package com.bytedance.applog.game;

public class GameReportHelper {
    private GameReportHelper() {
    }

    public static void onEventRegister(String method, boolean isSuccess) {
    }

    public static void onEventLogin(String method, boolean isSuccess) {
    }
}
