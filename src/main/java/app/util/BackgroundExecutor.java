/*
 * Exposes a ThreadPoolExecutor, sized from the processor count and using numbered thread names,
 * through the plain Executor interface.
 */
package app.util;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class BackgroundExecutor implements Executor {
  public static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();

  public static final NamedThreadFactory THREAD_FACTORY =
      new NamedThreadFactory();

  public final ThreadPoolExecutor executor;

  public BackgroundExecutor() {
    // Core size is CPU_COUNT-1 clamped to the range 2..4, and the maximum is 2*CPU_COUNT+1. For
    // example, 8 cores give core 4 and max 17, and 1 core gives core 2 and max 3. Threads beyond
    // the core count start only once the 128-slot queue is full; past that, execute throws
    // RejectedExecutionException under the default policy.
    this.executor = new ThreadPoolExecutor(
      Math.max(2, Math.min(CPU_COUNT - 1, 4)),
      CPU_COUNT * 2 + 1, 60L, TimeUnit.SECONDS,
      new LinkedBlockingQueue(128), THREAD_FACTORY
    );
    // Lets even core threads exit after 60 idle seconds, so an idle pool holds no threads.
    this.executor.allowCoreThreadTimeOut(true);
  }

  @Override
  public void execute(Runnable r) {
    executor.execute(r);
  }

  public static final class NamedThreadFactory implements ThreadFactory {
    public final AtomicInteger threadCount = new AtomicInteger(1);

    @Override
    public Thread newThread(Runnable r) {
      // The counter starts at 1 and lives in the single static factory, so thread numbers keep
      // rising across all pool instances.
      return new Thread(r, "Request #" + threadCount.getAndIncrement());
    }
  }
}
