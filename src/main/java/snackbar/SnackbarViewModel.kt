package snackbar

import androidx.lifecycle.ViewModel
import app.analytics.AnalyticsTracker
import flow.events.SnackyChannelProvider

/**
 * The view model of the app-wide snack bar: holds the message source the DI hands it and the
 * analytics tracker.
 */
class SnackbarViewModel(
    private val snackyChannelProvider: SnackyChannelProvider,
    private val mixpanelAnalytics: AnalyticsTracker
) : ViewModel()
