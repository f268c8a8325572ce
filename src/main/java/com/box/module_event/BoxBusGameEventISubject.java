/*
 * Declares typed LiveEventBus observables for two game-page events: one Boolean and one Integer.
 */
package com.box.module_event;

import com.jeremyliao.liveeventbus.core.Observable;

public interface BoxBusGameEventISubject {
    //游戏轮播banner状态
    Observable<Boolean> PAUSE_BANNER_VIDEO();

    //游戏页面是否可以滚动
    Observable<Integer> STOP_SCROLL_EVENT();
}
