/*
 * Fills in navigation options for a move that replaces the existing back stack with the target. It
 * also reuses a copy already on top instead of stacking a duplicate, and restores any state saved
 * for the target.
 */
package com.fenvilin.android.screens.home

import helpers.AppBarHelper
import navoptions.NavigationOptions

class HomeFragmentNavigationEvent(private val fragment: HomeFragment) : Function1<NavigationOptions, Unit> {
    override fun invoke(navigationOptions: NavigationOptions) {
        val startDestination = androidx.navigation.f_2.c(AppBarHelper.findNavController(fragment).getGraph())
        // Clear the back stack up to and including the graph's start destination
        navigationOptions.popUpTo(startDestination.id) {
            inclusive = true
        }
        navigationOptions.launchSingleTop = true
        navigationOptions.restoreState = true
    }
}
