// Stand-in for com.galtator.core.utils.reflect.ReflectionHelper, missing from the VM engine SDK (com.galtator): only the members
// the tree uses; it connects to nothing and does no engine work.
package com.galtator.core.utils.reflect;

import android.view.MotionEvent;
import java.lang.reflect.Field;

public class ReflectionHelper {
    public static Field getField(Class<MotionEvent> p0, String p1) {
        return null;
    }
}
