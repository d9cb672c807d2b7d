package banners

import androidx.annotation.StringRes

/** The pro banner a leaderboard shows to accounts without pro: its body text and trailing hook. */
data class ProTourBannerState(
    @StringRes val bodyTextResId: Int,
    @StringRes val trailingTextResId: Int,
)
