/*
 * Calls PlayerTeamList again with the arguments captured at construction. The captured flags are
 * passed through updateChangedFlags with the lowest bit set.
 */
package com.fenvilin.android.ui.scorecard.create.finalize

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import teams.PlayFormatState

internal class PlayerTeamListContent(val playFormatState: PlayFormatState, val onShuffle: Function0<Unit>, val onMove: Function2<Int, Int, Unit>, val changed: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, parentChanged: Int) {
        val updatedChanged = updateChangedFlags(changed or 0x1)
        PlayerTeamList(playFormatState, onShuffle, onMove, composer, updatedChanged)
    }
}
