// Stand-in for com.baidu.armvm.videodecoder.OutputThread, missing from the cloud-phone media engine SDK (com.baidu): only the members
// the tree uses. The decoder's output thread: while the decoder runs it renders each decoded buffer to the surface
// and reports format changes, then releases the codec on this thread.
package com.baidu.armvm.videodecoder;

import android.media.MediaCodec;

public class OutputThread extends Thread {
    private final AndroidVideoDecoder decoder;

    public OutputThread(AndroidVideoDecoder decoder, String name) {
        super(name);
        this.decoder = decoder;
    }

    @Override
    public void run() {
        ThreadUtils.Lock lock = AndroidVideoDecoder.setLock(decoder, new ThreadUtils.Lock());
        lock.checkThread();
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        while (decoder.running) {
            if (!AndroidVideoDecoder.isReady(decoder)) {
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    break;
                }
                continue;
            }
            try {
                int index = decoder.codec.dequeueOutputBuffer(info, 100000);
                if (index >= 0) {
                    decoder.codec.releaseOutputBuffer(index, true);
                } else if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED && decoder.callback != null) {
                    decoder.callback.onOutputFormatChanged(decoder.codec.getOutputFormat());
                }
            } catch (IllegalStateException e) {
                if (decoder.callback != null) decoder.callback.onError(100042, e);
                break;
            }
        }
        AndroidVideoDecoder.releaseCodec(decoder);
    }
}
