/*
 * Drives the device vibrator from a dedicated background looper thread. InitVibrator must run
 * first: it fetches the Vibrator service and starts the thread, and until then the vibrator
 * overloads return at once and RefVibrator sends nothing. RefVibrator takes a colon-separated
 * command and sends the field after the first colon to the handler, which treats it as a duration
 * in milliseconds and vibrates at most once per 100 ms. The vibrator overloads post waveform or
 * one-shot effects to the same thread.
 */
package com.galtator.core.utils;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.os.VibrationEffect;
import android.os.Vibrator;

public class VibratorManagerUtil {

    public static Vibrator vibratorService;
    private static Handler vibratorHandler;

    /**
     * Each call starts another thread and replaces the handler, so later messages go to the newest
     * thread.
     */
    public static void InitVibrator(Context context)
    {
        vibratorService = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        HandlerThread thread = new HandlerThread("VibratorThread");
        thread.start();
        vibratorHandler = new Handler(thread.getLooper(), new Handler.Callback() {
            // Read and written only inside handleMessage, which runs on the vibrator thread, so it
            // needs no lock.
            public long lastVibrateTime = 0;
            @Override
            public boolean handleMessage(Message msg) {
                String timeS = (String) msg.obj;
                if(timeS == null || vibratorService == null) return false;
                // Non-numeric text makes Long.parseLong throw NumberFormatException on the
                // vibrator thread.
                long time = Long.parseLong(timeS);
                // The first message sets the reference time just past the 100 ms window, so that
                // first request vibrates.
                if (lastVibrateTime == 0) {
                    lastVibrateTime = System.currentTimeMillis() - 101;
                }
                // at most one vibration every 100 ms
                if(System.currentTimeMillis() - lastVibrateTime > 100 && time > 0)
                {
                    // Example: requests at 0, 50 and 120 ms: the first vibrates, the second is
                    // dropped (50 is not over 100), and the third vibrates (120 > 100). Dropped
                    // requests are not retried.
                    lastVibrateTime = System.currentTimeMillis();
                    // The pattern is off 0, on 0, off 0, then on for time, played once because
                    // repeat is -1, giving a single buzz of time ms.
                    vibratorService.vibrate(new long[]{0, 0, 0, time}, -1);
                }
                return false;
            }
        });
    }

    public static void RefVibrator(String cmd)
    {
        if (cmd != null) {
            // For "v:150", index 1 is "150"; any fields after a second colon are ignored.
            String[] vibratorSrc = cmd.split(":");
            if (vibratorSrc[1] != null && vibratorHandler != null) {
                Message msg = new Message();
                msg.obj = vibratorSrc[1];
                if (vibratorHandler != null)
                    vibratorHandler.sendMessage(msg);
            }
        }
    }

    public static void vibrator(final long[] timings, final int[] amplitudes, final int repeat) {
        if (vibratorService == null || vibratorHandler == null)
            return;
        vibratorHandler.post(new Runnable() {
            @Override
            public void run() {
                // VibrationEffect exists from API 26; older devices use the legacy pattern call,
                // which has no amplitude input.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    VibrationEffect effect =
                            VibrationEffect.createWaveform(timings, amplitudes, -1);
                    vibratorService.vibrate(effect);
                } else {
                    vibratorService.vibrate(timings, -1);
                }
            }
        });
    }

    public static void vibrator(final long duration, final int amplitude) {
        if (vibratorService == null || vibratorHandler == null)
            return;
        vibratorHandler.post(new Runnable() {
            @Override
            public void run() {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    VibrationEffect effect =
                            VibrationEffect.createOneShot(duration, amplitude);
                    vibratorService.vibrate(effect);
                } else {
                    // Before API 26 only a duration can be given, so amplitude has no effect.
                    vibratorService.vibrate(duration);
                }
            }
        });
    }
}
