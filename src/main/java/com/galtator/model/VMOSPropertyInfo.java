/*
 * Holds the settings for one virtual Android environment in a single mutable bean: display and
 * orientation flags, proxy details, per-feature pass-through switches, callback switches, system
 * properties, package lists, preinstall and plugin entries, socket names and two proxy classes. An
 * object is filled through setters or public fields, or by Gson from JSON, and is sent between
 * processes as a Parcelable. writeToParcel emits every field in one fixed sequence. The Parcel
 * constructor (reached through CREATOR) and readFromParcel read back that exact sequence, so the
 * three methods together define one wire format and must always be edited in step. Field
 * initializers give defaults only to objects built with the no-argument constructor; a
 * parcel-built object takes every value from the stream.
 */
package com.galtator.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.JsonAdapter;
import com.galtator.sdk.VMOSProxyFactory;
import com.galtator.sdk.interfaces.EngineStarterProxy;
import com.galtator.utils.ClassJsonAdapter;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * Most state is private behind getter and setter pairs, but many flags are also public fields, so
 * callers can change them without going through a setter. Of all the setters, only
 * setCustomBatteryLevel does more than a plain assignment.
 */
public class VMOSPropertyInfo implements Parcelable {

    /**
     * Fills the final slot of the parcel stream, after stepMode, in writeToParcel and in both
     * readers.
     */
    private String extendContentProviderUri;
    /**
     * Parceled with writeString between enableAutoBootAppManager and engineStarterProxyClass. A
     * null value round-trips as null.
     */
    private String cameraForwardSocketName;

    public String getCameraForwardSocketName() {
        return cameraForwardSocketName;
    }

    public void setCameraForwardSocketName(String cameraForwardSocketName) {
        this.cameraForwardSocketName = cameraForwardSocketName;
    }

    /**
     * Returns the stored Class object itself; no instance is created or checked here.
     */
    public Class<? extends EngineStarterProxy> getEngineStarterProxyClass() {
        return engineStarterProxyClass;
    }

    public void setEngineStarterProxyClass(Class<? extends EngineStarterProxy> proxyClass) {
        this.engineStarterProxyClass = proxyClass;
    }

    /**
     * Gson's built-in handling rejects java.lang.Class values, so this annotation sends the field
     * through ClassJsonAdapter instead. In parcels the same Class is written with
     * writeSerializable and cast back on read, so the named class must be loadable in the process
     * that reads it.
     */
    @JsonAdapter(ClassJsonAdapter.class)
    private Class<? extends EngineStarterProxy> engineStarterProxyClass;
    /**
     * Marked transient, so Gson's default exclusion leaves it out of JSON. It still travels
     * through parcels, because writeToParcel and both readers handle it explicitly with
     * writeSerializable and readSerializable.
     */
    private transient Class<? extends VMOSProxyFactory> vmosProxyFactory;
    /**
     * Each boolean flag is parceled as byte 1 for true and 0 for false, and readers treat any
     * non-zero byte as true. When the no-argument constructor is used, and Gson uses it, keys
     * missing from JSON keep the initializer values shown here.
     */
    public boolean hideStatusBar = false;
    private boolean disableLauncher = false;
    public boolean debugRomex = false;
    private boolean landscape = false;
    /**
     * Stored exactly as given: setRotationAngle applies no range check, and the value is parceled
     * with writeInt.
     */
    private int rotationAngle = 0;
    private boolean forceOrientation = false;

    /**
     * Defaults in this block are mixed on purpose, with some switches starting true and others
     * false. A parcel-built object ignores all of them, because the Parcel constructor overwrites
     * every field.
     */
    private boolean showSignalIcon = true;
    public boolean enableNavigationBar = true;
    private boolean enableBackKeyRightToLeft = false;
    private boolean enableBootAnimation = true;
    private boolean enableSimEmulation = true;
    private boolean enableTrackball = false;
    public boolean enableLogcat = false;
    private boolean enableRoot = true;
    private boolean enableNetworkProxy = true;

    /**
     * The pass-through switches are independent flags. Nothing in this class makes a per-sensor
     * flag depend on enableSensorPenetrate, or couples any two of them.
     */
    private boolean enablePermissionPenetrate = false;
    public boolean enableGSMPenetrate = true;
    private boolean enableGPSPenetrate = true;
    public boolean enableWifiPenetrate = true;
    public boolean enableAudioPenetrate = true;
    private boolean enableBatteryStatusPenetrate = true;
    /**
     * The default of 20 equals the fallback that setCustomBatteryLevel stores for out-of-range
     * input, so an unset level and a rejected level read back the same.
     */
    private int customBatteryLevel = 20;
    public boolean enableCameraPenetrate = true;
    private boolean enableDefaultCamera = false;
    public boolean enableVibratorPenetrate = true;
    public boolean enableClipboardPenetrate = true;
    public boolean enableNotificationPenetrate = false;
    public boolean enableSensorPenetrate = true;
    private boolean enableAccelerationSensorPenetrate = true;
    public boolean enableMagneticFieldSensorPenetrate = true;
    public boolean enableOrientationSensorPenetrate = true;
    public boolean enableTemperatureSensorPenetrate = true;
    public boolean enableProximitySensorPenetrate = true;
    public boolean enableLightSensorPenetrate = true;
    public boolean enablePressureSensorPenetrate = true;
    public boolean enableHumiditySensorPenetrate = true;
    public boolean enableGravitySensorPenetrate = true;
    private boolean enableStepCounterSensorPenetrate = true;
    public boolean enableGyroScopeSensorPenetrate = true;
    /**
     * A float multiplier defaulting to 1.0. It has no bound checks and is parceled with
     * writeFloat.
     */
    private float stepScaleNum = 1.0f;

