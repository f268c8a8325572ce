/*
 * Singleton for the android.hardware.Camera path: CameraPreview shows frames on a TextureView, and
 * PreviewFrameForwarder hands each preview frame to a VideoRecorder thread for encoding. The
 * setters store size, frame rate, facing and a start hook, but do nothing while a recorder is
 * recording. startCapture opens the camera first and then starts a new recorder. release closes
 * both and restores the default size and frame rate.
 */
package elvetia.gamebox;

import android.hardware.Camera;
import android.view.TextureView;

/**
 *
 * camera控制器
 */
public class CameraController {
    private VideoRecorder recorder = null;  /* 视频记录器 */
    private CameraPreview camera = null;  /* 相机预览 */
    private EncoderListener listener; /* 编码监听器 */
    private PreviewStartListener startHook = null; /* 预览开始监听器 */
    private int cameraFacing = 0; /* 相机方向 */

    private int previewWidth = 1280;
    private int previewHeight = 720;
    private int frameRate = 20;

    /**
     * The forwarder holds this controller and looks up the current recorder at every frame, so it
     * keeps working across recorder replacements.
     */
    private Camera.PreviewCallback previewCallback = new PreviewFrameForwarder(CameraController.this);
    public static CameraController getInstance() {
        return CameraController.SingletonHolder.get();
    }

    public static class SingletonHolder {
        /**
         * Created eagerly when the holder class is first used.
         */
        private static CameraController instance = new CameraController();

        public static CameraController get() {
            return instance;
        }
    }

    private CameraController(){}

    /**
     * The setters return this so that calls can be chained before startCapture.
     */
    public CameraController setListener(EncoderListener listener) {
        this.listener = listener;
        return this;
    }

    public CameraController setPreviewSize(int width, int height) {
        if (recorder != null && recorder.isRecording()) {
            return this;
        }

        this.previewWidth = width;
        this.previewHeight = height;
        return this;
    }

    public CameraController setFrameRate(int frameRate) {
        if (recorder != null && recorder.isRecording()) {
            return this;
        }

        this.frameRate = frameRate;
        return this;
    }

    public CameraController setFacing(int facing) {
        if (recorder != null && recorder.isRecording()) {
            return this;
        }

        this.cameraFacing = facing;
        return this;
    }

    public CameraController setStartHook(PreviewStartListener startHook) {
        if (recorder != null && recorder.isRecording()) {
            return this;
        }
        this.startHook = startHook;
        return this;
    }

    /**
     * Builds a VideoRecorder, whose constructor already configures and starts the codec, then
     * starts its thread. Both Exception and Error are logged and give false.
     */
    private boolean startRecorder() {
        try {
            recorder = new VideoRecorder(previewWidth, previewHeight, frameRate, listener);
            recorder.start();
            return true;
        } catch (Exception e) {
            Logger.error(e, "startRecorder exception:");
        } catch (Error e) {
            Logger.info("initCamera error:" + e.getMessage());
        }
        return false;
    }

    /**
     * camera is dropped even when close throws, so the next openCamera builds a new CameraPreview.
     */
    private void stopCamera() {
        if (null != camera) {
            try {
                camera.close();
            } catch (Exception e) {
                Logger.error(e, "stopCamera exception");
            }
        }

        camera = null;
    }

    /**
     * release runs only while recording; the recorder and the start hook are dropped either way.
     */
    private void stopRecorder() {
        if (null != recorder) {
            if (recorder.isRecording()) {
                try {
                    recorder.release();
                } catch (Exception e) {
                    Logger.error(e, "stopRecorder exception");
                }
            }
        }

        startHook = null;
        recorder = null;
    }

    public static VideoRecorder getRecorder(CameraController controller) {
        return controller.recorder;
    }

    /**
     * The hook fires on every call, before the camera is built or started. An existing
     * CameraPreview is reused, in which case the textureView argument is not used.
     */
    private boolean openCamera(TextureView textureView) {
        boolean res = true;
        if (startHook != null) {
            startHook.onPreviewStart();
        }

        try {
            if (null == camera) {
                camera = new CameraPreview(textureView, previewCallback, startHook,
                        previewWidth, previewHeight, cameraFacing);
            }
            camera.start();
        } catch (Exception e) {
            Logger.error(e, "initCamera exception:");
            res = false;
        } catch (Error e) {
            Logger.info("initCamera error:" + e.getMessage());
            res = false;
        }

        return res;
    }

    /**
     * Returns false while recording or with no TextureView. The recorder starts only after
     * openCamera succeeds; if startRecorder then fails, the camera stays open.
     */
    public boolean startCapture(TextureView textureView) {

        if (recorder != null &&recorder.isRecording()) {
            return false;
        }

        if (textureView == null) {
            return false;
        }

        if (openCamera(textureView) && startRecorder()) {
            return true;
        }

        return false;
    }

    public void pausePreview() {
        if (camera != null) {
            camera.pause();
        }
    }

    /**
     * The camera is closed before the recorder, so no new frames are forwarded to a recorder that
     * is being released.
     */
    public void release() {
        stopCamera();
        stopRecorder();

        previewWidth = 1280;
        previewHeight = 720;
        frameRate = 20;
    }

}
