package accountleaderboard

import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource

/** Navigation out of the records (account) leaderboard, handled by NavigationEventHandler. */
sealed class AccountLeaderboardEvent

data object AccountLeaderboardUpgrade : AccountLeaderboardEvent()

data class AccountLeaderboardCreateAccount(val analyticsSource: MixpanelEventSource) : AccountLeaderboardEvent()

data class AccountLeaderboardLogIn(val analyticsSource: MixpanelEventSource) : AccountLeaderboardEvent()
