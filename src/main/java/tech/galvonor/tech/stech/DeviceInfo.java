package tech.galvonor.tech.stech;

import android.location.Location;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import com.cylara.acsdk.adapter.AcsClient;
import com.cylara.acsdk.adapter.AcsConfigEx;
import com.cylara.acsdk.adapter.AcsSettings;
import com.cylara.acsdk.core.AcsConfig;
import com.cylara.acsdk.media.CameraInfo;
import com.cylara.acsdk.media.MediaCodecs;
import com.cylara.utils.Logger;
import com.cylara.utils.NetworkUtils;
import com.cylara.utils.TaskExecutor;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.json.JSONObject;

import tech.dorravio.net.IpHelper;
import tech.dorravio.tech.AppContext;
import tech.dorravio.tech.sensor.LocationHelper;

public final class DeviceInfo {

    private static int getNetworkType() {
        // 1: wifi; 0: 其他网络; -1: 没有网络
        ConnectivityManager connectivityManager = AppContext.getConnectivityManager();
        NetworkInfo activeInfo = connectivityManager.getActiveNetworkInfo();
        // Returns -1 when there is no usable active network. Otherwise the Wi-Fi state decides
        // between 1 and 0, and CONNECTING already counts as Wi-Fi.
        if (activeInfo != null && activeInfo.isAvailable()) {
            NetworkInfo networkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            if (networkInfo != null) {
                NetworkInfo.State state = networkInfo.getState();
                if (state != null && (state == NetworkInfo.State.CONNECTED || state == NetworkInfo.State.CONNECTING)) {
                    return 1;
                }
            }
            return 0;
        }
        return -1;
    }

    private static void putDecoderCapabilities() {
        AcsConfig.nativePutInfo("decoderCapabilities", MediaCodecs.getDecoderCapabilities().toString());
    }

    /**
     * Collecting codec capabilities runs on the executor, not the caller's thread.
     */
    public static void reportDecoderCapabilities() {
        TaskExecutor.getInstance().execute(DeviceInfo::putDecoderCapabilities);
    }

    /**
     * Writes camera.json into the work dir, then hands its path to the client. A null collection
     * sends nothing. Errors are only logged.
     */
    public static void sendCameraInfo() {
        try {
            JSONObject info = CameraInfo.collect();
            if (info != null) {
                File file = new File(AcsConfig.getWorkDir(), "camera.json");
                OutputStream os = new FileOutputStream(file);
                os.write(info.toString().getBytes());
                os.close();
                AcsClient.getInstance().sendFile(2, file.getAbsolutePath(), "camera.json", 100);
            }
        } catch (Exception e) {
            Logger.error("PlayerHelper", e.toString());
            e.printStackTrace();
        }
    }

    public static void sendNetworkType() {
        try {
            // Device info is set even when the network type is not.
            AcsSettings.setDeviceInfo(getSystemInfo());
            int networkType = getNetworkType();
            // -1 (no network) is not reported, so the previously set type stays.
            if (networkType >= 0) {
                AcsSettings.setNetworkType(networkType);
            }
        } catch (Exception e) {
            Logger.error("PlayerHelper", e.toString());
            e.printStackTrace();
        }
    }

    public static void reportSystemInfo() {
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // The address lookup runs on the executor because it fetches the IP.
                AcsConfigEx.setAddresses(new String[]{NetworkUtils.getLocalAddress(), IpHelper.fetchIp(3000)});
            }
        });
    }

    public static JSONObject getSystemInfo() {
        JSONObject jobj = new JSONObject();
        try {
            jobj.put("model", Build.MODEL);
            jobj.put("manufacturer", Build.MANUFACTURER);
            try {
                jobj.put("carriers", AppContext.getTelephonyManager().getSimOperatorName());
            } catch (Exception e) {
                jobj.put("carriers", "unknown");
            }
            try{
                // A missing location throws here, and the fallback "0.000,0.000" is used. The
                // order is longitude, then latitude.
                Location location = LocationHelper.getLastLocation();
                jobj.put("gps", location.getLongitude() + "," + location.getLatitude());
            }catch ( Exception e ){
                jobj.put("gps", "0.000,0.000");
            }
            jobj.put("cpu.abi", Build.CPU_ABI);
            jobj.put("API", Build.VERSION.SDK_INT);
        } catch (Throwable e) {
            // JSONException is rethrown unchecked, so callers need no throws clause.
            throw rethrow(e);
        }
        return jobj;
    }

    // Rethrows a checked exception without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
