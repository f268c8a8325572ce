/*
 * Singleton entry point that builds proxies for subject interfaces and switches the event bus
 * logger on or off.
 */
package com.zx.box.bus.api;

import com.jeremyliao.liveeventbus.LiveEventBus;

import java.lang.reflect.Proxy;

public class BoxBus {

  private BoxBus() {
  }

  public static BoxBus get() {
    return BoxBusHolder.instance;
  }

  public static class BoxBusHolder {
    public static BoxBus instance = new BoxBus();

    private BoxBusHolder() {
    }
  }

  public <T> T of(Class<T> clz) {
    try {
      // Replaces every "ISubject" in the name with "RealSubject", so a.ISubjectUser becomes
      // a.RealSubjectUser; that class needs a public no-argument constructor, and any failure
      // returns null.
      Class<?> aClass = Class.forName(clz.getName().replace("ISubject", "RealSubject"));

      Object o = aClass.newInstance();
      return (T) Proxy.newProxyInstance(o.getClass().getClassLoader(),
        o.getClass().getInterfaces(),
        new InvocationHandlerImpl<>(o));
    } catch (Exception e) {
      e.printStackTrace();
    }
    return null;
  }


  public void setDebugMode(boolean isDebug) {
    LiveEventBus.config().enableLogger(isDebug);
  }

}
