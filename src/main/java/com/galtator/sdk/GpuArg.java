/*
 * Discovers the GL renderer and vendor strings by attaching a hidden 1x1 OpenGL ES 2 view to a
 * view hierarchy, and caches them in the multi-process "gpu" preferences. probeGpuArgs returns
 * early when both values are already cached. Otherwise the renderer writes them on the GL thread
 * when the surface is created, then posts the view's removal to the UI thread. getDefaultGpuArg
 * reads the cache and yields "unknown" for any value not yet written.
 */
package com.galtator.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.PixelFormat;
import android.opengl.GLSurfaceView;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;

import com.galtator.logger.VMOSLogger;

import java.lang.ref.WeakReference;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class GpuArg {

    public static final String GPU_RENDERER = "GPU_RENDERER";
    public static final String GPU_VENDOR = "GPU_VENDOR";

    public static Pair<String, String> getDefaultGpuArg(Context context) {
        SharedPreferences sp = getGpuPrefs(context.getApplicationContext());
        String strVendor = sp.getString(GPU_VENDOR, "unknown");
        String strRenderer = sp.getString(GPU_RENDERER, "unknown");
        VMOSLogger.d("engin getDefaultGpuArg: %s, %s", strVendor, strRenderer);
        return Pair.create(strVendor, strRenderer);
    }

    private static SharedPreferences getGpuPrefs(Context context) {
        // MODE_MULTI_PROCESS lets the app's other processes read values written by the
        // main-process probe.
        return context.getSharedPreferences("gpu", Context.MODE_MULTI_PROCESS);
    }

    /**
     * Reads GL renderer and vendor through a 1x1 GLSurfaceView and caches them, unless already cached.
     */
    public static void probeGpuArgs(View view) {
        try {
            ViewGroup parent;
            if (view instanceof ViewGroup) {
                parent = (ViewGroup) view;
            } else {
                // A plain view contributes its parent. A parent that is not a ViewGroup makes the
                // cast throw into the catch below, and a null parent leaves nothing to attach to.
                parent = (ViewGroup) view.getParent();
            }
            final SharedPreferences prefs = getGpuPrefs(view.getContext().getApplicationContext());
            String renderer = prefs.getString(GPU_RENDERER, "");
            String vendor = prefs.getString(GPU_VENDOR, "");
            // True when either string is missing, so probing goes on unless both are already
            // cached.
            boolean hasCache = TextUtils.isEmpty(renderer) || TextUtils.isEmpty(vendor);
            if (!hasCache) {
                return;
            }
            final WeakReference<ViewGroup> groupRef = new WeakReference<>(parent);
            final GLSurfaceView glView = new GLSurfaceView(view.getContext());
            glView.setEGLContextClientVersion(2);
            glView.setEGLConfigChooser(8, 8, 8, 8, 16, 0);
            glView.setZOrderOnTop(true);
            glView.getHolder().setFormat(PixelFormat.TRANSLUCENT);
            glView.setLayoutParams(new ViewGroup.LayoutParams(1, 1));
            glView.setRenderer(new GLSurfaceView.Renderer() {
                private static void removeGlView(ViewGroup group, GLSurfaceView view) {
                    group.removeView(view);
                }

                @Override
                public void onSurfaceCreated(GL10 gl, EGLConfig config) {
                    VMOSLogger.d(gl.glGetString(GL10.GL_RENDERER) + " read gpu args " + gl.glGetString(GL10.GL_VENDOR));
                    // Runs on the GL thread once the context exists, the first point where
                    // glGetString returns values; apply writes asynchronously.
                    final SharedPreferences.Editor editor = prefs.edit();
                    editor.putString(GPU_RENDERER, gl.glGetString(GL10.GL_RENDERER));
                    editor.putString(GPU_VENDOR, gl.glGetString(GL10.GL_VENDOR));
                    editor.apply();
                    final ViewGroup group = groupRef.get();
                    if (group != null) {
                        // Removal is posted because this callback runs on the GL thread, and views
                        // may only be removed on the UI thread.
                        group.post(() -> removeGlView(group, glView));
                    }
                }

                @Override
                public void onSurfaceChanged(GL10 gl, int width, int height) {
                }

                @Override
                public void onDrawFrame(GL10 gl) {
                }
            });
            // Frames are drawn only on request, so the empty onDrawFrame is not called
            // continuously while the view is attached.
            glView.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
            if (groupRef.get() != null) {
                groupRef.get().addView(glView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void probeGpuArgsForActivity(Activity activity) {
        // The decor view is a ViewGroup, so it is used directly as the parent.
        probeGpuArgs(activity.getWindow().getDecorView());
    }

}
