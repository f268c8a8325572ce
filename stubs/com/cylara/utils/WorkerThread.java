// Stand-in for com.cylara.utils.WorkerThread, missing from the cloud-phone streaming/media SDK (com.cylara): only the members
// the tree uses. Plain logic: a named HandlerThread whose messages go to handleMessage; onStart runs on it after
// start(), onStop before shutdown() ends it. getHandler() is null while it is not running.
package com.cylara.utils;

import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

public class WorkerThread {
    public String tag;
    private HandlerThread thread;
    private volatile Handler handler;

    public WorkerThread(String name) {
        this.tag = name;
    }
    public Handler getHandler() {
        return handler;
    }
    public boolean handleMessage(Message msg) {
        return false;
    }
    public void onStart() {
    }
    public void onStop() {
    }
    public void release() {
    }
    public void sendEmptyMessageDelayed(int what, long delayMillis) {
        Handler h = handler;
        if (h != null) h.sendEmptyMessageDelayed(what, delayMillis);
    }
    public void sendMessage(Message msg) {
        Handler h = handler;
        if (h != null) h.sendMessage(msg);
    }
    public void sendMessageDelayed(Message msg, int delayMillis) {
        sendMessageDelayed(msg, (long) delayMillis);
    }
    public void sendMessageDelayed(Message msg, long delayMillis) {
        Handler h = handler;
        if (h != null) h.sendMessageDelayed(msg, delayMillis);
    }
    public synchronized void shutdown() {
        final Handler h = handler;
        final HandlerThread t = thread;
        handler = null;
        thread = null;
        if (h != null) {
            h.removeCallbacksAndMessages(null);
            h.post(new Runnable() {
                @Override
                public void run() {
                    onStop();
                    t.quitSafely();
                }
            });
        }
    }
    public synchronized void start(Bundle args) {
        if (handler != null) return;
        thread = new HandlerThread(tag);
        thread.start();
        handler = new Handler(thread.getLooper(), new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                return WorkerThread.this.handleMessage(msg);
            }
        });
        handler.post(new Runnable() {
            @Override
            public void run() {
                onStart();
            }
        });
    }
}
