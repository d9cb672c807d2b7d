/*
 * Holds the five arguments of IxveLioBottomSheetScreen and repeats that call each time it is
 * invoked with a Composer, so the screen can be composed again with the same inputs.
 */
package com.fenvilin.android.screens.players.friend_lobby

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import ui.IxveLioSheetState

/**
 * Recomposes [IxveLioBottomSheetScreen] with the same arguments.
 */
internal class IxveLioBottomSheetContent(
    private val screenState: IxveLioSheetState,
    private val onFriendSelect: (String) -> Unit,
    private val onRetry: () -> Unit,
    val onDismiss: () -> Unit,
    private val changed: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, force: Int) {
        // The stored changed value is passed with its lowest bit set by or 1, through
        // updateChangedFlags, not as it was captured.
        IxveLioBottomSheetScreen(
            screenState,
            onFriendSelect,
            onRetry,
            onDismiss,
            composer,
            updateChangedFlags(changed or 1)
        )
    }
}
