/*
 * Tracks the size of a bound SurfaceView and routes its key and touch events to this input.
 * bindView attaches the holder callback and listeners, and surfaceChanged pushes each positive
 * size to AcsInput and onViewSizeChanged.
 */
package com.cylara.acsdk.media.player;

import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import com.cylara.acsdk.core.AcsInput;

public final class SurfaceViewInput extends ViewInputBase implements SurfaceHolder.Callback {
    public SurfaceViewInput() {
        super("SurfaceViewInput");
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // Zero sizes, as from a view not yet laid out, are ignored.
        if (width > 0 && height > 0) {
            AcsInput.setScreenSize(width, height);
            onViewSizeChanged(width, height);
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }

    @Override
    public void bindView(View v) {
        if (v instanceof SurfaceView) {
            if (v != this.view) {
                // Recursing with null runs the else branch, so the previous view's callback and
                // listeners no longer reach this input.
                bindView((View) null);

                this.view = v;

                ((SurfaceView) this.view).getHolder().addCallback(this);

                this.view.setOnKeyListener(this.keyListener);
                this.view.setOnTouchListener(this);
            }
            // Runs even when the view is unchanged, pushing the view's current size without
            // waiting for a holder callback.
            surfaceChanged(null, 0, this.view.getWidth(), this.view.getHeight());
        } else if (this.view != null) {
            ((SurfaceView) this.view).getHolder().removeCallback(this);

            this.view.setOnKeyListener(null);
            this.view.setOnTouchListener(null);
            this.view = null;
        }
    }
}
