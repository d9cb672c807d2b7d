/*
 * Fills the lazy list in a fixed order: a leading item, then one PlayerItem per entry in
 * state.players, then a FooterItem only when roundSettings is not null. Each item is wrapped with
 * its own key number and gets the same `$changed` flags.
 */
package com.fenvilin.android.screens.scorecard.players.add.finalize

import com.fenvilin.android.data.scorecard.entry.ScoringMode

import finalizestate.FinalizeAddPlayersEventState

import kotlin.jvm.internal.Lambda

import roundsetup.PlayerEntry

internal class LazyColumnContent(val state: FinalizeAddPlayersEventState, val onScoringModeChanged: (Int, ScoringMode) -> Unit, val `$changed`: Int, val onSelect: (PlayerEntry, String) -> Unit, val onAddPlayer: () -> Unit, val onRemovePlayer: () -> Unit) : Lambda<Unit>(1), (androidx.compose.foundation.lazy.e_2) -> Unit {
    override fun invoke(lazyListScope: androidx.compose.foundation.lazy.e_2) {
        androidx.compose.foundation.lazy.e_2.a(lazyListScope, null, FinalizeAddPlayersEventScreenSingletons.leadingItem, 3)
        // The index is passed so each PlayerItem can compare itself with players.lastIndex and
        // leave out its trailing spacer.
        state.players.forEachIndexed { index, player ->
            // Player Items
            androidx.compose.foundation.lazy.e_2.a(lazyListScope, null,
                androidx.compose.runtime.internal.a_2(true, 1934282394, PlayerItem(player = player, onScoringModeChanged = onScoringModeChanged, `$changed` = `$changed`, index = index, state = state)), 3)
        }

        // When roundSettings is null, no footer is added, so the list ends after the last player.
        state.roundSettings?.let { data ->
            androidx.compose.foundation.lazy.e_2.a(lazyListScope, null,
                androidx.compose.runtime.internal.a_2(true, -171002678, FooterItem(data = data, onSelect = onSelect, onAddPlayer = onAddPlayer, onRemovePlayer = onRemovePlayer, `$changed` = `$changed`)), 3)
        }
    }
}