    public boolean enableAdb = false;
    private boolean enableChangeNavigationBar = true;
    private boolean enableCatchAppCrash = false;
    public boolean enableCallbackActivityOnResume = false;
    private boolean enableCallbackAudioEvent = false;
    private boolean enableCallbackRequestLocationEvent = false;
    private boolean enableCallbackMediaSession = false;
    /**
     * Starts as an empty LinkedHashMap, so a default object returns a non-null map whose iteration
     * follows insertion order. It becomes null only through setSystemProperties or a parcel that
     * carried null. It is parceled with writeSerializable, so the map goes through Java
     * serialization rather than Parcel's own map encoding.
     */
    private LinkedHashMap<String, String> systemProperties = new LinkedHashMap<>();
    private boolean enableAutoBootAppManager = true;
    /**
     * Plain int with default 0. No set of allowed values is enforced here, and it is parceled with
     * writeInt near the end of the stream.
     */
    private int stepMode = 0;

    /**
     * Returns whatever name was last set or parceled. Nothing in this class opens, checks or
     * builds these socket names.
     */
    public String getAudioForwardSocketName() {
        return audioForwardSocketName;
    }

    public String getAudioRecordForwardSocketName() {
        return audioRecordForwardSocketName;
    }

    public void setAudioForwardSocketName(String audioForwardSocketName) {
        this.audioForwardSocketName = audioForwardSocketName;
    }

    public void setAudioRecordForwardSocketName(String audioRecordForwardSocketName) {
        this.audioRecordForwardSocketName = audioRecordForwardSocketName;
    }

    /**
     * Both audio socket names are parceled back to back with writeString after launcherConfig. A
     * null name round-trips as null.
     */
    private String audioForwardSocketName;
    private String audioRecordForwardSocketName;

    /**
     * Survives parceling but not JSON, because the field is transient. An object rebuilt from JSON
     * returns null here until setVmosProxyFactory is called.
     */
    public Class<? extends VMOSProxyFactory> getVmosProxyFactory() {
        return vmosProxyFactory;
    }

    public void setVmosProxyFactory(Class<? extends VMOSProxyFactory> vmosProxyFactory) {
        this.vmosProxyFactory = vmosProxyFactory;
    }


    public String getCrashSilence() {
        return crashSilence;
    }

    public void setCrashSilence(String crashSilence) {
        this.crashSilence = crashSilence;
    }

    /**
     * Parceled with writeString between forceOrientation and openProxy, not grouped with the other
     * strings.
     */
    private String crashSilence;
    /**
     * Proxy settings are kept as raw strings, the port included, so any parsing or validation is
     * left to whoever reads them. openProxy and enableNetworkProxy are separate flags, and this
     * class enforces no link between them.
     */
    public boolean openProxy;
    private String proxyIp;
    private String proxyPort;
    private String proxyUser;
    private String proxyPwd;
    /**
     * Parceled right after enableLogcat rather than with the other strings.
     */
    private String logcatTagPrefix;


    /**
     * Has no initializer, so it starts false. It is the last boolean written before the collection
     * fields in the parcel stream.
     */
    private boolean disableAbnormalStartupOptimization;

    /**
     * The array reference is stored and returned as is, so editing the returned array changes this
     * object's state. writeStringArray and createStringArray carry a null array as null and an
     * empty array as empty.
     */
    private String[] quickSettingsDefaultTiles;

    /**
     * Both lists start null and are not merged or checked against each other here. On read,
     * createStringArrayList yields an ArrayList or null, whatever List type was set before
     * writing.
     */
    private List<String> packageNameWhitelist;
    private List<String> packageNameBlacklist;

    /**
     * Though deprecated, it still holds its slot in the parcel stream through writeTypedList, just
     * before preinstallConfig. Dropping it from the writer or either reader alone would shift
     * every later field.
     */
    @Deprecated
    private List<VMOSPreinstallApkInfo> preinstallApkInfo;
    /**
     * Elements must be Parcelable, since they are written with writeTypedList and rebuilt with
     * PreinstallConfig.CREATOR. A null list is carried as null.
     */
    private List<PreinstallConfig> preinstallConfig;
    private String defaultWallpaperInVm;
    /**
     * Both plugin and OpenGL switches have no initializer, so they default to false, and they are
     * parceled right after defaultWallpaperInVm.
     */
    private boolean frameworkPluginEnabled;
    private boolean preloadOpenGLEnabled;

    /**
     * Deprecated, but still parceled with writeStringList between preloadOpenGLEnabled and
     * frameworkPluginInfos. Nothing here copies entries between this list and
     * frameworkPluginInfos.
     */
    @Deprecated
    private List<String> frameworkPluginPaths;
    private List<PluginInfo> frameworkPluginInfos;
    /**
     * Parceled with writeParcelable, which records the concrete class name; it is read back with
     * LauncherConfig's class loader. A null config round-trips as null.
     */
    private LauncherConfig launcherConfig;

    /**
     * Returns the stored list itself, so additions or removals through the result change this
     * object.
     */
    public List<PluginInfo> getFrameworkPluginInfos() {
        return frameworkPluginInfos;
    }

    public void setFrameworkPluginInfos(List<PluginInfo> frameworkPluginInfos) {
        this.frameworkPluginInfos = frameworkPluginInfos;
    }

    public boolean isDisableAbnormalStartupOptimization() {
        return disableAbnormalStartupOptimization;
    }

    public LauncherConfig getLauncherConfig() {
        return launcherConfig;
    }

    public String getExtendContentProviderUri() {
        return extendContentProviderUri;
    }

    public void setExtendContentProviderUri(String extendContentProviderUri) {
        this.extendContentProviderUri = extendContentProviderUri;
    }

    public void setLauncherConfig(LauncherConfig launcherConfig) {
        this.launcherConfig = launcherConfig;
    }

    public String getDefaultWallpaperInVm() {
        return defaultWallpaperInVm;
    }

    public boolean isFrameworkPluginEnabled() {
        return frameworkPluginEnabled;
    }

    public boolean isPreloadOpenGLEnabled() {
        return preloadOpenGLEnabled;
    }

    /**
     * Returns the deprecated path list as stored; it is kept separate from the list returned by
     * getFrameworkPluginInfos.
     */
    @Deprecated
    public List<String> getFrameworkPluginPaths() {
        return frameworkPluginPaths;
    }

