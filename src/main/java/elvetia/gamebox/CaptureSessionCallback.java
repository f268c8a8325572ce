/*
 * Finishes camera2 session setup for Camera2Controller. On success it completes the request
 * builder, stores the request and session on the controller, starts the repeating request on the
 * background handler and, when asked, starts the encoder. On failure it closes the session and
 * logs it.
 */
package elvetia.gamebox;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.view.Surface;

public class CaptureSessionCallback extends CameraCaptureSession.StateCallback {
    public final Camera2Controller owner;
    /**
     * True only when configurePreview created the encoder in the same call.
     */
    public final boolean startEncoding;
    public final Surface surface;

    public CaptureSessionCallback(final Camera2Controller owner, final Surface surface, boolean startEncoding) {
        this.owner = owner;
        this.surface = surface;
        this.startEncoding = startEncoding;
    }

    @Override
    public void onConfigureFailed(CameraCaptureSession cameraCaptureSession) {
        try {
            cameraCaptureSession.close();
        } catch (Exception e) {
            e.printStackTrace();
            Logger.error(e, "onConfigureFailed");
        }
        Logger.error(null, "onConfigureFailed");
    }

    @Override
    public void onConfigured(CameraCaptureSession cameraCaptureSession) {
        try {
            // Autofocus and targets are set before build, since a built request does not see later
            // builder changes.
            Camera2Controller.getRequestBuilder(owner).set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE);
            // The preview surface, if any, is added next to the encoder surface that
            // configurePreview already targets.
            if (surface != null) {
                Camera2Controller.getRequestBuilder(owner).addTarget(surface);
            }
            Camera2Controller.setRequest(owner, Camera2Controller.getRequestBuilder(owner).build());
            // Stored so that stopCamera can close this session.
            Camera2Controller.setCaptureSession(owner, cameraCaptureSession);
            Camera2Controller.getCaptureSession(owner).setRepeatingRequest(Camera2Controller.getRequest(owner), null, Camera2Controller.getBackgroundHandler(owner));
            // An encoder start failure is logged on its own; the repeating request keeps running.
            if (startEncoding) {
                try {
                    Camera2Controller.getEncoder(owner).startEncoding();
                } catch (Exception e) {
                    e.printStackTrace();
                    Logger.error(e, "mediacodec start exception, need change encode type");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger.error(e, "onConfigured");
        }
    }
}
