/*
 * Maps each ScoringNavigationEvent from the scoring screen to navigation from the bound
 * ScoringFragment. Most events build a route string with arguments and call
 * FragmentUtilsKt.navigate, and some use navigateToFlow with a flow route. The back and up events
 * pop the NavHosts controller, and the last three cases hand off to openUrl, sendEmail or
 * openDirections. Events are tested in a fixed order and every branch ends at a return of
 * UnitValue, so at most one navigation happens per event; an event that matches no branch is
 * ignored.
 */
package com.fenvilin.android.screens.scorecard.scoring

import androidx.fragment.app.Fragment

import base.UnitValue

import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.navigation.Flows
import com.fenvilin.android.navigation.NavRouteKt
import com.fenvilin.android.navigation.NavRoutes
import com.fenvilin.android.navigation.NavigationRoutes
import com.fenvilin.android.navigation.Screens
import com.fenvilin.android.ui.course.details.CourseDetailTabRowState
import com.fenvilin.android.utils.FragmentUtilsKt

import flownav.FlowRoutes

import functions.OneArgFunction

import kotlin.jvm.internal.FunctionReferenceImpl

import navhost.NavHosts

import routes.RouteStrings

import routing.IdRoutes

import scoringevents.FinishRound
import scoringevents.NavigateBack
import scoringevents.NavigateUp
import scoringevents.OpenCourseDetails
import scoringevents.OpenCourseStats
import scoringevents.OpenDirections
import scoringevents.OpenTellaRixSettings
import scoringevents.OpenGarmin
import scoringevents.OpenHoleDetails
import scoringevents.OpenImage
import scoringevents.OpenLayoutMap
import scoringevents.OpenLeaderboard
import scoringevents.OpenNotes
import scoringevents.OpenRalreNo
import scoringevents.OpenRemovePlayers
import scoringevents.OpenRoundSummary
import scoringevents.OpenRules
import scoringevents.OpenScorecardSettings
import scoringevents.OpenStatsDefinitions
import scoringevents.OpenObdeNexSelection
import scoringevents.OpenThrowMeasure
import scoringevents.OpenUpdatePlayers
import scoringevents.OpenUrl
import scoringevents.OpenUserProfile
import scoringevents.OpenWebsite
import scoringevents.ScoringNavigationEvent
import scoringevents.SendEmail

import viewernav.ViewerRoutes

/**
 * The six constructor values go straight to FunctionReferenceImpl. The bound receiver must be a
 * ScoringFragment, because invoke casts it.
 */
class OnCreateViewEventHandler(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), OneArgFunction {

