/*
 * Builds navigation options by applying the given block first. Then, when a route is set, it pops
 * the back stack up to that route, and a null route skips popping.
 */
package com.fenvilin.android.utils

import androidx.navigation.NavOptionsBuilder

class NavigateWithOptions(
    private val horizontalNavigationBlock: (NavOptionsBuilder) -> Unit,
    private val route: String?,
    private val inclusive: Boolean
) : (NavOptionsBuilder) -> Unit {

    override fun invoke(options: NavOptionsBuilder) {
        horizontalNavigationBlock(options)
        route?.let { route ->
            options.popUpTo(route, PopUpToInclusive(inclusive))
        }
    }
}
