/*
 * Implements the two game-event accessors against the game_event group of the BoxBusManager
 * singleton. Each loads its payload class by name and casts the result to a typed Observable; any
 * Exception is printed and null is returned instead.
 */
package com.box.module_event;

import com.jeremyliao.liveeventbus.core.Observable;
import com.zx.box.bus.api.BoxBusManager;

public class BoxBusGameEventRealSubject implements BoxBusGameEventISubject{
    @Override
    public Observable<Boolean> PAUSE_BANNER_VIDEO() {
        Thread.currentThread().getStackTrace()[1].getMethodName();
        Class<Boolean> clazz = null;
        try {
            clazz = (Class<Boolean>) Class.forName("java.lang.Boolean");
            // The key pause_recommend_banner_video does not follow the method name
            // PAUSE_BANNER_VIDEO, so the key cannot be found from the method name.
            return (Observable<Boolean>) BoxBusManager.getInstance().get("game_event", "pause_recommend_banner_video", clazz);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public Observable<Integer> STOP_SCROLL_EVENT() {
        Thread.currentThread().getStackTrace()[1].getMethodName();
        Class<Integer> clazz = null;
        try {
            clazz = (Class<Integer>) Class.forName("java.lang.Integer");
            return (Observable<Integer>) BoxBusManager.getInstance().get("game_event", "stop_scroll_event", clazz);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
