// Stand-in for tech.garrobex.tech.stats.StatsReporter, missing from the streaming session SDK (tech.*): only the members
// the tree uses; it connects to nothing and does no engine work.
package tech.garrobex.tech.stats;

import org.json.JSONObject;

public class StatsReporter {
    public static void report(Object p0, JSONObject p1) {
    }
    public static void setPaused(boolean p0) {
    }
    public static void start() {
    }
    public static void stop() {
    }
}
