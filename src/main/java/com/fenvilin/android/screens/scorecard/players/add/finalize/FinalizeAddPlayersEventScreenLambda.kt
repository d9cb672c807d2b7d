/*
 * Re-runs FinalizeAddPlayersEventScreen with the arguments it captured, so the screen can be
 * composed again on its own. The low bit of the saved change flags is set before each call.
 */
package com.fenvilin.android.screens.scorecard.players.add.finalize

import com.fenvilin.android.data.scorecard.entry.ScoringMode

import d1.n_2

import finalizestate.FinalizeAddPlayersEventState

import kotlin.jvm.internal.Lambda

import r0.h_2
import r0.m_2

import roundsetup.PlayerEntry

internal class FinalizeAddPlayersEventScreenLambda(val state: FinalizeAddPlayersEventState, val onScoringModeChanged: (Int, ScoringMode) -> Unit, val onSelect: (PlayerEntry, String) -> Unit, val onAddPlayer: () -> Unit, val onRemovePlayer: () -> Unit, val onNext: () -> Unit, val modifier: n_2, val `$changed`: Int, val `$default`: Int) : Lambda<Unit>(2), (h_2, Int) -> Unit {
    override fun invoke(composer: h_2, force: Int) {
        // The force argument is not used, and `$default` is passed through unchanged.
        FinalizeAddPlayersEventScreen(state, onScoringModeChanged, onSelect, onAddPlayer, onRemovePlayer, onNext, modifier, composer, m_2.n(`$changed` or 0x1), `$default`)
    }
}
