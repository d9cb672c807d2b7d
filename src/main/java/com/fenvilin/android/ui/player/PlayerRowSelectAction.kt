/*
 * Handles a player row selection by first giving long-press haptic feedback and then reporting the
 * row's position index to the selection callback.
 */
package com.fenvilin.android.ui.player

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import playerstate.PlayerPosition

internal class PlayerRowSelectAction(
    private val hapticFeedback: HapticFeedback,
    private val onPlayerSelected: (Int?) -> Unit,
    private val position: PlayerPosition,
): () -> Unit {

    override fun invoke() {
        hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
        onPlayerSelected(position.index)
    }
}
