/*
 * Describes what a guest ROM image offers and requires: its Android version key, CPU ABIs,
 * required engine type, version numbers and a long set of on/off feature flags. Instances come
 * from JSON, either a file read through FileUtilCore or a string handed to GsonUtils, or from an
 * Android Parcel. writeToParcel, the Parcel constructor and readFromParcel must all use one fixed
 * field order. The no-arg constructor sets every boolean support flag to true, while the has
 * flags, version numbers and the two strings keep Java defaults. Three transient fields cache
 * values worked out on demand from guestSystemVersion and supportAbis, and VMOSSolutionTag maps
 * the requiredEngineType string to one of three engine modes.
 */
package com.galtator.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.galtator.core.utils.FileUtilCore;
import com.galtator.utils.GsonUtils;

import java.io.File;

/**
 * Parcelable, so the nested CREATOR and writeToParcel let instances cross process or component
 * boundaries; JSON is the other way in.
 */
public class RomInfo implements Parcelable {
    public static final int UPGRADE_TYPE_FULL = 0;
    public static final int UPGRADE_TYPE_PART = 1;
    /**
     * Values for halver; both constructors start halver at 1, the same value as
     * VMOS_HAL_VERSION_1.
     */
    public static final int VMOS_HAL_VERSION_1 = 1;
    public static final int VMOS_HAL_VERSION_2 = 2;
    /**
     * Holds an AndroidVersion key string; getAndroidVersion and isSupportedFromAbi compare it
     * against AndroidVersion keys, so a string that matches no key leaves both without a
     * version-based answer.
     */
    private String guestSystemVersion;
    /**
     * Starts true in both constructors; the Parcel form stores it as one byte, 1 for true and 0
     * for false.
     */
    private boolean isMultiInstance;
    /**
     * Compared by exact, case-sensitive string match against the VMOSSolutionTag name fields in
     * getVMOSSolutionTag, and defaults to the ORIGIN name.
     */
    private String requiredEngineType;
    // vmos引擎最低版本
    private int minEngineVersion;
    // 支持的abi架构
    private String supportAbis;
    // 是否支持nsdk
    public boolean nsdk;
    // vmos硬件抽象层版本
    private int halver;
    // 是否支持传输文件模块
    private boolean supportFilesExchange;
    /**
     * Defaults to true like every other boolean support flag.
     */
    private boolean supportAutoBootAppManager;

    /**
     * Starts at 0 unless the JSON or a parcel supplies a value.
     */
    private int romVersion;
    // gp
    public boolean hasGooglePlay;
    // 是否root
    public boolean hasRoot;
    // 是否带有 xposed
    public boolean hasXposed;
    // 是否支持 root权限
    private boolean supportRoot;
    // 是否支持 谷歌商店
    private boolean supportGooglePlay;
    // 是否支持 xposed
    private boolean supportXposed;
    /**
     * EdXposed support flag, carried in the parcel right after supportXposed.
     */
    private boolean supportEdXposed;
    // 是否支持 网络代理模块
    private boolean supportNetworkProxy;
    /**
     * Partial-update flag; together with supportFullUpdate it defaults to true, so both update
     * kinds are allowed unless the source says otherwise.
     */
    private boolean supportPartUpdate;
    private boolean supportFullUpdate;
    // 是否支持 gps 穿透
    private boolean supportGpsPenetrate;
    // 是否支持 gsm 穿透
    private boolean supportGsmPenetrate;
    // 是否支持 wifi 穿透
    private boolean supportWifiPenetrate;
    // 是否支持 音频 穿透
    private boolean supportAudioPenetrate;
    // 是否支持 电量 穿透
    private boolean supportBatteryPenetrate;
    // 是否支持 摄像头 穿透
    private boolean supportCameraPenetrate;
    // 是否支持 震动 穿透
    private boolean supportVibratorPenetrate;
    // 是否支持 位置信息 穿透
    private boolean supportLocationInfoPenetrate;
    // 是否支持 剪切板 穿透
    private boolean supportClipboardPenetrate;
    // 是否支持 通知栏 穿透
    private boolean supportNotificationPenetrate;
    // 是否支持 传感器 穿透
    private boolean supportSensorPenetrate;
    // 是否支持 加速传感器
    private boolean supportAccelerationSensorPenetrate;
    // 是否支持 地磁传感器
    private boolean supportMagneticFieldSensorPenetrate;
    // 是否支持 位置传感器
    private boolean supportOrientationSensorPenetrate;
    // 是否支持 温度传感器
    private boolean supportTemperatureSensorPenetrate;
    // 是否支持 接近传感器
    private boolean supportProximitySensorPenetrate;
    // 是否支持 光线传感器
    private boolean supportLightSensorPenetrate;
    // 是否支持 压力传感器
    private boolean supportPressureSensorPenetrate;
    // 是否支持 湿度传感器
    private boolean supportHumiditySensorPenetrate;
    // 是否支持 重力传感器
    private boolean supportGravitySensorPenetrate;
    // 是否支持 计步传感器
    private boolean supportStepCounterSensorPenetrate;
    // 是否支持 陀螺仪传感器
    private boolean supportGyroScopeSensorPenetrate;
    // 是否支持 adb
    private boolean supportAdb;
    // 是否支持 预装应用
    private boolean supportPreloadedApp;
    // 是否支持 导航栏切换
    private boolean supportChangeNavigationBar;
    /**
     * Lazily resolved from guestSystemVersion by getAndroidVersion; transient keeps it out of Java
     * serialization, yet writeToParcel still carries it as an ordinal.
     */
    private transient AndroidVersion androidVersion;
    /**
     * Tri-state cache: null means not computed yet, otherwise the result of
     * isSupportedFromAbi("arm") from the first isSupport32bit call.
     */
    private transient Boolean support32bit;
    /**
     * Same tri-state cache for the "arm64" check made by isSupport64bit.
     */
    private transient Boolean support64bit;

