/*
 * Wraps Profile navigation arguments in a value-compared holder that is visible only within its
 * module.
 */
package community.state

import com.fenvilin.android.navigation.ComposeScreens.Community.Profile

internal data class ToCommunityProfile(
    val args: Profile
)
