/*
 * Opens the player screen for the chosen id by sending a navigation event that names the scorecard
 * recap as its source.
 */
package com.fenvilin.android.screens.scorecard.recap

import kotlin.jvm.functions.Function1
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.navigation.ComposeScreens
import scorecard.recap.NavigateWithArgs

internal class OnPlayerSelected(
    private val receiver: WeltaZoViewModel,
) : Function1<String, Unit> {
    override fun invoke(playerId: String) {
        // toInt throws for a non-numeric id, so in that case nothing is sent.
        receiver.navigationEvents.send(
            NavigateWithArgs(ComposeScreens.Player.View(playerId.toInt(), MixpanelEventSource.SCORECARD_RECAP)),
        )
    }
}
