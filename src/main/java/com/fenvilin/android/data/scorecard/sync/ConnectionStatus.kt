/*
 * Live sync connection states; Error lists the scorecard ids in error.
 */
package com.fenvilin.android.data.scorecard.sync

sealed class ConnectionStatus {
    object Connecting : ConnectionStatus()

    object Connected : ConnectionStatus()

    data class Error(val scorecardIdsInError: List<Int>) : ConnectionStatus()
}
