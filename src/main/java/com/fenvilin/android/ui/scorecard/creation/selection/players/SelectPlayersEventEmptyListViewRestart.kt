/*
 * Re-runs SelectPlayersEventEmptyListView with the captured modifier and onAddPlayers callback, on
 * the caller's Composer.
 */
package com.fenvilin.android.ui.scorecard.creation.selection.players

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

internal class SelectPlayersEventEmptyListViewRestart(val changedBits: Int, val modifier: Modifier, val onAddPlayers: () -> Unit) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
// Unlike the other wrappers here, the updated flags and the Composer come first, ahead of the
// modifier and the callback.
SelectPlayersEventEmptyListView(
    updateChangedFlags(this@SelectPlayersEventEmptyListViewRestart.changedBits or 1),
    composer,
    this@SelectPlayersEventEmptyListViewRestart.modifier,
    this@SelectPlayersEventEmptyListViewRestart.onAddPlayers,
)
    }
}
