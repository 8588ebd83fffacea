/*
 * Lazy singleton holding two shared executors: an unbounded cached pool and a five-thread
 * scheduled pool. The holder class is loaded, and both pools are created, on the first getInstance
 * call, which the JVM makes thread-safe without locking.
 */
package com.pribezo.ksdk.common;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadPoolManager {
    /**
     * 带缓存的线程池，适用于大量少耗时的异步任务
     */
    private ExecutorService mCacheThreadPool = Executors.newCachedThreadPool();

    /**
     * 可定时的线程池，用于大量的耗时较长任务。
     */
    private ExecutorService mScheduledThreadPool = Executors.newScheduledThreadPool(5);

    private static class InstanceHolder {
        final static ThreadPoolManager instance = new ThreadPoolManager();
    }

    public static ThreadPoolManager getInstance() {
        return InstanceHolder.instance;
    }

    private ThreadPoolManager() {
    }

    public ExecutorService getCacheThreadPool() {
        return mCacheThreadPool;
    }

    /**
     * Returned as ExecutorService, so callers must cast it to ScheduledExecutorService to schedule
     * tasks.
     */
    public ExecutorService getScheduledThreadPool() {
        return mScheduledThreadPool;
    }
}
