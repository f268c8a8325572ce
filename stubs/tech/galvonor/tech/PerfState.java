// Stand-in for tech.galvonor.tech.PerfState, missing from the streaming session SDK (tech.*): only the members
// the tree uses; it connects to nothing and does no engine work.
package tech.galvonor.tech;

public class PerfState {
    public boolean disableRotation;
    public boolean forceSyncMode;
    public boolean glesYuv;
    public static long lastUpdate;
    public static int locationPerf;
}
