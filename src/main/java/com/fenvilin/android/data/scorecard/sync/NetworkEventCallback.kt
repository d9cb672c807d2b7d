/*
 * Receives ConnectivityManager network events and forwards them to the given
 * ScorecardLiveSyncHandlerImpl. onAvailable leads to becameReachable, either directly on the main
 * thread or otherwise inside the handler's scope, and onLost leads to markUnreachable. onLosing
 * and onUnavailable only log.
 */
package com.fenvilin.android.data.scorecard.sync

import android.net.ConnectivityManager
import android.net.Network
import android.os.Looper
import kotlinx.coroutines.launch
import timber.log.Timber

internal class NetworkEventCallback(
    private val handler: ScorecardLiveSyncHandlerImpl
) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        Timber.v("NetworkCallback network called from onAvailable")

        logThreadCount(Thread.currentThread(), "onAvailable()", "before calling scope")

        // Compares the main looper's thread with the calling thread to choose between running
        // becameReachable directly and launching it in the handler's scope.
        if(Looper.getMainLooper().thread == Thread.currentThread()){
            Timber.e("Thread running on main, we're good to go!")
            handler.becameReachable()
            return
        }

        // Not on the main thread: hand the work to the handler's scope
        handler.scope.launch {
            logThreadCount(Thread.currentThread(), "onAvailable()", "after calling scope")
            handler.becameReachable()
        }
    }

    /**
     * Only logs, so the handler stays reachable until onLost arrives.
     */
    override fun onLosing(network: Network, maxMsToLive: Int) {
        Timber.v("networkcallback called from onLosing")
    }

    override fun onLost(network: Network) {
        Timber.v("networkcallback called from onLost")

        handler.markUnreachable()
    }

    override fun onUnavailable() {
        Timber.v("networkcallback called from onUnvailable")
    }
}