    /**
     * Defaults: halver 1, nsdk and multi-instance true, engine type the ORIGIN name, and every
     * boolean support flag true; guestSystemVersion and supportAbis stay null, romVersion and
     * minEngineVersion stay 0, and the three has flags stay false.
     */
    public RomInfo() {
        this.halver = 1;
        this.nsdk = true;
        this.isMultiInstance = true;
        this.requiredEngineType = VMOSSolutionTag.ORIGIN.name;
        this.supportFilesExchange = true;
        this.supportAutoBootAppManager = true;
        this.supportRoot = true;
        this.supportGooglePlay = true;
        this.supportXposed = true;
        this.supportEdXposed = true;
        this.supportNetworkProxy = true;
        this.supportPartUpdate = true;
        this.supportFullUpdate = true;
        this.supportGpsPenetrate = true;
        this.supportGsmPenetrate = true;
        this.supportWifiPenetrate = true;
        this.supportAudioPenetrate = true;
        this.supportBatteryPenetrate = true;
        this.supportCameraPenetrate = true;
        this.supportVibratorPenetrate = true;
        this.supportLocationInfoPenetrate = true;
        this.supportClipboardPenetrate = true;
        this.supportNotificationPenetrate = true;
        this.supportSensorPenetrate = true;
        this.supportAccelerationSensorPenetrate = true;
        this.supportMagneticFieldSensorPenetrate = true;
        this.supportOrientationSensorPenetrate = true;
        this.supportTemperatureSensorPenetrate = true;
        this.supportProximitySensorPenetrate = true;
        this.supportLightSensorPenetrate = true;
        this.supportPressureSensorPenetrate = true;
        this.supportHumiditySensorPenetrate = true;
        this.supportGravitySensorPenetrate = true;
        this.supportStepCounterSensorPenetrate = true;
        this.supportGyroScopeSensorPenetrate = true;
        this.supportAdb = true;
        this.supportPreloadedApp = true;
        this.supportChangeNavigationBar = true;
    }

