/*
 * Holds the ratings feature tour's navigation arguments and reports its analytics. A
 * call-to-action click sends a Create event to the screen and tracks the click. Each viewed page
 * is tracked together with the source the tour was opened from.
 */
package previews

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.navigation.toRoute
import analytics.FeatureTourCtaClicked
import app.analytics.AnalyticsTracker
import app.analytics.EventDetailField
import app.analytics.ScoringField
import app.analytics.ViewFeatureTourHighlight
import app.analytics.ViewField
import app.compose.previews.RatingsEvent
import com.fenvilin.android.navigation.ComposeScreens
import events.EventChannel

/**
 * The view model of the ratings pro-feature page (not the profile's course ratings list, which is
 * com.fenvilin.android.screens.profile.ratings.RatingsViewModel).
 */
class RatingsViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val mixpanelAnalytics: AnalyticsTracker
) : ViewModel() {

    /**
     * Read at construction, so the saved state must already hold the Ratings route's arguments
     * when the view model is created.
     */
    val ratingsArgs = savedStateHandle.toRoute<ComposeScreens.ProFeatures.Ratings>()
    val events = EventChannel<RatingsEvent>()

    fun onCtaClicked() {
        events.send(RatingsEvent.Create)
        mixpanelAnalytics.track(
            FeatureTourCtaClicked,
            ScoringField(kind = 24, data = "Feature Tour")
        )
    }

    /**
     * page is the tour's page index; the recorded source comes from ratingsArgs, not from the
     * page.
     */
    fun onPageViewed(page: Int) {
        val analyticsSource = ratingsArgs.analyticsSource
        // Page 0 is reported as "Player Ratings"; every other index as "Round Ratings".
        val feature = if (page == 0) "Player Ratings" else "Round Ratings"
        mixpanelAnalytics.track(
            ViewFeatureTourHighlight,
            listOf(
                ViewField("Free Ratings April", "Tour Name"),
                ScoringField(kind = 24, data = analyticsSource.value),
                EventDetailField(feature, "Feature")
            )
        )
    }
}
