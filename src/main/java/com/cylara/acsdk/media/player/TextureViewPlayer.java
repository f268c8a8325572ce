/*
 * Supplies a video output Surface from a bound TextureView and reacts to the texture's lifecycle.
 * setView installs this object as the texture listener, and when the host also implements the
 * listener interface each callback is forwarded to the host after this class handles it.
 * Availability marks the surface ready, a size change resets it, and destruction posts event 101
 * unless resetCount is positive.
 */
package com.cylara.acsdk.media.player;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;

import com.cylara.acsdk.media.PlayerHost;
import com.cylara.acsdk.media.if_.VideoEncoder;
import com.cylara.utils.LogUtil;

public final class TextureViewPlayer extends VideoEncoder implements TextureView.SurfaceTextureListener {
    private TextureView textureView;
    private TextureView.SurfaceTextureListener delegateListener;

    public TextureViewPlayer(PlayerHost host) {
        super("TextureViewPlayer", host);
    }

    @Override
    public Surface getSurface2() {
        // Each call wraps the current SurfaceTexture in a new Surface, or returns null when no
        // view is bound or its texture is not ready yet.
        Surface surface = null;
        if (this.textureView != null) {
            SurfaceTexture texture = this.textureView.getSurfaceTexture();
            if (texture != null) {
                surface = new Surface(texture);
            }
        }
        return surface;
    }

    @Override
    public View getView() {
        return this.textureView;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        LogUtil.info(logTag, "onSurfaceTextureAvailable(%d, %d)", width, height);
        setSurfaceAvailable(true);
        if (this.delegateListener != null) {
            this.delegateListener.onSurfaceTextureAvailable(surfaceTexture, width, height);
        }
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        LogUtil.warn(logTag, "onSurfaceTextureDestroyed(), resetCount:" + resetCount);
        if (resetCount <= 0) {
            postEvent(101);
        }

        if (this.delegateListener != null) {
            return this.delegateListener.onSurfaceTextureDestroyed(surfaceTexture);
        }
        // Returning true tells TextureView it may release the SurfaceTexture after this callback;
        // when a host listens, the host's answer is used instead.
        return true;
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
        LogUtil.info(logTag, "onSurfaceTextureSizeChanged(%d, %d)", width, height);
        resetSurface();
        if (this.delegateListener != null) {
            this.delegateListener.onSurfaceTextureSizeChanged(surfaceTexture, width, height);
        }
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
        if (this.delegateListener != null) {
            this.delegateListener.onSurfaceTextureUpdated(surfaceTexture);
        }
    }

    @Override
    public void setView(View view) {
        if (view instanceof TextureView) {
            if (view != this.textureView) {
                // Recursing with null clears the old view's listener and the host delegate before
                // the new view is bound.
                setView((View) null);
                this.textureView = (TextureView) view;
                LogUtil.warn(logTag, "view=" + this.textureView);
                this.textureView.setSurfaceTextureListener(this);

                // If the host is not a listener, the delegate stays null from the unbind above, so
                // callbacks stop at this class.
                if (this.host instanceof TextureView.SurfaceTextureListener) {
                    this.delegateListener = (TextureView.SurfaceTextureListener) this.host;
                }

                // the texture may already be available, so no callback will come for it
                Surface surface = getSurface2();
                // The probe Surface only tests validity and is released right after, whether or
                // not it was valid.
                if (surface != null && surface.isValid()) {
                    resetSurface();
                }
                if (surface != null) {
                    surface.release();
                }
            }
        } else if (this.textureView != null) {
            this.textureView.setSurfaceTextureListener(null);
            this.textureView = null;
            this.delegateListener = null;
            LogUtil.warn(logTag, "view=" + this.textureView);
        }
    }
}
