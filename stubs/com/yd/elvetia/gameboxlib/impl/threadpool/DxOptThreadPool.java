// Stand-in for com.yd.elvetia.gameboxlib.impl.threadpool.DxOptThreadPool, missing from the cloud game box client SDK (com.yd): only the members
// the tree uses; one shared instance that runs UI tasks on the main thread.
package com.yd.elvetia.gameboxlib.impl.threadpool;

import android.os.Handler;
import android.os.Looper;

public class DxOptThreadPool {
    private static final DxOptThreadPool INSTANCE = new DxOptThreadPool();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public Object addUiTask(Runnable task) {
        mainHandler.post(task);
        return task;
    }
    public static com.yd.elvetia.gameboxlib.impl.threadpool.DxOptThreadPool getInstance() {
        return INSTANCE;
    }
}