    public void setDefaultWallpaperInVm(String defaultWallpaperInVm) {
        this.defaultWallpaperInVm = defaultWallpaperInVm;
    }

    public void setFrameworkPluginEnabled(boolean frameworkPluginEnabled) {
        this.frameworkPluginEnabled = frameworkPluginEnabled;
    }

    public void setPreloadOpenGLEnabled(boolean preloadOpenGLEnabled) {
        this.preloadOpenGLEnabled = preloadOpenGLEnabled;
    }

    @Deprecated
    public void setFrameworkPluginPaths(List<String> frameworkPluginPaths) {
        this.frameworkPluginPaths = frameworkPluginPaths;
    }

    /**
     * Returns the stored list reference; its contents are what writeTypedList emits in the
     * preinstallApkInfo slot.
     */
    public List<VMOSPreinstallApkInfo> getPreinstallApkInfo() {
        return preinstallApkInfo;
    }

    public void setPreinstallApkInfo(List<VMOSPreinstallApkInfo> preinstallApkInfo) {
        this.preinstallApkInfo = preinstallApkInfo;
    }

    public List<PreinstallConfig> getPreinstallConfig() {
        return preinstallConfig;
    }

    public void setPreinstallConfig(List<PreinstallConfig> preinstallConfig) {
        this.preinstallConfig = preinstallConfig;
    }

    public void setDisableAbnormalStartupOptimization(boolean disableAbnormalStartupOptimization) {
        this.disableAbnormalStartupOptimization = disableAbnormalStartupOptimization;
    }

    public String[] getQuickSettingsDefaultTiles() {
        return quickSettingsDefaultTiles;
    }

    public void setQuickSettingsDefaultTiles(String[] quickSettingsDefaultTiles) {
        this.quickSettingsDefaultTiles = quickSettingsDefaultTiles;
    }

    public boolean isEnableAutoBootAppManager() {
        return enableAutoBootAppManager;
    }

    public void setEnableAutoBootAppManager(boolean enableAutoBootAppManager) {
        this.enableAutoBootAppManager = enableAutoBootAppManager;
    }

    /**
     * Returns the live list reference, or null when none was set or parceled. The same holds for
     * the blacklist getter below.
     */
    public List<String> getPackageNameWhitelist() {
        return packageNameWhitelist;
    }

    public void setPackageNameWhitelist(List<String> packageNameWhitelist) {
        this.packageNameWhitelist = packageNameWhitelist;
    }

    public List<String> getPackageNameBlacklist() {
        return packageNameBlacklist;
    }

    public void setPackageNameBlacklist(List<String> packageNameBlacklist) {
        this.packageNameBlacklist = packageNameBlacklist;
    }

    /**
     * Returns the live map, so put or remove calls on the result change what the next
     * writeToParcel serializes.
     */
    public LinkedHashMap<String, String> getSystemProperties() {
        return systemProperties;
    }

    /**
     * Accepts null, after which getSystemProperties returns null and a null is serialized into the
     * parcel. The parameter type is LinkedHashMap, which matches the cast the readers apply.
     */
    public void setSystemProperties(LinkedHashMap<String, String> systemProperties) {
        this.systemProperties = systemProperties;
    }

    public boolean isHideStatusBar() {
        return hideStatusBar;
    }

    public boolean isDisableLauncher() {
        return disableLauncher;
    }

    public boolean isDebugRomex() {
        return debugRomex;
    }

    public boolean isLandscape() {
        return landscape;
    }

    public int getRotationAngle() {
        return rotationAngle;
    }

    public boolean isForceOrientation() {
        return forceOrientation;
    }

    /**
     * Plain assignment that writes the same value the public field exposes. Setting the field
     * directly skips this method with the same effect.
     */
    public void setHideStatusBar(boolean hideStatusBar) {
        this.hideStatusBar = hideStatusBar;
    }

    public void setDisableLauncher(boolean disableLauncher) {
        this.disableLauncher = disableLauncher;
    }

    public void setDebugRomex(boolean debugRomex) {
        this.debugRomex = debugRomex;
    }

    public void setLandscape(boolean landscape) {
        this.landscape = landscape;
    }

    public void setRotationAngle(int rotationAngle) {
        this.rotationAngle = rotationAngle;
    }

    public void setForceOrientation(boolean forceOrientation) {
        this.forceOrientation = forceOrientation;
    }

    public boolean isShowSignalIcon() {
        return showSignalIcon;
    }

    public boolean isEnableNavigationBar() {
        return enableNavigationBar;
    }

    public boolean isEnableBackKeyRightToLeft() {
        return enableBackKeyRightToLeft;
    }

    public boolean isEnableBootAnimation() {
        return enableBootAnimation;
    }

    public boolean isEnableSimEmulation() {
        return enableSimEmulation;
    }

    public boolean isEnableTrackball() {
        return enableTrackball;
    }

    public boolean isEnableLogcat() {
        return enableLogcat;
    }


    public boolean isEnableRoot() {
        return enableRoot;
    }

    public boolean isEnableNetworkProxy() {
        return enableNetworkProxy;
    }

    public void setShowSignalIcon(boolean showSignalIcon) {
        this.showSignalIcon = showSignalIcon;
    }

    public void setEnableNavigationBar(boolean enableNavigationBar) {
        this.enableNavigationBar = enableNavigationBar;
    }

    public void setEnableBackKeyRightToLeft(boolean enableBackKeyRightToLeft) {
        this.enableBackKeyRightToLeft = enableBackKeyRightToLeft;
    }

    public void setEnableBootAnimation(boolean enableBootAnimation) {
        this.enableBootAnimation = enableBootAnimation;
    }

    public void setEnableSimEmulation(boolean enableSimEmulation) {
        this.enableSimEmulation = enableSimEmulation;
    }


    public void setEnableTrackball(boolean enableTrackball) {
        this.enableTrackball = enableTrackball;
    }

    public void setEnableLogcat(boolean enableLogcat) {
        this.enableLogcat = enableLogcat;
    }

