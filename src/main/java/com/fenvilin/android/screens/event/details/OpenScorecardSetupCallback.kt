/*
 * Opens scorecard setup for a chosen round. It finds the round by id in the schedule, builds
 * SelectPlayersEventArgs from the round, its course and the listing, and encodes them to JSON. The
 * JSON string is then sent as navigation on scorecardChannel. If any piece is missing along the
 * way, the call stops with nothing sent and nothing tracked.
 */
package com.fenvilin.android.screens.event.details

import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.navigation.ComposeScreens
import com.fenvilin.android.networking.api.events.models.EventType
import app.eventdetails2.ToScorecardSetup
import kotlinx.serialization.json.Json
import models.AppScoring
import models.CourseRoundStart
import models.RoundScheduleItem
import kotlin.jvm.internal.FunctionReferenceImpl

internal class OpenScorecardSetupCallback(
    arity: Int, boundReceiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int
) : FunctionReferenceImpl(
    arity,
    boundReceiver,
    owner,
    name,
    signature,
    flags
), (String) -> Unit {
    override fun invoke(p1: String) {
        val viewModel = receiver as EventDetailsViewModel
        // Only RoundScheduleItem entries can match, and other schedule items are skipped. The
        // first round whose id equals p1 wins.
        val selectedRound = viewModel.eventSchedule?.rounds
            ?.firstOrNull { it is RoundScheduleItem && it.round.id == p1 } as? RoundScheduleItem
        (viewModel.eventListing?.scoring as? AppScoring)?.let { scoring ->
            val round = selectedRound?.round ?: return@let
            // Only course-based starts go on to setup. A scoring that is not AppScoring, an
            // unknown round or another start type all return from the let without action.
            val start = round.start as? CourseRoundStart ?: return@let
            val course = start.course
            // Tracking sits after every guard, so it is recorded only when navigation follows.
            viewModel.mixpanelAnalytics.trackEventPlanningOpened(MixpanelEventSource.EVENT_DETAILS_PAGE)
            val eventListing = viewModel.eventListing
            // A registered starting hole takes priority over the course default. A registration
            // startingHole with holeIndex 9 gives 9; with no registration starting hole,
            // course.startingHoleIndex is used.
            val startingHole = eventListing?.registration?.startingHole
            // The positional arguments must match the constructor's order. A missing event name
            // becomes an empty string, and isRegistered falls back to false.
            val args = ComposeScreens.ScorecardSetup.SelectPlayersEventArgs(
                viewModel.navArgs.eventListingId,
                round.id,
                round.number,
                course.id,
                eventListing?.type == EventType.LEAGUE,
                viewModel.eventSchedule?.playerStatus?.isRegistered ?: false,
                round.holes.count,
                round.layout.id,
                eventListing?.name ?: "",
                eventListing?.league?.name,
                scoring.playFormat,
                scoring.scorecardStats,
                if (startingHole != null) startingHole.holeIndex else course.startingHoleIndex
            )
            // The args travel as a JSON string encoded with their own serializer, so the receiving
            // screen must decode them as the same type.
            viewModel.scorecardChannel.send(ToScorecardSetup(ComposeScreens.ScorecardSetup.SelectPlayersEvent(
                Json.encodeToString(ComposeScreens.ScorecardSetup.SelectPlayersEventArgs.serializer(), args)
            )))
        }
    }
}
