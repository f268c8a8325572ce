/*
 * Exposes static entry points that forward sensor support checks, rate settings and enable or
 * disable requests to the shared SensorManagerUtil instance, so they act on whichever VM it was
 * last initialized for. It also reads the battery level.
 */
package com.galtator.core.utils;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Build;

public class SensorUtil {
    public static boolean CheckSensorsSupport(int flags)
    {
        return SensorManagerUtil.getInstance().CheckSensorsSupport(flags);
    }

    public static void SetDelay(int flags, int ns)
    {
        SensorManagerUtil.getInstance().SetDelay(flags, ns);
    }

    public static void DisableSensors(int flags)
    {
        SensorManagerUtil.getInstance().DisableSensors(flags);
    }

    public static void EnableSensors(int flags)
    {
        SensorManagerUtil.getInstance().EnableSensors(flags);
    }

    /**
     * Returns a positive percentage, or 11 when none is found. On Lollipop and later it reads the
     * capacity property and falls back to the sticky battery broadcast only if that is 0;
     * registerReceiver with a null receiver just returns the last such intent. Example: level 45
     * of scale 50 gives 45 * 100 / 50 = 90. An exception, such as a zero scale, leaves the result
     * at 11.
     */
    public static int getBatteryLevel(Context context) {

        int result=11;//默认电量11
        try {
            Intent batteryInfoIntent;
            if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {//安卓5.0以上
                BatteryManager manager = (BatteryManager) context.getApplicationContext().getSystemService(Context.BATTERY_SERVICE);
                int propertyLevel  = manager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
                if (propertyLevel ==0){//属性返回0时改用广播获取
                    ContextWrapper contextWrapper = new ContextWrapper(context.getApplicationContext());
                    batteryInfoIntent = contextWrapper.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
                    int level = batteryInfoIntent.getIntExtra("level", -1);//获得当前电量
                    int scale = batteryInfoIntent.getIntExtra("scale", -1);//获得手机总电量
                    propertyLevel = level*100/scale;
                }
                result = (propertyLevel);
            }else{//获取当前剩余电量
                ContextWrapper contextWrapper = new ContextWrapper(context.getApplicationContext());
                batteryInfoIntent = contextWrapper.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
                int level = batteryInfoIntent.getIntExtra("level", -1);//获得当前电量
                int scale = batteryInfoIntent.getIntExtra("scale", -1);//获得手机总电量
                result = level*100/scale;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        if (result>0){
            return result;
        }
        return  11;
    }
}
