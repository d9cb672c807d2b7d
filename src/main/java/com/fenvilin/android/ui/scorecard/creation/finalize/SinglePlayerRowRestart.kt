/*
 * Re-runs SinglePlayerRow with the player state, both callbacks, the modifier and the colors
 * captured at creation, using the Composer supplied by the caller.
 */
package com.fenvilin.android.ui.scorecard.creation.finalize

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.fenvilin.android.data.scorecard.entry.ScoringMode
import com.fenvilin.android.ui.utils.PlayerRowColors
import playersettings.PlayerSettingsItem

internal class SinglePlayerRowRestart(
    val playerState: PlayerSettingsItem,
    val onSelect: (Int?, ScoringMode) -> Unit,
    val onRemove: (String, Boolean) -> Unit,
    val modifier: Modifier,
    val colors: PlayerRowColors,
    val changedBits: Int,
    val otherChangedBits: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
// Only the first flag word gets bit 0 set and goes through updateChangedFlags; otherChangedBits is
// passed on as is, and the changed argument to invoke is unused.
SinglePlayerRow(
    this@SinglePlayerRowRestart.playerState,
    this@SinglePlayerRowRestart.onSelect,
    this@SinglePlayerRowRestart.onRemove,
    this@SinglePlayerRowRestart.modifier,
    this@SinglePlayerRowRestart.colors,
    composer,
    updateChangedFlags(this@SinglePlayerRowRestart.changedBits or 1),
    this@SinglePlayerRowRestart.otherChangedBits,
)
    }
}
