/*
 * Ping message whose id is required, unlike the nullable pong id.
 */
package com.fenvilin.android.data.scorecard.sync

internal class LiveScorecardMessageDdpPing(private val id: String) :
    LiveScorecardMessage("ping")
