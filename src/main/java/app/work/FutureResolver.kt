/*
 * Waits for a future and hands its outcome to a cancellable continuation. Cancellation becomes
 * cancel(null), a value resumes with success, and an ExecutionException resumes with its cause.
 * Mode 0 loops on get() itself, while other modes wait through FutureWaiter.await.
 */
package app.work

import concurrent.FutureWaiter
import continuation.CancellableTask
import futures.PendingFuture
import java.util.concurrent.ExecutionException

class FutureResolver(
    val future: PendingFuture<*>,
    val continuation: CancellableTask<Any?>,
    val mode: Int
) : Runnable {

    override fun run() {
        if (mode == 0) {
            // A future already cancelled is reported as cancel(null) and is never waited on.
            if (future.isCancelled) {
                continuation.cancel(null)
                return
            }
            var interrupted = false
            while (true) {
                // Waits without giving up on interrupts; the interrupt flag is restored afterwards.
                val result = try {
                    future.get()
                } catch (e: InterruptedException) {
                    interrupted = true
                    continue
                } catch (e: ExecutionException) {
                    if (interrupted) {
                        Thread.currentThread().interrupt()
                    }
                    // An ExecutionException without a cause throws NullPointerException instead of
                    // resuming.
                    val cause = e.cause ?: throw NullPointerException()
                    continuation.resumeWith(Result.failure(cause))
                    return
                } catch (e: Throwable) {
                    if (interrupted) {
                        Thread.currentThread().interrupt()
                    }
                    // Any other Throwable leaves the continuation unresumed and escapes run.
                    throw e
                }
                if (interrupted) {
                    Thread.currentThread().interrupt()
                }
                continuation.resumeWith(Result.success(result))
                return
            }
        } else {
            if (future.isCancelled) {
                continuation.cancel(null)
                return
            }
            try {
                val result = FutureWaiter.await(future)
                continuation.resumeWith(Result.success(result))
            } catch (e: ExecutionException) {
                val cause = e.cause ?: throw KotlinNullPointerException()
                continuation.resumeWith(Result.failure(cause))
            }
        }
    }
}
