/*
 * Gives the SurfaceView holder's surface to the VideoEncoder base directly through getSurface2,
 * with no GL renderer in between. Holder callbacks drive the base lifecycle: creation marks the
 * surface valid, every change restarts, and destruction sends 101 unless resetCount is positive.
 * Binding a view whose surface is already valid restarts at once.
 */
package com.cylara.acsdk.media.player;

import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import com.cylara.acsdk.media.PlayerHost;
import com.cylara.acsdk.media.if_.VideoEncoder;
import com.cylara.utils.LogUtil;

public final class SurfaceViewPlayer extends VideoEncoder implements SurfaceHolder.Callback {
    private SurfaceView surfaceView;

    public SurfaceViewPlayer(PlayerHost next) {
        super("SurfaceViewPlayer", next);
    }

    @Override
    public Surface getSurface2() {
        // Null while no view is bound.
        return surfaceView != null ? surfaceView.getHolder().getSurface() : null;
    }

    @Override
    public View getView() {
        return surfaceView;
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        LogUtil.infof(tag, "surfaceChanged(%d, %d)", width, height);
        // Every format or size change restarts, whatever the new values are.
        restart();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        LogUtil.info(tag, "surfaceCreated()");
        setSurfaceValid(true);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        LogUtil.info(tag, "surfaceDestroyed(), resetCount:" + resetCount);
        // With a resetCount of 0 or less, 101 is sent; with a positive one, the destruction is
        // only logged.
        if (resetCount <= 0) {
            sendWhat(101);
        }
    }

    @Override
    public void bindView(View view) {
        if (view instanceof SurfaceView) {
            if (view != surfaceView) {
                bindView(null);
                surfaceView = (SurfaceView) view;
                LogUtil.info(tag, "view=" + surfaceView);
                surfaceView.getHolder().addCallback(this);
                // A surface that is not ready yet is picked up later through surfaceChanged, which
                // restarts.
                Surface surface = getSurface2();
                if (surface != null && surface.isValid()) {
                    restart();
                }
            }
        } else if (surfaceView != null) {
            surfaceView.getHolder().removeCallback(this);
            surfaceView = null;
            LogUtil.info(tag, "view=" + surfaceView);
        }
    }
}
