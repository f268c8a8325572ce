// Stand-in for com.telribex.client.utils.ui.StatusBarUtil, missing from the ISV cloud-phone client SDK (com.telribex): only the members
// the tree uses; it connects to nothing and does no engine work.
package com.telribex.client.utils.ui;

import android.widget.TextView;
import com.telribex.client.player.AcsPlayerActivity;

public class StatusBarUtil {
    public Object bindProfileView(TextView p0) {
        return null;
    }
    public static com.telribex.client.utils.ui.StatusBarUtil getInstance() {
        return null;
    }
    public Object setup(AcsPlayerActivity p0) {
        return null;
    }
}