    public void setEnableRoot(boolean enableRoot) {
        this.enableRoot = enableRoot;
    }

    public void setEnableNetworkProxy(boolean enableNetworkProxy) {
        this.enableNetworkProxy = enableNetworkProxy;
    }

    public boolean isEnablePermissionPenetrate() {
        return enablePermissionPenetrate;
    }

    public void setEnablePermissionPenetrate(boolean enablePermissionPenetrate) {
        this.enablePermissionPenetrate = enablePermissionPenetrate;
    }

    public boolean isEnableGSMPenetrate() {
        return enableGSMPenetrate;
    }

    public void setEnableGSMPenetrate(boolean enableGSMPenetrate) {
        this.enableGSMPenetrate = enableGSMPenetrate;
    }

    public boolean isEnableGPSPenetrate() {
        return enableGPSPenetrate;
    }

    public void setEnableGPSPenetrate(boolean enableGPSPenetrate) {
        this.enableGPSPenetrate = enableGPSPenetrate;
    }

    public boolean isEnableWifiPenetrate() {
        return enableWifiPenetrate;
    }

    public void setEnableWifiPenetrate(boolean enableWifiPenetrate) {
        this.enableWifiPenetrate = enableWifiPenetrate;
    }

    public boolean isEnableAudioPenetrate() {
        return enableAudioPenetrate;
    }

    public void setEnableAudioPenetrate(boolean enableAudioPenetrate) {
        this.enableAudioPenetrate = enableAudioPenetrate;
    }

    public boolean isEnableBatteryStatusPenetrate() {
        return enableBatteryStatusPenetrate;
    }

    public void setEnableBatteryStatusPenetrate(boolean enableBatteryStatusPenetrate) {
        this.enableBatteryStatusPenetrate = enableBatteryStatusPenetrate;
    }

    public int getCustomBatteryLevel() {
        return customBatteryLevel;
    }

    /**
     * Keeps values from 0 through 100 inclusive and replaces anything else with 20. For example, 0
     * and 100 are stored as given, while -1 or 150 both store 20. Only this setter applies the
     * check; the Parcel constructor, readFromParcel and Gson's field reflection all assign the
     * field directly.
     */
    public void setCustomBatteryLevel(int customBatteryLevel) {
        this.customBatteryLevel = customBatteryLevel < 0 || customBatteryLevel > 100 ? 20 : customBatteryLevel;
    }

    public boolean isEnableCameraPenetrate() {
        return enableCameraPenetrate;
    }

    public void setEnableCameraPenetrate(boolean enableCameraPenetrate) {
        this.enableCameraPenetrate = enableCameraPenetrate;
    }

    public boolean isEnableDefaultCamera() {
        return enableDefaultCamera;
    }

    public void setEnableDefaultCamera(boolean enableDefaultCamera) {
        this.enableDefaultCamera = enableDefaultCamera;
    }

    public boolean isEnableVibratorPenetrate() {
        return enableVibratorPenetrate;
    }

    public void setEnableVibratorPenetrate(boolean enableVibratorPenetrate) {
        this.enableVibratorPenetrate = enableVibratorPenetrate;
    }

    public boolean isEnableClipboardPenetrate() {
        return enableClipboardPenetrate;
    }

    public void setEnableClipboardPenetrate(boolean enableClipboardPenetrate) {
        this.enableClipboardPenetrate = enableClipboardPenetrate;
    }

    public boolean isEnableNotificationPenetrate() {
        return enableNotificationPenetrate;
    }

    public void setEnableNotificationPenetrate(boolean enableNotificationPenetrate) {
        this.enableNotificationPenetrate = enableNotificationPenetrate;
    }

    public boolean isEnableSensorPenetrate() {
        return enableSensorPenetrate;
    }

    public void setEnableSensorPenetrate(boolean enableSensorPenetrate) {
        this.enableSensorPenetrate = enableSensorPenetrate;
    }

    public boolean isEnableAccelerationSensorPenetrate() {
        return enableAccelerationSensorPenetrate;
    }

    public void setEnableAccelerationSensorPenetrate(boolean enableAccelerationSensorPenetrate) {
        this.enableAccelerationSensorPenetrate = enableAccelerationSensorPenetrate;
    }

    public boolean isEnableMagneticFieldSensorPenetrate() {
        return enableMagneticFieldSensorPenetrate;
    }

    public void setEnableMagneticFieldSensorPenetrate(boolean enableMagneticFieldSensorPenetrate) {
        this.enableMagneticFieldSensorPenetrate = enableMagneticFieldSensorPenetrate;
    }

    public boolean isEnableOrientationSensorPenetrate() {
        return enableOrientationSensorPenetrate;
    }

    public void setEnableOrientationSensorPenetrate(boolean enableOrientationSensorPenetrate) {
        this.enableOrientationSensorPenetrate = enableOrientationSensorPenetrate;
    }

    public boolean isEnableTemperatureSensorPenetrate() {
        return enableTemperatureSensorPenetrate;
    }

    public void setEnableTemperatureSensorPenetrate(boolean enableTemperatureSensorPenetrate) {
        this.enableTemperatureSensorPenetrate = enableTemperatureSensorPenetrate;
    }

    public boolean isEnableProximitySensorPenetrate() {
        return enableProximitySensorPenetrate;
    }

    public void setEnableProximitySensorPenetrate(boolean enableProximitySensorPenetrate) {
        this.enableProximitySensorPenetrate = enableProximitySensorPenetrate;
    }

    public boolean isEnableLightSensorPenetrate() {
        return enableLightSensorPenetrate;
    }

    public void setEnableLightSensorPenetrate(boolean enableLightSensorPenetrate) {
        this.enableLightSensorPenetrate = enableLightSensorPenetrate;
    }

    public boolean isEnablePressureSensorPenetrate() {
        return enablePressureSensorPenetrate;
    }

    public void setEnablePressureSensorPenetrate(boolean enablePressureSensorPenetrate) {
        this.enablePressureSensorPenetrate = enablePressureSensorPenetrate;
    }

