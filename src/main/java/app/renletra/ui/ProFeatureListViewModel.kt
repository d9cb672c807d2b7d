package app.renletra.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.analytics.AnalyticsTracker
import app.resources2.ResourceStringProvider
import com.fenvilin.android.R
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.data.account.AccountHandler
import com.fenvilin.android.navigation.ComposeScreens
import com.fenvilin.android.screens.tour.RenleTraFeatures
import events.EventChannel

/**
 * The view model of the pro features list screen: the purchase button's state (shown to accounts without
 * Pro, labelled for signing up or upgrading) and the screen's navigation to a feature or to Upgrade.
 */
class ProFeatureListViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val mixpanelAnalytics: AnalyticsTracker,
    private val contextWrapper: ResourceStringProvider,
    private val accountHandler: AccountHandler
) : ViewModel() {
    val state = MutableLiveData(buildScreenState())
    val navigationEvents = EventChannel<ProFeatureListEvent>()

    /** Built again on each resume, as the account may have signed in or upgraded in between. */
    fun buildScreenState(): ProFeatureListScreenState {
        val label = if (accountHandler.isLoggedIn()) R.string.pro_tour_button_upgrade_now else R.string.pro_tour_button_sign_up
        return ProFeatureListScreenState(!accountHandler.isProAccount(), contextWrapper.context.getString(label))
    }

    fun onResume() {
        state.value = buildScreenState()
    }

    fun onPurchaseButtonClicked() {
        navigationEvents.send(ProFeatureListEvent(ComposeScreens.Upgrade(analyticsSource = MixpanelEventSource.PRO_TOUR_FEATURE_LIST)))
    }

    fun onFeatureClicked(feature: RenleTraFeatures) {
        navigationEvents.send(ProFeatureListEvent(ComposeScreens.RenleTra.Feature(feature)))
    }
}
