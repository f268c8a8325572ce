/*
 * Runs a camera2 capture pipeline that feeds frames into a SurfaceEncoder's input surface, and
 * also onto a TextureView when it has a SurfaceTexture. The caller runs setupCamera to pick a
 * camera, preview size and fps ranges, then openCamera, which starts a background HandlerThread
 * and opens the device. CameraStateCallback.onOpened then calls startPreview, which builds a
 * record request and asks for a session. CaptureSessionCallback.onConfigured starts the repeating
 * request and the encoder, reading and writing this object's private state through the static
 * accessors. stopCamera releases everything and clears the references, so setupCamera and
 * openCamera are needed again before reuse.
 */
package elvetia.gamebox;

import android.annotation.SuppressLint;
import android.graphics.ImageFormat;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.util.Range;
import android.util.Size;
import android.util.SparseIntArray;
import android.view.Surface;
import android.view.TextureView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class Camera2Controller {

    private static final String TAG = "P";

    /**
     * Chosen by chooseSize in setupCamera and given to the encoder when its input surface is
     * created.
     */
    private Size previewSize;

    /**
     * Created lazily by configurePreview; encoderSurface is its input surface and the capture
     * target that every request here uses.
     */
    private SurfaceEncoder encoder;
    private Surface encoderSurface;
    /**
     * Stored by setupCamera; configurePreview reads its frameRate for the AE target range.
     */
    private EncoderConfig config;

    /**
     * ID of the current {@link CameraDevice}.
     */
    private String cameraId;

    /**
     * A reference to the opened {@link CameraDevice}.
     */
    private CameraDevice cameraDevice;

    /**
     * Set only when setupCamera finds a usable camera; openCamera returns early while it is null.
     */
    private CameraManager cameraManager;

    /**
     * An additional thread for running tasks that shouldn't block the UI.
     */
    private HandlerThread backgroundThread;

    /**
     * A {@link Handler} for running tasks in the background.
     */
    private Handler backgroundHandler;

    /**
     * A {@link CaptureRequest.Builder} for camera preview.
     */
    private CaptureRequest.Builder requestBuilder;

    /**
     * Built from requestBuilder in CaptureSessionCallback.onConfigured and used as the repeating
     * request.
     */
    private CaptureRequest request;

    /**
     * A {@link CameraCaptureSession } for camera preview.
     */
    private CameraCaptureSession captureSession;

    /**
     * Handed to the encoder in configurePreview, so setListener must be called before the camera
     * opens.
     */
    private EncoderListener listener;

    /**
     * Receives the open, disconnect and error events of the device on backgroundHandler.
     */
    private CameraDevice.StateCallback deviceCallback = new CameraStateCallback(this);

    /**
     * Static accessors let CameraStateCallback and CaptureSessionCallback, which are separate
     * classes, reach private fields; each setter returns the value it assigned.
     */
    public static CameraDevice setCameraDevice(Camera2Controller controller, CameraDevice cameraDevice) {
        return controller.cameraDevice = cameraDevice;
    }

    public static CaptureRequest.Builder getRequestBuilder(Camera2Controller controller) {
        return controller.requestBuilder;
    }

    public static CaptureRequest getRequest(Camera2Controller controller) {
        return controller.request;
    }

    public static CameraCaptureSession getCaptureSession(Camera2Controller controller) {
        return controller.captureSession;
    }

    public static Handler getBackgroundHandler(Camera2Controller controller) {
        return controller.backgroundHandler;
    }

    public static SurfaceEncoder getEncoder(Camera2Controller controller) {
        return controller.encoder;
    }

    /**
     * Entry point for onOpened; exceptions from configurePreview come out unchecked, which is what
     * the retry loop in onOpened catches.
     */
    public static void startPreview(Camera2Controller controller) {
        controller.configurePreview();
    }

    private TextureView textureView;

    private boolean mirror = false;

    public Camera2Controller(boolean mirror, TextureView textureView) {
        this.mirror = mirror;
        this.textureView = textureView;
    }

    /**
     * Maps each Surface rotation constant to a degree value, for example ROTATION_90 to 0 and
     * ROTATION_270 to 180.
     */
    private static final SparseIntArray ORIENTATIONS = new SparseIntArray();

    static {
        ORIENTATIONS.append((int) Surface.ROTATION_0, (int) 90);
        ORIENTATIONS.append((int) Surface.ROTATION_90, (int) 0);
        ORIENTATIONS.append((int) Surface.ROTATION_180, (int) 270);
        ORIENTATIONS.append((int) Surface.ROTATION_270, (int) 180);
    }


    /**
     * 启动后台线程及其 {@link Handler}。
     */
    private void startBackgroundThread() {
        // This thread's looper delivers device and session callbacks and runs the repeating
        // request; stopCamera quits it.
        backgroundThread = new HandlerThread("CameraThread");
        backgroundThread.start();
        backgroundHandler = new Handler(backgroundThread.getLooper());
    }

    /**
     * Creates the encoder and its input surface only when no encoder exists yet. It then builds a
     * TEMPLATE_RECORD request aimed at that surface and requests a session. isSessionConfigured is
     * true only on the call that created the encoder, and CaptureSessionCallback starts encoding
     * only in that case.
     */
    private void configurePreview() {
        boolean isSessionConfigured = false;
        // The whole body is wrapped so that a checked exception from createCaptureRequest reaches
        // the caller unchanged through sneakyThrow, without a throws clause.
        try {
            if (encoder == null) {
                isSessionConfigured = true;
                encoder  = new SurfaceEncoder(config);
                try {
                    // If this throws, the method returns with encoder set but encoderSurface null;
                    // a later call skips creation and stops at the null check below.
                    encoderSurface = encoder.createInputSurface(previewSize, mirror);
                } catch (Exception e) {
                    e.printStackTrace();
                    Logger.error(e, "mediacodec configure exception, need change encode type");
                    return;
                }
            }

            // Without an input surface there is nothing to target, so CameraState is set to 3 and
            // no request is built.
            if (encoderSurface == null) {
                /* 编码器输入Surface创建失败 */
                CameraState.setState(3);
                return;
            }

            encoder.setListener(listener);

            // cameraDevice must already be set, which onOpened does before calling startPreview.
            requestBuilder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_RECORD);
            // The range comes from chooseFpsRange, which needs fpsRanges filled by setupCamera.
            requestBuilder.set(CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE, chooseFpsRange(config.frameRate));
            requestBuilder.addTarget(encoderSurface);
            createCaptureSession(isSessionConfigured);
        } catch (Throwable t) {
            /* 不声明受检异常地向调用方抛出 */
            throw sneakyThrow(t);
        }
    }

    /**
     * Closes the session before the device, releases the encoder, quits the background thread and
     * drops its pending messages. Each step is null-checked, so a repeated call, or a call before
     * openCamera, skips whatever is already gone. textureView is also cleared, so a later session
     * made on this instance targets only the encoder surface.
     */
    public void stopCamera() {

        Logger.info("stopCamera start mVideoEncode = " + encoder);

        if (null != captureSession) {
            captureSession.close();
            captureSession = null;
        }

        if (null != cameraDevice) {
            cameraDevice.close();
            cameraDevice = null;
        }

        if (null != encoder) {
            encoder.release();
            encoder = null;
        }

        if (null != backgroundThread) {
            backgroundThread.quit();
            backgroundThread = null;
        }

        if (null != backgroundHandler) {
            backgroundHandler.removeCallbacksAndMessages(null);
            backgroundHandler = null;
        }

        // removeTarget needs encoderSurface, which is cleared only further down.
        if (null != requestBuilder) {
            requestBuilder.removeTarget(encoderSurface);
            requestBuilder = null;
        }

        this.config = null;
        this.cameraManager = null;
        this.listener = null;
        this.encoderSurface = null;
        this.textureView = null;

        Logger.info("stopCamera end mVideoEncode = " + encoder);
    }

    public static CaptureRequest setRequest(Camera2Controller controller, CaptureRequest mRequest) {
        return controller.request = mRequest;
    }

    public static CameraCaptureSession setCaptureSession(Camera2Controller controller, CameraCaptureSession captureSession) {
        return controller.captureSession = captureSession;
    }

    public void setListener(EncoderListener listener) {
        this.listener = listener;
    }


    /**
     * 选择一个相机设备。
     *
     * @param manager     Camera 服务
     */
    public void setupCamera(CameraManager manager, EncoderConfig config) {
        // Does nothing on a null manager or config, or below API 21.
        if (null == manager || config == null) {
            return;
        }

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }

        this.config = config;

        // config.enabled decides which facing to skip: when it is true, back cameras are skipped;
        // when it is false, front cameras are skipped.
        int skipFacing = CameraCharacteristics.LENS_FACING_BACK;
        if (config.enabled) {
            skipFacing = CameraCharacteristics.LENS_FACING_FRONT;
        }

        try {
            // Takes the first camera whose facing is not skipped, or is unknown, records its size,
            // fps ranges, id and manager, and returns. If none matches, or a lookup throws,
            // cameraId and cameraManager keep their previous values.
            for (String cameraId : manager.getCameraIdList()) {
                CameraCharacteristics characteristics
                        = manager.getCameraCharacteristics(cameraId);

                // 跳过不使用的朝向的摄像头。
                Integer facing = characteristics.get(CameraCharacteristics.LENS_FACING);

                if (null != facing && skipFacing == facing) {
                    continue;
                }

                StreamConfigurationMap map = characteristics.get(
                        CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);

                assert map != null;

                Logger.info(TAG + " request size : " + config.width + " x " + config.height);

                // Candidates are the YUV_420_888 output sizes of that camera.
                previewSize = chooseSize(map.getOutputSizes(ImageFormat.YUV_420_888), config.width, config.height);
                // fpsRanges is static, so the last setupCamera on any instance decides the ranges
                // that chooseFpsRange sees.
                fpsRanges = characteristics.get(
                        CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES);
                Logger.info(TAG + " SYNC_MAX_LATENCY_PER_FRAME_CONTROL: " + Arrays.toString(fpsRanges));

                this.cameraId = cameraId;
                this.cameraManager = manager;

                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger.error(e, "setupCamera");
        }
    }

    /**
     * 打开相机。
     */
    @SuppressLint("MissingPermission")
    public void openCamera() {
        // A failed or skipped setupCamera leaves these unset, so nothing is opened.
        if (null == cameraManager || TextUtils.isEmpty(cameraId)) {
            return;
        }

        // 创建打开摄像头的后台线程
        startBackgroundThread();
        try {
            // 打开相机，第一个提供回调，第二个提供要操作相机的 Handler
            cameraManager.openCamera(cameraId, deviceCallback, backgroundHandler);
        } catch (Exception e) {
            e.printStackTrace();
            Logger.error(e, "openCamera");
        }
    }

    /**
     * When the TextureView has a SurfaceTexture, a Surface built over it joins the encoder surface
     * in the session. It is also handed to CaptureSessionCallback, which adds it as a request
     * target after configuration; otherwise the session holds only the encoder surface and the
     * callback gets null.
     */
    private void createCaptureSession(final boolean isSessionConfigured) {
        try {

            Surface cameraSurface = null;
            List<Surface> surfaces;
            if(textureView != null && textureView.getSurfaceTexture() != null) {
                cameraSurface = new Surface(textureView.getSurfaceTexture());
                surfaces = new ArrayList(2);
                surfaces.add(cameraSurface);
                surfaces.add(this.encoderSurface);
            } else {
                surfaces = Collections.singletonList(this.encoderSurface);
            }

            cameraDevice.createCaptureSession(surfaces, new CaptureSessionCallback(this, cameraSurface, isSessionConfigured),
                    backgroundHandler);
        } catch (Exception e) {
            e.printStackTrace();
            Logger.error(e, "createCaptureSession");
        }
    }

    private static Range<Integer>[] fpsRanges;

    /**
     * Defaults to the fixed range [fps, fps]. If ranges are known, it keeps those whose upper
     * bound is at most fps and takes the last one kept, in device order. For example, with
     * [15,15], [7,30] and [30,30] and fps 30, [30,30] is chosen; with fps 20 only [15,15]
     * qualifies.
     */
    private Range<Integer> chooseFpsRange(int fps) {

        Range<Integer> ranges = new Range<>(fps, fps);

        if (fpsRanges != null && fpsRanges.length > 0) {
            List<Range<Integer>> fpsRangeList = new ArrayList<>();
            for (Range<Integer> range : fpsRanges) {
                if (range.getUpper() <= fps) {
                    fpsRangeList.add(range);
                }
            }

            if (fpsRangeList.size() > 0) {
                ranges = fpsRangeList.get(fpsRangeList.size() - 1);
                fpsRangeList.clear();
            }
        }
        return ranges;
    }


    /**
     * 选择不小于请求尺寸的面积最小的输出尺寸，没有则返回第一个。
     */
    private Size chooseSize(Size[] choices, int width, int height) {

        // 收集所有至少和请求尺寸一样大的分辨率。
        List<Size> bigEnough = new ArrayList<>();

        for (Size option : choices) {

            Logger.info(TAG + " getVideoSize support  resolution: " + option.getWidth() + " x " + option.getHeight());
            // For a portrait request the bounds are swapped: a 720x1280 request needs options at
            // least 1280 wide and 720 high.
            if (width > height) {

                if (option.getWidth() >= width &&
                        option.getHeight() >= height) {
                    bigEnough.add(option);
                }
            } else {

                if (option.getWidth() >= height &&
                        option.getHeight() >= width) {
                    bigEnough.add(option);
                }
            }
        }

        // 选择一个足够大的。如果有多个，选择面积最小的。
        if (bigEnough.size() > 0) {
            // For example, a 1280x720 request with options 1920x1080, 1280x960 and 1280x720 picks
            // 1280x720.
            return Collections.min(bigEnough, new AreaComparator(Camera2Controller.this));
        } else {
            // With no option large enough, the first listed size is used whatever its size; an
            // empty array throws here, and setupCamera's catch logs it.
            return choices[0];
        }

    }

    /**
     * Generic erasure makes the cast unchecked, so any throwable, checked ones included, is thrown
     * as it is; the RuntimeException return type lets callers write throw sneakyThrow(t).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
