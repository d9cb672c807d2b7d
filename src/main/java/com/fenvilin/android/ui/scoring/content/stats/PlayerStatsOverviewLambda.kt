/*
 * Replays one call to PlayerStatsOverview with the captured PlayerStats, the primary and secondary
 * callbacks and the modifier whenever it is invoked with a Composer.
 */
package com.fenvilin.android.ui.scoring.content.stats

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda
import statsmodel.PlayerStats

internal class PlayerStatsOverviewLambda(
    val playerStats: PlayerStats,
    val onPrimaryAction: () -> Unit,
    val onSecondaryAction: () -> Unit,
    val modifier: Modifier,
    val changedFlags: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * The integer argument is unused. changedFlags gets its lowest bit set, which Compose treats
     * as forcing the re-run, and is then passed through updateChangedFlags.
     */
    override fun invoke(composer: Composer, i: Int) {
        PlayerStatsOverview(
            playerStats,
            onPrimaryAction,
            onSecondaryAction,
            modifier,
            composer,
            updateChangedFlags(changedFlags or 1)
        )
    }
}
