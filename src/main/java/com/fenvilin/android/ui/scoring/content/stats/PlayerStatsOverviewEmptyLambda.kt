/*
 * Replays one call to Empty with the captured EmptyStats and modifier when invoked with a
 * Composer, ignoring its integer argument.
 */
package com.fenvilin.android.ui.scoring.content.stats

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda
import statsmodel.EmptyStats

internal class PlayerStatsOverviewEmptyLambda(
    val statsState: EmptyStats,
    val modifier: Modifier,
    val changedFlags: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, i: Int) {
        // Setting the lowest bit before updateChangedFlags marks this call as one Compose must run
        // again.
        Empty(statsState, modifier, composer, updateChangedFlags(changedFlags or 1))
    }
}
