/*
 * Wraps Community.Profile screen arguments as a ScorecardEntry2 subtype compared by value.
 */
package app.community.connections

import com.fenvilin.android.navigation.ComposeScreens

data class ToCommunityProfile(
    val args: ComposeScreens.Community.Profile,
) : ScorecardEntry2()
