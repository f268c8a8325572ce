// Stand-in for com.galtator.core.utils.ScreenUtil, missing from the VM engine SDK (com.galtator): the
// real (full, with system bars) screen size of the device.
package com.galtator.core.utils;

import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.util.Size;
import android.view.Display;
import android.view.WindowManager;

public final class ScreenUtil {

    private ScreenUtil() {
    }

    /** The full display size in pixels, in the current orientation. */
    public static Size getScreenRealSize(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm != null) {
            Display display = wm.getDefaultDisplay();
            Point point = new Point();
            display.getRealSize(point);
            if (point.x > 0 && point.y > 0) {
                return new Size(point.x, point.y);
            }
        }
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new Size(metrics.widthPixels, metrics.heightPixels);
    }

    /** The full display height in pixels, in the current orientation. */
    public static int getScreenHeight(Context context) {
        return getScreenRealSize(context).getHeight();
    }
}
