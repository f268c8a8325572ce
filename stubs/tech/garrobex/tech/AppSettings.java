// Stand-in for tech.garrobex.tech.AppSettings, missing from the streaming session SDK (tech.*): only the members
// the tree uses; it connects to nothing and does no engine work.
package tech.garrobex.tech;

import tech.galvonor.tech.PerfState;

public class AppSettings {
    public static tech.garrobex.tech.AppSettings get() {
        return null;
    }
    public PerfState getPerfState() {
        return null;
    }
    public static Object getPreferences() {
        return null;
    }
    public static boolean hasPermissions(String[] p0) {
        return false;
    }
    public boolean isRecordPreview() {
        return false;
    }
    public Object isReportEnabled() {
        return null;
    }
}
