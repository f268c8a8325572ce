// Stand-in for tech.garrobex.tech.stats.LaunchTracker, missing from the streaming session SDK (tech.*): only the members
// the tree uses; it connects to nothing and does no engine work.
package tech.garrobex.tech.stats;

public class LaunchTracker {
    public static void reset() {
    }
}
