/*
 * Calls BestStatsSection again with the stats and flags captured at construction, each time it is
 * invoked with a Composer.
 */
package com.fenvilin.android.ui.profile

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import profilestate.ProfileStats

private class BestStatsSection2(
    private val stats: ProfileStats,
    private val flags: Int
) : Function2<Composer?, Int, Unit> {
    override fun invoke(
        composer: Composer?,
        changed: Int
    ) {
        // Setting bit 0x1 before updateChangedFlags marks the repeated call as forced rather than
        // skippable.
        val flags = updateChangedFlags(flags or 0x1)
        BestStatsSection(
            stats,
            composer,
            flags
        )
    }
}
