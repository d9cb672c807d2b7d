package layoutleaderboard

import app.leaderboard2.LeaderboardEvent

/** The pro banner was tapped: the screen opens the upgrade page. */
class ProBannerClicked : LeaderboardEvent()
