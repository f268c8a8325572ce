/*
 * Plays a decoder's audio stream. start2 configures an AudioDecoder and a PcmPlayer from the
 * decoder's StreamInfo, then starts a DecodeThread. That thread pulls encoded chunks through
 * Decoder.read and queues them into the AudioDecoder, which hands decoded PCM back through a
 * PcmCallback for writing to the PcmPlayer. The volatile playing flag, toggled by resume and
 * pause, gates both the queueing and the PCM write. release stops the thread before freeing the
 * decoder and then the player.
 */
package com.nortetec.play;

import com.baidu.armvm.log.SWLog;

import java.nio.ByteBuffer;

import elvetia.gamebox.AudioDecoder;
import elvetia.gamebox.AudioParams;
import elvetia.gamebox.PcmCallback;
import elvetia.gamebox.PcmPlayer;

public class AudioPlayer {
    private AudioDecoder audioDecoder;
    private PcmPlayer pcmPlayer;
    private DecodeThread decodeThread;
    /**
     * The decode thread copies this to a local on each pass, so a null here (after release) makes
     * read count as 0 and the loop only sleeps.
     */
    public Decoder decoder;
    /**
     * Written by the caller's thread and read by the decode thread and the PCM callback, so it is
     * volatile.
     */
    public volatile boolean playing = false;

    public AudioPlayer() {
    }

    public void setVolume(int volume) {
    }

    public void resume() {
        this.playing = true;
    }

    public void pause() {
        this.playing = false;
    }

    public void release() {
        // The decode thread is stopped first, and that step also releases audioDecoder, so no more
        // PCM reaches the player before the player itself is released.
        if (this.decodeThread != null) {
            this.decodeThread.stopDecoding();
            this.decodeThread = null;
        } else if (this.audioDecoder != null) {
            try {
                this.audioDecoder.release();
            } catch (Exception e) {
            }
            this.audioDecoder = null;
        }
        if (this.pcmPlayer != null) {
            this.pcmPlayer.release();
            this.pcmPlayer = null;
        }
        this.playing = false;
        this.decoder = null;
    }

    public class DecodeThread extends Thread {
        private volatile boolean running;

        public DecodeThread(String name) {
            super(name);
            this.running = true;
        }

        /**
         * Clearing running ends the loop only at its next check, so a pass still inside a 20 ms
         * read or a 5 or 30 ms sleep finishes first.
         */
        public void stopDecoding() {
            this.running = false;
            try {
                // Waits at most 2000 ms. audioDecoder is released even if the thread has not exited
                // by then.
                join(2000);
            } catch (InterruptedException e) {
            }
            if (AudioPlayer.this.audioDecoder != null) {
                try {
                    AudioPlayer.this.audioDecoder.release();
                    AudioPlayer.this.audioDecoder = null;
                } catch (Exception e) {
                }
            }
        }

