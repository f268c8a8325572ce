// Stand-in for sdk.device.camera.config.Config, missing from the streaming SDK base packages (sdk.*): only the members
// the tree uses; it connects to nothing and does no engine work.
package sdk.device.camera.config;

import android.graphics.Point;

public class Config {
    public boolean continuousFocus;
    public Point pictureSize;
    public Point previewSize;
    public static int quality;
    public boolean rotation;
    public boolean status;
    public boolean swapDimensions;
}
