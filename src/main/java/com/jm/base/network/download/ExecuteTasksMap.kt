/*
 * Keeps a process-wide registry of DownloadTask objects keyed by URL, shared through the lazily
 * built getInstance singleton. Callers add, look up, remove or pause tasks by URL.
 */
package com.jm.base.network.download

import android.text.TextUtils
import java.util.concurrent.ConcurrentHashMap
import kotlin.LazyThreadSafetyMode

class ExecuteTasksMap private constructor() {

    companion object {
        val getInstance: ExecuteTasksMap by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ExecuteTasksMap() }
    }

    /**
     * ConcurrentHashMap lets tasks be added or removed while pauseTasks iterates, without a
     * ConcurrentModificationException.
     */
    private val tasks: ConcurrentHashMap<String, DownloadTask> = ConcurrentHashMap<String, DownloadTask>()

    fun exist(url: String): Boolean {
        // An empty URL always counts as absent, even if a task was stored under it.
        return !TextUtils.isEmpty(url) && tasks[url] != null
    }

    fun getTask(url :String): DownloadTask? {
        return tasks[url]
    }

    fun addTask(url :String, recipient: DownloadTask) {
        tasks[url] = recipient
    }

    fun removeTask(url :String) {
        tasks.remove(url)
    }

    fun pauseTasks() {
        if (!tasks.entries.isEmpty()) {
            for (mutableEntry in tasks.entries) {
                mutableEntry.value.pause()
            }
        }
    }

    fun pauseTask(url: String) {
        tasks[url]?.pause()
    }
}
