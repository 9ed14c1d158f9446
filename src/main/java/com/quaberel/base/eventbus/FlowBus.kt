/*
 * One process-wide map from key to a SharedFlow wrapper. with() creates the wrapper the first time
 * a key is asked for and returns the same one after that. Posters emit into it, and each register
 * call starts its own collector on the owner's lifecycle scope.
 */
package com.quaberel.base.eventbus

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * Event bus on SharedFlow: one flow per key, whatever type the poster or the collector names, so
 * poster and collector must use the identical key string.
 */
object FlowBus {
    /**
     * Guarded by synchronized in with(). Entries are never removed, so a key's flow lasts for the
     * whole process.
     */
    private val buses = HashMap<String, EventBus<*>>()

    @Suppress("UNCHECKED_CAST")
    fun <T> with(key: String): EventBus<T> = synchronized(buses) {
        // The cast is unchecked, so two users of one key with different types fail only when a
        // collector's action gets a value of the wrong type.
        buses.getOrPut(key) { EventBus<T>() } as EventBus<T>
    }

    class EventBus<T> {
        /**
         * There is no replay, so an event posted while nobody collects is lost. With collectors
         * present, up to 64 pending events are buffered before emit suspends.
         */
        private val events = MutableSharedFlow<T>(extraBufferCapacity = 64)

        /**
         * Collects on the owner's main-thread scope from CREATED on, so a screen that is covered
         * by another still gets the events; collecting stops when the owner is destroyed.
         */
        fun register(owner: LifecycleOwner, action: (T) -> Unit) {
            owner.lifecycleScope.launch {
                owner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                    events.collect { action(it) }
                }
            }
        }

        suspend fun post(event: T) {
            events.emit(event)
        }

        /**
         * Returns at once. The emit runs in a new coroutine of coroutineScope and never happens if
         * that scope is already cancelled.
         */
        fun post(coroutineScope: CoroutineScope, event: T) {
            coroutineScope.launch { events.emit(event) }
        }
    }
}
