/*
 * Waits three seconds on whatever thread runs it, then logs a timeout when the SurfaceEncoder has
 * a codec but has received no output and CameraState reads 2. An interrupted sleep is printed, and
 * the check then runs at once.
 */
package elvetia.gamebox;

/**
 * 编码器超时任务
 * 3s后如果编码器仍无输出，则记录超时
 */
public class EncodeTimeoutTask implements Runnable {
    public final SurfaceEncoder encoder;

    public EncodeTimeoutTask(SurfaceEncoder encoder) {
        this.encoder = encoder;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(3 * 1000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        if (SurfaceEncoder.isOutputReceived(encoder) == false
                && SurfaceEncoder.getCodec(encoder) != null) {
            if (CameraState.getState() == 2) {
                Logger.error(null, "mediacodec start no output timeout, need change encode type");
            }
        }
    }
}
