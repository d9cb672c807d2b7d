/*
 * A route carrying Profile screen arguments, printed with the same Profile prefix as
 * ProfileDestination.
 */
package notifications

import com.fenvilin.android.navigation.ComposeScreens

data class ProfileRoute(
    val args: ComposeScreens.Community.Profile,
): ScreenRoute() {
    override fun toString(): String = "Profile(args=$args)"
}
