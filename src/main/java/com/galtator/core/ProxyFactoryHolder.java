/*
 * Keeps one process-wide VMOSProxyFactory in static fields, with a mode value and an enabled flag,
 * and hands out audio recorder and audio stream proxies from it. setMode must be called before
 * createFactory, because the factory constructor gets the mode read at that moment; later mode
 * changes do not reach an existing factory.
 */
package com.galtator.core;

import com.galtator.sdk.VMOSExternalContext;
import com.galtator.sdk.VMOSProxyFactory;
import com.galtator.sdk.interfaces.AudioRecorderProxy;
import com.galtator.sdk.interfaces.AudioStreamProxy;

import java.lang.reflect.Constructor;

public class ProxyFactoryHolder {

    private static VMOSProxyFactory sFactory;
    private static int sMode;
    private static boolean sEnabled;

    private ProxyFactoryHolder() {
    }

    public static boolean isEnabled() {
        return sEnabled;
    }

    public static void createFactory(Class<? extends VMOSProxyFactory> clazz) {
        try {
            if (clazz != null) {
                // The factory class needs a public (int, VMOSExternalContext) constructor; any
                // failure, including a missing constructor, is only printed and leaves sFactory as
                // it was.
                Constructor<? extends VMOSProxyFactory> constructor = clazz.getConstructor(int.class, VMOSExternalContext.class);
                sFactory = constructor.newInstance(getMode(), new VMOSExternalContext());
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    public static void enable() {
        // The flag has no way to be cleared once set.
        sEnabled = true;
    }

    public static VMOSProxyFactory getFactory() {
        return sFactory;
    }

    public static void setMode(int mode) {
        sMode = mode;
    }

    public static AudioRecorderProxy getAudioRecorderProxy() {
        VMOSProxyFactory factory = sFactory;
        // The field is read once into a local, so the null check and the call use the same
        // factory; the result is null until createFactory succeeds.
        return factory != null ? factory.getAudioRecorderProxy() : null;
    }

    public static int getMode() {
        return sMode;
    }

    public static AudioStreamProxy getAudioStreamProxy() {
        VMOSProxyFactory factory = sFactory;
        return factory != null ? factory.getAudioStreamProxy() : null;
    }
}
