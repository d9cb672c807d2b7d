/*
 * Connect message carrying version "1" and a support list containing "1".
 */
package com.fenvilin.android.data.scorecard.sync

internal class LiveScorecardMessageConnectMeteor : LiveScorecardMessage("connect") {
    private val version = "1"
    private val support = listOf("1")
}
