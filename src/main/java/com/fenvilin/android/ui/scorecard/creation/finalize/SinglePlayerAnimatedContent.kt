/*
 * Renders AnimatedProfileStatsToggle for one player's toggleState and hands it a remembered
 * SinglePlayerToggled, so each toggle reports the player's id and checked value to onAction.
 */
package com.fenvilin.android.ui.scorecard.creation.finalize

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import playersettings.PlayerSettingsItem

internal class SinglePlayerAnimatedContent(
    val playerState: PlayerSettingsItem,
    val onAction: (String, Boolean) -> Unit,
    @Suppress("UNUSED_PARAMETER") changedBits: Int
) : (AnimatedVisibilityScope, Composer, Int) -> Unit {
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
val toggleState = playerState.toggleState
// Reuse the remembered toggle callback unless its inputs changed.
val invalid = composer.changed(onAction) or composer.changed(playerState)
var onToggle = composer.rememberedValue()
// Empty means nothing is stored yet, as on first composition.
if (invalid || onToggle === Composer.Empty) {
    onToggle = SinglePlayerToggled(onAction, playerState)
    composer.updateRememberedValue(onToggle)
}
@Suppress("UNCHECKED_CAST")
AnimatedProfileStatsToggle(
    toggleState,
    null,
    onToggle as (Boolean) -> Unit,
    composer,
    0,
)
    }
}
