/*
 * Relays the host device's sensor readings into a virtual machine through the native SensorChanged
 * call. initializeSensorManager must run first: it binds the shared singleton to one VM id, loads
 * that VM's saved step total and starts a handler thread. The other public methods take an
 * AndroidSensor ordinal as their index. onSensorChanged maps each reading back to that ordinal and
 * hands it to the handler thread, which makes the native call. In one step mode, step counter
 * readings are scaled and added to a total kept in shared preferences per VM id, with a timestamp
 * so it can be zeroed on a new day.
 */
package com.galtator.core.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import androidx.annotation.NonNull;

import com.galtator.logger.VMOSLogger;
import com.galtator.model.RomInfo;
import com.galtator.model.VMOSPropertyInfo;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class SensorManagerUtil implements SensorEventListener, Handler.Callback {
    /**
     * Single shared instance; SensorUtil's static methods forward to it, so its fields hold the
     * state of the VM id last initialized.
     */
    private static final SensorManagerUtil INSTANCE = new SensorManagerUtil();
    private SensorManager sensorManager;
    private Sensor[] sensors;
    private int rates[];//记录传感器的刷新速率
    private int delays[];//记录传感器的采样间隔（微秒）
    /**
     * Runs on the sensorEventHandler thread and stays null until initializeSensorManager gets a
     * sensor service, so posting or sending before then throws.
     */
    public  Handler handler;
    private VMOSPropertyInfo propertyInfo;
    private int vmId;
    private RomInfo romInfo;
    private static final String TAG = SensorManagerUtil.class.getSimpleName();
    private SharedPreferences preferences;
    /**
     * Running step total for mode one, loaded from and saved to preferences; stepBase is the last
     * raw counter value seen, with 0 meaning none yet.
     */
    private float totalStepCount;
    private float stepBase;

    /**
     * Queues a value for the handler thread as MSG_SET_STEP_COUNT, with id in arg1, flag as 1 or 0
     * in arg2 (only logged) and the float boxed as the message object.
     */
    public void sendSensorValueMessage(int id,float values, boolean flag) {
        handler.sendMessage(handler.obtainMessage(MSG_SET_STEP_COUNT, id, flag ? 1 : 0, values));
    }
    //Android传感器定义，参考Android系统：
    //  frameworks/base/core/java/android/hardware/Sensor.java
    //  TYPE_ACCELEROMETER           1
    //  TYPE_MAGNETIC_FIELD          2
    //  TYPE_ORIENTATION             3
    //  TYPE_GYROSCOPE               4
    //  TYPE_LIGHT                   5
    //  TYPE_PRESSURE                6
    //  TYPE_TEMPERATURE             7
    //  TYPE_PROXIMITY               8
    //  TYPE_GRAVITY                 9
    //  TYPE_RELATIVE_HUMIDITY      12
    //  TYPE_STEP_DETECTOR          18
    //  TYPE_STEP_COUNTER           19
    public enum AndroidSensor {
        /**
         * Each ordinal is the id callers pass as flags and SensorChanged reports, so reordering
         * constants changes every id; MAX_SENSORS marks a host type with no mapping.
         */
        ANDROID_SENSOR_ACCELERATION,
        ANDROID_SENSOR_MAGNETIC_FIELD,
        ANDROID_SENSOR_ORIENTATION,
        ANDROID_SENSOR_TEMPERATURE,
        ANDROID_SENSOR_PROXIMITY,
        ANDROID_SENSOR_LIGHT,
        ANDROID_SENSOR_PRESSURE,
        ANDROID_SENSOR_HUMIDITY,
        ANDROID_SENSOR_GRAVITY,
        ANDROID_SENSOR_STEP_COUNTER,
        ANDROID_SENSOR_STEP_DETECTOR,
        ANDROID_SENSOR_GYROSCOPE,
        MAX_SENSORS
    }

    ;

    public @interface StepModeFlag {
        int SENSOR_MODE_ONE = 1;
        int SENSOR_MODE_TWO = 2;
    }
    private static final int MSG_SAVE_STEP_COUNT = 2;

    private static final int MSG_SET_STEP_COUNT = 1;

    public static SensorManagerUtil getInstance() {
        return INSTANCE;
    }

    /**
     * Preferences and the saved total for this id are read before the service check. With no
     * service, the method returns leaving sensorManager, the arrays and the handler null, and
     * EnableSensors and DisableSensors then return early. Arrays of 32 cover every AndroidSensor
     * ordinal. stepBase goes back to 0 so the next counter reading sets a fresh base.
     */
    public void initializeSensorManager(Context cxt, int id, VMOSPropertyInfo propertyInfo, RomInfo romInfo) {

        this.vmId = id;
        this.propertyInfo = propertyInfo;
        this.romInfo = romInfo;
        preferences = cxt.getSharedPreferences("sensor", Context.MODE_PRIVATE | Context.MODE_MULTI_PROCESS);
        totalStepCount = preferences.getFloat("total_step_count_" + this.vmId, 0f);
        stepBase = 0;
        Object serviceObj = cxt.getSystemService(cxt.SENSOR_SERVICE);
        VMOSLogger.d("StepMode: " +this. propertyInfo.getStepMode());
        if (serviceObj == null) {
            return;
        }
        if (serviceObj instanceof SensorManager) {
            sensorManager = (SensorManager) serviceObj;
        }
        sensors = new Sensor[32];
        rates = new int[32];
        delays = new int[32];
        HandlerThread handlerThread = new HandlerThread("sensorEventHandler");
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper(), this);
    }

    /**
     * Checks only whether the host has a default sensor for the ordinal, skipping the penetrate
     * settings, and fetches the sensor manager itself if it is not yet set.
     */
    public boolean isSensorSupportInRealPhone(Context cxt, int id){
        if( sensorManager==null){
            sensorManager = (SensorManager) cxt.getSystemService(cxt.SENSOR_SERVICE);
        }
        int androidSensorType = getSensorType(id);
        return sensorManager.getDefaultSensor(androidSensorType)!=null;
    }

    /**
     * True only when propertyInfo is set, the ROM supports and the VM properties enable
     * penetration for this sensor, and the host has a default sensor of the mapped type.
     */
    public boolean CheckSensorsSupport(int flags) {
        if (this.propertyInfo==null){
            return false;
        }
        boolean isEnablePenetrate = isPenetrateEnabled(flags);
        int type = getSensorType(flags);
        return (isEnablePenetrate && sensorManager != null && sensorManager.getDefaultSensor(type) != null);
    }

    /**
     * Picks a SensorManager delay constant as the sampling period and keeps the raw value, which
     * EnableSensors passes as the maximum report latency in microseconds. Example: 66667 stores
     * SENSOR_DELAY_UI and 66667. An unlisted value such as 50000 gets SENSOR_DELAY_NORMAL but
     * still stores 50000. It only takes effect if called before EnableSensors.
     */
    public void SetDelay(int flags, int ns) {
        switch (ns) {
            case 20000:
                rates[flags] = SensorManager.SENSOR_DELAY_GAME;
                break;
            case 66667:
                rates[flags] = SensorManager.SENSOR_DELAY_UI;/**< Limit the report to ~60ms intervals */
                break;
            case 200000:
                rates[flags] = SensorManager.SENSOR_DELAY_NORMAL;/**< Limit the report to ~200ms intervals */
                break;
            case 1000:
                rates[flags] = SensorManager.SENSOR_DELAY_FASTEST;/**< get sensor data as fast as possible */
                break;
            default:
                rates[flags] = SensorManager.SENSOR_DELAY_NORMAL;
                break;
        }
        delays[flags] = ns;
    }

    public void DisableSensors(int flags) {
        if (sensorManager == null) {
            return;
        }
        if (sensors[flags] != null) {
            sensorManager.unregisterListener(this,
                    sensors[flags]);
        }
    }

    /**
     * Looks up the host's default sensor on each call and caches it so DisableSensors can
     * unregister the same one. Exceptions, such as an ordinal outside the enum, are logged.
     */
    public void EnableSensors(int flags) {
        try {
            if (sensorManager == null) {
                return;
            }
            int androidSensorType = getSensorType(flags);
            VMOSLogger.d("enableSensors - id = " + flags + ", type = " + androidSensorType);
            sensors[flags] = sensorManager.getDefaultSensor(androidSensorType);
            if (sensors[flags] != null) {
                // The accelerometer always uses SENSOR_DELAY_NORMAL, ignoring SetDelay. For other
                // sensors, if SetDelay was never called both entries are 0, which means
                // SENSOR_DELAY_FASTEST with no batching.
                if (androidSensorType == Sensor.TYPE_ACCELEROMETER) {
                    sensorManager.registerListener(this, sensors[flags],
                            SensorManager.SENSOR_DELAY_NORMAL);//类别，系统默认传感器，  频率
                } else {
                    sensorManager.registerListener(this, sensors[flags], rates[flags], delays[flags]);
                }
            }
        } catch (Exception e) {
            VMOSLogger.e(e);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // For an unmapped type flags becomes the MAX_SENSORS ordinal, and the switch's default
        // case sends nothing.
        int sensorType = event.sensor.getType();
        int flags = toAndroidSensorOrdinal(sensorType);
        final float a;
        final float b;
        final float c;
        // Values are copied into locals before posting, so the runnable, which runs later on the
        // handler thread, does not read the event object.
        switch (sensorType) {
            case Sensor.TYPE_MAGNETIC_FIELD:
            case Sensor.TYPE_ORIENTATION:
            case Sensor.TYPE_ACCELEROMETER:
            case Sensor.TYPE_GYROSCOPE:
            case Sensor.TYPE_GRAVITY:
                a = event.values[0];
                b = event.values[1];
                c = event.values[2];
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        SensorChanged(flags, a, b, c);
                    }
                });
                break;
            case Sensor.TYPE_LIGHT:
            case Sensor.TYPE_TEMPERATURE:
            case Sensor.TYPE_PRESSURE:
            case Sensor.TYPE_RELATIVE_HUMIDITY:
                a = event.values[0];
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        SensorChanged(flags, a, 0, 0);
                    }
                });
                break;
            case Sensor.TYPE_PROXIMITY:
                a = event.values[0];
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        SensorChanged(flags, a, 0, 0);
                    }
                });
                break;
            case Sensor.TYPE_STEP_DETECTOR://检测步行
                // Each detector event is multiplied by the step scale, so with a scale of 3 an
                // event value of 1.0 reaches the VM as 3.0.
                float values =event.values[0]*(this.propertyInfo.getStepScaleNum());
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            SensorChanged(flags, values, 0, 0);
                        }
                    });
                return;
            case Sensor.TYPE_STEP_COUNTER://计步器
                float step = event.values[0];
                if (this.propertyInfo.getStepMode() == StepModeFlag.SENSOR_MODE_ONE ) {
                    // A base of 0 means no reading yet, and a raw value below the base means the
                    // host counter restarted. Either way, the day check runs and the current value
                    // becomes the base, so this event adds zero steps.
                    if (stepBase == 0 || stepBase>step){//第一次 或清零
                        resetStepCountIfNewDay();// 每日清零
                        stepBase = step;
                    }
                    // Example with a total of 100 and scale 2: a first reading of 5000 sets the
                    // base and sends 100. A next reading of 5010 gives count 10, sends 100 + 10 *
                    // 2 = 120 and moves the base to 5010.
                    float scale = (float) (this.propertyInfo.getStepScaleNum());
                    float count = (float) (step - stepBase);
                    float stepCurrCount = (totalStepCount + count * scale);// 当前步数 = 记录步数 + 正在的计步* 系数
                    stepBase = step;
                    totalStepCount = stepCurrCount;
                    handler.sendMessage(handler.obtainMessage(MSG_SET_STEP_COUNT,flags,0,stepCurrCount));
                }else{//计步器转为数据 然后给到APP
                    // Any mode other than one scales the raw counter and sends it as is, e.g. 5000
                    // with scale 2 sends 10000, which handleMessage also saves as the total.
                    step *= propertyInfo.getStepScaleNum();
                    handler.sendMessage(handler.obtainMessage(MSG_SET_STEP_COUNT, flags, 0, step));
                }
            default:
                break;
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {
    }

    /**
     * MSG_SET_STEP_COUNT unboxes the float, sends it as the first axis and overwrites the saved
     * total with it. MSG_SAVE_STEP_COUNT only logs and drops pending messages of its kind.
     * Returning true stops the Handler's own handleMessage from running.
     */
    @Override
    public boolean handleMessage(@NonNull Message msg) {
        switch (msg.what) {
            case MSG_SET_STEP_COUNT:
                final int flags = msg.arg1;
                final boolean nightFalg =  (msg.arg2==1);
                final float step = (Float)msg.obj;
                VMOSLogger.d("set total step count to vm - id = " + flags + ", value = " + step + ", override = " + nightFalg);
                SensorChanged(flags, step, 0, 0);
                saveTotalStepCount(step);
                break;
            case MSG_SAVE_STEP_COUNT:{
                VMOSLogger.d("save step count to vm - id = " + msg.arg1 + ", value = " + msg.obj);
                handler.removeMessages(MSG_SAVE_STEP_COUNT);
            }break;
        }
        return true;
    }

    /**
     * MAX_SENSORS yields type 0; an ordinal below 0 or above MAX_SENSORS throws
     * ArrayIndexOutOfBoundsException.
     */
    private int getSensorType(int flags) {
        int type = 0;
        switch (AndroidSensor.values()[flags]) {
            case ANDROID_SENSOR_ACCELERATION:
                type = Sensor.TYPE_ACCELEROMETER;
                break;
            case ANDROID_SENSOR_MAGNETIC_FIELD:
                type = Sensor.TYPE_MAGNETIC_FIELD;
                break;
            case ANDROID_SENSOR_ORIENTATION:
                type = Sensor.TYPE_ORIENTATION;
                break;
            case ANDROID_SENSOR_TEMPERATURE:
                type = Sensor.TYPE_TEMPERATURE;
                break;
            case ANDROID_SENSOR_PROXIMITY:
                type = Sensor.TYPE_PROXIMITY;
                break;
            case ANDROID_SENSOR_LIGHT:
                type = Sensor.TYPE_LIGHT;
                break;
            case ANDROID_SENSOR_PRESSURE:
                type = Sensor.TYPE_PRESSURE;
                break;
            case ANDROID_SENSOR_HUMIDITY:
                type = Sensor.TYPE_RELATIVE_HUMIDITY;
                break;
            case ANDROID_SENSOR_GRAVITY:
                type = Sensor.TYPE_GRAVITY;
                break;
            case ANDROID_SENSOR_STEP_COUNTER:
                type = Sensor.TYPE_STEP_COUNTER;
                break;
            case ANDROID_SENSOR_STEP_DETECTOR:
                type = Sensor.TYPE_STEP_DETECTOR;
                break;
            case ANDROID_SENSOR_GYROSCOPE:
                type = Sensor.TYPE_GYROSCOPE;
                break;
            default:
                break;
        }
        return type;
    }

    /**
     * The inverse of getSensorType for incoming events, e.g. TYPE_GYROSCOPE (4) gives ordinal 11,
     * since enum order differs from Android's numbering.
     */
    private int toAndroidSensorOrdinal(int sensorType) {
        //从Android系统sensorType定义到VMOS引擎侧ID，不符合就标为MAX
        //  frameworks/base/core/java/android/hardware/Sensor.java
        int ordinal = AndroidSensor.MAX_SENSORS.ordinal();
        switch (sensorType) {
            case Sensor.TYPE_ACCELEROMETER:
                ordinal = AndroidSensor.ANDROID_SENSOR_ACCELERATION.ordinal();
                break;
            case Sensor.TYPE_MAGNETIC_FIELD:
                ordinal = AndroidSensor.ANDROID_SENSOR_MAGNETIC_FIELD.ordinal();
                break;
            case Sensor.TYPE_ORIENTATION:
                ordinal = AndroidSensor.ANDROID_SENSOR_ORIENTATION.ordinal();
                break;
            case Sensor.TYPE_GYROSCOPE:
                ordinal = AndroidSensor.ANDROID_SENSOR_GYROSCOPE.ordinal();
                break;
            case Sensor.TYPE_LIGHT:
                ordinal = AndroidSensor.ANDROID_SENSOR_LIGHT.ordinal();
                break;
            case Sensor.TYPE_PRESSURE:
                ordinal = AndroidSensor.ANDROID_SENSOR_PRESSURE.ordinal();
                break;
            case Sensor.TYPE_TEMPERATURE:
                ordinal = AndroidSensor.ANDROID_SENSOR_TEMPERATURE.ordinal();
                break;
            case Sensor.TYPE_PROXIMITY:
                ordinal = AndroidSensor.ANDROID_SENSOR_PROXIMITY.ordinal();
                break;
            case Sensor.TYPE_GRAVITY:
                ordinal = AndroidSensor.ANDROID_SENSOR_GRAVITY.ordinal();
                break;
            case Sensor.TYPE_RELATIVE_HUMIDITY:
                ordinal = AndroidSensor.ANDROID_SENSOR_HUMIDITY.ordinal();
                break;
            case Sensor.TYPE_STEP_DETECTOR:
                ordinal = AndroidSensor.ANDROID_SENSOR_STEP_DETECTOR.ordinal();
                break;
            case Sensor.TYPE_STEP_COUNTER:
                ordinal = AndroidSensor.ANDROID_SENSOR_STEP_COUNTER.ordinal();
                break;
        }
        return ordinal;
    }

    /**
     * Both the ROM's support flag and the VM property's enable flag must be set. Step counter and
     * detector share one pair, MAX_SENSORS gives false, and romInfo must be set by
     * initializeSensorManager.
     */
    private boolean isPenetrateEnabled(int flags) {
        switch (AndroidSensor.values()[flags]) {
            case ANDROID_SENSOR_ACCELERATION:
                return (romInfo.isSupportAccelerationSensorPenetrate() && propertyInfo.isEnableAccelerationSensorPenetrate());
            case ANDROID_SENSOR_MAGNETIC_FIELD:
                return (romInfo.isSupportMagneticFieldSensorPenetrate() && propertyInfo.isEnableMagneticFieldSensorPenetrate());
            case ANDROID_SENSOR_ORIENTATION:
                return (romInfo.isSupportOrientationSensorPenetrate() && propertyInfo.isEnableOrientationSensorPenetrate());
            case ANDROID_SENSOR_TEMPERATURE:
                return (romInfo.isSupportTemperatureSensorPenetrate() && propertyInfo.isEnableTemperatureSensorPenetrate());
            case ANDROID_SENSOR_PROXIMITY:
                return (romInfo.isSupportProximitySensorPenetrate() && propertyInfo.isEnableProximitySensorPenetrate());
            case ANDROID_SENSOR_LIGHT:
                return (romInfo.isSupportLightSensorPenetrate() && propertyInfo.isEnableLightSensorPenetrate());
            case ANDROID_SENSOR_PRESSURE:
                return (romInfo.isSupportPressureSensorPenetrate() && propertyInfo.isEnablePressureSensorPenetrate());
            case ANDROID_SENSOR_HUMIDITY:
                return (romInfo.isSupportHumiditySensorPenetrate() && propertyInfo.isEnableHumiditySensorPenetrate());
            case ANDROID_SENSOR_GRAVITY:
                return (romInfo.isSupportGravitySensorPenetrate() && propertyInfo.isEnableGravitySensorPenetrate());
            case ANDROID_SENSOR_GYROSCOPE:
                return (romInfo.isSupportGyroScopeSensorPenetrate() && propertyInfo.isEnableGyroScopeSensorPenetrate());
            case ANDROID_SENSOR_STEP_COUNTER:
            case ANDROID_SENSOR_STEP_DETECTOR:
                return (romInfo.isSupportStepCounterSensorPenetrate() && propertyInfo.isEnableStepCounterSensorPenetrate());
        }
        return false;
    }

    /**
     * 上报传感器数据到虚拟机
     */
    public native void SensorChanged(int flag, float a, float b, float c);


    /**
     * 如果从昨天开始计步的重置计步
     */
    private void resetStepCountIfNewDay(){
        long totalStepCountTime = preferences.getLong("total_step_count_time"+vmId,0 );
        if (totalStepCountTime>0){//有时间 则对比时间
            // Both times are formatted as yyyy-MM-dd in the default time zone and compared as
            // strings, so any change of calendar day zeroes the total; a stored time of 0 skips
            // the check.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            String stepTime = simpleDateFormat.format(new Date(totalStepCountTime));
            String format = simpleDateFormat.format(new Date());
            VMOSLogger.d("stepFormat: "+ stepTime +"  currFormat: "+format);
            if (!stepTime.equals(format)){//不是同一天则清零
                saveTotalStepCount(0f);
            }
        }
    }
    /**
     * Updates the in-memory total and stores it with the current time under keys suffixed by the
     * VM id; apply writes asynchronously.
     */
    private void saveTotalStepCount(float value){
        totalStepCount = value;
        SharedPreferences.Editor editor = preferences.edit();
        editor.putFloat("total_step_count_" + vmId, totalStepCount);
        editor.putLong("total_step_count_time" + vmId, System.currentTimeMillis()).apply();
    }
}