    public boolean isEnableHumiditySensorPenetrate() {
        return enableHumiditySensorPenetrate;
    }

    public void setEnableHumiditySensorPenetrate(boolean enableHumiditySensorPenetrate) {
        this.enableHumiditySensorPenetrate = enableHumiditySensorPenetrate;
    }

    public boolean isEnableGravitySensorPenetrate() {
        return enableGravitySensorPenetrate;
    }

    public void setEnableGravitySensorPenetrate(boolean enableGravitySensorPenetrate) {
        this.enableGravitySensorPenetrate = enableGravitySensorPenetrate;
    }

    public boolean isEnableStepCounterSensorPenetrate() {
        return enableStepCounterSensorPenetrate;
    }

    public void setEnableStepCounterSensorPenetrate(boolean enableStepCounterSensorPenetrate) {
        this.enableStepCounterSensorPenetrate = enableStepCounterSensorPenetrate;
    }

    public boolean isEnableGyroScopeSensorPenetrate() {
        return enableGyroScopeSensorPenetrate;
    }

    public void setEnableGyroScopeSensorPenetrate(boolean enableGyroScopeSensorPenetrate) {
        this.enableGyroScopeSensorPenetrate = enableGyroScopeSensorPenetrate;
    }

    public float getStepScaleNum() {
        return stepScaleNum;
    }

    /**
     * Stored as given with no bound, so zero, negatives or NaN pass through and are written
     * unchanged by writeFloat.
     */
    public void setStepScaleNum(float stepScaleNum) {
        this.stepScaleNum = stepScaleNum;
    }

    public boolean isEnableAdb() {
        return enableAdb;
    }

    public void setEnableAdb(boolean enableAdb) {
        this.enableAdb = enableAdb;
    }

    /**
     * Reads the public openProxy field, which code may also set directly without calling
     * setOpenProxy.
     */
    public boolean isOpenProxy() {
        return openProxy;
    }

    public void setOpenProxy(boolean openProxy) {
        this.openProxy = openProxy;
    }

    public String getProxyIp() {
        return proxyIp;
    }

    /**
     * Keeps the text exactly as passed; no format check is made on the address.
     */
    public void setProxyIp(String proxyIp) {
        this.proxyIp = proxyIp;
    }

    public String getProxyPort() {
        return proxyPort;
    }

    /**
     * The port stays a String here; converting it to a number is left to the caller.
     */
    public void setProxyPort(String proxyPort) {
        this.proxyPort = proxyPort;
    }

    public String getProxyUser() {
        return proxyUser;
    }

    public void setProxyUser(String proxyUser) {
        this.proxyUser = proxyUser;
    }

    public String getProxyPwd() {
        return proxyPwd;
    }

    public void setProxyPwd(String proxyPwd) {
        this.proxyPwd = proxyPwd;
    }

    public boolean isEnableChangeNavigationBar() {
        return enableChangeNavigationBar;
    }

    public void setEnableChangeNavigationBar(boolean enableChangeNavigationBar) {
        this.enableChangeNavigationBar = enableChangeNavigationBar;
    }

    public boolean isEnableCatchAppCrash() {
        return enableCatchAppCrash;
    }

    public void setEnableCatchAppCrash(boolean enableCatchAppCrash) {
        this.enableCatchAppCrash = enableCatchAppCrash;
    }

    public String getLogcatTagPrefix() {
        return logcatTagPrefix;
    }

    public void setLogcatTagPrefix(String logcatTagPrefix) {
        this.logcatTagPrefix = logcatTagPrefix;
    }

    public boolean isEnableCallbackActivityOnResume() {
        return enableCallbackActivityOnResume;
    }

    public void setEnableCallbackActivityOnResume(boolean enableCallbackActivityOnResume) {
        this.enableCallbackActivityOnResume = enableCallbackActivityOnResume;
    }

    public boolean isEnableCallbackAudioEvent() {
        return enableCallbackAudioEvent;
    }

    public void setEnableCallbackAudioEvent(boolean enableCallbackAudioEvent) {
        this.enableCallbackAudioEvent = enableCallbackAudioEvent;
    }

    public boolean isEnableCallbackRequestLocationEvent() {
        return enableCallbackRequestLocationEvent;
    }

    public void setEnableCallbackRequestLocationEvent(boolean enableCallbackRequestLocationEvent) {
        this.enableCallbackRequestLocationEvent = enableCallbackRequestLocationEvent;
    }

    public boolean isEnableCallbackMediaSession() {
        return enableCallbackMediaSession;
    }

    public void setEnableCallbackMediaSession(boolean enableCallbackMediaSession) {
        this.enableCallbackMediaSession = enableCallbackMediaSession;
    }

    /**
     * Returns the raw int last set or parceled; no mapping of its values is done here.
     */
    public int getStepMode() {
        return stepMode;
    }

    public void setStepMode(int stepMode) {
        this.stepMode = stepMode;
    }

    /**
     * Android finds this static field by name to rebuild instances. createFromParcel goes to the
     * Parcel constructor, so readFromParcel is not used on that path.
     */
    public static final Creator<VMOSPropertyInfo> CREATOR = new Creator<VMOSPropertyInfo>() {
        @Override
        public VMOSPropertyInfo createFromParcel(Parcel source) {
            return new VMOSPropertyInfo(source);
        }

        @Override
        public VMOSPropertyInfo[] newArray(int size) {
            return new VMOSPropertyInfo[size];
        }
    };


    /**
     * Leaves every field at its initializer value. Gson relies on a no-argument constructor like
     * this one, so defaults survive for keys that are absent from the JSON.
     */
    public VMOSPropertyInfo() {
    }

