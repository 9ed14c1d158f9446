/*
 * Holds the shared threading helpers the Kuaishou ad loaders use. A single-thread executor is
 * created lazily and runs queued work one task at a time, in submission order, and a handler on
 * the main looper posts work to the UI thread. A sampled write puts a string into private
 * preferences.
 */
package com.synovan.ksadapter.ads.loader.impl;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.Random;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class AdTaskRunner {
    public static Handler mainHandler = new Handler(Looper.getMainLooper());
    public static volatile ThreadPoolExecutor executor;
    public static final Random random = new Random();

    /**
     * Builds the executor on first use. Being synchronized on the class stops two racing first
     * calls from each creating one, and the unbounded queue means a submit is never rejected for
     * capacity.
     */
    public static synchronized <T> Future<T> submit(Callable<T> runnable) {
        if (executor == null) {
            executor = new ThreadPoolExecutor(1, 1,
                    30, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
        }
        return executor.submit(runnable);
    }

    /**
     * Shares the executor with submit, so tasks from both methods are queued on the same single
     * thread.
     */
    public static synchronized void execute(Runnable runnable) {
        if (executor == null) {
            executor = new ThreadPoolExecutor(1, 1,
                    30, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
        }
        executor.execute(runnable);
    }

    // Stores the value for about 5% of calls.
    public static void saveSampledValue(String msg, Context context) {
        if (context == null) return;
        // nextInt(100) yields 0 to 99, so only 0 to 4 pass, which is 5 of 100 values.
        if (random.nextInt(100) < 5) {
            try {
                SharedPreferences sp = context.getSharedPreferences("cb_test", Context.MODE_PRIVATE);
                sp.edit().putString("ks", msg).apply();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    public static void postToMain(Runnable runnable) {
        mainHandler.post(runnable);
    }
}
