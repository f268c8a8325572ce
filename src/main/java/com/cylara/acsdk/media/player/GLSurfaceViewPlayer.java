/*
 * Connects a SurfaceView to the GL player. Binding adds this object as the holder's callback. Each
 * surfaceChanged posts message 105 with the new size and surface, and surfaceDestroyed sends 106;
 * the base class handleMessage attaches or detaches the renderer for those. surfaceCreated only
 * logs, because the size arrives with surfaceChanged.
 */
package com.cylara.acsdk.media.player;

import android.graphics.Rect;
import android.os.Message;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import com.cylara.acsdk.media.PlayerHost;
import com.cylara.utils.LogUtil;

public final class GLSurfaceViewPlayer extends BaseGlPlayer implements SurfaceHolder.Callback {
    private SurfaceView surfaceView;

    public GLSurfaceViewPlayer(PlayerHost next) {
        super("GLSurfaceViewPlayer", next);
    }

    @Override
    public void prepareSurface() {
        // With no view or no valid surface, nothing is posted; the holder callback supplies the
        // surface later.
        if (surfaceView != null) {
            Surface surface = surfaceView.getHolder().getSurface();
            if (surface != null && surface.isValid()) {
                Rect rect = surfaceView.getHolder().getSurfaceFrame();
                postMessage(Message.obtain(null, 105, rect.width(), rect.height(), surface));
            }
        }
    }

    @Override
    public View getView() {
        return surfaceView;
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        LogUtil.infof(tag, "surfaceChanged(%d, %d)", width, height);
        postMessage(Message.obtain(null, 105, width, height, holder.getSurface()));
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        LogUtil.info(tag, "surfaceCreated()");
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        LogUtil.info(tag, "surfaceDestroyed()");
        sendWhat(106);
    }

    @Override
    public void bindView(View view) {
        if (view instanceof SurfaceView) {
            // Binding the same view again does nothing. A different view first unbinds the old one
            // through the null branch, so the old holder drops this callback.
            if (view != surfaceView) {
                bindView(null);
                surfaceView = (SurfaceView) view;
                LogUtil.info(tag, "view=" + surfaceView);
                surfaceView.getHolder().addCallback(this);
                // Covers a surface that already exists when the view is bound, since adding the
                // callback does not replay earlier surface events.
                prepareSurface();
            }
        } else if (surfaceView != null) {
            surfaceView.getHolder().removeCallback(this);
            surfaceView = null;
            LogUtil.info(tag, "view=" + surfaceView);
        }
    }
}
