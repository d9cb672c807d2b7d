// Stand-in for the Parse Android SDK's bolts tasks (com.parse.boltsinternal): a result that is
// set once (value, error or cancelled), with the completion source that sets it and the
// cancellation token that a caller can check.
package com.parse.boltsinternal

import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executor

/**
 * A result that is set once, as in the Parse SDK's bolts Task, but this stub keeps no
 * continuations. Unlike the library's Task, it has no continueWith, onSuccess, forResult or
 * forError. Completing a task only releases threads blocked in waitForCompletion.
 */
class Task<T> internal constructor() {
    private val done = CountDownLatch(1)

    @Volatile
    var result: T? = null
        private set

    @Volatile
    var error: Exception? = null
        private set

    @Volatile
    var isCancelled: Boolean = false
        private set

    val isCompleted: Boolean
        get() = done.count == 0L

    val isFaulted: Boolean
        get() = error != null

    @Synchronized
    internal fun complete(value: T?, failure: Exception?, cancelled: Boolean): Boolean {
        if (isCompleted) return false
        result = value
        error = failure
        isCancelled = cancelled
        done.countDown()
        return true
    }

    @Throws(InterruptedException::class)
    fun waitForCompletion() = done.await()

    companion object {
        /** Runs the callable on the executor unless the token was cancelled first. */
        @JvmStatic
        fun <T> call(callable: Callable<T>, executor: Executor, token: CancellationToken?): Task<T> {
            val source = TaskCompletionSource<T>()
            executor.execute {
                if (token?.isCancellationRequested == true) {
                    source.setCancelled()
                    return@execute
                }
                try {
                    source.setResult(callable.call())
                } catch (e: CancellationException) {
                    source.setCancelled()
                } catch (e: Exception) {
                    source.setError(e)
                }
            }
            return source.task
        }
    }
}

class TaskCompletionSource<T> {
    val task = Task<T>()

    fun trySetResult(result: T?): Boolean = task.complete(result, null, false)

    fun trySetError(error: Exception): Boolean = task.complete(null, error, false)

    fun trySetCancelled(): Boolean = task.complete(null, null, true)

    fun setResult(result: T?) = check(trySetResult(result)) { "Cannot set the result of a completed task." }

    fun setError(error: Exception) = check(trySetError(error)) { "Cannot set the error on a completed task." }

    fun setCancelled() = check(trySetCancelled()) { "Cannot cancel a completed task." }
}

class CancellationToken internal constructor(private val source: CancellationTokenSource) {
    val isCancellationRequested: Boolean
        get() = source.isCancellationRequested
}

class CancellationTokenSource {
    @Volatile
    var isCancellationRequested: Boolean = false
        private set

    val token = CancellationToken(this)

    /**
     * Unlike the library, there is no register here, so cancelling only sets the flag and runs no
     * callbacks.
     */
    fun cancel() {
        isCancellationRequested = true
    }
}
