/*
 * Turns a value-producing task into a blocking call: it runs the task on the main looper and waits
 * on a latch for the result.
 */
package com.dalrelor.commonLib.common.utils;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

public class AsyncUtils {

    /**
     * 次方法，通过program的convertToSync方法可以轻松的把异步方法转换为同步，但是需要注意：
     * 1、此方法是把runnable再次转发到ui线程中执行，相比直接post到ui线程，会稍微的效率低一些，并且不能轻易的被cancelRunnable。
     * 2、此方法只适用于客户端状态读取，不用于服务器请求
     * （联想到的坑点是：在程序阻塞的同时，新的异步runnable仍然被Async添加到缓存队列。而当前主线程run结束后（那么问题来了，这段Runnable会被执行，需要注意是否被废弃）。
     * 特别的，在程序存在不合理设计的情况下，程序run的中段，异步Runnable就已经被执行）
     *
     * <p>
     * 把异步运行转换为同步，执行完成此方法才会继续
     *
     * @param serverCutSyncRunnable 同步执行的runnable
     */
    public static <T> T convertToSync(SyncRunnable<T> serverCutSyncRunnable) {
        // A latch of one is released by the posted task after it runs, whether the task returned
        // or threw.
        final CountDownLatch countDownLatch = new CountDownLatch(1);
        final AtomicReference<T> atomicReference = new AtomicReference<>();
        AppUtils.runOnUI(() -> {
            try {
                // If run throws, nothing is stored, and the caller receives null.
                atomicReference.set(serverCutSyncRunnable.run());
            } catch (Exception ignore) {
            }
            countDownLatch.countDown();
        });
        try {
            // Must be called off the main thread, because the posted task can run there only after
            // this call stops blocking it.
            countDownLatch.await();
        } catch (InterruptedException e) {
            countDownLatch.countDown();
            e.printStackTrace();
        }
        return atomicReference.get();
    }

    public interface SyncRunnable<T> {

        /**
         * 代表一个需要执行的同步方法
         *
         * @throws Exception runnable期间可能产生的错误
         */
        T run() throws Exception;
    }

}
