/*
 * Room result type pairing one embedded Player with every ScorecardEntry whose playerId equals the
 * player's playerId column.
 */
package com.fenvilin.android.data.player

import androidx.room.Embedded
import androidx.room.Relation
import com.fenvilin.android.data.scorecard.entry.ScorecardEntry

data class PlayerWithScorecardEntries(
    @Embedded
    val player: Player,

    @Relation(
        entity = ScorecardEntry::class,
        parentColumn = "playerId",
        entityColumn = "playerId"
    )
    val entries: List<ScorecardEntry>
)
