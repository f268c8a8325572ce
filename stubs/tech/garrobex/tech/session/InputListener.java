// Stand-in for tech.garrobex.tech.session.InputListener, missing from the streaming session SDK (tech.*): only the members
// the tree uses; it connects to nothing and does no engine work.
package tech.garrobex.tech.session;

import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

public class InputListener {
    public boolean onKeyEvent(View p0, KeyEvent p1) {
        return false;
    }
    public boolean onTouch(View p0, MotionEvent p1) {
        return false;
    }
}
