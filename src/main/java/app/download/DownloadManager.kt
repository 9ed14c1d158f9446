/*
 * Keeps the map of running tasks, keyed by request, and a pool of two threads, so at most two
 * downloads run at once. instance is a nullable static slot that is never filled here.
 */
package app.download

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/** Runs downloads, and knows which are under way. */
class DownloadManager {
    val taskRegistry = TaskRegistry()
    val executorSupplier = ExecutorSupplier()

    class TaskRegistry {
        // The map is concurrent because the dispatcher removes entries from download threads.
        val tasks: MutableMap<DownloadRequest, DownloadTask> = ConcurrentHashMap()
    }

    class ExecutorSupplier {
        val executor: Executor = Executors.newFixedThreadPool(2)
    }

    companion object {
        var instance: DownloadManager? = null
    }
}
