/*
 * Wires the ratings feature tour to RatingsFeatureViewModel. The call-to-action sends Create on
 * the view model's event channel and then logs a click. Each page view logs a highlight view
 * carrying the tour name, the route's analytics source and the page's feature label.
 */
package com.fenvilin.android.screens.ratings

import app.analytics.EventDetailField
import analytics.FeatureTourCtaClicked
import app.analytics.FieldValue
import app.analytics.ScoringField
import app.analytics.ViewFeatureTourHighlight
import app.analytics.ViewField
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.fenvilin.android.analytics.mixpanel.MixpanelAnalyticsImpl
import ratingsfeature.Create
import ratingsfeature.RatingsFeatureViewModel

@Composable
fun RatingsFeatureScreenContent(paddingValues: PaddingValues, viewModel: RatingsFeatureViewModel) {
    val onCtaClicked: () -> Unit = remember(viewModel) {
        {
            viewModel.eventChannel.send(Create)
            (viewModel.mixpanelAnalytics as MixpanelAnalyticsImpl).track(
                FeatureTourCtaClicked,
                ScoringField(24, "Feature Tour")
            )
        }
    }
    val onPageViewed: (Int) -> Unit = remember(viewModel) {
        {
            // This is read each time a page is viewed, not captured when the lambda is built, so
            // the current args supply the source.
            val analyticsSource = viewModel.ratingsArgs.analyticsSource
            // Page index 0 is labelled Player Ratings; every other index is labelled Round
            // Ratings.
            val feature = if (it == 0) "Player Ratings" else "Round Ratings"
            (viewModel.mixpanelAnalytics as MixpanelAnalyticsImpl).trackWithProperties(
                ViewFeatureTourHighlight,
                listOf<FieldValue>(
                    ViewField("Free Ratings April", "Tour Name"),
                    ScoringField(24, analyticsSource.value),
                    EventDetailField(feature, "Feature")
                )
            )
        }
    }
    // The caller's paddingValues reach the content only through this modifier.
    RatingsFeatureContent(
        onCtaClicked = onCtaClicked,
        onPageViewed = onPageViewed,
        modifier = Modifier.padding(paddingValues),
    )
}
