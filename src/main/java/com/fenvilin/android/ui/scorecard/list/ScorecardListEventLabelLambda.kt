/*
 * Keeps one ScorecardListEventLabel call's label, modifier and two flag words as a Function2,
 * replaying that call with whatever Composer the restart supplies.
 */
package com.fenvilin.android.ui.scorecard.list

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function2

// Re-invokes ScorecardListEventLabel with its captured arguments when its scope restarts.
internal class ScorecardListEventLabelLambda(
    val label: ScorecardEventLabelState,
    val modifier: Modifier,
    val changedFlags: Int,
    val extraFlags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Only changedFlags is adjusted, with its lowest bit set and then passed through
        // updateChangedFlags; extraFlags passes through as captured, and the incoming changed
        // value is unused.
        ScorecardListEventLabel(
            label,
            modifier,
            composer,
            updateChangedFlags(changedFlags or 1),
            extraFlags
        )
    }
}
