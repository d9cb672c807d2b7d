/*
 * Navigates to the scorecard personalization screen, taking the scorecard and course layout ids
 * from routeArgs and passing false as the third argument.
 */
package com.fenvilin.android.screens.scorecard.recap

import com.fenvilin.android.navigation.ComposeScreens
import scorecard.recap.NavigateWithArgs

internal class OpenPersonalizationAction(private val receiver: WeltaZoViewModel) : Function0<Unit> {
  override fun invoke() {
    val route = receiver.routeArgs
    receiver.navigationEvents.send(NavigateWithArgs(ComposeScreens.Scorecard.Personalization(route.scorecardId, route.courseLayoutId, false)))
  }
}
