/*
 * Subscribe message with an id, optional params and fixed name app_scorecardLiveSync.
 */
package com.fenvilin.android.data.scorecard.sync

internal class LiveScorecardMessageSubscribe(private val id: String, private val params: List<Any>?) :
    LiveScorecardMessage("sub") {
    private val name = "app_scorecardLiveSync"
}
