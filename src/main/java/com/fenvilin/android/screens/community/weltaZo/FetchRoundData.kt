/*
 * Fetches the community post for the screen's scorecard id and turns the result into view-model
 * state: the post itself, the nice flag, a removed or load-error flag, and mapped labels. A Round
 * post also feeds a one-time analytics event, whose fields fall back to defaults when parts of the
 * round are absent. Every result branch ends in updateUi, so the screen redraws whether or not the
 * call succeeded.
 */
package com.fenvilin.android.screens.community.weltaZo

import app.analytics.CourseEventField
import app.analytics.EventDetailField
import app.analytics.NotificationField
import app.analytics.ScoringField
import app.analytics.ViewCompletedRound
import com.fenvilin.android.analytics.mixpanel.MixpanelAnalytics
import com.fenvilin.android.data.account.ParseAccount
import com.fenvilin.android.networking.api.feed.models.ApiRoundRatingStatus
import com.fenvilin.android.networking.api.feed.models.community.CommunityPostEventDetails.EventType
import com.fenvilin.android.screens.community.weltaZo.CommunityWeltaZoViewModel.RoundDataError
import app.community.Round
import app.community.ScoringRoundDetails
import feed.RealCourseDetails
import java.net.HttpURLConnection
import kotlin.math.roundToInt
import app.network.ApiError
import app.network.ApiSuccess
import app.network.TimeoutFailure

internal suspend fun CommunityWeltaZoViewModel.fetchRoundData() {
    when (val result = communityApi.getPostDetails(screen.communityScorecardId)) {
        is ApiSuccess -> result.value.data.let {
            // Stored before anything else, because the other handlers in this package read
            // postDetails.id, author and data.
            postDetails = it
            // A reaction id means the user has already niced the post, and onNiceClicked chooses
            // its call based on this flag.
            isNiced = it.reactions.userReaction.id != null
            // A post that loads but isn't a Round is shown as removed, the same as a 404. The rest
            // of this branch still runs, with null round data.
            if (it.data !is Round) {
                roundDataError = RoundDataError.REMOVED
            }
            // shouldTrackView is cleared after sending, so a later fetch by the same view model
            // sends no second event.
            if (shouldTrackView) {
                val data = it.data as? Round
                // With null data the fields become "Casual", "Custom Course", "N/A", false and 0.
                // A ScoringRoundDetails rating of 187.6 is sent as 188, and a null rating as
                // "None". The author field is "Self" only when the author's userId equals the
                // current account's objectId.
                val analyticsFields = listOf(
                    ScoringField(
                        when (data?.eventDetails?.eventType) {
                            EventType.League -> "League"
                            EventType.Event -> "Event"
                            else -> "Casual"
                        },
                        15
                    ),
                    CourseEventField((data?.courseDetails)?.getValue() ?: "Custom Course"),
                    EventDetailField((data?.courseDetails as? RealCourseDetails)?.layoutName ?: "Custom Course", 21),
                    ScoringField(
                        if (data?.roundDetails is ScoringRoundDetails) {
                            (data.roundDetails as ScoringRoundDetails).roundRating?.roundToInt() ?: "None"
                        } else {
                            "N/A"
                        },
                        "Round Rating"
                    ),
                    ScoringField(
                        if (data?.roundDetails is ScoringRoundDetails) {
                            if ((data.roundDetails as ScoringRoundDetails).roundRatingStatus == ApiRoundRatingStatus.AVAILABLE) {
                                "Available"
                            } else {
                                "Unavailable"
                            }
                        } else {
                            "N/A"
                        },
                        12
                    ),
                    ScoringField(24, screen.source.value),
                    EventDetailField(data?.photos?.isNotEmpty() == true, 13),
                    NotificationField(20, data?.photos?.size ?: 0),
                    EventDetailField(data?.mapDetails != null, 28),
                    CourseEventField(data?.roundDetails?.getName() != null, 21),
                    ScoringField(true, 0),
                    NotificationField(if (it.author.userId == ParseAccount.getCurrent()?.objectId) "Self" else "Other", 29),
                ) + MixpanelAnalytics.postProperties(it.kind, it.context)
                mixpanelAnalytics.trackEvent(ViewCompletedRound.VIEW_COMPLETED_ROUND, analyticsFields)
                shouldTrackView = false
            }

            (postDetails.data as? Round)?.labelIds?.let { labels ->
                mappedLabels = labelMapper.toUiLabels(labels)
            }
        }

        is ApiError -> {
            // A 404 marks the post as removed, and any other HTTP error code is treated as a load
            // error.
            if (result.code == HttpURLConnection.HTTP_NOT_FOUND) {
                roundDataError = RoundDataError.REMOVED
            } else {
                hasLoadError = true
            }
        }

        is TimeoutFailure -> {
            // A timeout is shown as a load error.
            hasLoadError = true
        }

        else -> {
            hasLoadError = true
        }
    }
    updateUi()
}
