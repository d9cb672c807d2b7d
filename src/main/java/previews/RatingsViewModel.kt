package previews

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.analytics.AnalyticsTracker

/**
 * The view model of the ratings pro-feature page (not the profile's course ratings list, which is
 * com.fenvilin.android.screens.profile.ratings.RatingsViewModel).
 */
class RatingsViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val mixpanelAnalytics: AnalyticsTracker
) : ViewModel()
