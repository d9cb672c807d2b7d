package com.fenvilin.android.data.scorecard.sync

import timber.log.Timber

/**
 * Thread.activeCount() is only an estimate for the calling thread's group.
 */
fun logThreadCount(thread: Thread, source: String, threadName: String) {
    Timber.k("ScorecardLiveSyncHandler $source on thread $threadName: $thread | Count: ${Thread.activeCount()}")
}
