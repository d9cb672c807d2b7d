/*
 * Turns each disc details event into a navigation call. An edit request navigates with the disc id
 * wrapped in DiscEditArgs, and a throw request navigates with the throw id wrapped in
 * DiscThrowDetailsArgs.
 */
package com.fenvilin.android.screens.discs.details

import androidx.navigation.NavController
import discdetails.DiscDetailsEvent
import navigation.DiscEditArgs
import navigation.DiscThrowDetailsArgs

internal class DiscDetailsScreen1(
    private val navController: NavController
) : (DiscDetailsEvent) -> Unit {
    override fun invoke(event: DiscDetailsEvent) {
        when (event) {
            is DiscDetailsEvent.NavigateToCalteVo -> navController.navigate(DiscEditArgs(event.discId))
            is DiscDetailsEvent.NavigateToThrowDetails -> navController.navigate(DiscThrowDetailsArgs(event.throwId))
        }
    }
}