        @Override
        public void run() {
            // The thread exits at once, decoding nothing, if start2 has not created both
            // components.
            if (AudioPlayer.this.audioDecoder != null && AudioPlayer.this.pcmPlayer != null) {
                if (AudioPlayer.this.pcmPlayer != null) {
                    // Any player state other than 1 ends the thread before playback starts.
                    if (1 != AudioPlayer.this.pcmPlayer.getState()) {
                        return;
                    }
                    try {
                        AudioPlayer.this.pcmPlayer.play();
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                }
                // bufferAudio holds a chunk that queueInput rejected, and outputBuffer holds the
                // chunk sent on this pass.
                DecoderInputBuffer bufferAudio = new DecoderInputBuffer(null);
                DecoderInputBuffer outputBuffer = new DecoderInputBuffer(null);
                while (this.running) {
                    boolean sleep = false;
                    int read;
                    // A held chunk is retried before new data is read, so chunks keep their order;
                    // read = 1 marks it as available.
                    if (bufferAudio.haveData()) {
                        outputBuffer.copyFrom(bufferAudio);
                        bufferAudio.reset();
                        read = 1;
                    } else {
                        Decoder decoder = AudioPlayer.this.decoder;
                        // Waits up to 20 ms for the next chunk.
                        read = decoder != null ? decoder.read(outputBuffer, 20) : 0;
                    }
                    if (AudioPlayer.this.audioDecoder != null) {
                        Decoder decoder = AudioPlayer.this.decoder;
                        // Chunks are sent only while the decoder's source exists and is not
                        // stopped; otherwise nothing is sent and the loop backs off 5 ms.
                        if (read > 0 && decoder != null && decoder.source != null && !decoder.source.isStopped()) {
                            byte[] byteBuffer = outputBuffer.data;
                            boolean write;
                            // A chunk shorter than 2 bytes, or any chunk while paused, is treated
                            // as written, so it is discarded rather than retried.
                            if (byteBuffer != null && byteBuffer.length > 1 && AudioPlayer.this.playing) {
                                try {
                                    write = AudioPlayer.this.audioDecoder.queueInput(byteBuffer, System.currentTimeMillis());
                                } catch (Exception writeException) {
                                    writeException.printStackTrace();
                                    // A throwing queueInput also counts as written, so the failing
                                    // chunk is dropped instead of being retried forever.
                                    write = true;
                                }
                            } else {
                                write = true;
                            }
                            if (!write) {
                                // Keep the rejected data so it is queued again on the next pass
                                bufferAudio.copyFrom(outputBuffer);
                                // With the 5 ms sleep, a chunk that keeps being rejected is
                                // retried at most about 200 times a second.
                                sleep = true;
                            }
                        } else {
                            sleep = true;
                        }
                        if (sleep) {
                            try {
                                Thread.sleep(5);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        try {
                            // After audioDecoder is released, the loop polls every 30 ms until
                            // running is cleared.
                            Thread.sleep(30);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns 0 once the decode thread is running. It returns -1 for a null decoder, missing input
     * info or an already stopped source; the last two cases come after both components are
     * created, and release frees them.
     */
    public int start2(Decoder decoder) {
        if (decoder == null) {
            return -1;
        }
        this.decoder = decoder;
        audioDecoder = new AudioDecoder();
        this.pcmPlayer = new PcmPlayer();
        StreamInfo inputInfo = decoder.getInputInfo();
        if (inputInfo == null) {
            return -1;
        }
        if (decoder.source != null && decoder.source.isStopped()) {
            return -1;
        }
        // The player is initialised with the same sample rate and channel count that the
        // AudioDecoder is configured with.
        AudioParams params = new AudioParams(inputInfo.codec, inputInfo.channels, inputInfo.sampleRate, inputInfo.config);
        if (this.audioDecoder != null) {
            this.audioDecoder.configure(params);
        }
        if (this.pcmPlayer != null) {
            this.pcmPlayer.init(inputInfo.sampleRate, inputInfo.channels);
        }
        if (this.audioDecoder != null) {
            this.audioDecoder.setCallback(new PcmCallback() {
                @Override
                public void onPcmData(ByteBuffer buffer) {
                    // PCM that arrives after release has cleared pcmPlayer, or while paused, is
                    // discarded; write failures are logged, not thrown.
                    if (AudioPlayer.this.pcmPlayer != null && buffer != null) {
                        if (AudioPlayer.this.playing) {
                            try {
                                AudioPlayer.this.pcmPlayer.write(buffer);
                            } catch (Exception e) {
                                SWLog.logException("audioPlay.writePcmData", e);
                            }
                        }
                    }
                }
            });
            // Playback starts in the playing state; pause can be called after start2 returns.
            this.playing = true;
        }
        if (this.audioDecoder == null) {
            return -1;
        }
        this.audioDecoder.start();
        this.decodeThread = new DecodeThread("tcpAudioDecode");
        this.decodeThread.start();
        return 0;
    }
}
