package com.zx.box.bus.api;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Hands every call on a BoxBus subject proxy to the real subject it wraps.
 *
 * @param <T> type of the real subject
 */
public class InvocationHandlerImpl<T> implements InvocationHandler {

    private final T target;

    public InvocationHandlerImpl(T target) {
        this.target = target;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        try {
            return method.invoke(target, args);
        } catch (InvocationTargetException e) {
            throw e.getCause() != null ? e.getCause() : e;
        }
    }
}
