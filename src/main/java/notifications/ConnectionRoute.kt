/*
 * Wraps Connections screen arguments as a ScreenRoute whose toString prints a Connection(args=...)
 * label.
 */
package notifications

import com.fenvilin.android.navigation.ComposeScreens

data class ConnectionRoute(
    val args: ComposeScreens.Community.Connections,
): ScreenRoute() {
    override fun toString(): String = "Connection(args=$args)"
}
