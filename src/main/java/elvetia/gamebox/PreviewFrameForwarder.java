/*
 * Camera preview callback that logs each frame's length and queues the frame, as the same array,
 * on the controller's current VideoRecorder when one exists.
 */
package elvetia.gamebox;

import android.hardware.Camera;

/**
 *
 * 视频数据转发器
 */
public class PreviewFrameForwarder implements Camera.PreviewCallback {
    public final CameraController controller;

    public PreviewFrameForwarder(CameraController controller) {
        super();
        this.controller = controller;
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        if (data != null) {
            Logger.debug("onPreviewFrame data：" + data.length + ", thread:" +
                    Thread.currentThread().getName());
        }

        // Null data is still queued; VideoRecorder.run skips null and empty entries.
        if (CameraController.getRecorder(controller) != null) {
            CameraController.getRecorder(controller).addFrame(data);
        }
    }
}