    override fun invoke(obj: Any?): Any? {
        // An argument that is not a ScoringNavigationEvent throws ClassCastException here.
        val p0 = obj as ScoringNavigationEvent
        val receiver: Fragment = this.receiver as ScoringFragment
        if (p0 is OpenObdeNexSelection) {
            val navRoutes = NavRoutes.TEE_TARGET_SELECTION
            val holeName = p0.holeName
            val teeIndex = p0.teeIndex
            val targetIndex = p0.targetIndex
            val scorecardId = p0.scorecardId
            val holeNumber = p0.holeNumber
            // The locals are read in one order, but Args takes them as scorecardId, holeNumber,
            // teeIndex, targetIndex, holeName. Keep that positional order when editing.
            FragmentUtilsKt.navigate(receiver, RouteStrings.withArgs(navRoutes, Screens.Scorecard.ObdeNexSelection.Args(scorecardId, holeNumber, teeIndex, targetIndex, holeName)), null, false, 14)
            return UnitValue
        }
        // If popBackStack returns false, the hosting activity is finished instead. When the
        // fragment has no activity, the safe call skips finish.
        if (p0 == NavigateBack) {
            if (!NavHosts.controllerOf(receiver).popBackStack()) {
                val activity = receiver.activity
                activity?.finish()
            }
            return UnitValue
        }
        if (p0 is OpenThrowMeasure) {
            val navigationRoutes = NavigationRoutes.THROW_MEASURE
            // Either endpoint may be null. In that case both of its coordinates become null
            // instead of throwing, and Measure.Args receives those nulls.
            val start = p0.start
            val startLatitude = start?.latitude
            val startLongitude = start?.longitude
            val end = p0.end
            val endLatitude = end?.latitude
            val endLongitude = end?.longitude
            FragmentUtilsKt.navigateToFlow(receiver, FlowRoutes.build(navigationRoutes, Screens.Disc.Throws.Measure.Args(startLatitude, startLongitude, endLatitude, endLongitude)), null, false, 30)
            return UnitValue
        }
        if (p0 is OpenUpdatePlayers) {
            FragmentUtilsKt.navigate(receiver, RouteStrings.withArgs(NavRoutes.UPDATE_PLAYERS, Screens.Scorecard.UpdatePlayers.Args(p0.scorecardId)), null, false, 14)
            return UnitValue
        }
        if (p0 is OpenScorecardSettings) {
            // The settings arguments come prebuilt on the event and are passed through as they
            // are.
            FragmentUtilsKt.navigate(receiver, RouteStrings.withArgs(NavRoutes.SCORECARD_SETTINGS, p0.args), null, false, 14)
            return UnitValue
        }
        if (p0 is OpenRemovePlayers) {
            FragmentUtilsKt.navigate(receiver, RouteStrings.withArgs(NavRoutes.REMOVE_PLAYERS, Screens.Scorecard.RemovePlayers.Args(p0.scorecardUuid, p0.holeIndex, p0.playerId)), null, false, 14)
            return UnitValue
        }
        if (p0 is OpenNotes) {
            FragmentUtilsKt.navigate(receiver, RouteStrings.withArgs(NavRoutes.NOTES, Screens.Scorecard.Notes.Args(p0.scorecardId, p0.notes)), null, false, 14)
            return UnitValue
        }
        if (p0 is OpenHoleDetails) {
            // Hole details need only the hole id, so IdRoutes.withId builds the route rather than
            // an Args object.
            FragmentUtilsKt.navigate(receiver, IdRoutes.withId(NavRoutes.HOLE_DETAILS, p0.holeId), null, false, 14)
            return UnitValue
        }
        // OpenCourseDetails and OpenCourseStats share this route. The first passes the event's own
        // args, and the second builds args that select the Stats tab with SCORING_MENU as the
        // source.
        val courseDetailsRoute = NavigationRoutes.COURSE_DETAILS
        if (p0 is OpenCourseDetails) {
            FragmentUtilsKt.navigate(receiver, RouteStrings.withArgs(courseDetailsRoute, p0.args), null, false, 14)
            return UnitValue
        }
        if (p0 is OpenCourseStats) {
            FragmentUtilsKt.navigate(receiver, RouteStrings.withArgs(courseDetailsRoute, Screens.Course.Details.Args(p0.courseId, CourseDetailTabRowState.Tabs.Stats, MixpanelEventSource.SCORING_MENU)), null, false, 14)
            return UnitValue
        }
        if (p0 is OpenLeaderboard) {
            // The leaderboard opens for the event's layout, with SCORING_MENU recorded as the
            // source.
            FragmentUtilsKt.navigate(receiver, RouteStrings.withArgs(NavigationRoutes.LEADERBOARD_LAYOUT, Screens.Leaderboard.Layout.Args(p0.layoutId, MixpanelEventSource.SCORING_MENU)), null, false, 14)
            return UnitValue
        }
        // OpenStatsDefinitions, OpenRules, OpenGarmin and OpenTellaRixSettings are singletons.
        // Each navigates to a fixed route string with no arguments.
        if (p0 == OpenStatsDefinitions) {
            FragmentUtilsKt.navigate(receiver, "stats_definitions", null, false, 14)
            return UnitValue
        }
        if (p0 == OpenRules) {
            FragmentUtilsKt.navigate(receiver, "rules", null, false, 14)
            return UnitValue
        }
        if (p0 == OpenGarmin) {
            FragmentUtilsKt.navigate(receiver, "garmin", null, false, 14)
            return UnitValue
        }
        if (p0 == OpenTellaRixSettings) {
            FragmentUtilsKt.navigate(receiver, "disc_jockey_settings", null, false, 14)
            return UnitValue
        }
        if (p0 is OpenLayoutMap) {
            // The layout, hole and showAllHoles values come from the event, and the last Args
            // value is always false here.
            FragmentUtilsKt.navigateToFlow(receiver, FlowRoutes.build(NavigationRoutes.COURSE_LAYOUT_MAP, Screens.Course.Layout.Map.Args(p0.layoutId, p0.holeId, p0.showAllHoles, false)), null, false, 30)
            return UnitValue
        }
        // Unlike NavigateBack, NavigateUp is matched by type and ignores popBackStack's result, so
        // it never finishes the activity when nothing is popped.
        if (p0 is NavigateUp) {
            NavHosts.controllerOf(receiver).popBackStack()
            return UnitValue
        }
        // FinishRound and OpenRoundSummary share this route and their event args. They differ only
        // in the extra values given to navigate.
        val roundSummaryRoute = NavRoutes.ROUND_SUMMARY

        if (p0 is FinishRound) {
            // FinishRound also passes the bare SCORING route, true and 2, where OpenRoundSummary
            // passes null, false and 14.
            FragmentUtilsKt.navigate(receiver, RouteStrings.withArgs(roundSummaryRoute, p0.args), RouteStrings.bare(NavRoutes.SCORING), true, 2)
            return UnitValue
        }
        if (p0 is OpenImage) {
            FragmentUtilsKt.navigateToFlow(receiver, ViewerRoutes.build(NavRoutes.IMAGE_VIEWER, Flows.ImageViewer.Args(p0.url)), null, false, 30)
            return UnitValue
        }
        if (p0 is OpenWebsite) {
            // The event supplies only the URL, and the other WebsiteViewer.Args values are fixed.
            FragmentUtilsKt.navigateToFlow(receiver, NavRouteKt.websiteRoute(Flows.WebsiteViewer.Args(28, p0.url, "", false)), null, false, 30)
            return UnitValue
        }
        if (p0 is OpenRoundSummary) {
            FragmentUtilsKt.navigate(receiver, RouteStrings.withArgs(roundSummaryRoute, p0.args), null, false, 14)
            return UnitValue
        }
        if (p0 is OpenRalreNo) {
            // All five Args values come from the event, in the order scorecardId, playerId,
            // scoringMode, usesHandicap, isCurrentUser.
            FragmentUtilsKt.navigate(receiver, RouteStrings.withArgs(NavRoutes.PLAYER_ROUND_SETTINGS, Screens.Scorecard.RalreNo.Args(p0.scorecardId, p0.playerId, p0.scoringMode, p0.usesHandicap, p0.isCurrentUser)), null, false, 14)
            return UnitValue
        }
        if (p0 is OpenUserProfile) {
            FragmentUtilsKt.navigate(receiver, IdRoutes.withId(NavigationRoutes.USER_PROFILE, p0.userId), null, false, 14)
            return UnitValue
        }
        // These three branches do not return early. Each falls through to the single return below,
        // which also covers events that matched nothing.
        if (p0 is OpenUrl) {
            FragmentUtilsKt.openUrl(receiver, p0.url)
        } else if (p0 is SendEmail) {
            FragmentUtilsKt.sendEmail(receiver, p0.address)
        } else if (p0 is OpenDirections) {
            FragmentUtilsKt.openDirections(receiver, p0.destination)
        }
        return UnitValue
    }
}
