/*
 * Wraps the legacy android.hardware.Camera API in a singleton that opens a camera by a numeric id
 * string, starts an NV21 preview onto an offscreen SurfaceTexture, and passes preview frames and
 * captured pictures to NativeUtil and an optional Java listener. The expected order is
 * CameraConnect, then CameraStart, then CameraStop and CameraDisConnect, and CameraStart reads the
 * cameraId that CameraConnect stored. The volatile state field is shared between caller threads
 * and camera callbacks: onPreviewFrame marks it started, onError marks it evicted, and CameraStart
 * and CameraFrame check it. When the CAMERA permission is missing, opening blocks on connectLock
 * until realseCameraConnectLock wakes it.
 */
package com.galtator.core.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.galtator.sdk.VMOSAppContext;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class CameraManagerUtil implements Camera.PreviewCallback, Camera.ErrorCallback, Camera.PictureCallback {
    private static final String TAG = "CameraManagerUtil";
    private CameraManager cameraManager = null;
    private String cameraId = "";
    private int width;
    private int height;
    private int pixelFormat;
    private SurfaceTexture texture = null;
    private boolean torchOn = false;
    private int zoom = 0;
    /**
     * Volatile because camera callbacks (onPreviewFrame, onError) write it while CameraStart polls
     * it on the caller's thread.
     */
    private volatile CameraState state = CameraState.ECDS_CONSTRUCTED;
    private Camera mCamera;
    /**
     * Last focus mode applied, written by CameraStart's continuous-mode choice and by a non-empty
     * focusToken in CameraFocus.
     */
    public java.lang.String  mCameraFocusmode = null;
    private CameraPreviewCallback mCameraPreviewCallback;
    private int retryCount = 0;
    /**
     * Monitor for the permission handshake: waitForPermissionAndOpen waits on it and
     * realseCameraConnectLock notifies it.
     */
    private Object connectLock = new Object();


    /**
     * Stores the id, then opens the camera directly if CAMERA is granted, or goes through the
     * permission wait otherwise. A RuntimeException while opening causes a retry after 100 ms,
     * with no limit. An interrupt during that sleep restores the interrupt flag and returns
     * without touching state. A null id leaves the loop at once but still sets ECDS_CONNECTED. If
     * the permission path ends without opening, mCamera stays null, and CameraStart later reports
     * that as -1.
     */
    public void CameraConnect(String clientCallbackObj) {
        // keep retrying until the camera can be opened
        while (true) {
            cameraId = clientCallbackObj;
            if (clientCallbackObj == null) {
                break;
            }
            try {
                boolean isGranted= ContextCompat.checkSelfPermission(VMOSAppContext.getContext(),
                        Manifest.permission.CAMERA)
                        == PackageManager.PERMISSION_GRANTED;
                Log.d("CameraConnect","CameraConnect isGranted "+isGranted);
                if (!isGranted){
                    waitForPermissionAndOpen();
                }else {
                    mCamera = Camera.open(Integer.valueOf(cameraId));
                }
                Log.d("CameraConnect","CameraConnect end ");
            } catch (RuntimeException e) {
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e1) {
                    Log.e(TAG, e1.toString());
                    Thread.currentThread().interrupt();
                    return;
                }
                continue;
            }
            break;
        }

        state = CameraState.ECDS_CONNECTED;
    }

    /**
     * Each teardown step has its own try, so a failure while clearing focus or stopping the
     * preview does not skip release. mCamera is then nulled, so the next CameraConnect or
     * CameraFlash opens a fresh instance.
     */
    public void CameraDisConnect(String str) {
        state = CameraState.ECDS_INITIALIZED;
        if (mCamera != null) {
            try {
                android.hardware.Camera.Parameters parameters;
                parameters = mCamera.getParameters();
                mCamera.cancelAutoFocus();
                parameters.setFocusAreas(null);
                try {
                    mCamera.setParameters(parameters);
                } catch (Exception e4) {
                    e4.printStackTrace();
                }
                mCamera.setPreviewCallback(null);
            } catch (Exception e5) {
                e5.printStackTrace();
            }
            try {
                mCamera.stopPreview();
            } catch (Exception e6) {
                e6.printStackTrace();
            }
            try {
                mCamera.release();
            } catch (Exception e2) {
                e2.printStackTrace();
            }
            mCamera = null;
        }

        state = CameraState.ECDS_INITIALIZED;
    }

    /**
     * For mode "torch" on API 24+, the camera2 torch is switched on only for the listed id that
     * equals CameraId, reports a flash unit and faces back. Any other mode, or an older API, sets
     * the legacy flash mode on mCamera and opens that camera first if none is open.
     */
    public void CameraFlash(String CameraId, String mode) {
        if ("torch".equals(mode) && Build.VERSION.SDK_INT >= 24) {
            // 闪光模式
            try {
                CameraManager cameraManager = getCameraManager();
                String[] cameraIds = cameraManager.getCameraIdList();
                for (String id : cameraIds) {
                    CameraCharacteristics characteristics = cameraManager.getCameraCharacteristics(id);
                    Boolean supportFlash = characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
                    Integer cameraOrientation = characteristics.get(CameraCharacteristics.LENS_FACING);

                    // Example: with ids "0" (back, flash) and "1" (front),
                    // CameraFlash("0","torch") turns on the torch of "0", while
                    // CameraFlash("1","torch") changes nothing.
                    if (CameraId.equals(id) && supportFlash != null && supportFlash && cameraOrientation != null && cameraOrientation == CameraCharacteristics.LENS_FACING_BACK) {
                        torchOn = true;
                        cameraManager.setTorchMode(id, torchOn);
                    }
                }
            } catch (CameraAccessException e) {
                e.printStackTrace();
            }
        } else {
            if (mCamera == null && CameraId != null) {
                mCamera = Camera.open(Integer.valueOf(CameraId));
            }
            Camera.Parameters parameters = mCamera.getParameters();
            parameters.getSupportedFlashModes();
            parameters.setFlashMode(mode);
            // A failed setParameters, such as for a mode string the device rejects, is swallowed
            // and the previous flash mode stays.
            try {
                mCamera.setParameters(parameters);
            } catch (Exception e) {
            }
        }
    }

    /**
     * When focus areas are supported, any running autofocus is cancelled and the old areas are
     * cleared and applied first. Then the single rectangle with the given weight is set and a
     * one-shot autofocus is started with an empty callback. The rectangle goes straight into
     * Camera.Area, which uses the -1000..1000 sensor coordinate space.
     */
    public void CameraFocus(String CameraId, String focusToken, int leftX, int topY, int rightX, int bottomY, int weight) {
        Camera.Parameters ps = mCamera.getParameters();
        if (ps.getMaxNumFocusAreas() > 0) {
            mCamera.cancelAutoFocus();
            Camera.Parameters parameters = mCamera.getParameters();
            parameters.setFocusAreas(null);
            try {
                mCamera.setParameters(parameters);
            } catch (Exception e) {
                e.printStackTrace();
            }
            List<Camera.Area> focusAreas = new ArrayList<>();
            Rect rect = new Rect(leftX, topY, rightX, bottomY);
            Camera.Area area = new Camera.Area(rect, weight);
            focusAreas.add(area);
            parameters.setFocusAreas(focusAreas);
            try {
                mCamera.setParameters(parameters);
            } catch (Exception e) {
                e.printStackTrace();
            }
            mCamera.autoFocus(new Camera.AutoFocusCallback() {
                @Override
                public void onAutoFocus(boolean b, Camera camera) {

                }
            });
        }

        // Runs even when focus areas are unsupported; this setParameters is not wrapped, so a
        // rejected mode throws to the caller.
        if (!TextUtils.isEmpty(focusToken)) {
            mCameraFocusmode = focusToken;
            final Camera.Parameters parameters = mCamera.getParameters();
            parameters.setFocusMode(mCameraFocusmode);
            mCamera.setParameters(parameters);
        }
    }


    /**
     * Only zoomCamera is applied. Returns 1 on success, when no camera is open, or when the state
     * is already evicted. Any Throwable while zooming sets ECDS_EVICTED and returns 0, and after
     * that later calls skip zooming.
     */
    public int CameraFrame(String CameraId, float f1, float f2, float f3, float f4, int zoomCamera, String str3) {
        if (state != CameraState.ECDS_EVICTED) {
            zoom = zoomCamera;
            try {
                if (null != mCamera) {
                    Camera.Parameters parameter = mCamera.getParameters();
                    // Zoom is set if either plain or smooth zoom is reported. A value outside
                    // 0..getMaxZoom makes setParameters throw, and the catch then treats that as
                    // eviction.
                    if (parameter.isZoomSupported() || mCamera.getParameters().isSmoothZoomSupported()) {
                        parameter.setZoom(zoom);
                        mCamera.setParameters(parameter);
                    }
                }
            } catch (Throwable e) {
                state = CameraState.ECDS_EVICTED;
                return 0;
            }
        }
        return 1;
    }

    public String CameraList() {
        return CameraUtil.CameraList();
    }

    /**
     * Saves the size and format, which getPreViewImage and reConnectCamera reuse later. Needs an
     * id from CameraConnect and an open camera, else returns -1. Preview size becomes width x
     * height, continuous-video focus is preferred over continuous-picture, and the preview format
     * is set to NV21 whatever pixelFormat says. Returns 1 only after the first frame arrives.
     */
    public int CameraStart(String CameraId, int width, int height, int pixelFormat) {

        Log.e(TAG, String.format("Camera Start :%s, width=%s, height=%s pixel_format=%s", CameraId, width, height, pixelFormat));

        this.width = width;
        this.height = height;
        this.pixelFormat = pixelFormat;

        Camera.CameraInfo PictureCallbackInfo = new Camera.CameraInfo();

        if (TextUtils.isEmpty(cameraId)) {
            return -1;
        }

        Camera.getCameraInfo(Integer.valueOf(cameraId), PictureCallbackInfo);
        if (mCamera == null) {
            return -1;
        }

        Camera.Parameters parameters = null;

        // A failure here is only logged, and the later setParameters call decides whether start
        // goes on or returns -1.
        try {
            parameters = mCamera.getParameters();
            parameters.setPreviewSize(width, height);
            List<String> focusModes = parameters.getSupportedFocusModes();
            if (focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
                mCameraFocusmode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO;
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
            } else if (focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                mCameraFocusmode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE;
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            } else {
                Log.e(TAG, "support=" + focusModes.toString());
            }
            parameters.setPreviewFormat(ImageFormat.NV21);
        } catch (Exception e1) {
            e1.printStackTrace();

        }

        // Created once and reused on every restart; frames are read through the preview callback
        // and never drawn.
        if (texture == null) {
            this.texture = new SurfaceTexture(911000);
        }

        try {
            mCamera.setPreviewTexture(texture);
        } catch (IOException e2) {
            e2.printStackTrace();
            return -1;
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }

        try {
            mCamera.setParameters(parameters);
        } catch (RuntimeException e) {
            e.printStackTrace();
            return -1;
        }
        // This registration lets onPreviewFrame set ECDS_STARTED, and the wait loop below depends
        // on that.
        mCamera.setPreviewCallback(this);
        try {
            mCamera.startPreview();
        } catch (RuntimeException e) {
            Log.e(TAG, e.getLocalizedMessage());
            return -1;
        }
        // Registered so that an eviction reported by onError can end the wait loop with -1.
        mCamera.setErrorCallback(this);
        mCamera.cancelAutoFocus();

        // Blocks until the first preview frame has set state to ECDS_STARTED, checking every 100
        // ms. While state is ECDS_EVICTED, onPreviewFrame never sets it, so -1 is returned.
        while (state != CameraState.ECDS_STARTED) {
            if (state == CameraState.ECDS_EVICTED) {
                return -1;
            }
            try {
                Thread.sleep(100);
            } catch (InterruptedException e2) {
                e2.printStackTrace();
            }
        }
        return 1;
    }

    /**
     * Stops frames and the preview but keeps the camera open, so CameraStart can run again without
     * reconnecting. State becomes ECDS_INITIALIZED even when no camera is open.
     */
    public void CameraStop(String str) {
        if (mCamera != null) {
            try {
                mCamera.setPreviewCallback(null);
            } catch (Exception e1) {
                e1.printStackTrace();
            }
            try {
                mCamera.stopPreview();
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }

        state = CameraState.ECDS_INITIALIZED;
    }

    /**
     * Fetches the service again on each call from API 21 up; below that it returns whatever the
     * field already holds.
     */
    public CameraManager getCameraManager() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cameraManager = (CameraManager) VMOSAppContext.getContext().getSystemService(Context.CAMERA_SERVICE);
        }
        return cameraManager;
    }

    /**
     * Sets the picture size, JPEG quality 100 and the picture format, then takes a picture whose
     * bytes arrive in onPictureTaken.
     */
    public void getPicture(String CameraId, int width, int height, int pixelFormat) {
        android.hardware.Camera.Parameters ps = mCamera.getParameters();
        ps.getPictureSize();
        ps.setPictureSize(width, height);
        ps.setJpegQuality(100);
        ps.setPictureFormat(0x00000100);
        mCamera.setParameters(ps);
        ps.getPictureSize();
        mCamera.takePicture(null, null, this);
    }

    /**
     * Switches to buffer-based delivery: one buffer sized for an NV21 frame is queued, and each
     * callback re-queues that array before passing it to NativeUtil. Example: 640x480 at NV21's 12
     * bits per pixel gives 640*480*12/8 = 460800 bytes. This replaces the callback set by
     * CameraStart, so onPreviewFrame and the Java listener stop getting frames. width and height
     * must already be set by CameraStart.
     */
    public void getPreViewImage() {
        mCamera.setPreviewCallbackWithBuffer(new Camera.PreviewCallback() {
            @Override
            public void onPreviewFrame(byte[] data, Camera camera) {
                getCamera(CameraManagerUtil.this).addCallbackBuffer(data);
                NativeUtil.CameraPreview(getCameraId(CameraManagerUtil.this), data);
            }
        });
        mCamera.addCallbackBuffer(new byte[width * height * ImageFormat.getBitsPerPixel(ImageFormat.NV21) / 8]);
    }

    /**
     * The holder class makes the JVM create the single instance on first use.
     */
    public static CameraManagerUtil getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * Static accessors used by the anonymous callback in getPreViewImage to reach this instance's
     * fields.
     */
    public static String getCameraId(CameraManagerUtil util) {
        return util.cameraId;
    }

    public static Object getConnectLock(CameraManagerUtil util) {
        return util.connectLock;
    }

    public static Camera getCamera(CameraManagerUtil util) {
        return util.mCamera;
    }

    public static class InstanceHolder {
        private static final CameraManagerUtil mInstance = new CameraManagerUtil();

        private InstanceHolder() {
        }

        public static CameraManagerUtil getInstance() {
            return mInstance;
        }
    }

    public interface CameraPreviewCallback {

        void onCameraPreview(String cameraId, byte[] data, int width, int height);
    }

    public void setCameraPreviewCallback(CameraPreviewCallback callback) {
        mCameraPreviewCallback = callback;
    }

    @Override
    public void onError(int i, Camera camera) {
        // Only eviction by another camera user is recorded; other error codes leave state
        // unchanged.
        if (i == Camera.CAMERA_ERROR_EVICTED) {
            state = CameraState.ECDS_EVICTED;
        }
    }

    @Override
    public void onPictureTaken(byte[] data, Camera camera) {
        String CameraId = cameraId;
        NativeUtil.CameraPicture(CameraId, data);
        if (state == CameraState.ECDS_STARTED) {
            camera.startPreview();
        }
    }


    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        long now = System.currentTimeMillis();
        if (state != CameraState.ECDS_EVICTED) {
            state = CameraState.ECDS_STARTED;
            if (mCameraPreviewCallback != null) {
                mCameraPreviewCallback.onCameraPreview(cameraId, data, this.width, this.height);
            }
            if (System.currentTimeMillis() - now > 200) {
                return;
            }
            NativeUtil.CameraPreview(cameraId, data);
        }
    }

    /**
     * Only acts after an eviction. It stops the preview, releases and reopens the camera by the stored id, and
     * restarts with the last width, height and pixelFormat.
     */
    public void reConnectCamera() {
        if (state == CameraState.ECDS_EVICTED) {
            CameraStop(cameraId);
            CameraDisConnect(cameraId);
            CameraConnect(cameraId);
            // Setting ECDS_STARTED before CameraStart makes its wait loop end at once, so
            // CameraStart does not wait for a first frame.
            state = CameraState.ECDS_STARTED;
            CameraStart(cameraId, width, height, pixelFormat);
        }
    }


    /**
     * CameraConnect sets CONNECTED, the first frame sets STARTED, and stop or disconnect set
     * INITIALIZED. EVICTED comes from onError or a failed zoom and lasts until CameraStop,
     * CameraDisConnect or CameraConnect overwrites it.
     */
    public enum CameraState {
        ECDS_CONSTRUCTED,
        ECDS_INITIALIZED,
        ECDS_CONNECTED,
        ECDS_STARTED,
        ECDS_STOPED,
        ECDS_EVICTED,
    }

    /**
     * Set by initCameraPermissionRequest; without it, a missing permission is checked once and not
     * waited for.
     */
    private RequestCameraPermissionListener permissionListener;

    public void initCameraPermissionRequest(RequestCameraPermissionListener listener) {
        permissionListener = listener;
    }

    public RequestCameraPermissionListener getRequestCameraPermissionListener() {
        return permissionListener;
    }

    public interface RequestCameraPermissionListener {
        void onRequestCameraPermission();
        void onCameraStartFail();
    }


    /**
     * rotation is fixed at 0, so the result is the sensor orientation, mirrored for front cameras.
     * Example: a front camera at 270 gives (270+0)%360=270, then (360-270)%360=90; a back camera
     * at 90 gives (90-0+360)%360=90.
     */
    public void setCameraDisplayOrientation(int cameraId, android.hardware.Camera camera) {
        android.hardware.Camera.CameraInfo info =
                new android.hardware.Camera.CameraInfo();
        android.hardware.Camera.getCameraInfo(cameraId, info);
        int rotation = 0;
        int degrees = rotation * 90;

        int result;
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            result = (info.orientation + degrees) % 360;
            result = (360 - result) % 360;  // compensate the mirror
        } else {  // back-facing
            result = (info.orientation - degrees + 360) % 360;
        }
        camera.setDisplayOrientation(result);
    }


    /**
     * Under connectLock, the listener is notified and this thread waits until
     * realseCameraConnectLock wakes it; with no listener nothing waits. The permission is then checked
     * once and the camera is opened only if it is granted. On any exception, threads waiting on
     * connectLock are woken.
     */
    private void waitForPermissionAndOpen() {
        Log.d("CameraConnect","CameraConnect lockCameraConnect ");
        try {
            synchronized (connectLock) {
                if (permissionListener != null) {
                    permissionListener.onRequestCameraPermission();
                    // The listener is called while connectLock is held, so a
                    // realseCameraConnectLock thread started from it blocks until this wait
                    // releases the monitor, and its notify is not missed.
                    connectLock.wait();
                }
                Log.d("CameraConnect","CameraConnect lock to wait");
                boolean isGranted= ContextCompat.checkSelfPermission(VMOSAppContext.getContext(),
                        Manifest.permission.CAMERA)
                        == PackageManager.PERMISSION_GRANTED;
                Log.d("CameraConnect","CameraConnect lock release ok "+isGranted);
                if (isGranted){
                    mCamera = Camera.open(Integer.valueOf(cameraId));
                }
            }

        }catch (Exception e){
            e.printStackTrace();
            Log.d("CameraConnect","realseCameraConnectLock open err "+e.getMessage());
            synchronized (connectLock) {
                connectLock.notifyAll();
            }

        }

    }
    /**
     * Notifies from a new thread, so the caller never blocks on connectLock while the connecting
     * thread holds it. It wakes all waiters whether or not permission was granted, and
     * waitForPermissionAndOpen then checks the permission again itself.
     */
    public void realseCameraConnectLock(){

        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Log.d("CameraConnect","try to realseCameraConnectLock ");
                    synchronized (connectLock) {
                        Log.d("CameraConnect","realseCameraConnectLock notifyAll ");
                        connectLock.notifyAll();
                    }

                }catch (Exception e){
                    e.printStackTrace();
                    Log.d("CameraConnect","realseCameraConnectLock err "+e.getMessage());
                }

            }
        }).start();


    }



}
