/*
 * NavigationAction variant wrapping a Community Connections value as its arguments.
 */
package app.navigation5

import com.fenvilin.android.navigation.ComposeScreens.Community.Connections

data class ToConnections(
    val args: Connections
) : NavigationAction()
