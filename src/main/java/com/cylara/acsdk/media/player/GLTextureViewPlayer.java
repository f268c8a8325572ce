/*
 * Connects a TextureView to the GL player by acting as its SurfaceTextureListener. Each
 * availability or size event wraps the SurfaceTexture in a new Surface and posts message 105 with
 * the size, and destruction sends 106, for the base class to attach or detach the renderer. A
 * TextureView holds only one listener, so when the next host also implements
 * SurfaceTextureListener, every event is forwarded to it after this class handles it.
 */
package com.cylara.acsdk.media.player;

import android.graphics.SurfaceTexture;
import android.os.Message;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;

import com.cylara.acsdk.media.PlayerHost;
import com.cylara.utils.LogUtil;

public final class GLTextureViewPlayer extends BaseGlPlayer implements TextureView.SurfaceTextureListener {
    private TextureView mTextureView;
    /**
     * Set only in bindView when next is a listener, and cleared on unbind.
     */
    private TextureView.SurfaceTextureListener delegated;

    public GLTextureViewPlayer(PlayerHost next) {
        super("GLTextureViewPlayer", next);
    }

    @Override
    public void prepareSurface() {
        if (mTextureView != null) {
            SurfaceTexture surfaceTexture = mTextureView.getSurfaceTexture();
            if (surfaceTexture != null) {
                // The Surface is built before the validity check; if it is invalid, nothing is
                // posted.
                Surface surface = new Surface(surfaceTexture);
                if (surface.isValid()) {
                    // The size comes from the view's laid-out dimensions, which are 0 before
                    // layout.
                    postMessage(Message.obtain(null, 105,
                            mTextureView.getWidth(), mTextureView.getHeight(), surface));
                }
            }
        }
    }

    @Override
    public View getView() {
        return mTextureView;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        LogUtil.infof(tag, "onSurfaceTextureAvailable(%d, %d)", width, height);
        postMessage(Message.obtain(null, 105, width, height, new Surface(texture)));
        if (delegated != null) {
            delegated.onSurfaceTextureAvailable(texture, width, height);
        }
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        LogUtil.info(tag, "onSurfaceTextureDestroyed()");
        sendWhat(106);
        // The return value tells TextureView whether to release the SurfaceTexture. Without a
        // delegate it is true; with one, the delegate decides.
        return delegated == null || delegated.onSurfaceTextureDestroyed(texture);
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
        LogUtil.infof(tag, "onSurfaceTextureSizeChanged(%d, %d)", width, height);
        postMessage(Message.obtain(null, 105, width, height, new Surface(texture)));
        if (delegated != null) {
            delegated.onSurfaceTextureSizeChanged(texture, width, height);
        }
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
        // Updates need nothing here and are only forwarded.
        if (delegated != null) {
            delegated.onSurfaceTextureUpdated(texture);
        }
    }

    @Override
    public void bindView(View view) {
        if (view instanceof TextureView) {
            // Binding the same view again does nothing. A different view is bound only after the
            // old one is cleared.
            if (view != mTextureView) {
                bindView(null);
                mTextureView = (TextureView) view;
                LogUtil.info(tag, "view=" + mTextureView);
                mTextureView.setSurfaceTextureListener(this);
                // The delegate is taken from next at bind time; a next host that is not a listener
                // leaves it null.
                if (next instanceof TextureView.SurfaceTextureListener) {
                    delegated = (TextureView.SurfaceTextureListener) next;
                }
                prepareSurface();
            }
        } else if (mTextureView != null) {
            // The listener is detached before the fields are cleared, so the old view stops
            // calling in.
            mTextureView.setSurfaceTextureListener(null);
            delegated = null;
            mTextureView = null;
            LogUtil.info(tag, "view=" + mTextureView);
        }
    }
}
