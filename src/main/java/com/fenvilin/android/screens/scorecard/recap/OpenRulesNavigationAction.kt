/*
 * Sends a navigation event to the rules screen; it takes no arguments and reads no view model
 * state.
 */
package com.fenvilin.android.screens.scorecard.recap

import com.fenvilin.android.navigation.ComposeScreens
import scorecard.recap.NavigateWithArgs

internal class OpenRulesNavigationAction(private val receiver: WeltaZoViewModel) : Function0<Unit> {
  override fun invoke() {
    receiver.navigationEvents.send(NavigateWithArgs(ComposeScreens.Rules))
  }
}
