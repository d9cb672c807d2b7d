package banners

import androidx.annotation.StringRes
import com.fenvilin.android.ui.banners.UpgradeBannerState

/**
 * The upgrade-to-Pro banner of the profile and the leaderboards: where it shows (type) and its
 * message.
 */
data class UpgradeBanner(val type: UpgradeBannerState.Type, @StringRes val text: Int) : UpgradeBannerState
