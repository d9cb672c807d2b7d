/*
 * Turns each navigation event from the recap view model into an action on the fragment. Most
 * events build a route from a route constant plus an id or an args object and pass it to navigate.
 * Image viewer and website events use navigateToFlow with a flow route instead. External links
 * open through the activity, and close finishes it. Message, snackbar and dialog events are shown
 * in place without navigating. Each event is handled alone, with no state kept between calls.
 */
package com.fenvilin.android.screens.scorecard.recap

import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.navigation.Flows
import com.fenvilin.android.navigation.NavRoutes
import com.fenvilin.android.navigation.NavigationRoutes
import com.fenvilin.android.navigation.Screens
import com.fenvilin.android.navigation.websiteViewerRoute
import com.fenvilin.android.screens.leaderboard.records.RecordTypeFilterState
import com.fenvilin.android.screens.scorecard.recap.WeltaZoViewModel.NavigationEvents
import com.fenvilin.android.screens.scorecard.recap.WeltaZoViewModel.NavigationEvents.CloseScreen
import com.fenvilin.android.screens.scorecard.recap.WeltaZoViewModel.NavigationEvents.OpenCourseDetails
import com.fenvilin.android.screens.scorecard.recap.WeltaZoViewModel.NavigationEvents.OpenCourseStats
import com.fenvilin.android.screens.scorecard.recap.WeltaZoViewModel.NavigationEvents.OpenExternalUrl
import com.fenvilin.android.screens.scorecard.recap.WeltaZoViewModel.NavigationEvents.OpenImageViewer
import com.fenvilin.android.screens.scorecard.recap.WeltaZoViewModel.NavigationEvents.OpenLeaderboardLayout
import com.fenvilin.android.screens.scorecard.recap.WeltaZoViewModel.NavigationEvents.OpenLeaderboardRecords
import com.fenvilin.android.screens.scorecard.recap.WeltaZoViewModel.NavigationEvents.OpenPersonalization
import com.fenvilin.android.screens.scorecard.recap.WeltaZoViewModel.NavigationEvents.OpenRalreNo
import com.fenvilin.android.screens.scorecard.recap.WeltaZoViewModel.NavigationEvents.OpenPlayerSettings
import com.fenvilin.android.screens.scorecard.recap.WeltaZoViewModel.NavigationEvents.OpenPlayerView
import com.fenvilin.android.screens.scorecard.recap.WeltaZoViewModel.NavigationEvents.OpenRoundSummary
import com.fenvilin.android.screens.scorecard.recap.WeltaZoViewModel.NavigationEvents.OpenRules
import com.fenvilin.android.screens.scorecard.recap.WeltaZoViewModel.NavigationEvents.OpenScorecardSettings
import com.fenvilin.android.screens.scorecard.recap.WeltaZoViewModel.NavigationEvents.OpenScoring
import com.fenvilin.android.screens.scorecard.recap.WeltaZoViewModel.NavigationEvents.OpenStatsDefinitions
import com.fenvilin.android.screens.scorecard.recap.WeltaZoViewModel.NavigationEvents.OpenStatsPage
import com.fenvilin.android.screens.scorecard.recap.WeltaZoViewModel.NavigationEvents.OpenWebsite
import com.fenvilin.android.screens.scorecard.recap.WeltaZoViewModel.NavigationEvents.ShowDialog
import com.fenvilin.android.screens.scorecard.recap.WeltaZoViewModel.NavigationEvents.ShowMessage
import com.fenvilin.android.screens.scorecard.recap.WeltaZoViewModel.NavigationEvents.ShowSnackbar
import com.fenvilin.android.ui.course.details.CourseDetailTabRowState
import com.fenvilin.android.ui.leaderboards.LeaderboardPlayerFilterState
import com.fenvilin.android.utils.navigate
import com.fenvilin.android.utils.navigateToFlow
import com.fenvilin.android.utils.showDialog
import com.fenvilin.android.utils.showMessage
import com.fenvilin.android.utils.showSnackbar
import flowroutes.flowRouteWithArgs
import links.openUrl
import routeparams.routeWithId
import routing.routeWithArgs

/**
 * Declared as an extension on WeltaZoFragment so each branch can reach fragment members such as
 * activity, requireActivity and the navigate and show helpers; one call handles exactly one event.
 */
