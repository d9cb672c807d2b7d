package com.fenvilin.android.screens.upgrade

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Every subclass is a data object, so each highlight compares by type and carries no per-instance
 * data.
 */
@Serializable
sealed class `UpgradeScreenState$FeatureHighlight`(
    val name: String,
    val iconRes: Int,
    val titleRes: Int,
    val descriptionRes: Int
) : Parcelable {
    /**
     * None passes 0 for every resource id, which Android never assigns. Callers must check for
     * None before loading its icon or strings.
     */
    @Parcelize
    @Serializable
    data object None : `UpgradeScreenState$FeatureHighlight`("", 0, 0, 0)

    @Parcelize
    @Serializable
    data object CourseTraffic : `UpgradeScreenState$FeatureHighlight`(
        name = "Course Traffic",
        iconRes = ui.R.drawable.upgrade_trends,
        titleRes = ui.R.string.course_traffic_title,
        descriptionRes = ui.R.string.course_traffic_description
    )

    @Parcelize
    @Serializable
    data object CourseStats : `UpgradeScreenState$FeatureHighlight`(
        name = "Course Stats",
        iconRes = ui.R.drawable.upgrade_stats,
        titleRes = ui.R.string.course_stats_title,
        descriptionRes = ui.R.string.course_stats_description
    )

    @Parcelize
    @Serializable
    data object LifetimeRounds : `UpgradeScreenState$FeatureHighlight`(
        name = "Lifetime Scorecards And Stats",
        iconRes = ui.R.drawable.crown,
        titleRes = ui.R.string.lifetime_stats_title,
        descriptionRes = ui.R.string.lifetime_stats_description
    )

    @Parcelize
    @Serializable
    data object Ratings : `UpgradeScreenState$FeatureHighlight`(
        name = "Player Ratings",
        iconRes = ui.R.drawable.upgrade_rating,
        titleRes = ui.R.string.player_rating_title,
        descriptionRes = ui.R.string.player_rating_description
    )
}
