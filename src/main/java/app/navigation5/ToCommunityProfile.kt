/*
 * NavigationAction variant wrapping a Community Profile value as its arguments.
 */
package app.navigation5

import com.fenvilin.android.navigation.ComposeScreens.Community.Profile

data class ToCommunityProfile(
    val args: Profile
) : NavigationAction()
