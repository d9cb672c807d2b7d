/*
 * Dismisses the upgrade prompt, then navigates to the Upgrade screen with SCORECARD_RECAP as the
 * event source.
 */
package com.fenvilin.android.screens.scorecard.recap

import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.navigation.ComposeScreens
import scorecard.recap.NavigateWithArgs

internal class WeltaZoAction72(private val viewModel: WeltaZoViewModel) : () -> Unit {
    public override fun invoke() {
        // The prompt is cleared and state republished before the navigation call is made.
        viewModel.upgradePromptState = null
        viewModel.updateState()
        // Uses navigate here, while other actions in this package call send on navigationEvents.
        viewModel.navigationEvents.navigate(NavigateWithArgs(
                ComposeScreens.Upgrade(source = MixpanelEventSource.SCORECARD_RECAP)))
    }
}