    /**
     * Returns 0, which declares no file-descriptor contents for this object.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each flag is encoded as byte 1 or 0 by the ternary, and the readers turn it back with !=
        // 0.
        dest.writeByte(this.hideStatusBar ? (byte) 1 : (byte) 0);
        dest.writeByte(this.disableLauncher ? (byte) 1 : (byte) 0);
        dest.writeByte(this.debugRomex ? (byte) 1 : (byte) 0);
        dest.writeByte(this.landscape ? (byte) 1 : (byte) 0);
        dest.writeInt(this.rotationAngle);
        dest.writeByte(this.forceOrientation ? (byte) 1 : (byte) 0);
        // Strings are interleaved with flags rather than grouped. writeString accepts null, so an
        // unset string costs no special handling.
        dest.writeString(this.crashSilence);
        dest.writeByte(this.openProxy ? (byte) 1 : (byte) 0);
        dest.writeString(this.proxyIp);
        dest.writeString(this.proxyPort);
        dest.writeString(this.proxyUser);
        dest.writeString(this.proxyPwd);
        dest.writeByte(this.showSignalIcon ? (byte) 1 : (byte) 0);
        dest.writeByte(this.enableNavigationBar ? (byte) 1 : (byte) 0);
        dest.writeByte(this.enableBackKeyRightToLeft ? (byte) 1 : (byte) 0);
        dest.writeByte(this.enableBootAnimation ? (byte) 1 : (byte) 0);
        dest.writeByte(this.enableSimEmulation ? (byte) 1 : (byte) 0);
        dest.writeByte(this.enableTrackball ? (byte) 1 : (byte) 0);
        dest.writeByte(this.enableLogcat ? (byte) 1 : (byte) 0);
        dest.writeString(this.logcatTagPrefix);
        dest.writeByte(this.enableRoot ? (byte) 1 : (byte) 0);
        dest.writeByte(this.enableNetworkProxy ? (byte) 1 : (byte) 0);
        dest.writeByte(this.enablePermissionPenetrate ? (byte) 1 : (byte) 0);
        dest.writeByte(this.enableGSMPenetrate ? (byte) 1 : (byte) 0);
        dest.writeByte(this.enableGPSPenetrate ? (byte) 1 : (byte) 0);
        dest.writeByte(this.enableWifiPenetrate ? (byte) 1 : (byte) 0);
        dest.writeByte(this.enableAudioPenetrate ? (byte) 1 : (byte) 0);
        dest.writeByte(this.enableBatteryStatusPenetrate ? (byte) 1 : (byte) 0);
        // Written as stored. A value placed through the field without the setter's range check is
        // carried as is.
        dest.writeInt(this.customBatteryLevel);
        dest.writeByte(this.enableCameraPenetrate ? (byte) 1 : (byte) 0);
        dest.writeByte(this.enableDefaultCamera ? (byte) 1 : (byte) 0);
        dest.writeByte(this.enableVibratorPenetrate ? (byte) 1 : (byte) 0);
        dest.writeByte(this.enableClipboardPenetrate ? (byte) 1 : (byte) 0);
        dest.writeByte(this.enableNotificationPenetrate ? (byte) 1 : (byte) 0);
        dest.writeByte(this.enableSensorPenetrate ? (byte) 1 : (byte) 0);
        dest.writeByte(this.enableAccelerationSensorPenetrate ? (byte) 1 : (byte) 0);
        dest.writeByte(this.enableMagneticFieldSensorPenetrate ? (byte) 1 : (byte) 0);
        dest.writeByte(this.enableOrientationSensorPenetrate ? (byte) 1 : (byte) 0);
        dest.writeByte(this.enableTemperatureSensorPenetrate ? (byte) 1 : (byte) 0);
        dest.writeByte(this.enableProximitySensorPenetrate ? (byte) 1 : (byte) 0);
        dest.writeByte(this.enableLightSensorPenetrate ? (byte) 1 : (byte) 0);
        dest.writeByte(this.enablePressureSensorPenetrate ? (byte) 1 : (byte) 0);
        dest.writeByte(this.enableHumiditySensorPenetrate ? (byte) 1 : (byte) 0);
        dest.writeByte(this.enableGravitySensorPenetrate ? (byte) 1 : (byte) 0);
        dest.writeByte(this.enableStepCounterSensorPenetrate ? (byte) 1 : (byte) 0);
        dest.writeByte(this.enableGyroScopeSensorPenetrate ? (byte) 1 : (byte) 0);
        // The only float in the stream, so writeFloat here must line up with readFloat in both
        // readers.
        dest.writeFloat(this.stepScaleNum);
        dest.writeByte(this.enableAdb ? (byte) 1 : (byte) 0);
        dest.writeByte(this.enableChangeNavigationBar ? (byte) 1 : (byte) 0);
        dest.writeByte(this.enableCatchAppCrash ? (byte) 1 : (byte) 0);
        dest.writeByte(this.enableCallbackActivityOnResume ? (byte) 1 : (byte) 0);
        dest.writeByte(this.enableCallbackAudioEvent ? (byte) 1 : (byte) 0);
        dest.writeByte(this.enableCallbackRequestLocationEvent ? (byte) 1 : (byte) 0);
        dest.writeByte(this.enableCallbackMediaSession ? (byte) 1 : (byte) 0);
        // Last of the scalar slots; everything after it is a collection, a nested object or a
        // string.
        dest.writeByte(this.disableAbnormalStartupOptimization ? (byte) 1 : (byte) 0);
        // Uses Java serialization for the map, so its key and value types must be Serializable.
        // Strings meet this for every entry this field can hold.
        dest.writeSerializable(this.systemProperties);
        // A null array is carried as null, and a null or empty list keeps that state through
        // createStringArrayList.
        dest.writeStringArray(this.quickSettingsDefaultTiles);
        dest.writeStringList(this.packageNameWhitelist);
        dest.writeStringList(this.packageNameBlacklist);
        // Typed lists write each element through its own writeToParcel. A null list is encoded so
        // that createTypedArrayList returns null on read.
        dest.writeTypedList(this.preinstallApkInfo);
        dest.writeTypedList(this.preinstallConfig);
        dest.writeString(this.defaultWallpaperInVm);
        dest.writeByte(this.frameworkPluginEnabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.preloadOpenGLEnabled ? (byte) 1 : (byte) 0);
        dest.writeStringList(this.frameworkPluginPaths);
        dest.writeTypedList(this.frameworkPluginInfos);
        // The flags argument is passed through to the nested object, so a return-value write here
        // also reaches LauncherConfig.
        dest.writeParcelable(this.launcherConfig, flags);
        dest.writeString(this.audioForwardSocketName);
        dest.writeString(this.audioRecordForwardSocketName);
        dest.writeByte(this.enableAutoBootAppManager ? (byte) 1 : (byte) 0);
        dest.writeString(this.cameraForwardSocketName);
        // Class objects are Serializable, so both proxy classes go through writeSerializable. The
        // reader must be able to resolve these classes or readSerializable fails.
        dest.writeSerializable(this.engineStarterProxyClass);
        dest.writeSerializable(this.vmosProxyFactory);
        // stepMode and extendContentProviderUri are the last two slots. New writes placed after
        // them must also be read last in both readers.
        dest.writeInt(this.stepMode);
        dest.writeString(this.extendContentProviderUri);
    }

    /**
     * Refills an existing object in place, using the same sequence as the Parcel constructor, and
     * overwrites every field, including ones whose setters would validate. The parcel position
     * must sit at the start of a block produced by writeToParcel. Any change here has to be
     * mirrored in the constructor below.
     */
    public void readFromParcel(Parcel source) {
        this.hideStatusBar = source.readByte() != 0;
        this.disableLauncher = source.readByte() != 0;
        this.debugRomex = source.readByte() != 0;
        this.landscape = source.readByte() != 0;
        this.rotationAngle = source.readInt();
        this.forceOrientation = source.readByte() != 0;
        this.crashSilence = source.readString();
        this.openProxy = source.readByte() != 0;
        this.proxyIp = source.readString();
        this.proxyPort = source.readString();
        this.proxyUser = source.readString();
        this.proxyPwd = source.readString();
        this.showSignalIcon = source.readByte() != 0;
        this.enableNavigationBar = source.readByte() != 0;
        this.enableBackKeyRightToLeft = source.readByte() != 0;
        this.enableBootAnimation = source.readByte() != 0;
        this.enableSimEmulation = source.readByte() != 0;
        this.enableTrackball = source.readByte() != 0;
        this.enableLogcat = source.readByte() != 0;
        this.logcatTagPrefix = source.readString();
        this.enableRoot = source.readByte() != 0;
        this.enableNetworkProxy = source.readByte() != 0;
        this.enablePermissionPenetrate = source.readByte() != 0;
        this.enableGSMPenetrate = source.readByte() != 0;
        this.enableGPSPenetrate = source.readByte() != 0;
        this.enableWifiPenetrate = source.readByte() != 0;
        this.enableAudioPenetrate = source.readByte() != 0;
        this.enableBatteryStatusPenetrate = source.readByte() != 0;
        // Taken straight from the stream, so a level outside 0 through 100 is kept without the
        // fallback to 20.
        this.customBatteryLevel = source.readInt();
        this.enableCameraPenetrate = source.readByte() != 0;
        this.enableDefaultCamera = source.readByte() != 0;
        this.enableVibratorPenetrate = source.readByte() != 0;
        this.enableClipboardPenetrate = source.readByte() != 0;
        this.enableNotificationPenetrate = source.readByte() != 0;
        this.enableSensorPenetrate = source.readByte() != 0;
        this.enableAccelerationSensorPenetrate = source.readByte() != 0;
        this.enableMagneticFieldSensorPenetrate = source.readByte() != 0;
        this.enableOrientationSensorPenetrate = source.readByte() != 0;
        this.enableTemperatureSensorPenetrate = source.readByte() != 0;
        this.enableProximitySensorPenetrate = source.readByte() != 0;
        this.enableLightSensorPenetrate = source.readByte() != 0;
        this.enablePressureSensorPenetrate = source.readByte() != 0;
        this.enableHumiditySensorPenetrate = source.readByte() != 0;
        this.enableGravitySensorPenetrate = source.readByte() != 0;
        this.enableStepCounterSensorPenetrate = source.readByte() != 0;
        this.enableGyroScopeSensorPenetrate = source.readByte() != 0;
        this.stepScaleNum = source.readFloat();
        this.enableAdb = source.readByte() != 0;
        this.enableChangeNavigationBar = source.readByte() != 0;
        this.enableCatchAppCrash = source.readByte() != 0;
        this.enableCallbackActivityOnResume = source.readByte() != 0;
        this.enableCallbackAudioEvent = source.readByte() != 0;
        this.enableCallbackRequestLocationEvent = source.readByte() != 0;
        this.enableCallbackMediaSession = source.readByte() != 0;
        this.disableAbnormalStartupOptimization = source.readByte() != 0;
        // The cast is checked at runtime only against LinkedHashMap. Because writeToParcel always
        // serializes this field's own LinkedHashMap or null, a matching stream passes the cast.
        this.systemProperties = (LinkedHashMap<String, String>) source.readSerializable();
        this.quickSettingsDefaultTiles = source.createStringArray();
        this.packageNameWhitelist = source.createStringArrayList();
        this.packageNameBlacklist = source.createStringArrayList();
        // Each element is rebuilt with the element type's CREATOR into a new ArrayList, so the
        // result never shares references with the writer's list.
        this.preinstallApkInfo = source.createTypedArrayList(VMOSPreinstallApkInfo.CREATOR);
        this.preinstallConfig = source.createTypedArrayList(PreinstallConfig.CREATOR);
        this.defaultWallpaperInVm = source.readString();
        this.frameworkPluginEnabled = source.readByte() != 0;
        this.preloadOpenGLEnabled = source.readByte() != 0;
        this.frameworkPluginPaths = source.createStringArrayList();
        this.frameworkPluginInfos = source.createTypedArrayList(PluginInfo.CREATOR);
        // Passing LauncherConfig's class loader lets the parcel resolve the class name it
        // recorded. A config written as null comes back null.
        this.launcherConfig = source.readParcelable(LauncherConfig.class.getClassLoader());
        this.audioForwardSocketName = source.readString();
        this.audioRecordForwardSocketName = source.readString();
        this.enableAutoBootAppManager = source.readByte() != 0;
        this.cameraForwardSocketName = source.readString();
        // Because of erasure, only the raw Class type is checked here; the EngineStarterProxy
        // bound is not verified at runtime. The next cast behaves the same way.
        this.engineStarterProxyClass = (Class<? extends EngineStarterProxy>) source.readSerializable();
        this.vmosProxyFactory = (Class<? extends VMOSProxyFactory>) source.readSerializable();
        this.stepMode = source.readInt();
        // Final read. It stays last for as long as extendContentProviderUri is the last write in
        // writeToParcel.
        this.extendContentProviderUri = source.readString();
    }

