package tech.galvonor.tech.stech;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.cylara.acsdk.adapter.AcsClient;
import com.cylara.acsdk.adapter.AcsConfigEx;
import com.cylara.acsdk.adapter.AcsInputEx;
import com.cylara.acsdk.adapter.AcsSettings;
import com.cylara.acsdk.core.MediaInfo;
import com.cylara.acsdk.core.Slot;
import com.cylara.acsdk.media.Callback;
import com.cylara.utils.Codec;
import com.cylara.utils.Logger;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import tech.dorravio.tech.sensor.SensorBridge;

/**
 * Routes incoming messages by their "action" field to registered callbacks. Actions with no
 * callback are ignored.
 */
public final class ExtendHandler {

    private final Map<String, Callback<JSONObject>> handlers = new HashMap<>();
    private final Handler handler;

    public ExtendHandler(Context context, Handler handler) {
        this.handler = handler;
        registerHandlers();
    }

    private static void reloadProfileJson(JSONObject json) {
        String jsonStr = json.optString("profileJson");
        // A missing or empty profileJson reloads with null. Otherwise the value is decoded with
        // Codec before reloading. The client is reconfigured either way.
        AcsConfigEx.nativeReloadProfileJson(null == jsonStr || jsonStr.isEmpty() ? null : new String(Codec.decode(jsonStr)));
        AcsClient.getInstance().reconfigure(2);
    }

    private static void applyFrameAspect(JSONObject json) {
        try {
            // Only a message with result true changes anything. A parsed aspect of 0 or less
            // throws, and the caller's catch logs it without reconfiguring.
            if (json.getBoolean("result")) {
                int frameAspect = MediaInfo.parseFrameAspect(json.getString("value"));
                if (frameAspect <= 0) {
                    throw new RuntimeException("Illegal @frameAspect:" + frameAspect);
                }
                AcsSettings.setFrameAspect(frameAspect);
                AcsClient.getInstance().reconfigure(2);
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    private void registerHandlers() {
        handlers.put("android.intent.action.DYNAMIC_SENSOR_REGISTER", new Callback<JSONObject>() {
            @Override
            public void call(JSONObject data) {
                SensorBridge.registerSensor(data);
            }
        });
        handlers.put("android.intent.action.DYNAMIC_SENSOR_UNREGISTER", new Callback<JSONObject>() {
            @Override
            public void call(JSONObject data) {
                SensorBridge.unregisterSensor(data);
            }
        });
        handlers.put("android.intent.action.LOCATION_EVENT", new Callback<JSONObject>() {
            @Override
            public void call(JSONObject data) {
                // Location events get the handler given to the constructor.
                SensorBridge.onLocationEvent(handler, data);
            }
        });
        handlers.put("appMessage", new Callback<JSONObject>() {
            @Override
            public void call(JSONObject data) {
                Logger.info("ExtendHandler", data.toString());
            }
        });
        handlers.put("platformMessage", new Callback<JSONObject>() {
            @Override
            public void call(JSONObject data) {
                Logger.info("ExtendHandler", data.toString());
            }
        });
        handlers.put("roomUpdateInfo", new Callback<JSONObject>() {
            @Override
            public void call(JSONObject data) {
                try {
                    Slot slot = AcsClient.getInstance().getSlot();
                    JSONArray members = data.getJSONArray("members");
                    int count = members.length();
                    for (int i = 0; i < count; i++) {
                        JSONObject member = members.getJSONObject(i);
                        // The member id comes from "userId", falling back to "uid". Only the first
                        // member matching the slot's user is examined.
                        String id = member.optString("userId", member.optString("uid"));
                        if (!TextUtils.isEmpty(id) && id.equals(slot.userId)) {
                            JSONObject pers = member.optJSONObject("permissions");
                            if (pers != null) {
                                // control 1 enables input and 0 disables it. A missing or other
                                // value leaves the current setting unchanged.
                                int control = pers.optInt("control", -1);
                                if (1 == control) {
                                    AcsInputEx.setControlEnabled(true);
                                } else if (0 == control) {
                                    AcsInputEx.setControlEnabled(false);
                                }
                            }
                            break;
                        }
                    }
                } catch (Throwable e) {
                    // Rethrown unchecked so handleMessage or handleFileMessage logs it.
                    throw rethrow(e);
                }
            }
        });
        handlers.put("setFrameAspect", json -> applyFrameAspect(json));
        handlers.put("changeProfileJson", json -> reloadProfileJson(json));
    }

    public static void sendExtraMessage(JSONObject obj) {
        try {
            JSONObject json = new JSONObject();
            json.put("action", "_extraMessage");
            json.put("data", obj);
            AcsClient.getInstance().sendMessage(json);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void handleFileMessage(String contents) {
        try {
            // Expects exactly "filename;json". A JSON body containing ';' splits into more parts
            // and is dropped.
            String[] parts = contents.split(";");
            if (null == parts || parts.length != 2) {
                return;
            }
            JSONObject json = new JSONObject(parts[1]);
            // The file name is passed on to the callback inside the JSON.
            json.put("filename", parts[0]);
            String action = json.getString("action");
            Callback<JSONObject> handler = handlers.get(action);
            if (null != handler) {
                handler.call(json);
            }
        } catch (Exception e) {
            Logger.error("ExtendHandler", e.toString());
            e.printStackTrace();
        }
    }

    public void handleMessage(String message) {
        try {
            JSONObject json = new JSONObject(message);
            // A message without "action" throws here and is only logged.
            String action = json.getString("action");
            Callback<JSONObject> handler = handlers.get(action);
            if (null != handler) {
                handler.call(json);
            }
        } catch (Exception e) {
            Logger.error("ExtendHandler", e.toString());
            e.printStackTrace();
        }
    }

    public static void sendToCloudApp(String message) {
        try {
            JSONObject json = new JSONObject();
            json.put("action", "_sdk2cloudapp");
            json.put("message", message);
            AcsClient.getInstance().sendMessage(json);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void sendInts(int[] data) {
        AcsClient.getInstance().sendInts(data);
    }

    public static void setFrameAspect(int frameAspect, String orientation) {
        try {
            JSONObject json = new JSONObject();
            json.put("action", "setFrameAspect");
            // Values below 15 are sent by the name from MediaInfo, larger ones as a decimal
            // string.
            if (frameAspect < 15) {
                json.put("value", MediaInfo.frameAspectName(frameAspect));
            } else {
                json.put("value", String.valueOf(frameAspect));
            }
            // The orientation key is omitted when empty or null.
            if (!TextUtils.isEmpty(orientation)) {
                json.put("orientation", orientation);
            }
            AcsClient.getInstance().sendMessage(json);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void reboot() {
        try {
            JSONObject json = new JSONObject("{\"action\":\"reboot\"}");
            AcsClient.getInstance().sendMessage(json);
        } catch (Exception ignored) {
        }
    }

    public static void setFrameAspect(int width, int height) {
        setFrameAspect(MediaInfo.frameAspectOf(width, height), null);
    }

    // Rethrows a checked exception without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
