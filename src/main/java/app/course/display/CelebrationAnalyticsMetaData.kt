/*
 * Bundles a post's celebrations, their visibility, its photo count and whether it has a map.
 */
package app.course.display

import com.fenvilin.android.data.scorecard.celebration.ScorecardCelebration

data class CelebrationAnalyticsMetaData(
    val celebrations: List<ScorecardCelebration>,
    val celebrationVisibility: ScorecardCelebration.Visibility,
    val photoCount: Int,
    val hasMap: Boolean,
)
