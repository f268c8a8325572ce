/*
 * Watches for user inactivity: start runs a loop on a single-thread executor that checks every
 * five seconds and calls the given block once more than two minutes pass since the last activity
 * time, then shuts the executor down. updateLastTime records activity, stop ends the loop early,
 * and isRunning keeps a second start from launching another loop while one is active.
 */
package com.zx.box.vm.cloud.util

import com.zx.box.log.BLog
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

object UserIdleHolder {

    /**
     * 60_000 * 2 = 120000 ms, so two minutes without activity.
     */
    private  val idleMillis : Int =60_000*2
    @Volatile
    private var lastTime :Long    = 0
    @Volatile
    private var executor: ExecutorService? = null
    @Volatile
    private var isRunning =false

    @Synchronized
    fun  start(block: () -> Unit){

        if (isRunning){
            BLog.w("线程池已在运行中，忽略～")
            return
        }
        isRunning = true
        executor =  Executors.newSingleThreadExecutor()
        executor?.submit {
            // Reset here so each start begins a full two-minute window instead of comparing
            // against a stale time.
            lastTime = System.currentTimeMillis()
            BLog.d("启动线程池 : "+Thread.currentThread().id)
            // Polls every 5s and runs block once no activity was reported for longer than idleMillis
            while (true){
                BLog.i("睡眠5s thread_id: "+Thread.currentThread().id)
                Thread.sleep(5000)
                var cur= System.currentTimeMillis()

                if( (cur-lastTime) > idleMillis){
                    block.let {
                        it()
                    }
                    executor?.shutdownNow()
                    isRunning =false
                    BLog.e("已超时 关闭线程池 isRunning："+isRunning )
                }
            }

        }

    }


    fun stop(){
        if (isRunning) {
            isRunning = false
            executor?.shutdownNow()
            BLog.e("外部 关闭线程池 isRunning：" + isRunning)
        }
    }


    /**
     * Expects a System.currentTimeMillis timestamp, since the loop subtracts it from that clock.
     */
    fun updateLastTime(lastTime :Long){
        this.lastTime = lastTime
    }


}
