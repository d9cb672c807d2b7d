/*
 * Each invocation sends a ToScreen event for Community.Notifications through the view model's
 * navigationEvents, with no arguments or checks.
 */
package com.fenvilin.android.screens.home

import com.fenvilin.android.navigation.ComposeScreens
import app.common2.ToScreen

/**Pushes the community notifications screen.*/
internal class NavigateToNotificationsAction(private val viewModel: HomeViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.navigationEvents.send(ToScreen(ComposeScreens.Community.Notifications))
    }
}
