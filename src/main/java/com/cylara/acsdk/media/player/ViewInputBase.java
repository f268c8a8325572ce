/*
 * Base for input filters attached to a view. Touches go first to an optional UI listener and then,
 * only when InputService is unsupported, to AcsInputEx. Named callbacks set the listener, update
 * the packed orientation state and bind a view. onSizeChanged uses the mode from that state to
 * order the width and height sent to the adapter, and passes the mode and rotation to AcsInputEx.
 */
package com.cylara.acsdk.media.player;

import android.graphics.Point;
import android.view.MotionEvent;
import android.view.View;

import com.cylara.acsdk.adapter.AcsAdapter;
import com.cylara.acsdk.adapter.AcsInputEx;
import com.cylara.acsdk.media.BaseFilter;
import com.cylara.acsdk.media.Callback2;
import sdk.base.core.InputService;
import tech.garrobex.tech.core.InputListener;

abstract public class ViewInputBase extends BaseFilter implements View.OnTouchListener {
    // low byte: mode, second byte: rotation
    private int packedState = -1;
    private InputListener inputListener;
    /**
     * Public so that subclasses can install it as the view's key listener.
     */
    public final AcsInputEx inputEx = new AcsInputEx();
    public View view;

    /**
     * Fixed at construction from InputService support.
     */
    private final boolean useInputEx;

    public ViewInputBase(String name) {
        super(name, 2, null);
        useInputEx = !InputService.getInstance().isSupported();
        registerUiCallbacks();
    }

    private void registerUiCallbacks() {
        callbacks.put("setUICallback", new Callback2() {
            @Override
            public void invoke(Object obj) {
                // Anything else, including null, clears the listener.
                if (obj instanceof InputListener) {
                    inputListener = (InputListener) obj;
                } else {
                    inputListener = null;
                }
            }
        });
        callbacks.put("changeOrientation", new Callback2() {
            @Override
            public void invoke(Object obj) {
                if (obj instanceof Point) {
                    // Only y is used. For example, y = 0x0102 gives mode 2 and rotation 1.
                    packedState = ((Point) obj).y;
                    // Applies the new state to the current view size at once.
                    if (view != null) {
                        onSizeChanged(view.getWidth(), view.getHeight());
                    }
                }
            }
        });
        callbacks.put("bindVideoView", new Callback2() {
            @Override
            public void invoke(Object obj) {
                if (obj instanceof View) {
                    bindView((View) obj);
                } else {
                    bindView(null);
                }
            }
        });
    }

    @Override
    public boolean process(Object obj) {
        // This filter takes no samples; it only handles view input.
        return false;
    }

    private int getMode() {
        return packedState & 0xFF;
    }

    private int getRotation() {
        return (packedState & 0xFF00) >> 8;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (inputListener != null) {
            inputListener.onTouch(v, event);
        }
        // The UI listener always sees the event. Without useInputEx the touch counts as consumed;
        // otherwise AcsInputEx decides.
        return !useInputEx || inputEx.onTouch(v, event);
    }

    abstract public void bindView(View view);

    public void onSizeChanged(int width, int height) {
        int mode = getMode();
        int rotation = getRotation();
        int maxSize = Math.max(width, height);
        int minSize = Math.min(width, height);
        // For example, a 1280x720 view in mode 1 sends 720x1280, and in mode 2 it sends 1280x720.
        if (mode == 1) { // port
            AcsAdapter.getInstance().setVideoSize(minSize, maxSize);
        } else if (mode == 2) { // land
            AcsAdapter.getInstance().setVideoSize(maxSize, minSize);
        }
        // Reached for every mode, including ones that skip the size update.
        AcsInputEx.setScreenMode(mode, rotation);
    }
}
