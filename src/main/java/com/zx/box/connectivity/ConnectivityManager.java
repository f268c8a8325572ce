/*
 * Tracks the device's network state in one shared NetworkStatus and posts changes across processes
 * on BoxBus. Callers get the singleton with a context, then call registerNetworkListen, which
 * creates the status and hooks a default-network callback on API 24+ or a connectivity broadcast
 * receiver below that. Every change event goes through postNetworkChanged, which re-reads the
 * transport through isConnected, posts a connectivity event when type or connection state differ,
 * then either posts accessibility directly or starts a generate-204 HTTP probe that retries up to
 * five times. unregisterNetworkListen removes whichever hook the API level chose.
 */
package com.zx.box.connectivity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.box.module_event.BoxBusNetworkConnectivityEventISubject;
import com.zx.box.bus.api.BoxBus;
import com.zx.box.connectivity.net.Generate204NetworkModule;
import com.zx.box.log.BLog;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ConnectivityManager {

    /**
     * Holder idiom: the instance is created when this class is first used, which happens on the
     * first get call.
     */
    public static class NetworkManagerHolder {
        public static final ConnectivityManager instance = new ConnectivityManager();

        private NetworkManagerHolder() {
        }
    }

    private ConnectivityManager() {
    }

    /**
     * Each call overwrites the shared static context, null included; registerNetworkListen and the
     * pre-N receiver path read it, so the last context passed before those calls is the one used.
     */
    public static ConnectivityManager get(@Nullable Context context) {
        mContext = context;
        return NetworkManagerHolder.instance;
    }

    public enum NetworkType {
        // wifi 网络，后续连接需要校验
        TYPE_WIFI,
        // wifi开放网络，需要认证登陆
        TYPE_WIFI_PORTAL,
        // mobile 蜂窝网络
        TYPE_MOBILE,
        // 其他网络
        TYPE_OTHER,
        // 无网络
        TYPE_NONE
    }

    /**
     * Set only in registerNetworkListen; isConnected and the callbacks need it assigned first.
     */
    private android.net.ConnectivityManager connectivityManager;
    private NetworkReceiver networkReceiver;
    /**
     * Written as a side effect of isConnected, so it is current only right after that call.
     */
    private NetworkType currNetworkType;
    /**
     * Replaced by each registerNetworkListen call, then mutated in place and posted as the event
     * payload; postNetworkChanged and postAccessibility need it non-null.
     */
    private static NetworkStatus mNetworkStatus;
    private static Context mContext;

    public NetworkStatus getNetworkStatus() {
        return mNetworkStatus;
    }

    /**
     * Classifies the active network into currNetworkType and returns true only for Wi-Fi, cellular
     * or Ethernet.
     */
    public boolean isConnected() {
        NetworkCapabilities networkCapabilities;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Network activityNetwork = connectivityManager.getActiveNetwork();
            networkCapabilities = connectivityManager.getNetworkCapabilities(activityNetwork);
            // No active network, or no capabilities known for it.
            if (networkCapabilities == null) {
                currNetworkType = NetworkType.TYPE_NONE;
                return false;
            }

            if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                currNetworkType = NetworkType.TYPE_WIFI;
                // A captive portal keeps the result true but marks the type so sign-in can be told
                // apart from plain Wi-Fi.
                if (networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_CAPTIVE_PORTAL)) {
                    currNetworkType = NetworkType.TYPE_WIFI_PORTAL;
                }
                return true;
            } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                currNetworkType = NetworkType.TYPE_MOBILE;
                return true;
            } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                currNetworkType = NetworkType.TYPE_OTHER;
                return true;
            }
        } else {
            // Before API 23 the networks are scanned in array order and the first connected
            // mobile, Wi-Fi or Ethernet entry decides; other connected types are skipped.
            NetworkInfo[] networkInfos = connectivityManager.getAllNetworkInfo();
            for (NetworkInfo networkInfo : networkInfos) {
                if (networkInfo.isConnected()) {
                    switch (networkInfo.getType()) {
                        case android.net.ConnectivityManager.TYPE_MOBILE:
                            currNetworkType = NetworkType.TYPE_MOBILE;
                            return true;
                        case android.net.ConnectivityManager.TYPE_WIFI:
                            currNetworkType = NetworkType.TYPE_WIFI;
                            return true;
                        case android.net.ConnectivityManager.TYPE_ETHERNET:
                            currNetworkType = NetworkType.TYPE_OTHER;
                            return true;
                    }
                }
            }
        }
        // Also reached on API 23+ when the active network has some other transport, such as
        // Bluetooth, which then counts as disconnected.
        currNetworkType = NetworkType.TYPE_NONE;
        return false;
    }


    /**
     * Portal Wi-Fi returns false here because only TYPE_WIFI matches.
     */
    public boolean isWifi() {
        return isConnected() && currNetworkType == NetworkType.TYPE_WIFI;
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    private android.net.ConnectivityManager.NetworkCallback networkCallback;

    /**
     * Nothing is posted unless type or connected differs from the stored status, so repeated
     * callbacks for the same state are ignored. For example, Wi-Fi to mobile while accessible
     * posts a connectivity event and then accessibility true without a probe; going offline posts
     * both with accessible false.
     */
    private void postNetworkChanged() {
        boolean connected = isConnected();
        if (mNetworkStatus.getType() != currNetworkType || mNetworkStatus.isConnected() != connected) {
            BLog.d("网络 isConnected=" + connected + " currNetworkType=" + currNetworkType);
            mNetworkStatus.setConnected(connected)
                    .setType(currNetworkType);
            // Clearing accessibility on disconnect makes the next reconnect take the probe branch
            // below.
            if (!connected) {
                mNetworkStatus.setAccessible(false);
            }
            BoxBus.get().of(BoxBusNetworkConnectivityEventISubject.class).CONNECTIVITY_EVENT().postAcrossProcess(mNetworkStatus);
            if (mNetworkStatus.isConnected() && !mNetworkStatus.isAccessible()) {
                checkGenerate204();
            } else {
                postAccessibility(mNetworkStatus.isAccessible(), false);
            }
        }
    }

    /**
     * Follows the system default network; only capability changes and loss reach
     * postNetworkChanged, the other overrides just call super.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    private void registerDefaultNetwork() {
        networkCallback = new android.net.ConnectivityManager.NetworkCallback() {

            @Override
            public void onAvailable(@NonNull Network network) {

                super.onAvailable(network);
            }

            @Override
            public void onCapabilitiesChanged(@NonNull Network network, @NonNull NetworkCapabilities networkCapabilities) {
                super.onCapabilitiesChanged(network, networkCapabilities);
                postNetworkChanged();
            }

            @Override
            public void onLosing(@NonNull Network network, int maxMsToLive) {
                super.onLosing(network, maxMsToLive);

            }

            @Override
            public void onLost(@NonNull Network network) {
                super.onLost(network);
                postNetworkChanged();
            }

            @Override
            public void onUnavailable() {
                super.onUnavailable();
            }
        };
        connectivityManager.registerDefaultNetworkCallback(networkCallback);
    }

    /**
     * Pre-N path: listens for CONNECTIVITY_ACTION on the context stored by get, reusing one
     * receiver object across registrations.
     */
    private void registerNetworkReceiver() {
        if (networkReceiver == null) {
            networkReceiver = new NetworkReceiver(this);
        }

        IntentFilter filter = new IntentFilter();
        filter.addAction(android.net.ConnectivityManager.CONNECTIVITY_ACTION);
        mContext.registerReceiver(networkReceiver, filter);
    }

    /**
     * Forwards matching broadcasts to the manager passed in, which must already have a status
     * object.
     */
    public static class NetworkReceiver extends BroadcastReceiver {
        public ConnectivityManager connectivityManager;

        public NetworkReceiver(ConnectivityManager connectivityManager) {
            this.connectivityManager = connectivityManager;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(android.net.ConnectivityManager.CONNECTIVITY_ACTION)) {
                connectivityManager.postNetworkChanged();
            }
        }
    }


    /**
     * Asynchronous Retrofit probe; a 2xx response counts as accessible, while a non-2xx response
     * or a request failure asks postAccessibility to retry.
     */
    private void checkGenerate204() {
        BLog.d("网络 检测204");
        Generate204NetworkModule.provideGenerate204RetrofitService().check()
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        boolean isAccessible = response.isSuccessful();
                        BLog.d("网络 检查结果 isAccessible=" + isAccessible);
                        postAccessibility(isAccessible, !isAccessible);
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        postAccessibility(false, true);
                    }
                });
    }

    /**
     * Probes retried since the last successful one; only a success resets it.
     */
    public int retryTime = 0;

    /**
     * Stores and posts accessibility on every call, even while a retry is pending. With the limit
     * of 5, a failed first probe followed by five failed retries makes six probes, each posting
     * false, then stops.
     */
    private void postAccessibility(boolean isAccessible, boolean isNeedCheck204) {
        BLog.d("网络 是否需要检测204：" + isNeedCheck204);
        if (isAccessible) {
            retryTime = 0;
        } else {
            if (isNeedCheck204 && retryTime < 5) {
                retryTime++;
                checkGenerate204();
            }
        }
        BLog.d("网络 isAccessible=" + isAccessible);
        mNetworkStatus.setAccessible(isAccessible);
        BoxBus.get().of(BoxBusNetworkConnectivityEventISubject.class).ACCESSIBILITY_EVENT().postAcrossProcess(mNetworkStatus);
    }

    /**
     * Needs a non-null context from get beforehand; the fresh status starts with a null type, so
     * the first change callback always posts.
     */
    public void registerNetworkListen() {
        connectivityManager = (android.net.ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        mNetworkStatus = new NetworkStatus();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            registerDefaultNetwork();
        } else {
            registerNetworkReceiver();
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    private void unregisterNetworkCallback() {
        if (networkCallback != null) {
            connectivityManager.unregisterNetworkCallback(networkCallback);
        }
    }

    private void unregisterNetworkReceiver(Context context) {
        if (networkReceiver != null) {
            context.unregisterReceiver(networkReceiver);
        }
    }

    /**
     * Mirrors the API-level branch of registerNetworkListen so the matching hook is removed.
     */
    public void unregisterNetworkListen() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            unregisterNetworkCallback();
        } else {
            unregisterNetworkReceiver(mContext);
        }
    }

}
