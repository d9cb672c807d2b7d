/*
 * Pong reply message, sent as "pong", whose id may be null.
 */
package com.fenvilin.android.data.scorecard.sync

internal class LiveScorecardMessageDdpPong(private val id: String?) :
    LiveScorecardMessage("pong")
