/*
 * Recomputes the connection status from the sync manager's DDP client and from scorecards and
 * holes stored with an ERROR sync status, then publishes it. Error statuses are debounced: the
 * first one records its start time, launches scheduleReconnect and returns, and later errors are
 * held back until 30 seconds have passed. A non-error status clears the timer and is published at
 * once.
 */
package com.fenvilin.android.data.scorecard.sync

import com.fenvilin.android.data.scorecard.Scorecard
import com.fenvilin.android.data.scorecard.hole.ScorecardHole
import kotlinx.coroutines.launch
import app.scorecard.sync.ScorecardSyncManager as MeteorClientHolder
import org.joda.time.DateTime
import org.joda.time.Seconds
import timber.log.Timber

internal suspend fun ScorecardLiveSyncHandlerImpl.updateConnectionStatus() {
    val oldConnectionStatus = connectionStatus

    val meteor = (meteorClient as MeteorClientHolder).meteorClient
    // The order of the branches matters: a connected client counts as Connected even if
    // errorOccurred is also set.
    var newConnectionStatus: ConnectionStatus = when {
        meteor == null -> ConnectionStatus.Connecting
        meteor.isConnected -> ConnectionStatus.Connected
        meteor.errorOccurred -> ConnectionStatus.Error(emptyList())
        else -> ConnectionStatus.Connecting
    }

    val erroredScorecards = scorecardDao.getScorecardsWithSyncStatus(Scorecard.SyncStatus.ERROR)
    val erroredHoles =
        scorecardHoleDao.getHolesWithScoreSyncStatus(ScorecardHole.ScoreSyncStatus.ERROR)

    // Stored sync errors override any client state, including Connected, and the Error carries
    // both lists together.
    if (erroredScorecards.isNotEmpty() || erroredHoles.isNotEmpty()) {
        newConnectionStatus =
            ConnectionStatus.Error(erroredScorecards + erroredHoles)
    }

    if (newConnectionStatus is ConnectionStatus.Error) {
        Timber.e("Network Connection Error!")
        // Example: an error first seen at t=0 records the time and returns; at t=12 it is still
        // held back; at t=31 it is published.
        if (isErrorStatusSince == null) {
            isErrorStatusSince = DateTime()
            scope2.launch {
                scheduleReconnect()
            }
            return
        }
        Timber.d(
            "Seconds between is " + Seconds.secondsBetween(
                isErrorStatusSince,
                DateTime.now()
            ).seconds
        )
        // An error status is only published once it has lasted at least 30 seconds.
        if (isErrorStatusSince != null && Seconds.secondsBetween(isErrorStatusSince, DateTime.now()).seconds < 30) {
            return
        }
    } else {
        // Clearing the start time means the next error opens a new 30-second window.
        isErrorStatusSince = null
    }

    Timber.e("Status changed from $oldConnectionStatus to $newConnectionStatus")
    connectionStatus = newConnectionStatus
    scope.emit(newConnectionStatus)
}