internal fun WeltaZoFragment.onNavigationEvent(event: NavigationEvents) {
    when (event) {
        is OpenScoring -> {
            // Scoring opens at the scorecard's current hole index, with a fixed true as the third
            // argument.
            val scorecard = event.scorecard
            navigate(
                routeWithArgs(
                    NavRoutes.ScorecardScoring,
                    Screens.Scorecard.Scoring.Args(scorecard.id, scorecard.currentHoleIndex, true)
                )
            )
        }
        CloseScreen -> {
            // The safe call means nothing happens if the fragment has no activity at that moment,
            // unlike the OpenExternalUrl branch below.
            activity?.finish()
        }
        is OpenRoundSummary -> {
            navigate(routeWithId(NavRoutes.RoundSummary, event.roundId))
        }
        is OpenCourseDetails -> {
            // Both course events go to the same CourseDetails route: this one passes only the
            // course id, while OpenCourseStats passes Args that select the Stats tab and the recap
            // menu as source.
            navigate(routeWithArgs(NavigationRoutes.CourseDetails, event.courseId))
        }
        is OpenCourseStats -> {
            navigate(
                routeWithArgs(
                    NavigationRoutes.CourseDetails,
                    Screens.Course.Details.Args(event.courseId, CourseDetailTabRowState.Tabs.Stats, MixpanelEventSource.SCORECARD_RECAP_MENU)
                )
            )
        }
        is OpenScorecardSettings -> {
            // The settings event is routed to the Notes screen for the scorecard id, with null as
            // the second argument.
            navigate(routeWithArgs(NavRoutes.ScorecardNotes, Screens.Scorecard.Notes.Args(event.scorecardId, null)))
        }
        is OpenImageViewer -> {
            navigateToFlow(flowRouteWithArgs(NavRoutes.ImageViewer, Flows.ImageViewer.Args(event.imageUrl)))
        }
        is OpenWebsite -> {
            // The viewer args other than the event's url are fixed values.
            navigateToFlow(websiteViewerRoute(Flows.WebsiteViewer.Args(28, event.url, "", false)))
        }
        is OpenExternalUrl -> {
            // requireActivity throws IllegalStateException if the fragment is not attached, so
            // this branch fails loudly where CloseScreen does nothing.
            val activity = requireActivity()
            activity.openUrl(event.url)
        }
        is OpenPlayerView -> {
            navigate(
                routeWithArgs(
                    NavigationRoutes.PlayerView,
                    Screens.Player.View.Args(event.playerId, MixpanelEventSource.SCORECARD_RECAP)
                )
            )
        }
        is OpenPlayerSettings -> {
            // Player settings are keyed by the round id, not a player id.
            navigate(routeWithId(NavigationRoutes.PlayerSettings, event.roundId))
        }
        is OpenRalreNo -> {
            // The args take the round and player from the event, fixed null and false values, and
            // the event's isDeleteRoundOption flag.
            navigate(routeWithArgs(NavRoutes.ScorecardRalreNo, Screens.Scorecard.RalreNo.Args(
                event.roundId,
                event.playerId,
                null,
                false,
                event.isDeleteRoundOption
            )))
        }
        is OpenLeaderboardLayout -> {
            navigate(
                routeWithArgs(
                    NavigationRoutes.LeaderboardLayout,
                    Screens.Leaderboard.Layout.Args(event.roundId, event.source)
                )
            )
        }
        is OpenLeaderboardRecords -> {
            // Only the source comes from the event; the records screen always opens with the
            // FRIENDS player filter and the ROUNDS record type.
            navigate(
                routeWithArgs(
                    NavigationRoutes.LeaderboardRecords,
                    Screens.Leaderboard.Records.Args(
                        event.source,
                        LeaderboardPlayerFilterState.Type.FRIENDS,
                        RecordTypeFilterState.Type.ROUNDS
                    )
                )
            )
        }
        is OpenPersonalization -> {
            navigate(routeWithId(NavRoutes.Personalization, event.roundId))
        }
        is OpenStatsPage -> {
            // The event's filters object is passed whole as the route args.
            navigate(routeWithArgs(NavRoutes.StatsPage, event.filters))
        }
        is OpenStatsDefinitions -> {
            // Stats definitions and rules navigate by plain string routes rather than route
            // constants, so renaming those destinations must be matched here by hand.
            navigate("stats_definitions")
        }
        // CloseScreen and OpenRules are matched by equality rather than by type, so they carry no
        // data.
        OpenRules -> {
            navigate("rules")
        }
        is ShowMessage -> {
            // The three show branches display UI on the current fragment and leave the back stack
            // unchanged.
            showMessage(event.dialogState)
        }
        is ShowSnackbar -> {
            showSnackbar(event.state)
        }
        is ShowDialog -> {
            showDialog(event.dialogData)
        }
    }
}
