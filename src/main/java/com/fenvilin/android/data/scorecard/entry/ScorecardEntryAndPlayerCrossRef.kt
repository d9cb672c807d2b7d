/*
 * Pairs a scorecard entry id with a player id; only the player id can be reassigned.
 */
package com.fenvilin.android.data.scorecard.entry

data class ScorecardEntryAndPlayerCrossRef(val scorecardEntryId: Int, var playerId: Int)
