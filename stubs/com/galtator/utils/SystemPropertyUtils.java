// Stand-in for com.galtator.utils.SystemPropertyUtils, missing from the VM engine SDK (com.galtator):
// reads an Android system property through android.os.SystemProperties (hidden API, reached by
// reflection); the default when it cannot be read or is empty.
package com.galtator.utils;

import java.lang.reflect.Method;

public final class SystemPropertyUtils {

    private SystemPropertyUtils() {
    }

    public static String getSystemProperty(String key, String defaultValue) {
        try {
            Class<?> clazz = Class.forName("android.os.SystemProperties");
            Method get = clazz.getMethod("get", String.class);
            String value = (String) get.invoke(null, key);
            return value == null || value.isEmpty() ? defaultValue : value;
        } catch (ReflectiveOperationException | RuntimeException e) {
            return defaultValue;
        }
    }
}
