/*
 * Turns a captured round into a no-argument callback that passes the round's value to onSelect.
 */
package com.fenvilin.android.ui.profile

import profilestate.Round

private class BestRoundOnSelect(
    private val onSelect: (id: Int?) -> Unit,
    private val round: Round
) : () -> Unit {
    override fun invoke() {
        onSelect(round.value)
    }
}
