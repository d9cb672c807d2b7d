package com.fenvilin.android.data.scorecard.sync

import android.net.ConnectivityManager
import android.net.Network
import android.os.Looper
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Available marks the handler reachable, lost marks it unreachable; onLosing and onUnavailable
 * only log.
 */
internal class NetworkEventCallback(
    private val handler: ScorecardLiveSyncHandlerImpl
) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        Timber.b("NetworkCallback network called from onAvailable")

        Thread.currentThread().logThreadCount("onAvailable()", "before calling scope")

        // On the main thread the handler is called directly; the early return keeps
        // onNetworkReachable from also being launched.
        if(Looper.getMainLooper().thread == Thread.currentThread()){
            Timber.e("Thread running on main, we're good to go!")
            handler.onNetworkReachable()
            return
        }

        // Not on the main thread: hand the work to the handler's scope
        handler.scope.launch {
            Thread.currentThread().logThreadCount("onAvailable()", "after calling scope")
            handler.onNetworkReachable()
        }
    }

    override fun onLosing(network: Network, maxMsToLive: Int) {
        Timber.b("networkcallback called from onLosing")
    }

    override fun onLost(network: Network) {
        Timber.b("networkcallback called from onLost")

        handler.markUnreachable()
    }

    override fun onUnavailable() {
        Timber.b("networkcallback called from onUnvailable")
    }
}
