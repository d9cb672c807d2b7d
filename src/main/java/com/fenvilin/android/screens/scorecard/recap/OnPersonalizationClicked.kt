/*
 * Opens the scorecard personalization screen for the current recap's scorecard and course layout,
 * passing false as the screen's third argument.
 */
package com.fenvilin.android.screens.scorecard.recap

import com.fenvilin.android.navigation.ComposeScreens
import scorecard.recap.NavigateWithArgs

class OnPersonalizationClicked(private val vm: WeltaZoViewModel) : () -> Unit {
    override fun invoke() {
        val r = vm.recap

        // The event goes to vm.events, not to the navigationEvents channel that the login and
        // create-account actions use.
        vm.events.send(
            NavigateWithArgs(
                ComposeScreens.Scorecard.Personalization(
                    r.getScorecardId(),
                    r.getCourseLayoutId(),
                    false
                )
            )
        )
    }
}
