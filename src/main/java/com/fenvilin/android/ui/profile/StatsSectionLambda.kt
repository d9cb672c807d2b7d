/*
 * Replays StatsSection with the captured stats, round and hole counts and modifier, so the section
 * can be composed again from only a Composer.
 */
package com.fenvilin.android.ui.profile

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda
import stats.Stats

private class StatsSectionLambda(
    private val stats: Stats,
    private val roundsCount: Int,
    private val holesCount: Int,
    private val modifier: Modifier,
    private val changedFlags: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, value: Int) {
        // The argument int is unused; the captured flags with bit 0 set are passed on instead.
        val flags2 = updateChangedFlags(changedFlags or 1)
        StatsSection(stats, roundsCount, holesCount, modifier, composer, flags2)
    }
}
