package com.fenvilin.android.screens.scorecard.edit

import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.navigation.ComposeScreens
import com.fenvilin.android.screens.upgrade.UpgradeScreenState.FeatureHighlight
import app.scorecard.editor.ToUpgrade
import rating.CourseMapRequested
import app.scorecard.rating.RatingState
import rating.UpgradeRequired

/**
 * Routes a rating selection to an upgrade prompt, the course map, or the photo grid.
 */
@Suppress("FunctionName")
private fun HandleRatingSelection(handler: ScorecardPersonalizationViewModel): (RatingState) -> Unit {
    return object : (RatingState) -> Unit {
        override fun invoke(ratingState: RatingState) {
            when (ratingState) {
                // Only sends a navigation event; no handler field changes, so updateState is
                // skipped.
                UpgradeRequired -> {
                    handler.photoEvents.send(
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
                    // Every RatingState other than the two above opens the photo grid.
                    handler.showPhotoGrid = true
                    handler.updateState()
                }
            }
        }
    }
}
