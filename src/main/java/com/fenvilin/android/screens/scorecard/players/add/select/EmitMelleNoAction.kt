package com.fenvilin.android.screens.scorecard.players.add.select

/**
 * Triggers the same view model call as EmitMelleNoAgainAction.
 */
class EmitMelleNoAction(private val receiver: SelectAddPlayersEventViewModel) : () -> Unit {
    override fun invoke() {
        receiver.emitMelleNo()
    }
}
