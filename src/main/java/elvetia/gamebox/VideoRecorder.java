/*
 * Worker thread that buffers raw frames in a Vector and passes them one at a time through its
 * VideoEncoder. While recording is false it waits on lock, which wakeEncoder and release notify;
 * while recording it encodes the oldest frame, or sleeps 10 ms when the queue is empty. release
 * ends the loop, drops the queue and the encoder, and the encoder's stop clears recording.
 */
package elvetia.gamebox;

import java.util.Vector;

/**
 *
 * 视频记录器
 */
public class VideoRecorder extends Thread {
    private volatile boolean recording = false;  /* 是否录制标识 */
    /**
     * An empty array used only as the monitor for waiting and waking.
     */
    private final Object[] lock = new Object[0];  /* 编码等待锁 */
    private VideoEncoder encoder; /* 编码器 */
    private Vector<byte[]> frameQueue; /* 数据队列 */
    private volatile boolean stopped = false; /* 停止标识 */

    public VideoRecorder(int width, int height, int fps, EncoderListener listener) {
        super.setName("VideoRecorderThread#" + hashCode());

        frameQueue = new Vector<>();
        encoder = new VideoEncoder(this, width, height, fps);
        encoder.setListener(listener);
        // configure2 starts the codec and sets recording, so the thread finds it recording as soon
        // as start is called.
        encoder.configure2(); /* 创建h264编码器 */

    }

    public synchronized void setRecording(boolean recording) {
        this.recording = recording;
    }

    public synchronized boolean isRecording() {
        return recording;
    }

    public void release() {
        this.stopped = true;
        frameQueue.clear();
        frameQueue = null;

        encoder.stop();
        synchronized (lock) {
            lock.notifyAll();
        }
        encoder = null;
    }

    public void wakeEncoder() {

        synchronized (lock) {
            lock.notifyAll();
        }
    }

    @Override
    public void run() {
        super.run();
        byte[] buffer = null;
        while (!stopped) {
            // On every pass of the loop, a CameraState of 2 is changed to 3.
            if (2 == CameraState.getState()) {
                CameraState.setState(3);
            }

            if (!recording) {
                Object[] array = lock;
                synchronized (array) {
                    try {
                        // Both flags are re-read under the lock, so the thread does not block if
                        // recording or stopped changed after the outer check.
                        if (!recording && !stopped) {
                            lock.wait();
                        }
                    } catch (InterruptedException e) {
                    }
                }
                continue;
            }

            // A local copy, because release can set frameQueue to null while this pass runs.
            Vector<byte[]> queue = frameQueue;
            if(queue != null && !queue.isEmpty()){
                byte[] originalBuffer;
                synchronized (queue) {
                int queueSize = queue.size();
                // A backlog of more than 40 frames is cut to the newest 15 before one is taken;
                // for example, 41 queued become 15, and one is removed for encoding, leaving 14.
                if(queueSize > 40){
                    while(queueSize > 15){
                        queue.remove(0);
                        queueSize = queue.size();
                    }
                }

                originalBuffer = queue.isEmpty() ? null : queue.remove(0);
                }

                if (originalBuffer != null && originalBuffer.length > 0) {
                    // Allocated once, from the first frame's length, and reused for every later
                    // frame.
                    if (null == buffer) {
                        buffer = new byte[originalBuffer.length];
                    }

                    if (encoder != null) {
                        try {
                            // encodeFrame runs on buffer whatever convertFrame returns.
                            encoder.convertFrame(originalBuffer, buffer);
                            encoder.encodeFrame(buffer);
                        } catch (Exception e) {
                            Logger.info("VideoEncoder VideoRecorder exception" + e.getMessage());
                        }
                    }
                }
            } else {
                try {
                    Thread.sleep(10);
                } catch (InterruptedException  e) {
                    Logger.info("VideoEncoder VideoRecorder sleep exception" + e.getMessage());
                }
            }
        }
    }

    public void clearQueue() {
        if (null != frameQueue) {
            frameQueue.clear();
        }
    }

    /**
     * 向队列添加帧
     */
    public void addFrame(byte[] frameBytes) {

        // Frames offered after release are dropped; Vector.add is synchronized, so the camera
        // thread can add while this thread removes.
        if (frameQueue != null && !stopped) {

            Logger.debug("VideoEncoder addFrame frameBytes.size():" + frameQueue.size());
            frameQueue.add(frameBytes);
        }
    }
}
