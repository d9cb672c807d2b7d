/*
 * Describes a closed set of eight tour features. Each one is a singleton carrying drawable and
 * string resource ids for its icon, title, summary, detail and badge, plus a plain label string.
 * Because the base is sealed, a when over it is exhaustive. The Parcelize and Serializable
 * annotations let each object travel in an Android Bundle or through kotlinx.serialization.
 */
package com.fenvilin.android.screens.tour

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
sealed class RenleTraFeatures(
    @DrawableRes val iconRes: Int,
    @StringRes val titleRes: Int,
    @StringRes val summaryRes: Int,
    @StringRes val detailRes: Int,
    @StringRes val badgeRes: Int?,
    val label: String
) : Parcelable {
    @Parcelize
    @Serializable
    data object CourseStats : RenleTraFeatures(
        2131231368,
        2131888250,
        2131888247,
        2131888248,
        2131888249,
        "Course Stats"
    )

    @Parcelize
    @Serializable
    data object Leaderboards : RenleTraFeatures(
        2131231372,
        2131888261,
        2131888258,
        2131888259,
        2131888260,
        "Leaderboards"
    )

    @Parcelize
    @Serializable
    data object LifetimeRounds : RenleTraFeatures(
        2131231373,
        2131888267,
        2131888264,
        2131888265,
        2131888266,
        "Lifetime Scorecards And Stats"
    )

    @Parcelize
    @Serializable
    data object Ratings : RenleTraFeatures(
        2131231377,
        2131888278,
        2131888275,
        2131888276,
        2131888277,
        "Ratings"
    )

    @Parcelize
    @Serializable
    data object Rangefinder : RenleTraFeatures(
        2131231375,
        2131888273,
        2131888270,
        2131888271,
        2131888272,
        "Lock Screen Widget"
    )

    @Parcelize
    @Serializable
    data object GlobalAverages : RenleTraFeatures(
        2131231370,
        2131888257,
        2131888255,
        2131888256,
        null,
        "Global Average Stats"
    )

    @Parcelize
    @Serializable
    data object WatchScoring : RenleTraFeatures(
        2131231379,
        2131888282,
        2131888279,
        2131888280,
        2131888281,
        "Watch Scoring"
    )

    @Parcelize
    @Serializable
    data object CourseTraffic : RenleTraFeatures(
        2131231369,
        2131888254,
        2131888251,
        2131888252,
        2131888253,
        "Course Traffic"
    )
}
