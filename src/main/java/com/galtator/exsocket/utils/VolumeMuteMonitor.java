/*
 * Watches system volume and mute broadcasts and tells a listener when the mute state of the stream
 * named in a broadcast differs from the last state seen. startListeningMuteChange registers a
 * MuteChangeReceiver, which takes a starting mute state from several streams. On each broadcast
 * the receiver asks the AudioManager about that broadcast's stream and fires onMuteChange only on
 * a change. stopListeningMuteChange unregisters the receiver and drops the listener. The
 * AudioManager comes from the constructor, using a service name produced by decodeString, and the
 * static counters are shared by all instances.
 */
package com.galtator.exsocket.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.media.AudioManager;
import android.text.TextUtils;
import android.view.KeyEvent;

import com.decoder.runtime.StringDecodeState;
import com.galtator.exsocket.ExConstants;

public class VolumeMuteMonitor {

    /**
     * OnVolumeMuteListener
     */
    public interface OnVolumeMuteListener {
        void onMuteChange(boolean isMute);
    }

    /**
     * Set once in the constructor; every mute query goes through it.
     */
    private AudioManager audioManager;

    private Context context;

    private OnVolumeMuteListener muteListener;

    private MuteChangeReceiver receiver;

    private static final String volumeChangedAction = "android.media.VOLUME_CHANGED_ACTION";

    private static final String muteChangedAction = "android.media.STREAM_MUTE_CHANGED_ACTION";

    private static final String streamTypeExtra = "android.media.EXTRA_VOLUME_STREAM_TYPE";

    private static byte[] encodedBytes = new byte[]{-118, -119, 115, -104, 0};

    private static short[] encodedShorts = null;

    private static int decodeShift = 64;

    private static int decodeSeedA = -919727992;

    private static int decodeSeedB = -798609277;

    // stateCounterA/B drive the control-flow checks in the methods below
    private static int stateCounterB = 1;

    private static int stateCounterA = 0;

    public VolumeMuteMonitor(Context context) {
        this.context = context;
        // The service name is built at runtime by decodeString, and intern returns the canonical
        // String instance for it.
        audioManager = (AudioManager) context.getSystemService(decodeString((short) (124 - Color.blue(0)),
                TextUtils.indexOf("", '0', 0) - 58, (byte) KeyEvent.keyCodeFromString(""),
                798609374 - KeyEvent.getDeadChar(0, 0), 919727992 - (KeyEvent.getMaxKeyCode() >> 16)).intern());
    }

    // Decodes an encoded string; access to the shared decode state is serialised on its lock
    private static String decodeString(short charOffset, int lengthSeed, byte xorKey, int firstChar, int tableOffset) {
        String result;
        synchronized (StringDecodeState.lock) {
            StringBuilder sb = new StringBuilder();
            int shift = decodeShift;
            // When lengthSeed plus decodeShift comes to -1, the length is read from the table
            // entry at decodeSeedA + tableOffset instead.
            int decodedLength = lengthSeed + shift;
            boolean fromTable = decodedLength == -1;
            if (fromTable) {
                byte[] bytes = encodedBytes;
                if (bytes != null) {
                    decodedLength = (byte) (bytes[decodeSeedA + tableOffset] + shift);
                } else {
                    decodedLength = (short) (encodedShorts[decodeSeedA + tableOffset] + shift);
                }
            }
            if (decodedLength > 0) {
                // Reading starts at the high end of the table and walks down with index--; one
                // extra step is added when the length itself came from the table.
                StringDecodeState.index = tableOffset + decodedLength - 2 + decodeSeedA + (fromTable ? 1 : 0);
                // The first character comes from firstChar alone and uses no table entry.
                StringDecodeState.currentChar = (char) (firstChar + decodeSeedB);
                sb.append(StringDecodeState.currentChar);
                StringDecodeState.previousChar = StringDecodeState.currentChar;
                StringDecodeState.position = 1;
                while (StringDecodeState.position < decodedLength) {
                    byte[] bytes = encodedBytes;
                    if (bytes != null) {
                        byte value = bytes[StringDecodeState.index--];
                        // Each character is a running sum: the previous character plus the table
                        // value shifted by charOffset and XORed with xorKey, wrapped to 16 bits by
                        // the char cast.
                        StringDecodeState.currentChar = (char) (StringDecodeState.previousChar
                                + ((byte) (value + charOffset) ^ xorKey));
                    } else {
                        short value = encodedShorts[StringDecodeState.index--];
                        StringDecodeState.currentChar = (char) (StringDecodeState.previousChar
                                + ((short) (value + charOffset) ^ xorKey));
                    }
                    sb.append(StringDecodeState.currentChar);
                    StringDecodeState.previousChar = StringDecodeState.currentChar;
                    StringDecodeState.position++;
                }
            }
            result = sb.toString();
        }
        return result;
    }

    private int getVolume(int stream) {
        stateCounterA = (stateCounterB + 81) % 128;
        int volume = audioManager.getStreamVolume(stream);
        stateCounterB = (stateCounterA + 9) % 128;
        return volume;
    }

    /**
     * Static entry point the receiver uses to ask whether a stream is muted; it delegates to
     * queryStreamMute on the given monitor.
     */
    public static boolean isMuted(VolumeMuteMonitor volumeMuteMonitor, int stream) {
        stateCounterB = (stateCounterA + 81) % 128;
        boolean muted = volumeMuteMonitor.queryStreamMute(stream);
        stateCounterB = (stateCounterA + 101) % 128;
        return muted;
    }

