// Stand-in for tech.galvonor.tech.stech.StatsReporter, missing from the streaming session SDK (tech.*): only the members
// the tree uses; it connects to nothing and does no engine work.
package tech.galvonor.tech.stech;

public class StatsReporter {
    public static tech.galvonor.tech.stech.StatsReporter getInstance() {
        return null;
    }
    public Object report(String p0) {
        return null;
    }
}
