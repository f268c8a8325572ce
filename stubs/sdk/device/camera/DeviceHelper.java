// Stand-in for sdk.device.camera.DeviceHelper, missing from the streaming SDK base packages (sdk.*): only the members
// the tree uses; it connects to nothing and does no engine work.
package sdk.device.camera;

import sdk.device.camera.config.Config;

public class DeviceHelper {
    public Config getCameraConfig() {
        return null;
    }
    public static sdk.device.camera.DeviceHelper getInstance() {
        return null;
    }
}
