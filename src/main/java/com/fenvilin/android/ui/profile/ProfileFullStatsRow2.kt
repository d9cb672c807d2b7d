/*
 * Repeats a ProfileFullStatsRow call with the captured stats and modifier each time it is invoked
 * with a Composer, passing the stored flags with bit 0x1 added via updateChangedFlags.
 */
package com.fenvilin.android.ui.profile

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import profilestate.ProfileStats

private class ProfileFullStatsRow2(
    private val stats: ProfileStats,
    private val modifier: Modifier,
    private val flags: Int
) : Function2<Composer?, Int, Unit> {
    override fun invoke(
        composer: Composer?,
        changed: Int
    ) {
        val flags = updateChangedFlags(flags or 0x1)
        ProfileFullStatsRow(
            stats,
            modifier,
            composer,
            flags
        )
    }
}
