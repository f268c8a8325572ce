/*
 * Reads and writes Android system properties by reflection on the hidden
 * android.os.SystemProperties class, with one public method per typed getter plus set. Each call
 * looks up the class and method again and invokes it with a null receiver, since the target
 * methods are static. Any reflection failure, including an exception thrown inside the target
 * method, is logged and replaced by a default. The defaults are the empty string for get(key),
 * defValue for the typed getters and get(key, defValue), and false for set.
 */
package com.galtator.core.utils;

import android.annotation.SuppressLint;

import com.galtator.logger.VMOSLogger;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class SystemProperties {

    @SuppressLint("PrivateApi")
    public static String get(String key) {
        String value = "";
        try {
            Class<?> c = Class.forName("android.os.SystemProperties");
            Method get = c.getMethod("get", new Class[]{String.class});
            get.setAccessible(true);
            value = (String) (get.invoke(null, key));
        } catch (ClassNotFoundException e) {
            VMOSLogger.e("get error() " + e);
        } catch (NoSuchMethodException e) {
            VMOSLogger.e("get error() " + e);
        } catch (IllegalAccessException e) {
            VMOSLogger.e("get error() " + e);
        } catch (IllegalArgumentException e) {
            VMOSLogger.e("get error() " + e);
        } catch (InvocationTargetException e) {
            VMOSLogger.e("get error() " + e);
        }
        return value;
    }

    /**
     * invoke returns a boxed Boolean that the cast unboxes. defValue is both passed to the
     * platform and kept as the fallback, so a failed lookup gives the same value as the platform's
     * default.
     */
    public static boolean getBoolean(String key, boolean defValue) {
        boolean value = defValue;
        try {
            Class<?> c = Class.forName("android.os.SystemProperties");
            Method get = c.getMethod("getBoolean", new Class[]{String.class, boolean.class});
            get.setAccessible(true);
            value = (boolean) (get.invoke(null, key, defValue));
        } catch (ClassNotFoundException e) {
            VMOSLogger.e("get error() " + e);
        } catch (NoSuchMethodException e) {
            VMOSLogger.e("get error() " + e);
        } catch (IllegalAccessException e) {
            VMOSLogger.e("get error() " + e);
        } catch (IllegalArgumentException e) {
            VMOSLogger.e("get error() " + e);
        } catch (InvocationTargetException e) {
            VMOSLogger.e("get error() " + e);
        }
        return value;
    }

    /**
     * The lookup uses the primitive int.class parameter type, which must match the platform
     * signature exactly; otherwise NoSuchMethodException is logged and defValue returned.
     */
    public static int getInt(String key, int defValue) {
        int value = defValue;
        try {
            Class<?> c = Class.forName("android.os.SystemProperties");
            Method get = c.getMethod("getInt", new Class[]{String.class, int.class});
            get.setAccessible(true);
            value = (int) (get.invoke(null, key, defValue));
        } catch (ClassNotFoundException e) {
            VMOSLogger.e("get error() " + e);
        } catch (NoSuchMethodException e) {
            VMOSLogger.e("get error() " + e);
        } catch (IllegalAccessException e) {
            VMOSLogger.e("get error() " + e);
        } catch (IllegalArgumentException e) {
            VMOSLogger.e("get error() " + e);
        } catch (InvocationTargetException e) {
            VMOSLogger.e("get error() " + e);
        }
        return value;
    }

    /**
     * Follows getInt, with long.class in the lookup and a boxed Long unboxed from the result.
     */
    public static long getLong(String key, long defValue) {
        long value = defValue;
        try {
            Class<?> c = Class.forName("android.os.SystemProperties");
            Method get = c.getMethod("getLong", new Class[]{String.class, long.class});
            get.setAccessible(true);
            value = (long) (get.invoke(null, key, defValue));
        } catch (ClassNotFoundException e) {
            VMOSLogger.e("get error() " + e);
        } catch (NoSuchMethodException e) {
            VMOSLogger.e("get error() " + e);
        } catch (IllegalAccessException e) {
            VMOSLogger.e("get error() " + e);
        } catch (IllegalArgumentException e) {
            VMOSLogger.e("get error() " + e);
        } catch (InvocationTargetException e) {
            VMOSLogger.e("get error() " + e);
        }
        return value;
    }

    @SuppressLint("PrivateApi")
    public static String get(String key, String defValue) {
        String value = defValue;
        try {
            Class<?> c = Class.forName("android.os.SystemProperties");
            Method get = c.getMethod("get", new Class[]{String.class, String.class});
            get.setAccessible(true);
            value = (String) (get.invoke(null, key, defValue));
        } catch (ClassNotFoundException e) {
            VMOSLogger.e("get error() " + e);
        } catch (NoSuchMethodException e) {
            VMOSLogger.e("get error() " + e);
        } catch (IllegalAccessException e) {
            VMOSLogger.e("get error() " + e);
        } catch (IllegalArgumentException e) {
            VMOSLogger.e("get error() " + e);
        } catch (InvocationTargetException e) {
            VMOSLogger.e("get error() " + e);
        }
        return value;
    }

    /**
     * ret becomes true only after invoke returns normally. An exception thrown by the platform's
     * set method arrives wrapped in InvocationTargetException, is logged and gives false.
     */
    public static boolean set(String key, String val){
        boolean ret=false;
        try {
            Class<?> c = Class.forName("android.os.SystemProperties");
            Method get = c.getMethod("set", new Class[]{String.class, String.class});
            get.setAccessible(true);
            get.invoke(null, key, val);
            ret = true;
        } catch (ClassNotFoundException e) {
            VMOSLogger.e("get error() " + e);
        } catch (NoSuchMethodException e) {
            VMOSLogger.e("get error() " + e);
        } catch (IllegalAccessException e) {
            VMOSLogger.e("get error() " + e);
        } catch (IllegalArgumentException e) {
            VMOSLogger.e("get error() " + e);
        } catch (InvocationTargetException e) {
            VMOSLogger.e("get error() " + e);
        }
        return ret;
    }
}
