/*
 * Forwards straight to the view model's emitMelleNo with no state change first.
 */
package com.fenvilin.android.screens.scorecard.players.add.select

/**
 * Same call as EmitMelleNoAction.
 */
class EmitMelleNoAgainAction(private val receiver: SelectAddPlayersEventViewModel) : () -> Unit {
    override fun invoke() {
        receiver.emitMelleNo()
    }
}
