/*
 * Scopes LiveEventBus events per module: get joins module and key with "$", so module "user" and
 * key "login" use bus key "user$login".
 */
package com.zx.box.bus.api;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.jeremyliao.liveeventbus.core.Observable;

public class BoxBusManager {

  public static BoxBusManager getInstance() {
    return BoxBusManagerHolder.instance;
  }

  public <T> Observable<T> get(String module, String key, Class<T> clz) {
    return LiveEventBus.get(module + "$" + key, clz);
  }

  public static class BoxBusManagerHolder {
    public static final BoxBusManager instance = new BoxBusManager();

    private BoxBusManagerHolder() {
    }
  }

}
