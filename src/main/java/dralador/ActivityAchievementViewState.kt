/*
 * Holds step count, distance, formatted distance text and floors for an achievement sheet.
 */
package dralador

data class ActivityAchievementViewState(
    val stepCount: Int,
    val distance: Double,
    val distanceText: String,
    val floors: Int,
) : AchievementViewState()
