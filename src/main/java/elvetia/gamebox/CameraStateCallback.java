/*
 * Camera2 device state callback for Camera2Controller: it stores the opened device and starts the
 * preview, and on disconnect or error it closes the device and clears the controller's reference.
 */
package elvetia.gamebox;

import android.hardware.camera2.CameraDevice;

/**
 * 相机状态回调
 */
public class CameraStateCallback extends CameraDevice.StateCallback {
    public final Camera2Controller camera;

    public CameraStateCallback(Camera2Controller camera) {
        this.camera = camera;
    }

    @Override
    public void onDisconnected(CameraDevice cameraDevice) {
        Logger.info("camera onDisconnected");
        cameraDevice.close();
        Camera2Controller.setCameraDevice(camera, null);
    }

    @Override
    public void onError(CameraDevice cameraDevice, int i) {

        Logger.info("camera onError");
        cameraDevice.close();
        Camera2Controller.setCameraDevice(camera, null);
    }

    @Override
    public void onOpened(CameraDevice cameraDevice) {

        Camera2Controller.setCameraDevice(camera, cameraDevice);
        // Up to three attempts 500 ms apart, because configurePreview rethrows camera failures
        // unchecked. After the third failure the error is logged and the device stays open without
        // a session. The sleep blocks the thread that delivers this callback.
        int retryCount = 3;
        while (retryCount > 0) {
            try {
                Camera2Controller.startPreview(camera);
                break;
            } catch (Exception e) {
                e.printStackTrace();
                --retryCount;
                if (retryCount == 0) {
                    Logger.error(e, "startPreview");
                } else {
                    try {
                        Thread.sleep(500);
                    } catch (InterruptedException e2) {
                        e2.printStackTrace();
                    }
                }
            }
        }
    }
}
