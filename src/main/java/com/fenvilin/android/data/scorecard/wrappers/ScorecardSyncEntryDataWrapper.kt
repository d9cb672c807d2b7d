/*
 * Pairs one scorecard entry with its scorecard holes and its players, so all three travel together
 * as one value.
 */
package com.fenvilin.android.data.scorecard.wrappers

import com.fenvilin.android.data.player.Player
import com.fenvilin.android.data.scorecard.entry.ScorecardEntry
import com.fenvilin.android.data.scorecard.hole.ScorecardHole

data class ScorecardSyncEntryDataWrapper(
    val scorecardEntry: ScorecardEntry,
    val holes: List<ScorecardHole>,
    val players: List<Player>
)
