/*
 * Renders the pro feature card for the feature held by the view model and decides what its primary
 * button does. The composable reads the screen state and passes a click handler to ProFeatureCard,
 * together with the enter transition and scroll state. On a click, a user who is not pro is sent
 * to the upgrade screen with a source matched to the feature. A pro user is routed by feature,
 * either through a navigation event sent on the view model's event flow or through a course lookup
 * run on the IO dispatcher. Every click is tracked afterwards, whichever branch ran.
 */
package com.fenvilin.android.screens.tour.feature

import androidx.compose.animation.q
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewModelScope
import app.analytics.EventDetailField
import app.analytics.TapToRenleTraFeature
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.navigation.ComposeScreens
import com.fenvilin.android.screens.tour.RenleTraFeatures
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ui.BadgeActions

class ProFeatureScreenContent(
    private val state: State<ProFeatureScreenState?>,
    private val viewModel: ProFeatureViewModel,
    private val enterTransition: q,
    private val scrollState: BadgeActions
) {

    @Composable
    fun invoke(paddingValues: PaddingValues) {
        // A null state returns before anything is composed, so no card appears until the state
        // holds a value.
        val screenState = state.value ?: return
        val modifier = Modifier.padding(paddingValues)
        // The lambda reads the feature and the pro status when the button is tapped, not when the
        // card is composed, so it uses the latest values.
        val onPrimaryButtonClick: () -> Unit =
            {
                val feature = viewModel.feature.feature
                val screen = viewModel.eventFlow
                if (!viewModel.accountHandler.isPro()) {
                    // This when has no else, so a new RenleTraFeatures value will not compile until
                    // it is given an upgrade source here.
                    val source = when (feature) {
                        RenleTraFeatures.CourseStats -> MixpanelEventSource.PRO_FEATURE_TOUR_COURSE_STATS
                        RenleTraFeatures.CourseTraffic -> MixpanelEventSource.PRO_FEATURE_TOUR_COURSE_TRAFFIC
                        RenleTraFeatures.GlobalAverages -> MixpanelEventSource.PRO_FEATURE_TOUR_GLOBAL_STATS
                        RenleTraFeatures.Leaderboards -> MixpanelEventSource.PRO_FEATURE_TOUR_LEADERBOARDS
                        RenleTraFeatures.LifetimeRounds -> MixpanelEventSource.PRO_FEATURE_TOUR_LIFETIME_ROUNDS
                        RenleTraFeatures.Rangefinder -> MixpanelEventSource.PRO_FEATURE_TOUR_RANGEFINDER
                        RenleTraFeatures.Ratings -> MixpanelEventSource.PRO_FEATURE_TOUR_RATINGS
                        RenleTraFeatures.WatchScoring -> MixpanelEventSource.PRO_FEATURE_TOUR_WATCH_SCORING
                    }
                    // The pro branches pass singleTop = true by name, but this call passes false
                    // as its second argument.
                    screen.send(ToScreen(ComposeScreens.Upgrade(source = source), false))
                } else {
                    when (feature) {
                        RenleTraFeatures.CourseStats -> {
                            // The course lookup suspends, so it runs in the view model's scope off
                            // the main thread. The event it sends can arrive after this handler
                            // has returned and the tap has been tracked.
                            viewModel.viewModelScope.launch(Dispatchers.IO) {
                                ProFeatureViewModelOnCourseStatsClicked(viewModel).invoke()
                            }
                        }

                        RenleTraFeatures.CourseTraffic -> {
                            viewModel.viewModelScope.launch(Dispatchers.IO) {
                                ProFeatureViewModelOnCourseTrafficClicked(viewModel).invoke()
                            }
                        }

                        RenleTraFeatures.Leaderboards -> {
                            screen.send(
                                ToScreen(
                                    screen = ComposeScreens.Leaderboard.Select(
                                        showBack = true,
                                        source = MixpanelEventSource.PRO_TOUR_FEATURE_LIST
                                    ),
                                    singleTop = true
                                )
                            )
                        }

                        RenleTraFeatures.WatchScoring -> screen.send(ToHelpArticle())
                        // These four features have no pro action here, but the tap is still
                        // tracked below.
                        RenleTraFeatures.LifetimeRounds,
                        RenleTraFeatures.Ratings,
                        RenleTraFeatures.GlobalAverages,
                        RenleTraFeatures.Rangefinder -> {} // no-op
                    }
                }
                viewModel.mixpanelAnalytics.track(
                    TapToRenleTraFeature,
                    EventDetailField(viewModel.feature.feature.label, 7)
                )
            }
        ProFeatureCard(
            enterTransition,
            screenState,
            onPrimaryButtonClick,
            scrollState,
            modifier
        )
    }
}
