// Stand-in for sdk.input.device.keys.mapping.Input, missing from the streaming SDK base packages (sdk.*): only the members
// the tree uses; it maps no keys here (events are left to the caller) and sends no key data.
package sdk.input.device.keys.mapping;

import android.view.KeyEvent;
import android.view.MotionEvent;

public class Input {
    private final KeyDataListener listener;

    public Input(Object p0, String p1, KeyDataListener listener) {
        this.listener = listener;
    }
    public boolean handleKeyEvent(KeyEvent p0) {
        return false;
    }
    public boolean handleMotionEvent(MotionEvent p0) {
        return false;
    }

    /** Receives the key data a mapped key produces. */
    public interface KeyDataListener {
        void onKeyData(byte[] key, int modifiers);
    }
}