    private boolean queryStreamMute(int stream) {
        stateCounterB = (stateCounterA + 1) % 128;
        boolean bl = stateCounterB % 2 == 0;
        if (bl) {
            audioManager.isStreamMute(stream);
            Object object = null;
            object.hashCode();
            throw new RuntimeException();
        }
        // isStreamMute reports the mute state of one stream and exists from API 23.
        boolean muted = audioManager.isStreamMute(stream);
        stateCounterA = (stateCounterB + 99) % 128;
        return muted;
    }

    public void setOnVolumeMuteListener(OnVolumeMuteListener muteListener) {
        stateCounterA = (stateCounterB + 61) % 128;
        boolean bl = stateCounterA % 2 == 0;
        // This is the listener that onReceive notifies.
        this.muteListener = muteListener;
        if (bl) {
            stateCounterB = (stateCounterA + 11) % 128;
            return;
        }
        Object object = null;
        object.hashCode();
        throw new RuntimeException();
    }

    /**
     * get the OnVolumeMuteListener
     */
    public static OnVolumeMuteListener getMuteListener(VolumeMuteMonitor volumeMuteMonitor) {
        stateCounterA = (stateCounterB + 65) % 128;
        boolean bl = stateCounterA % 2 == 0;
        OnVolumeMuteListener onVolumeMuteListener = volumeMuteMonitor.muteListener;
        if (bl) {
            stateCounterA = (stateCounterB + 1) % 128;
            return onVolumeMuteListener;
        }
        Object object = null;
        object.hashCode();
        throw new RuntimeException();
    }

    /**
     * start listen for the system mute change
     */
    public void startListeningMuteChange() {
        // Both volume-change and mute-change broadcasts are received, and either can carry the
        // stream type extra read in onReceive.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(volumeChangedAction);
        intentFilter.addAction(muteChangedAction);
        // Each new receiver records the mute state at this moment as its baseline.
        receiver = new MuteChangeReceiver(this);
        context.registerReceiver(receiver, intentFilter);
        stateCounterB = (stateCounterA + 61) % 128;
    }

    /**
     * stop listen for the system mute change
     */
    public void stopListeningMuteChange() {
        // The guard avoids calling unregisterReceiver before start, which throws for a receiver
        // that was never registered.
        if (receiver != null) {
            stateCounterA = (stateCounterB + 31) % 128;
            boolean bl = stateCounterA % 2 != 0;
            context.unregisterReceiver(receiver);
            if (bl) {
                Object object = null;
                object.hashCode();
                throw new RuntimeException();
            }
        }
        // With the listener cleared, any broadcast still arriving does nothing, because onReceive
        // checks for a listener first.
        muteListener = null;
        stateCounterA = (stateCounterB + 15) % 128;
    }


    /**
     * MuteChangeReceiver
     */
    public static class MuteChangeReceiver extends BroadcastReceiver {

        private VolumeMuteMonitor owner;

        /**
         * Shared across streams: a broadcast for one stream is compared with the state last
         * recorded from any stream.
         */
        private boolean lastMute = false;

        /**
         * The baseline is true if any listed stream is muted; the || chain stops at the first
         * muted one.
         */
        public MuteChangeReceiver(VolumeMuteMonitor owner) {
            this.owner = owner;
            // 7 and 9 are the hidden system-enforced and TTS streams
            this.lastMute = (isMuted(owner, AudioManager.STREAM_SYSTEM)
                    || isMuted(this.owner, AudioManager.STREAM_RING)
                    || isMuted(this.owner, AudioManager.STREAM_MUSIC)
                    || isMuted(this.owner, AudioManager.STREAM_NOTIFICATION)
                    || isMuted(this.owner, 7)
                    || isMuted(this.owner, AudioManager.STREAM_DTMF)
                    || isMuted(this.owner, 9));
        }

        //checks whether the intent is a volume change for the stream
        private boolean isVolumeChangedFor(Intent intent, int stream) {
            return intent.getAction() != null && intent.getAction().equals(
                    volumeChangedAction) && intent
                    .getIntExtra(streamTypeExtra, -1) == stream;
        }

        //validation if the intent is mute change for the stream
        private boolean isMuteChangedFor(Intent intent, int stream) {
            return intent.getAction() != null && intent.getAction().equals(
                    muteChangedAction) && intent
                    .getIntExtra(streamTypeExtra, -1) == stream;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // The value is -1 when the broadcast carries no stream type extra.
            int screamType = intent.getIntExtra(streamTypeExtra, -1);
            // While no listener is set, lastMute is not updated, so the first broadcast after one
            // is set compares against the older state.
            if (owner != null && getMuteListener(
                    owner) != null) {
                boolean currentMute = isMuted(owner, screamType);
                // For example, with a baseline of false, a broadcast for a muted STREAM_MUSIC
                // gives true and the listener gets onMuteChange(true); a further broadcast with
                // the same state is ignored.
                if (lastMute != currentMute) {
                    if (ExConstants.DEBUG_LOG) {
                        DebugLog.d("exvmosR", "mLastMute " + lastMute + " compared with currentMute " + currentMute);
                    }
                    lastMute = currentMute;
                    getMuteListener(owner).onMuteChange(currentMute);
                }
            }
        }
    }

}
