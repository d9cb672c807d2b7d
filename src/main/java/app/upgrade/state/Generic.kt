/*
 * Navigation screen state holding a title and an optional subtitle.
 */
package app.upgrade.state

import app.context.NavigationScreens

data class Generic(
    val title: String,
    val subtitle: String?,
) : NavigationScreens()
