/*
 * Holds the whole state of an upgrade screen in one immutable data class. It covers the header
 * state, a benefit list and the purchase section state. It also has Boolean flags for the pending
 * dialog and for the failure, support and wrong-account bottom sheets, plus an optional purchase
 * result for the manage-subscription sheet. The nested FeatureHighlight is a sealed set of
 * parcelable, serializable objects, each linking a display name to drawable, title and description
 * resource ids.
 */
package com.fenvilin.android.screens.upgrade

import app.ui.sheets.PurchaseResult
import app.upgrade.state.UpgradeHeaderState
import purchase.UpgradePurchaseSectionState
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import com.fenvilin.android.R

/**
 * As a data class, equals, hashCode and copy() cover all eight properties, including the list
 * contents.
 */
data class UpgradeScreenState(
    val headerState: UpgradeHeaderState,
    val benefitList: ArrayList<*>,
    val upgradePurchaseSectionState: UpgradePurchaseSectionState,
    val showUpgradePendingDialog: Boolean,
    val showUpgradeFailureBottomSheet: Boolean,
    val upgradeManageSubscriptionBottomSheetState: PurchaseResult?,
    val showSupportBottomSheet: Boolean,
    val showWrongAccountBottomSheet: Boolean,
) {
    @Serializable
    sealed class FeatureHighlight(
        val name: String,
        val iconRes: Int,
        val titleRes: Int,
        val descriptionRes: Int
    ) : Parcelable {
        @Parcelize
        @Serializable
        data object None : FeatureHighlight("", 0, 0, 0)

        @Parcelize
        @Serializable
        data object CourseTraffic : FeatureHighlight(
            name = "Course Traffic",
            iconRes = R.drawable.upgrade_trends,
            titleRes = R.string.course_traffic_title,
            descriptionRes = R.string.course_traffic_description
        )

        @Parcelize
        @Serializable
        data object CourseStats : FeatureHighlight(
            name = "Course Stats",
            iconRes = R.drawable.upgrade_stats,
            titleRes = R.string.course_stats_title,
            descriptionRes = R.string.course_stats_description
        )

        @Parcelize
        @Serializable
        data object LifetimeRounds : FeatureHighlight(
            name = "Lifetime Scorecards And Stats",
            iconRes = R.drawable.crown,
            titleRes = R.string.lifetime_stats_title,
            descriptionRes = R.string.lifetime_stats_description
        )

        @Parcelize
        @Serializable
        data object Ratings : FeatureHighlight(
            name = "Player Ratings",
            iconRes = R.drawable.upgrade_rating,
            titleRes = R.string.player_rating_title,
            descriptionRes = R.string.player_rating_description
        )
    }
}
