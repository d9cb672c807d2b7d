/*
 * Replays ProfileRoundsHolesThrowsRow with the captured rounds statistics and modifier, so the row
 * can be composed again from a Composer alone.
 */
package com.fenvilin.android.ui.profile

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda
import profilemodels.RoundsStats

private class ProfileRoundsHolesThrowsRowLambda(
    private val roundsStats: RoundsStats,
    private val modifier: Modifier,
    private val changedFlags: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, value: Int) {
        // Bit 0 is set on the captured flags; the passed int is ignored.
        val flags2 = updateChangedFlags(changedFlags or 1)
        ProfileRoundsHolesThrowsRow(roundsStats, modifier, composer, flags2)
    }
}
