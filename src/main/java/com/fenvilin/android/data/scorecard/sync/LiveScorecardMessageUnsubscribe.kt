/*
 * Unsubscribe message sent as "unsub"; its id may be null.
 */
package com.fenvilin.android.data.scorecard.sync

internal class LiveScorecardMessageUnsubscribe(private val id: String?) :
    LiveScorecardMessage("unsub")
