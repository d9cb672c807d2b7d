package tracking

import androidx.lifecycle.ViewModel
import app.analytics.AnalyticsTracker

/**
 * A view model (one of the DI's view-model keys) that holds the analytics tracker for a screen
 * to share.
 */
class AnalyticsHelper(
    private val mixpanelAnalytics: AnalyticsTracker
) : ViewModel()