    /**
     * Invoked by CREATOR to build a fresh object. It reads the same sequence as readFromParcel, so
     * the field initializers run first and are then overwritten by stream values.
     */
    public VMOSPropertyInfo(Parcel in) {
        this.hideStatusBar = in.readByte() != 0;
        this.disableLauncher = in.readByte() != 0;
        this.debugRomex = in.readByte() != 0;
        this.landscape = in.readByte() != 0;
        this.rotationAngle = in.readInt();
        this.forceOrientation = in.readByte() != 0;
        this.crashSilence = in.readString();
        this.openProxy = in.readByte() != 0;
        this.proxyIp = in.readString();
        this.proxyPort = in.readString();
        this.proxyUser = in.readString();
        this.proxyPwd = in.readString();
        this.showSignalIcon = in.readByte() != 0;
        this.enableNavigationBar = in.readByte() != 0;
        this.enableBackKeyRightToLeft = in.readByte() != 0;
        this.enableBootAnimation = in.readByte() != 0;
        this.enableSimEmulation = in.readByte() != 0;
        this.enableTrackball = in.readByte() != 0;
        this.enableLogcat = in.readByte() != 0;
        this.logcatTagPrefix = in.readString();
        this.enableRoot = in.readByte() != 0;
        this.enableNetworkProxy = in.readByte() != 0;
        this.enablePermissionPenetrate = in.readByte() != 0;
        this.enableGSMPenetrate = in.readByte() != 0;
        this.enableGPSPenetrate = in.readByte() != 0;
        this.enableWifiPenetrate = in.readByte() != 0;
        this.enableAudioPenetrate = in.readByte() != 0;
        this.enableBatteryStatusPenetrate = in.readByte() != 0;
        this.customBatteryLevel = in.readInt();
        this.enableCameraPenetrate = in.readByte() != 0;
        this.enableDefaultCamera = in.readByte() != 0;
        this.enableVibratorPenetrate = in.readByte() != 0;
        this.enableClipboardPenetrate = in.readByte() != 0;
        this.enableNotificationPenetrate = in.readByte() != 0;
        this.enableSensorPenetrate = in.readByte() != 0;
        this.enableAccelerationSensorPenetrate = in.readByte() != 0;
        this.enableMagneticFieldSensorPenetrate = in.readByte() != 0;
        this.enableOrientationSensorPenetrate = in.readByte() != 0;
        this.enableTemperatureSensorPenetrate = in.readByte() != 0;
        this.enableProximitySensorPenetrate = in.readByte() != 0;
        this.enableLightSensorPenetrate = in.readByte() != 0;
        this.enablePressureSensorPenetrate = in.readByte() != 0;
        this.enableHumiditySensorPenetrate = in.readByte() != 0;
        this.enableGravitySensorPenetrate = in.readByte() != 0;
        this.enableStepCounterSensorPenetrate = in.readByte() != 0;
        this.enableGyroScopeSensorPenetrate = in.readByte() != 0;
        this.stepScaleNum = in.readFloat();
        this.enableAdb = in.readByte() != 0;
        this.enableChangeNavigationBar = in.readByte() != 0;
        this.enableCatchAppCrash = in.readByte() != 0;
        this.enableCallbackActivityOnResume = in.readByte() != 0;
        this.enableCallbackAudioEvent = in.readByte() != 0;
        this.enableCallbackRequestLocationEvent = in.readByte() != 0;
        this.enableCallbackMediaSession = in.readByte() != 0;
        this.disableAbnormalStartupOptimization = in.readByte() != 0;
        // Unchecked cast, as in readFromParcel. A null map written earlier comes back as null
        // instead of the empty default.
        this.systemProperties = (LinkedHashMap<String, String>) in.readSerializable();
        this.quickSettingsDefaultTiles = in.createStringArray();
        this.packageNameWhitelist = in.createStringArrayList();
        this.packageNameBlacklist = in.createStringArrayList();
        this.preinstallApkInfo = in.createTypedArrayList(VMOSPreinstallApkInfo.CREATOR);
        this.preinstallConfig = in.createTypedArrayList(PreinstallConfig.CREATOR);
        this.defaultWallpaperInVm = in.readString();
        this.frameworkPluginEnabled = in.readByte() != 0;
        this.preloadOpenGLEnabled = in.readByte() != 0;
        this.frameworkPluginPaths = in.createStringArrayList();
        this.frameworkPluginInfos = in.createTypedArrayList(PluginInfo.CREATOR);
        // Resolves the nested config with LauncherConfig's class loader, matching what
        // writeParcelable recorded.
        this.launcherConfig = in.readParcelable(LauncherConfig.class.getClassLoader());
        this.audioForwardSocketName = in.readString();
        this.audioRecordForwardSocketName = in.readString();
        this.enableAutoBootAppManager = in.readByte() != 0;
        this.cameraForwardSocketName = in.readString();
        // Only the raw Class type is enforced at runtime here as well. Both proxy classes must be
        // loadable in this process.
        this.engineStarterProxyClass = (Class<? extends EngineStarterProxy>) in.readSerializable();
        this.vmosProxyFactory = (Class<? extends VMOSProxyFactory>) in.readSerializable();
        this.stepMode = in.readInt();
        // Last read of the constructor. It must stay aligned with the final writeString in
        // writeToParcel and the last line of readFromParcel.
        this.extendContentProviderUri = in.readString();
    }
}
