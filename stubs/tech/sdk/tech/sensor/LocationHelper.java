// Stand-in for tech.sdk.tech.sensor.LocationHelper, missing from the streaming session SDK (tech.*): only the members
// the tree uses; it connects to nothing and does no engine work.
package tech.sdk.tech.sensor;

import android.location.Location;

public class LocationHelper {
    public static Location getLocation() {
        return null;
    }
}
