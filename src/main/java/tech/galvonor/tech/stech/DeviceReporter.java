package tech.galvonor.tech.stech;

import android.location.Location;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import com.cylara.acsdk.adapter.AcsConfigEx;
import com.cylara.acsdk.adapter.AcsSession;
import com.cylara.acsdk.adapter.AdapterConfig;
import com.cylara.acsdk.core.AcsConfig;
import com.cylara.acsdk.media.CameraInfo;
import com.cylara.acsdk.media.DecoderCapabilities;
import com.cylara.utils.DeviceUtils;
import com.cylara.utils.LogUtils;
import com.cylara.utils.TaskExecutor;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.json.JSONObject;

import tech.sdk.http.NetUtils;
import tech.sdk.tech.ContextHelper;
import tech.sdk.tech.sensor.LocationHelper;

/**
 * Reports device, camera, decoder and network information to the SDK.
 */
public final class DeviceReporter {
    private static final String TAG = "PlayerHelper";

    private static void pushDecoderCapabilities() {
        AcsConfig.nativePutInfo("decoderCapabilities", DecoderCapabilities.query().toString());
    }

    /** Publishes the decoder capabilities on the worker thread. */
    public static void reportDecoderCapabilities() {
        TaskExecutor.getInstance().execute(() -> pushDecoderCapabilities());
    }

    /** Serialises the camera descriptors to camera.json and sends the file. */
    public static void uploadCameraInfo() {
        try {
            JSONObject cameraJson = CameraInfo.getCameraJson();
            if (cameraJson != null) {
                File file = new File(AcsConfig.getWorkDir(), "camera.json");
                OutputStream os = new FileOutputStream(file);
                os.write(cameraJson.toString().getBytes());
                os.close();
                AcsSession.getInstance().sendFile(2, file.getAbsolutePath(), "camera.json", 100);
            }
        } catch (Exception e) {
            LogUtils.error(TAG, e.toString());
            e.printStackTrace();
        }
    }

    /** Reports the device info blob together with the latest connectivity state. */
    public static void reportNetworkState() {
        try {
            AdapterConfig.setDeviceInfo(buildDeviceInfo());
            int state = getConnectivityState();
            if (state >= 0) {
                AdapterConfig.setNetworkState(state);
            }
        } catch (Exception e) {
            LogUtils.error(TAG, e.toString());
            e.printStackTrace();
        }
    }

    /** Collects the identity strings on the worker thread and passes them to AcsConfigEx. */
    public static void reportDeviceIdentity() {
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                AcsConfigEx.setIdentity(new String[]{DeviceUtils.getIdentity(), NetUtils.getIdentity(3000)});
            }
        });
    }

    /** Returns 1 when Wi-Fi is connected or connecting, 0 for another active network, -1 when offline. */
    private static int getConnectivityState() {
        ConnectivityManager cm = ContextHelper.getConnectivityManager();
        NetworkInfo activeInfo = cm.getActiveNetworkInfo();
        if (activeInfo != null && activeInfo.isAvailable()) {
            NetworkInfo wifiInfo = cm.getNetworkInfo(1);
            if (wifiInfo != null) {
                NetworkInfo.State wifiState = wifiInfo.getState();
                return (wifiState == null || !(wifiState == NetworkInfo.State.CONNECTED || wifiState == NetworkInfo.State.CONNECTING)) ? 0 : 1;
            } else {
                return 0;
            }
        }
        return -1;
    }

    public static JSONObject buildDeviceInfo() {
        try {
            JSONObject info = new JSONObject();
            info.put("model", Build.MODEL);
            info.put("manufacturer", Build.MANUFACTURER);
            try {
                info.put("carriers", ContextHelper.getTelephonyManager().getSimOperatorName());
            } catch (Exception e) {
                info.put("carriers", "unknown");
            }
            try {
                Location location = LocationHelper.getLocation();
                info.put("gps", location.getLongitude() + "," + location.getLatitude());
            } catch (Exception e) {
                info.put("gps", "0.000,0.000");
            }
            info.put("cpu.abi", Build.CPU_ABI);
            info.put("API", Build.VERSION.SDK_INT);
            return info;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
