/*
 * Keeps one ScorecardListEventTeeTimeDetails call's details, modifier and flags as a Function2 so
 * the call can be replayed with a fresh Composer.
 */
package com.fenvilin.android.ui.scorecard.list

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function2

// Re-invokes ScorecardListEventTeeTimeDetails with its captured arguments when its scope restarts.
internal class ScorecardListEventTeeTimeDetailsLambda(
    val details: TeeTimeDetailsState,
    val modifier: Modifier,
    val changedFlags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The changed argument goes unused; only the stored flags, with the lowest bit set, feed
        // updateChangedFlags.
        ScorecardListEventTeeTimeDetails(
            details,
            modifier,
            composer,
            updateChangedFlags(changedFlags or 1)
        )
    }

}
