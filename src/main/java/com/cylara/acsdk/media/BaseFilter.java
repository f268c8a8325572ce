/*
 * Supplies a base node for a processing chain, holding a name, a numeric type with a derived log
 * tag, paused and stopped flags, a copy of the start extras and the next host. start clears both
 * flags and copies the extras. stop and setPaused only set flags, while reset and release do
 * nothing.
 */
package com.cylara.acsdk.media;

import android.os.Bundle;

import com.cylara.utils.Logger;

import java.util.HashMap;
import java.util.Map;

/**
 * 封装一些公共方法
 */
public abstract class BaseFilter implements PlayerHost {
    // 按动作名登记的回调，由dispatch调用
    public final Map<String, Callback2> callbacks = new HashMap<>();

    public final String name;
    public final int type;
    public final String typeTag;
    public boolean paused = false;
    public boolean stopped = false;
    public Bundle extras = null;
    public final PlayerHost next;

    public BaseFilter(String name, int type, PlayerHost next) {
        this.name = name;
        this.type = type;
        this.next = next;
        // Type 1 gives "[a]", type 2 gives "[v]", and any other value, such as 0 or 3, gives
        // "[m]".
        this.typeTag =  type == 1 ? "[a]" : (type == 2 ? "[v]" : "[m]");
    }

    @Override
    public void stop() {
        stopped = true;
    }

    @Override
    public void setPaused(boolean pause) {
        paused = pause;
    }

    @Override
    public void start(Bundle extras){
        this.paused = false;
        this.stopped = false;
        this.extras = new Bundle(extras);
    }

    @Override
    public void reset() {
        // nop
    }

    @Override
    public void release() {
        // nop
    }

    @Override
    public final void dispatch(String key, Object args) {
        // An action with no registered callback does nothing. An exception from the callback is
        // logged under name and swallowed, so it never reaches the caller of dispatch.
        try{
            Callback2 fn = callbacks.get(key);
            if (fn != null) fn.invoke(args);
        }
        catch (Exception e){
            Logger.error(name, e.toString());
            e.printStackTrace();
        }
    }
}
