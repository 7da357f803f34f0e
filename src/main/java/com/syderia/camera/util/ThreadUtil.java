/*
 * Runs background tasks on a shared pool of two threads, so at most two tasks run at once and the
 * others wait in its queue.
 */
package com.syderia.camera.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 后台任务线程池
 */
public class ThreadUtil {

    private static final ThreadUtil instance = new ThreadUtil();
    private final ExecutorService executor = Executors.newFixedThreadPool(2);

    public static ThreadUtil getInstance() {
        return instance;
    }

    public void execute(Runnable runnable) {
        executor.execute(runnable);
    }
}
