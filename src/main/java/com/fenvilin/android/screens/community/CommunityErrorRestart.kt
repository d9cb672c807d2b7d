/*
 * Stores one CommunityError call's state, modifier, retry callback and both flag masks, so that
 * call can be made again later with the same inputs.
 */
package com.fenvilin.android.screens.community

import androidx.compose.runtime.Composer
import errors.ErrorState
import runtime.updateChangedFlags
import ui.UiModifier

// Re-invokes CommunityError with the captured arguments when its scope recomposes.
internal class CommunityErrorRestart(
    val state: ErrorState,
    val modifier: UiModifier,
    val onRetry: () -> Unit,
    val changed: Int,
    val default: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, flags: Int) {
        // The stored changed mask gets its lowest bit set and goes through updateChangedFlags,
        // while default is passed on unchanged.
        CommunityError(state, modifier, onRetry, composer, updateChangedFlags(changed or 1), default)
    }
}
