/*
 * A shared callback for an index and a ScoringMode that ignores both; PlayerItem passes it to
 * PlayerRow.
 */
package com.fenvilin.android.screens.scorecard.players.add.finalize

import com.fenvilin.android.data.scorecard.entry.ScoringMode

import kotlin.jvm.internal.Lambda

internal object IgnoredScoringModeChange : Lambda<Unit>(2), (Int, ScoringMode) -> Unit {
    override fun invoke(index: Int, scoringMode: ScoringMode) {}
}
