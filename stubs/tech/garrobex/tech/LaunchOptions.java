// Stand-in for tech.garrobex.tech.LaunchOptions, missing from the streaming session SDK (tech.*): only the members
// the tree uses; it connects to nothing and does no engine work.
package tech.garrobex.tech;

import android.os.Bundle;

public class LaunchOptions {
    public static void apply(Bundle p0) {
    }
}