    /**
     * Rebuilds an instance from a parcel produced by writeToParcel; the reads below must follow
     * exactly the write order there, or every later field is read from the wrong bytes.
     */
    public RomInfo(Parcel in) {
        this.halver = 1;
        this.nsdk = true;
        this.isMultiInstance = true;
        this.requiredEngineType = VMOSSolutionTag.ORIGIN.name;
        this.supportFilesExchange = true;
        this.supportAutoBootAppManager = true;
        this.supportRoot = true;
        this.supportGooglePlay = true;
        this.supportXposed = true;
        this.supportEdXposed = true;
        this.supportNetworkProxy = true;
        this.supportPartUpdate = true;
        this.supportFullUpdate = true;
        this.supportGpsPenetrate = true;
        this.supportGsmPenetrate = true;
        this.supportWifiPenetrate = true;
        this.supportAudioPenetrate = true;
        this.supportBatteryPenetrate = true;
        this.supportCameraPenetrate = true;
        this.supportVibratorPenetrate = true;
        this.supportLocationInfoPenetrate = true;
        this.supportClipboardPenetrate = true;
        this.supportNotificationPenetrate = true;
        this.supportSensorPenetrate = true;
        this.supportAccelerationSensorPenetrate = true;
        this.supportMagneticFieldSensorPenetrate = true;
        this.supportOrientationSensorPenetrate = true;
        this.supportTemperatureSensorPenetrate = true;
        this.supportProximitySensorPenetrate = true;
        this.supportLightSensorPenetrate = true;
        this.supportPressureSensorPenetrate = true;
        this.supportHumiditySensorPenetrate = true;
        this.supportGravitySensorPenetrate = true;
        this.supportStepCounterSensorPenetrate = true;
        this.supportGyroScopeSensorPenetrate = true;
        this.supportAdb = true;
        this.supportPreloadedApp = true;
        this.supportChangeNavigationBar = true;
        // Every default assigned above is overwritten from here on, in the same order
        // writeToParcel emits the fields.
        this.guestSystemVersion = in.readString();
        this.isMultiInstance = in.readByte() != 0;
        this.requiredEngineType = in.readString();
        this.minEngineVersion = in.readInt();
        this.supportAbis = in.readString();
        this.nsdk = in.readByte() != 0;
        this.halver = in.readInt();
        this.supportFilesExchange = in.readByte() != 0;
        this.supportAutoBootAppManager = in.readByte() != 0;
        this.romVersion = in.readInt();
        this.hasGooglePlay = in.readByte() != 0;
        this.hasRoot = in.readByte() != 0;
        this.hasXposed = in.readByte() != 0;
        this.supportRoot = in.readByte() != 0;
        this.supportGooglePlay = in.readByte() != 0;
        this.supportXposed = in.readByte() != 0;
        this.supportEdXposed = in.readByte() != 0;
        this.supportNetworkProxy = in.readByte() != 0;
        this.supportPartUpdate = in.readByte() != 0;
        this.supportFullUpdate = in.readByte() != 0;
        this.supportGpsPenetrate = in.readByte() != 0;
        this.supportGsmPenetrate = in.readByte() != 0;
        this.supportWifiPenetrate = in.readByte() != 0;
        this.supportAudioPenetrate = in.readByte() != 0;
        this.supportBatteryPenetrate = in.readByte() != 0;
        this.supportCameraPenetrate = in.readByte() != 0;
        this.supportVibratorPenetrate = in.readByte() != 0;
        this.supportLocationInfoPenetrate = in.readByte() != 0;
        this.supportClipboardPenetrate = in.readByte() != 0;
        this.supportNotificationPenetrate = in.readByte() != 0;
        this.supportSensorPenetrate = in.readByte() != 0;
        this.supportAccelerationSensorPenetrate = in.readByte() != 0;
        this.supportMagneticFieldSensorPenetrate = in.readByte() != 0;
        this.supportOrientationSensorPenetrate = in.readByte() != 0;
        this.supportTemperatureSensorPenetrate = in.readByte() != 0;
        this.supportProximitySensorPenetrate = in.readByte() != 0;
        this.supportLightSensorPenetrate = in.readByte() != 0;
        this.supportPressureSensorPenetrate = in.readByte() != 0;
        this.supportHumiditySensorPenetrate = in.readByte() != 0;
        this.supportGravitySensorPenetrate = in.readByte() != 0;
        this.supportStepCounterSensorPenetrate = in.readByte() != 0;
        this.supportGyroScopeSensorPenetrate = in.readByte() != 0;
        this.supportAdb = in.readByte() != 0;
        this.supportPreloadedApp = in.readByte() != 0;
        this.supportChangeNavigationBar = in.readByte() != 0;
        // -1 marks a null androidVersion; any other value is an index into
        // AndroidVersion.values(), so both sides need the same enum declaration order, and an
        // index past the end throws ArrayIndexOutOfBoundsException.
        int tmpAndroidVersion = in.readInt();
        this.androidVersion = tmpAndroidVersion == -1 ? null : AndroidVersion.values()[tmpAndroidVersion];
        // readValue returns null when null was written, so a cache that was not computed before
        // parceling stays uncomputed after it.
        this.support32bit = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.support64bit = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    /**
     * Reads the whole file into a string through FileUtilCore, then parses it with the String
     * overload below.
     */
    public static RomInfo getRomInfoFromGuestOsInfo(File jsonFile) {
        return getRomInfoFromGuestOsInfo(FileUtilCore.fileToStringLocked(jsonFile));
    }

    /**
     * 从json字符串中解析 rom信息
     *
     * @param json json字符串
     * @return RomInfo
     */
    public static RomInfo getRomInfoFromGuestOsInfo(String json) {
        // Maps the JSON keys onto the fields by name; transient caches are not part of that
        // mapping under Gson's default rules.
        return GsonUtils.toObject(json, RomInfo.class);
    }

    /**
     * Required by Parcelable; createFromParcel delegates to the Parcel constructor, so both stay
     * in step with writeToParcel.
     */
    public static final Creator<RomInfo> CREATOR = new Creator<RomInfo>() {
        @Override
        public RomInfo createFromParcel(Parcel in) {
            return new RomInfo(in);
        }

        @Override
        public RomInfo[] newArray(int size) {
            // Returns an array of the requested size with every slot null, as Parcelable array
            // reading expects.
            return new RomInfo[size];
        }
    };

    public int getHalver() {
        return halver;
    }

    public boolean isNsdk() {
        return nsdk;
    }

    public boolean isMultiInstance() {
        return isMultiInstance;
    }

    public int getMinEngineVersion() {
        return minEngineVersion;
    }

    /**
     * May return a value filled in by isSupportedFromAbi rather than the one parsed, once either
     * ABI check has run on a ROM with a recognised guestSystemVersion.
     */
    public String getSupportAbis() {
        return supportAbis;
    }

    /**
     * 根据 supportAbis 判定
     *
     * @return 是否支持 32bit rom
     */
    public boolean isSupport32bit() {
        // Computed once and cached; later changes to supportAbis or guestSystemVersion do not
        // change the answer for this instance.
        if (support32bit == null) {
            // Matches the whole "arm" token only, so a supportAbis of "arm64" alone gives false
            // here.
            support32bit = isSupportedFromAbi("arm");
        }
        return support32bit;
    }

    /**
     * 根据 supportAbis 判定
     *
     * @return 是否支持 64bit rom
     */
    public boolean isSupport64bit() {
        // Cached in the same way as isSupport32bit, independently of it.
        if (support64bit == null) {
            support64bit = isSupportedFromAbi("arm64");
        }
        return support64bit;
    }


    public int getRomVersion() {
        return romVersion;
    }

    public boolean isHasGooglePlay() {
        return hasGooglePlay;
    }

    public boolean isHasRoot() {
        return hasRoot;
    }

    public boolean isHasXposed() {
        return hasXposed;
    }

    public String getRequiredEngineType() {
        return requiredEngineType;
    }

    public boolean isSupportRoot() {
        return supportRoot;
    }

    public boolean isSupportGooglePlay() {
        return supportGooglePlay;
    }

    public boolean isSupportXposed() {
        return supportXposed;
    }

    public boolean isSupportNetworkProxy() {
        return supportNetworkProxy;
    }

    public boolean isSupportPartUpdate() {
        return supportPartUpdate;
    }

    public boolean isSupportFullUpdate() {
        return supportFullUpdate;
    }

    public boolean isSupportGpsPenetrate() {
        return supportGpsPenetrate;
    }

    public boolean isSupportGsmPenetrate() {
        return supportGsmPenetrate;
    }

    public boolean isSupportWifiPenetrate() {
        return supportWifiPenetrate;
    }

    public boolean isSupportAudioPenetrate() {
        return supportAudioPenetrate;
    }

    public boolean isSupportBatteryPenetrate() {
        return supportBatteryPenetrate;
    }

    public boolean isSupportCameraPenetrate() {
        return supportCameraPenetrate;
    }

    public boolean isSupportVibratorPenetrate() {
        return supportVibratorPenetrate;
    }

    public boolean isSupportLocationInfoPenetrate() {
        return supportLocationInfoPenetrate;
    }

    public boolean isSupportClipboardPenetrate() {
        return supportClipboardPenetrate;
    }

    public boolean isSupportNotificationPenetrate() {
        return supportNotificationPenetrate;
    }

    public boolean isSupportSensorPenetrate() {
        return supportSensorPenetrate;
    }

    public boolean isSupportAccelerationSensorPenetrate() {
        return supportAccelerationSensorPenetrate;
    }

    public boolean isSupportMagneticFieldSensorPenetrate() {
        return supportMagneticFieldSensorPenetrate;
    }

    public boolean isSupportOrientationSensorPenetrate() {
        return supportOrientationSensorPenetrate;
    }

    public boolean isSupportTemperatureSensorPenetrate() {
        return supportTemperatureSensorPenetrate;
    }

    public boolean isSupportProximitySensorPenetrate() {
        return supportProximitySensorPenetrate;
    }

    public boolean isSupportLightSensorPenetrate() {
        return supportLightSensorPenetrate;
    }

    public boolean isSupportPressureSensorPenetrate() {
        return supportPressureSensorPenetrate;
    }

    public boolean isSupportHumiditySensorPenetrate() {
        return supportHumiditySensorPenetrate;
    }

    public boolean isSupportGravitySensorPenetrate() {
        return supportGravitySensorPenetrate;
    }

    public boolean isSupportStepCounterSensorPenetrate() {
        return supportStepCounterSensorPenetrate;
    }

    public boolean isSupportGyroScopeSensorPenetrate() {
        return supportGyroScopeSensorPenetrate;
    }

    public boolean isSupportAdb() {
        return supportAdb;
    }

    public boolean isSupportChangeNavigationBar() {
        return supportChangeNavigationBar;
    }

    /**
     * Resolves the engine mode from requiredEngineType; a null requiredEngineType makes the first
     * equals call throw NullPointerException.
     */
    public VMOSSolutionTag getVMOSSolutionTag() {
        // Exact, case-sensitive comparison: "KERNEL" gives KERNEL, while "kernel" or any
        // unrecognised text falls through to ORIGIN.
        if (requiredEngineType.equals(VMOSSolutionTag.KERNEL.name)) {
            return VMOSSolutionTag.KERNEL;
        }

        if (requiredEngineType.equals(VMOSSolutionTag.YLINKER.name)) {
            return VMOSSolutionTag.YLINKER;
        }

        // Covers the ORIGIN name and every string that matches neither KERNEL nor YLINKER.
        return VMOSSolutionTag.ORIGIN;
    }

    /**
     * 判断是否支持的架构：arm 或者 arm64
     *
     * @param abi abi
     * @return boolean
     */
    private boolean isSupportedFromAbi(String abi) {
        // The fallback only fires for four known version keys; for any other or null
        // guestSystemVersion, supportAbis stays null and the method answers false.
        if (supportAbis == null) {
            // Android 4.4 and 5.1 keys are treated as 32-bit only.
            if (AndroidVersion.ANDROID_4_4.getKey().equals(guestSystemVersion)
                    || AndroidVersion.ANDROID_5_1.getKey().equals(guestSystemVersion)) {
                //兼容性处理
                supportAbis = "arm";
            } else if (AndroidVersion.ANDROID_7_1.getKey().equals(guestSystemVersion)
                    || AndroidVersion.ANDROID_9_0.getKey().equals(guestSystemVersion)) {
                // Android 7.1 and 9.0 keys get both ABIs; this assignment changes the instance, so
                // later getSupportAbis calls and parcels see it.
                supportAbis = "arm,arm64";
            }
        }

        if (supportAbis != null) {
            // Splits on bare commas without trimming: with "arm,arm64" and abi "arm64" the second
            // token matches and the result is true, but "arm, arm64" yields " arm64", which does
            // not match.
            String[] arr = supportAbis.split(",");
            for (String s : arr) {
                if (s.equals(abi)) {
                    return true;
                }
            }
        }
        // Reached when supportAbis is still null or no token equals abi.
        return false;
    }

    public boolean isSupportAutoBootAppManager() {
        return supportAutoBootAppManager;
    }

    public boolean isSupportFilesExchange() {
        return supportFilesExchange;
    }

    /**
     * 保存的是 AndroidVersion 的 key
     *
     * @return guestSystemVersion
     */

    public String getGuestSystemVersion() {
        return guestSystemVersion;
    }

    /**
     * 根据 guestSystemVersion 解析出的 Android 版本
     *
     * @return AndroidVersion
     */
    public AndroidVersion getAndroidVersion() {
        // A null result from keyOf is not cached, so keyOf runs again on every call until it
        // resolves to a value.
        if (androidVersion == null) {
            this.androidVersion = AndroidVersion.keyOf(guestSystemVersion);
        }
        return androidVersion;
    }

    public boolean isSupportPreloadedApp() {
        return supportPreloadedApp;
    }

    /**
     * Does not reset the cached androidVersion or ABI answers, so call it before the first
     * getAndroidVersion or isSupport32bit/64bit call if those should reflect it.
     */
    public void setGuestSystemVersion(String guestSystemVersion) {
        this.guestSystemVersion = guestSystemVersion;
    }

    public void setMultiInstance(boolean multiInstance) {
        isMultiInstance = multiInstance;
    }

    /**
     * Any string is accepted; getVMOSSolutionTag later maps unknown values to ORIGIN and throws on
     * null.
     */
    public void setRequiredEngineType(String requiredEngineType) {
        this.requiredEngineType = requiredEngineType;
    }

    public void setMinEngineVersion(int minEngineVersion) {
        this.minEngineVersion = minEngineVersion;
    }

    /**
     * Does not clear the cached support32bit and support64bit answers already computed.
     */
    public void setSupportAbis(String supportAbis) {
        this.supportAbis = supportAbis;
    }

    public void setNsdk(boolean nsdk) {
        this.nsdk = nsdk;
    }

    /**
     * Overrides the default of 1 with any int; no range check is made here.
     */
    public void setHalver(int halver) {
        this.halver = halver;
    }

    public void setSupportFilesExchange(boolean supportFilesExchange) {
        this.supportFilesExchange = supportFilesExchange;
    }

    public void setSupportAutoBootAppManager(boolean supportAutoBootAppManager) {
        this.supportAutoBootAppManager = supportAutoBootAppManager;
    }

    public void setSupportRoot(boolean supportRoot) {
        this.supportRoot = supportRoot;
    }

    public void setSupportGooglePlay(boolean supportGooglePlay) {
        this.supportGooglePlay = supportGooglePlay;
    }

    public void setSupportXposed(boolean supportXposed) {
        this.supportXposed = supportXposed;
    }

    public void setSupportNetworkProxy(boolean supportNetworkProxy) {
        this.supportNetworkProxy = supportNetworkProxy;
    }

    public void setSupportPartUpdate(boolean supportPartUpdate) {
        this.supportPartUpdate = supportPartUpdate;
    }

    public void setSupportFullUpdate(boolean supportFullUpdate) {
        this.supportFullUpdate = supportFullUpdate;
    }

    public void setSupportGpsPenetrate(boolean supportGpsPenetrate) {
        this.supportGpsPenetrate = supportGpsPenetrate;
    }

    public void setSupportGsmPenetrate(boolean supportGsmPenetrate) {
        this.supportGsmPenetrate = supportGsmPenetrate;
    }

    public void setSupportWifiPenetrate(boolean supportWifiPenetrate) {
        this.supportWifiPenetrate = supportWifiPenetrate;
    }

    public void setSupportAudioPenetrate(boolean supportAudioPenetrate) {
        this.supportAudioPenetrate = supportAudioPenetrate;
    }

    public void setSupportBatteryPenetrate(boolean supportBatteryPenetrate) {
        this.supportBatteryPenetrate = supportBatteryPenetrate;
    }

    public void setSupportCameraPenetrate(boolean supportCameraPenetrate) {
        this.supportCameraPenetrate = supportCameraPenetrate;
    }

    public void setSupportVibratorPenetrate(boolean supportVibratorPenetrate) {
        this.supportVibratorPenetrate = supportVibratorPenetrate;
    }

    public void setSupportLocationInfoPenetrate(boolean supportLocationInfoPenetrate) {
        this.supportLocationInfoPenetrate = supportLocationInfoPenetrate;
    }

    public void setSupportClipboardPenetrate(boolean supportClipboardPenetrate) {
        this.supportClipboardPenetrate = supportClipboardPenetrate;
    }

    public void setSupportNotificationPenetrate(boolean supportNotificationPenetrate) {
        this.supportNotificationPenetrate = supportNotificationPenetrate;
    }

    public void setSupportSensorPenetrate(boolean supportSensorPenetrate) {
        this.supportSensorPenetrate = supportSensorPenetrate;
    }

    public void setSupportAccelerationSensorPenetrate(boolean supportAccelerationSensorPenetrate) {
        this.supportAccelerationSensorPenetrate = supportAccelerationSensorPenetrate;
    }

    public void setSupportMagneticFieldSensorPenetrate(boolean supportMagneticFieldSensorPenetrate) {
        this.supportMagneticFieldSensorPenetrate = supportMagneticFieldSensorPenetrate;
    }

    public void setSupportOrientationSensorPenetrate(boolean supportOrientationSensorPenetrate) {
        this.supportOrientationSensorPenetrate = supportOrientationSensorPenetrate;
    }

    public void setSupportTemperatureSensorPenetrate(boolean supportTemperatureSensorPenetrate) {
        this.supportTemperatureSensorPenetrate = supportTemperatureSensorPenetrate;
    }

    public void setSupportProximitySensorPenetrate(boolean supportProximitySensorPenetrate) {
        this.supportProximitySensorPenetrate = supportProximitySensorPenetrate;
    }

    public void setSupportLightSensorPenetrate(boolean supportLightSensorPenetrate) {
        this.supportLightSensorPenetrate = supportLightSensorPenetrate;
    }

    public void setSupportPressureSensorPenetrate(boolean supportPressureSensorPenetrate) {
        this.supportPressureSensorPenetrate = supportPressureSensorPenetrate;
    }

    public void setSupportHumiditySensorPenetrate(boolean supportHumiditySensorPenetrate) {
        this.supportHumiditySensorPenetrate = supportHumiditySensorPenetrate;
    }

    public void setSupportGravitySensorPenetrate(boolean supportGravitySensorPenetrate) {
        this.supportGravitySensorPenetrate = supportGravitySensorPenetrate;
    }

    public void setSupportStepCounterSensorPenetrate(boolean supportStepCounterSensorPenetrate) {
        this.supportStepCounterSensorPenetrate = supportStepCounterSensorPenetrate;
    }

    public void setSupportGyroScopeSensorPenetrate(boolean supportGyroScopeSensorPenetrate) {
        this.supportGyroScopeSensorPenetrate = supportGyroScopeSensorPenetrate;
    }

    public void setSupportAdb(boolean supportAdb) {
        this.supportAdb = supportAdb;
    }

    public void setSupportPreloadedApp(boolean supportPreloadedApp) {
        this.supportPreloadedApp = supportPreloadedApp;
    }

    public void setSupportChangeNavigationBar(boolean supportChangeNavigationBar) {
        this.supportChangeNavigationBar = supportChangeNavigationBar;
    }

    public boolean isSupportEdXposed() {
        return supportEdXposed;
    }

    public void setSupportEdXposed(boolean supportEdXposed) {
        this.supportEdXposed = supportEdXposed;
    }

    /**
     * Plain assignment with no range check, like the other version setters.
     */
    public void setRomVersion(int romVersion) {
        this.romVersion = romVersion;
    }

    public void setHasGooglePlay(boolean hasGooglePlay) {
        this.hasGooglePlay = hasGooglePlay;
    }

    public void setHasRoot(boolean hasRoot) {
        this.hasRoot = hasRoot;
    }

    public void setHasXposed(boolean hasXposed) {
        this.hasXposed = hasXposed;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, so a missing guestSystemVersion or supportAbis comes back as
        // null rather than empty.
        dest.writeString(this.guestSystemVersion);
        // Booleans travel as one byte each, 1 for true and 0 for false, and are read back as "byte
        // != 0".
        dest.writeByte(this.isMultiInstance ? (byte) 1 : (byte) 0);
        dest.writeString(this.requiredEngineType);
        dest.writeInt(this.minEngineVersion);
        dest.writeString(this.supportAbis);
        dest.writeByte(this.nsdk ? (byte) 1 : (byte) 0);
        dest.writeInt(this.halver);
        dest.writeByte(this.supportFilesExchange ? (byte) 1 : (byte) 0);
        dest.writeByte(this.supportAutoBootAppManager ? (byte) 1 : (byte) 0);
        dest.writeInt(this.romVersion);
        dest.writeByte(this.hasGooglePlay ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hasRoot ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hasXposed ? (byte) 1 : (byte) 0);
        dest.writeByte(this.supportRoot ? (byte) 1 : (byte) 0);
        dest.writeByte(this.supportGooglePlay ? (byte) 1 : (byte) 0);
        dest.writeByte(this.supportXposed ? (byte) 1 : (byte) 0);
        dest.writeByte(this.supportEdXposed ? (byte) 1 : (byte) 0);
        dest.writeByte(this.supportNetworkProxy ? (byte) 1 : (byte) 0);
        dest.writeByte(this.supportPartUpdate ? (byte) 1 : (byte) 0);
        dest.writeByte(this.supportFullUpdate ? (byte) 1 : (byte) 0);
        dest.writeByte(this.supportGpsPenetrate ? (byte) 1 : (byte) 0);
        dest.writeByte(this.supportGsmPenetrate ? (byte) 1 : (byte) 0);
        dest.writeByte(this.supportWifiPenetrate ? (byte) 1 : (byte) 0);
        dest.writeByte(this.supportAudioPenetrate ? (byte) 1 : (byte) 0);
        dest.writeByte(this.supportBatteryPenetrate ? (byte) 1 : (byte) 0);
        dest.writeByte(this.supportCameraPenetrate ? (byte) 1 : (byte) 0);
        dest.writeByte(this.supportVibratorPenetrate ? (byte) 1 : (byte) 0);
        dest.writeByte(this.supportLocationInfoPenetrate ? (byte) 1 : (byte) 0);
        dest.writeByte(this.supportClipboardPenetrate ? (byte) 1 : (byte) 0);
        dest.writeByte(this.supportNotificationPenetrate ? (byte) 1 : (byte) 0);
        dest.writeByte(this.supportSensorPenetrate ? (byte) 1 : (byte) 0);
        dest.writeByte(this.supportAccelerationSensorPenetrate ? (byte) 1 : (byte) 0);
        dest.writeByte(this.supportMagneticFieldSensorPenetrate ? (byte) 1 : (byte) 0);
        dest.writeByte(this.supportOrientationSensorPenetrate ? (byte) 1 : (byte) 0);
        dest.writeByte(this.supportTemperatureSensorPenetrate ? (byte) 1 : (byte) 0);
        dest.writeByte(this.supportProximitySensorPenetrate ? (byte) 1 : (byte) 0);
        dest.writeByte(this.supportLightSensorPenetrate ? (byte) 1 : (byte) 0);
        dest.writeByte(this.supportPressureSensorPenetrate ? (byte) 1 : (byte) 0);
        dest.writeByte(this.supportHumiditySensorPenetrate ? (byte) 1 : (byte) 0);
        dest.writeByte(this.supportGravitySensorPenetrate ? (byte) 1 : (byte) 0);
        dest.writeByte(this.supportStepCounterSensorPenetrate ? (byte) 1 : (byte) 0);
        dest.writeByte(this.supportGyroScopeSensorPenetrate ? (byte) 1 : (byte) 0);
        dest.writeByte(this.supportAdb ? (byte) 1 : (byte) 0);
        dest.writeByte(this.supportPreloadedApp ? (byte) 1 : (byte) 0);
        dest.writeByte(this.supportChangeNavigationBar ? (byte) 1 : (byte) 0);
        // Stores the enum ordinal, or -1 when androidVersion has not been resolved yet.
        dest.writeInt(this.androidVersion == null ? -1 : this.androidVersion.ordinal());
        // writeValue keeps the Boolean null state, so the receiver can tell an uncomputed cache
        // from a computed false.
        dest.writeValue(this.support32bit);
        dest.writeValue(this.support64bit);
    }

    /**
     * Refills an existing instance in the same field order as the Parcel constructor; it sets no
     * defaults first, since every field is overwritten anyway.
     */
    public void readFromParcel(Parcel source) {
        this.guestSystemVersion = source.readString();
        this.isMultiInstance = source.readByte() != 0;
        this.requiredEngineType = source.readString();
        this.minEngineVersion = source.readInt();
        this.supportAbis = source.readString();
        this.nsdk = source.readByte() != 0;
        this.halver = source.readInt();
        this.supportFilesExchange = source.readByte() != 0;
        this.supportAutoBootAppManager = source.readByte() != 0;
        this.romVersion = source.readInt();
        this.hasGooglePlay = source.readByte() != 0;
        this.hasRoot = source.readByte() != 0;
        this.hasXposed = source.readByte() != 0;
        this.supportRoot = source.readByte() != 0;
        this.supportGooglePlay = source.readByte() != 0;
        this.supportXposed = source.readByte() != 0;
        this.supportEdXposed = source.readByte() != 0;
        this.supportNetworkProxy = source.readByte() != 0;
        this.supportPartUpdate = source.readByte() != 0;
        this.supportFullUpdate = source.readByte() != 0;
        this.supportGpsPenetrate = source.readByte() != 0;
        this.supportGsmPenetrate = source.readByte() != 0;
        this.supportWifiPenetrate = source.readByte() != 0;
        this.supportAudioPenetrate = source.readByte() != 0;
        this.supportBatteryPenetrate = source.readByte() != 0;
        this.supportCameraPenetrate = source.readByte() != 0;
        this.supportVibratorPenetrate = source.readByte() != 0;
        this.supportLocationInfoPenetrate = source.readByte() != 0;
        this.supportClipboardPenetrate = source.readByte() != 0;
        this.supportNotificationPenetrate = source.readByte() != 0;
        this.supportSensorPenetrate = source.readByte() != 0;
        this.supportAccelerationSensorPenetrate = source.readByte() != 0;
        this.supportMagneticFieldSensorPenetrate = source.readByte() != 0;
        this.supportOrientationSensorPenetrate = source.readByte() != 0;
        this.supportTemperatureSensorPenetrate = source.readByte() != 0;
        this.supportProximitySensorPenetrate = source.readByte() != 0;
        this.supportLightSensorPenetrate = source.readByte() != 0;
        this.supportPressureSensorPenetrate = source.readByte() != 0;
        this.supportHumiditySensorPenetrate = source.readByte() != 0;
        this.supportGravitySensorPenetrate = source.readByte() != 0;
        this.supportStepCounterSensorPenetrate = source.readByte() != 0;
        this.supportGyroScopeSensorPenetrate = source.readByte() != 0;
        this.supportAdb = source.readByte() != 0;
        this.supportPreloadedApp = source.readByte() != 0;
        this.supportChangeNavigationBar = source.readByte() != 0;
        int tmpAndroidVersion = source.readInt();
        // Same -1 and ordinal encoding as in the Parcel constructor, with the same need for
        // matching AndroidVersion order.
        this.androidVersion = tmpAndroidVersion == -1 ? null : AndroidVersion.values()[tmpAndroidVersion];
        this.support32bit = (Boolean) source.readValue(Boolean.class.getClassLoader());
        this.support64bit = (Boolean) source.readValue(Boolean.class.getClassLoader());
    }

    /**
     * Engine modes that requiredEngineType can select; each constant carries the string matched by
     * getVMOSSolutionTag and a linker base name, which is empty for KERNEL.
     */
    public enum VMOSSolutionTag {

        /**
         * 默认vmos
         */
        ORIGIN("ORIGIN", "libinitlinker"),

        /**
         * 内核模式
         */
        KERNEL("KERNEL", ""),

        /**
         * ylinker 方案
         */
        YLINKER("YLINKER", "libylinker");

        /**
         * Public and not final, so assigning to it changes what getVMOSSolutionTag matches for
         * every RomInfo; each constant's value equals its own identifier, so getName returns the
         * same text as Enum.name().
         */
        public String name;
        /**
         * The ORIGIN and YLINKER constants give a non-empty base name and KERNEL gives an empty
         * string, so callers building a name from it must handle the empty case.
         */
        public String linkerBaseName;

        VMOSSolutionTag(String name, String linkerBaseName) {
            this.name = name;
            this.linkerBaseName = linkerBaseName;
        }

        /**
         * Returns the string passed at construction, unchanged.
         */
        public String getLinkerBaseName() {
            return linkerBaseName;
        }

        /**
         * Returns the field used for matching in getVMOSSolutionTag, not the inherited
         * Enum.name().
         */
        public String getName() {
            return name;
        }

    }
}
