package com.fenvilin.android.screens.scorecard.edit

import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.navigation.ComposeScreens
import com.fenvilin.android.screens.upgrade.UpgradeScreenState.FeatureHighlight
import app.scorecard.editor.ToUpgrade
import rating.CourseMapRequested
import app.scorecard.rating.ProRequired
import app.scorecard.rating.RatingState2

/**
 * Routes a rating selection to the upgrade screen, the rating error sheet, or the rating info sheet.
 */
@Suppress("FunctionName")
internal fun HandleRatingSelection(handler: ScorecardPersonalizationViewModel): (RatingState2) -> Unit {
    return object : (RatingState2) -> Unit {
        override fun invoke(ratingState: RatingState2) {
            when (ratingState) {
                // Only sends a navigation event; no handler field changes, so updateState is
                // skipped.
                is ProRequired -> {
                    handler._events.send(
                        ToUpgrade(
                            ComposeScreens.Upgrade(
                                FeatureHighlight.Ratings,
                                MixpanelEventSource.ROUND_RATING,
                            )
                        )
                    )
                }
                CourseMapRequested -> {
                    handler.showCourseMap = true
                    handler.updateState()
                }
                else -> {
                    // Every RatingState2 other than the two above opens the rating info sheet.
                    handler.showPhotoGrid = true
                    handler.updateState()
                }
            }
        }
    }
}
