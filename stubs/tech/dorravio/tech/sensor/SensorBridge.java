// Stand-in for tech.dorravio.tech.sensor.SensorBridge, missing from the streaming session SDK (tech.*): only the members
// the tree uses; it connects to nothing and does no engine work.
package tech.dorravio.tech.sensor;

import android.os.Handler;
import org.json.JSONObject;

public class SensorBridge {
    public static void onLocationEvent(Handler p0, JSONObject p1) {
    }
    public static void registerSensor(JSONObject p0) {
    }
    public static void unregisterSensor(JSONObject p0) {
    }
}
