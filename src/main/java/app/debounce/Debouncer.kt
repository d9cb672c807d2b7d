/*
 * Keeps trigger() calls from piling up: it holds one pending IdleTimer in timers, scheduled on a
 * one-thread executor, and a later trigger asks that timer to extend its deadline instead of
 * scheduling another.
 */
package app.debounce

import app.network.Callback
import app.network.IdleTimer
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

/** Runs callback once delayMillis after the last trigger(); IdleTimer waits out the quiet time. */
class Debouncer(
    @JvmField val callback: Callback,
    @JvmField val delayMillis: Long,
) {
    @JvmField
    val executor: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()

    @JvmField
    val timers = ConcurrentHashMap<String, IdleTimer>()

    fun trigger() {
        val timer = IdleTimer(this)
        var previous: IdleTimer?
        do {
            // Every call uses the same key, so at most one timer is stored; when extendDeadline on
            // the stored one returns false, the loop runs again.
            previous = timers.putIfAbsent("", timer)
            if (previous == null) executor.schedule(timer, delayMillis, TimeUnit.MILLISECONDS)
        } while (previous != null && !previous.extendDeadline())
    }
}
