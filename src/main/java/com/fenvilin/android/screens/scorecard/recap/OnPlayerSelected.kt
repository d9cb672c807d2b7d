package com.fenvilin.android.screens.scorecard.recap

import callbacks.ValueCallback
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.navigation.ComposeScreens
import scorecard.recap.NavigateWithArgs

internal class OnPlayerSelected(
    private val receiver: WeltaZoViewModel,
) : ValueCallback<String> {
    override fun invoke(playerId: String) {
        // The selected entry is cleared before navigating away.
        receiver.selectedPlayerEntry = null
        receiver.updateState()
        // toInt throws NumberFormatException for an id that is not a number.
        receiver.eventDispatcher.dispatch(
            NavigateWithArgs(ComposeScreens.Player.View(playerId.toInt(), MixpanelEventSource.SCORECARD_RECAP)),
        )
    }
}
