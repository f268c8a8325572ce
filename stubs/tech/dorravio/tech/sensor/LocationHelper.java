// Stand-in for tech.dorravio.tech.sensor.LocationHelper, missing from the streaming session SDK (tech.*): only the members
// the tree uses; it connects to nothing and does no engine work.
package tech.dorravio.tech.sensor;

import android.location.Location;

public class LocationHelper {
    public static Location getLastLocation() {
        return null;
    }
}
