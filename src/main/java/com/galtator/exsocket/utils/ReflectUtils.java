package com.galtator.exsocket.utils;

import android.util.Log;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class ReflectUtils {

    /**
     * Reads a possibly private field from cla or its direct superclass only; deeper ancestors are
     * not searched. Returns null both when the field holds null and when lookup or access fails,
     * so callers cannot tell the two apart.
     */
    public static Object getField(Class cla, Object obj, String fieldName) {
        try {
            Field declaredField = null;
            try {
                declaredField = cla.getDeclaredField(fieldName);
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            }
            // A class with no superclass makes this line throw, which the outer catch turns into a
            // null result.
            if (declaredField == null) {
                Class superclass = cla.getSuperclass();
                declaredField = superclass.getDeclaredField(fieldName);
            }
            declaredField.setAccessible(true);
            return declaredField.get(obj);

        } catch (Exception e) {
            Log.e("exvmosR", "getField", e);
        }
        return null;
    }


    /**
     * Finds only methods declared on cla itself, matched exactly by paramType. Returns null on any
     * failure and for void methods.
     */
    public static Object invokeMethod(Class cla, Object obj, String name,
            Class<?>[] paramType,
            Object[] paramValue) {

        Object InvokeObj = null;
        Method method;

        try {
            method = cla.getDeclaredMethod(name, paramType);
            method.setAccessible(true);
            InvokeObj = method.invoke(obj, paramValue);
        } catch (Exception e) {
            Log.e("exvmosR", "invokeMethod ", e);
        }

        return InvokeObj;
    }


    public static Object newInstance(Class cla, Class<?>[] paramType, Object[] paramValue) {
        try {
            Constructor declaredConstructor = cla.getDeclaredConstructor(paramType);
            declaredConstructor.setAccessible(true);
            return declaredConstructor.newInstance(paramValue);
        } catch (Exception e) {
            Log.e("exvmosR", "newInstance", e);
        }
        return null;
    }


    /**
     * Uses the same lookup as getField: cla, then its direct superclass. Failures are logged and
     * dropped.
     */
    public static void setField(Class cla, Object obj, String fieldName, Object objValue) {

        try {
            Field declaredField = null;
            try {
                declaredField = cla.getDeclaredField(fieldName);

            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            }
            if (declaredField == null)
                declaredField = cla.getSuperclass().getDeclaredField(fieldName);
            declaredField.setAccessible(true);
            declaredField.set(obj, objValue);
        } catch (Exception e) {
            Log.e("exvmosR", "setField", e);
        }

    }
}
