/*
 * Provides two shared Executor instances, one running tasks inline on the calling thread and one
 * queuing them on the Android main looper.
 */
package com.lanmetro.simple;

import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;

import java.util.concurrent.Executor;

public final class ThreadExecutors {
    /**
     * Both executors are created when the class loads. The main executor's Handler binds to the
     * main looper then, which works from any thread.
     */
    public static final Executor mainExecutor = new ThreadExecutors.MainThreadExecutor();
    public static final Executor directExecutor = new ThreadExecutors.DirectExecutor();

    public ThreadExecutors() {
    }

    public static Executor getMainExecutor() {
        return mainExecutor;
    }

    public static Executor getDirectExecutor() {
        return directExecutor;
    }

    /**
     * Runs the command immediately on the calling thread.
     */
    private static final class DirectExecutor implements Executor {
        DirectExecutor() {
        }

        @Override
        public void execute(@NonNull Runnable command) {
            // The command runs synchronously, and any exception it throws propagates to the caller
            // of execute.
            command.run();
        }
    }

    /**
     * Posts the command to the main thread.
     */
    private static final class MainThreadExecutor implements Executor {
        final Handler handler = new Handler(Looper.getMainLooper());

        MainThreadExecutor() {
        }

        @Override
        public void execute(@NonNull Runnable command) {
            // post queues the command and returns at once; it runs later on the main thread, even
            // when execute is called from the main thread.
            this.handler.post(command);
        }
    }
}
