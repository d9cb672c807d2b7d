/*
 * Re-runs SelectPlayerSortSelector with the captured sort option, its change callback and the
 * modifier, on the Composer the caller passes in.
 */
package com.fenvilin.android.ui.scorecard.creation.selection.players

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import playerselection.PlayerSortOption

internal class SelectPlayerSortSelectorRestart(
    val sortOption: PlayerSortOption,
    val onSortChanged: (PlayerSortOption) -> Unit,
    val modifier: Modifier,
    val changedBits: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
// changedBits with bit 0 set goes through updateChangedFlags and is passed last; the changed value
// given to invoke is ignored.
SelectPlayerSortSelector(
    this@SelectPlayerSortSelectorRestart.sortOption,
    this@SelectPlayerSortSelectorRestart.onSortChanged,
    this@SelectPlayerSortSelectorRestart.modifier,
    composer,
    updateChangedFlags(this@SelectPlayerSortSelectorRestart.changedBits or 1),
)
    }
}
