/*
 * Maps a LeaderboardEvent to navigation. The Pro banner opens the upgrade screen with a fixed
 * analytics source, and the account events open the intro with the source the event carries.
 */
package app.ui.screens

import androidx.navigation.NavController
import app.leaderboard2.LeaderboardEvent
import app.leaderboard2.ToCreateAccount
import app.leaderboard2.ToLogIn
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.navigation.ComposeScreens
import layoutleaderboard.ProBannerClicked
import navhelpers.showIntroWithSource
import navhelpers.showIntroWithoutFlag

/** Opens what the layout leaderboard asks for: the upgrade page from the Pro banner, or the account intro. */
fun handleLeaderboardEvent(navigator: NavController, action: Any?) {
    // The cast throws on null or on any value that is not a LeaderboardEvent.
    val action = action as LeaderboardEvent
    if (action is ProBannerClicked) {
        // The analytics source is always the layout-banner constant, whatever the event carries.
        navigator.navigate(
            ComposeScreens.Upgrade(
                analyticsSource =
                    MixpanelEventSource.LEADERBOARD_COURSE_LAYOUT_BANNER,
            )
        )
    } else if (action is ToCreateAccount) {
        showIntroWithSource(navigator, action.analyticsSource)
    } else if (action is ToLogIn) {
        showIntroWithoutFlag(navigator, action.analyticsSource)
    } else {
        // Any other LeaderboardEvent subtype throws here.
        throw NoWhenBranchMatchedException()
    }
}
