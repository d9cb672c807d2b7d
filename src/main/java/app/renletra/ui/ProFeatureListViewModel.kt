package app.renletra.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.analytics.AnalyticsTracker
import app.resources2.ResourceStringProvider
import com.fenvilin.android.data.account.AccountHandler

/** The view model of the pro features list screen. */
class ProFeatureListViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val mixpanelAnalytics: AnalyticsTracker,
    private val contextWrapper: ResourceStringProvider,
    private val accountHandler: AccountHandler
) : ViewModel()
