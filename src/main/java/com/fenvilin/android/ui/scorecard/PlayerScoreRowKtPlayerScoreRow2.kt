/*
 * Re-runs PlayerScoreRow with the captured score state, modifier and default mask, using flags
 * from the captured changed value.
 */
package com.fenvilin.android.ui.scorecard

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda
import scorecardstate.PlayerScoreState

internal class PlayerScoreRowKtPlayerScoreRow2(
    val state: PlayerScoreState,
    val modifier: Modifier,
    val changed: Int,
    val default: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, restartFlags: Int) {
        // changed with bit 0 set, for example 4 becomes 5, is passed through updateChangedFlags.
        // The restartFlags argument plays no part.
        val flags = updateChangedFlags(changed or 1)
        PlayerScoreRow(state, modifier, composer, flags, default)
    }
}
