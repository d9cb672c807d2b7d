/*
 * Re-runs DraggablePlayerRow with the player and row colors captured when this object was built,
 * using the Composer the caller passes in.
 */
package com.fenvilin.android.ui.scorecard.creation.finalize

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.fenvilin.android.ui.utils.PlayerRowColors
import playersettings.PlayerSettingsItem

internal class DraggablePlayerRowRestart(val player: PlayerSettingsItem, val dragState: PlayerRowColors, val changedBits: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
// The changed argument is unused; the flags come from changedBits with bit 0 set, run through
// updateChangedFlags.
DraggablePlayerRow(
    this@DraggablePlayerRowRestart.player,
    this@DraggablePlayerRowRestart.dragState,
    composer,
    updateChangedFlags(this@DraggablePlayerRowRestart.changedBits or 1),
)
    }
}
