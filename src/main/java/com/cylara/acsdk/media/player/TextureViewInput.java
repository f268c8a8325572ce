/*
 * Input filter for a TextureView. Binding routes key events to inputEx and touches to the base
 * onTouch. Texture availability and size callbacks both push the view size to AcsInput and
 * onSizeChanged.
 */
package com.cylara.acsdk.media.player;

import android.graphics.SurfaceTexture;
import android.view.TextureView;
import android.view.View;

import com.cylara.acsdk.core.AcsInput;

public final class TextureViewInput extends ViewInputBase implements TextureView.SurfaceTextureListener {

    public TextureViewInput() {
        super("TextureViewInput");
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        onSurfaceTextureSizeChanged(surface, width, height);
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        // Zero or negative sizes, as before layout, are ignored, so the last size stays in effect.
        if (width > 0 && height > 0) {
            AcsInput.setViewSize(width, height);
            onSizeChanged(width, height);
        }
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // Returning true lets the TextureView release the texture itself.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {

    }

    @Override
    public void bindView(View view) {
        if (view instanceof TextureView) {
            if (view != this.view) {
                bindView(null);
                this.view = view;
                this.view.setOnKeyListener(inputEx);
                this.view.setOnTouchListener(this);
            }
            // Runs on every bind with a TextureView, even the same one, so the current size is
            // pushed again. The null texture is never read, and a view not yet laid out gives 0
            // and is skipped.
            onSurfaceTextureSizeChanged(null, this.view.getWidth(), this.view.getHeight());
        } else if (this.view != null) {
            this.view.setOnKeyListener(null);
            this.view.setOnTouchListener(null);
            this.view = null;
        }
    }
}
