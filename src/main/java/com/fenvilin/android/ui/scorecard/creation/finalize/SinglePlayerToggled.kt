/*
 * Forwards each checked value to onToggle together with the id read from the captured player
 * state.
 */
package com.fenvilin.android.ui.scorecard.creation.finalize

import playersettings.PlayerSettingsItem

internal class SinglePlayerToggled(val onToggle: (String, Boolean) -> Unit, val playerState: PlayerSettingsItem) : Function1<Boolean, Unit> {
    override fun invoke(checked: Boolean) {
onToggle(playerState.id, checked)
    }
}
