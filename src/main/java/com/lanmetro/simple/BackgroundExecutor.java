/*
 * Shares one static thread pool for background tasks, keeping no idle threads and ending each idle
 * worker after 60 seconds.
 */
package com.lanmetro.simple;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class BackgroundExecutor {
    /**
     * With a core size of 0, tasks queue behind one worker, extra workers (up to three) start only
     * once 2048 tasks wait, and any task after that is silently dropped.
     */
    public static final ThreadPoolExecutor executor = new ThreadPoolExecutor(/* corePoolSize */ 0,
            /* maximumPoolSize */ 3,  /* keepAliveTime */ 60L, TimeUnit.SECONDS,
            /* workQueue */ new LinkedBlockingQueue<Runnable>(2048),
            /* handler */ new ThreadPoolExecutor.DiscardPolicy());
}
