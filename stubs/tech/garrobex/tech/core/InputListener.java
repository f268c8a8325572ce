// Stand-in for tech.garrobex.tech.core.InputListener, missing from the streaming session SDK (tech.*): only the members
// the tree uses; it connects to nothing and does no engine work.
package tech.garrobex.tech.core;

import android.view.MotionEvent;
import android.view.View;

public class InputListener {
    public void onTouch(View p0, MotionEvent p1) {
    }
}
