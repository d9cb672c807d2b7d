/*
 * Sends the NoNavigation event object through the view model's events when invoked, taking no
 * arguments.
 */
package com.fenvilin.android.screens.home

import homenavigation.NoNavigation

internal class HomeFragmentOnCreateLambda4(val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        val viewModel = fragment.viewModel
        viewModel.events.send(NoNavigation)
    }
}
